/*
 * Shows the outcome of one exam from a JSON string handed over in the launching Intent. onCreate
 * sets up the toolbar and binds the views, then passes the "exam_result" extra to getResultData.
 * getResultData fills the summary text views from data.ExamStatus and turns each entry of
 * data.AnswerResults into a numbered ResultItem listed in the RecyclerView. Both back paths open
 * DrawerActivity and finish this screen instead of returning to the caller.
 */
package com.online.tandav;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.online.tandav.adapter.ResultAdapter;
import com.online.tandav.customItem.DividerItemDecoration;
import com.online.tandav.customItem.ResultItem;
import com.online.tandav.drawer.DrawerActivity;
import com.online.tandav.helper.CustomTextMedium;
import com.online.tandav.untils.Credentials;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamResultActivity extends AppCompatActivity {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    CustomTextMedium toolTitle;
    @InjectView(R.id.txtTotalQuestion)
    CustomTextMedium totalQuestionTextMedium;
    @InjectView(R.id.txtExamName)
    CustomTextMedium examNameTextMedium;
    @InjectView(R.id.tvFullScore)
    CustomTextMedium fullScoreTextMedium;
    @InjectView(R.id.txtCenterName)
    CustomTextMedium examCenterNameTextMedium;
    @InjectView(R.id.txtStudentName)
    CustomTextMedium studentNameTextMedium;
    @InjectView(R.id.txtUserScore)
    CustomTextMedium userScoreTextMedium;
    @InjectView(R.id.txtPassingScore)
    CustomTextMedium passScoreTextMedium;
    @InjectView(R.id.txtPassingStatus)
    CustomTextMedium passStatusTextMedium;
    @InjectView(R.id.txtExamDate)
    CustomTextMedium examDateTextMedium;
    @InjectView(R.id.exam_recycleView)
    RecyclerView examRecyclerView;
    /**
     * mExamResult holds the raw JSON, mExamName holds the "exam_type" extra shown as the exam
     * name, and mPassStatus holds the exam-level pass/fail text.
     */
    String mExamResult, mExamName, mPassStatus;

    /**
     * Filled in JSON order by getResultData; the adapter is given this same list.
     */
    ArrayList<ResultItem> resultItems = new ArrayList<>();
    ResultAdapter resultAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result);
        // Must follow setContentView so the injected fields find their views; everything below
        // uses them.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The back icon is tinted with color_white using SRC_ATOP, so it keeps its shape but takes
        // that colour.
        Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back);
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.color_white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        toolTitle.setText("Exam Result");

        Bundle extras = getIntent().getExtras();
        // Without extras nothing is parsed, so the student name and every result field keep their
        // layout defaults.
        if (extras != null) {
            mExamResult = extras.getString("exam_result");
            mExamName = extras.getString("exam_type");
            Log.i(">>", "mExamResult: " + mExamResult);
            studentNameTextMedium.setText(Credentials.getUserName(this));
            getResultData(mExamResult);
        }
    }

    /**
     * A missing "data", "ExamStatus" or "AnswerResults" key, or malformed JSON, throws
     * JSONException, which is only logged; views filled before the failing step keep their new
     * text. The scalar fields use optString, so an absent key shows as an empty string.
     */
    private void getResultData(String finalResult) {
        try {
            JSONObject root = new JSONObject(finalResult);
            JSONObject data = root.getJSONObject("data");
            JSONObject examStatus = data.getJSONObject("ExamStatus");
            String userScore = examStatus.optString("user_score");
            String passingScore = examStatus.optString("passing_score");
            String fullScore = examStatus.optString("total_score");
            String totalQuestion = examStatus.optString("total_question");
            mPassStatus = examStatus.optString("pass_or_fail");
            String examDate = examStatus.optString("exam_date");
            // FROM_HTML_MODE_COMPACT exists only from API 24, so on older devices the
            // total-question view is not set here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                totalQuestionTextMedium.setText(Html.fromHtml(totalQuestion, Html.FROM_HTML_MODE_COMPACT));
            }
            examNameTextMedium.setText(mExamName);
            fullScoreTextMedium.setText(fullScore);
            userScoreTextMedium.setText(userScore);
            passScoreTextMedium.setText(passingScore);
            passStatusTextMedium.setText(mPassStatus);
            examDateTextMedium.setText(examDate);

            // Entries are read in order; if the array is empty, the RecyclerView gets no adapter
            // at all.
            JSONArray answerResults = data.getJSONArray("AnswerResults");
            for (int i = 0; i < answerResults.length(); i++) {
                JSONObject jsonObject = answerResults.getJSONObject(i);
                String question = jsonObject.optString("question");
                String marks = jsonObject.optString("marks");
                String ans = jsonObject.optString("ans");
                String correctAnswer = jsonObject.optString("correct_ans");
                // The field keeps the exam-level "pass_or_fail". The per-answer value comes from the
                // key "mPassStatus".
                String answerStatus = jsonObject.optString("mPassStatus");
                String optionA = jsonObject.optString("option_a");
                String optionB = jsonObject.optString("option_b");
                String optionC = jsonObject.optString("option_c");
                String optionD = jsonObject.optString("option_d");
                String optionE = jsonObject.optString("option_e");
                ResultItem resultItem = new ResultItem();
                // IDs are 1-based: the third entry (i = 2) becomes item 3.
                resultItem.setResultId(i + 1);
                resultItem.setResultQuestion(question);
                resultItem.setResultPoint(marks);
                resultItem.setResultResponse(ans);
                resultItem.setCorrectAnswer(correctAnswer);
                resultItem.setResultStatus(answerStatus);
                resultItem.setOptionA(optionA);
                resultItem.setOptionB(optionB);
                resultItem.setOptionC(optionC);
                resultItem.setOptionD(optionD);
                resultItem.setOptionE(optionE);

                resultItems.add(resultItem);
                // The adapter, layout manager and animator are rebuilt on every pass, so after the
                // last pass the view shows a fresh adapter over the full list.
                resultAdapter = new ResultAdapter(ExamResultActivity.this, resultItems);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                examRecyclerView.setLayoutManager(mLayoutManager);
                examRecyclerView.setItemAnimator(new DefaultItemAnimator());
                // The i == 0 guard adds only one divider decoration; adding one on every pass
                // would stack dividers.
                if (i == 0) {
                    examRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
                }
                examRecyclerView.setAdapter(resultAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts DrawerActivity and finishes this screen, so back leads to the drawer rather than to
     * whatever screen opened the result.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, DrawerActivity.class);
        startActivity(intent);
        finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow takes the same route as onBackPressed; the result of super is
            // still returned after the switch.
            case android.R.id.home:
                Intent intent = new Intent(this, DrawerActivity.class);
                startActivity(intent);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
