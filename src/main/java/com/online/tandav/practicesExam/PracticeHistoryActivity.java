package com.online.tandav.practicesExam;

import android.support.v7.app.AppCompatActivity;

/**
 * A dashboard screen. It shows its name, its label in the action bar.
 */
public class PracticeHistoryActivity extends AppCompatActivity {
}
