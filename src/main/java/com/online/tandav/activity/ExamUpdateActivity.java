package com.online.tandav.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * A dashboard screen. It shows its name, its label in the action bar.
 */
public class ExamUpdateActivity extends AppCompatActivity {
}
