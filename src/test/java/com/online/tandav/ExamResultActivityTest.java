/*
 * Robolectric tests for the exam result screen. Each test first saves a student name in
 * Credentials, then opens ExamResultActivity with a JSON result and an exam type as intent extras,
 * and reads the views the screen filled. One test checks the summary fields and the list of
 * answers, laying the list out by hand so its rows exist. The other test checks that both back and
 * up start DrawerActivity and finish the result screen.
 */
package com.online.tandav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.online.tandav.drawer.DrawerActivity;
import com.online.tandav.untils.Credentials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExamResultActivityTest {

    /**
     * Three answers, with a score of 6 out of 10 and a passing score of 4. Only the first answer
     * includes options A to E; the other two leave their options unset.
     */
    private static final String RESULT = "{\"data\":{\"ExamStatus\":{\"user_score\":\"6\",\"passing_score\":\"4\","
            + "\"total_score\":\"10\",\"total_question\":\"3\",\"pass_or_fail\":\"Pass\",\"exam_date\":\"2026-12-01\"},"
            + "\"AnswerResults\":["
            + "{\"question\":\"2+2?\",\"marks\":\"2\",\"ans\":\"4\",\"correct_ans\":\"4\",\"mPassStatus\":\"Correct\","
            + "\"option_a\":\"3\",\"option_b\":\"4\",\"option_c\":\"5\",\"option_d\":\"6\",\"option_e\":\"7\"},"
            + "{\"question\":\"3+3?\",\"marks\":\"0\",\"ans\":\"5\",\"correct_ans\":\"6\",\"mPassStatus\":\"Wrong\"},"
            + "{\"question\":\"Capital of India?\",\"marks\":\"2\",\"ans\":\"Delhi\",\"correct_ans\":\"Delhi\",\"mPassStatus\":\"Correct\"}]}}";

    private static String text(ExamResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The name is saved before the activity is built because the screen shows the saved name,
     * which the first test checks.
     */
    private static ExamResultActivity open() {
        Credentials.SaveUserName("Asha Rao", RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamResultActivity.class)
                .putExtra("exam_result", RESULT).putExtra("exam_type", "Practice Test");
        // setup drives the activity through create, start, post-create, resume and visible, so its
        // views are filled by the time this returns.
        return Robolectric.buildActivity(ExamResultActivity.class, intent).setup().get();
    }

    @Test
    public void fillsTheSummaryAndOneRowPerAnswer() {
        ExamResultActivity activity = open();
        assertEquals("Exam Result", text(activity, R.id.toolbar_title));
        assertEquals("Practice Test", text(activity, R.id.txtExamName));
        assertEquals("Asha Rao", text(activity, R.id.txtStudentName));
        // Each summary value is the string from ExamStatus in the JSON, shown as given.
        assertEquals("3", text(activity, R.id.txtTotalQuestion));
        assertEquals("10", text(activity, R.id.tvFullScore));
        assertEquals("6", text(activity, R.id.txtUserScore));
        assertEquals("4", text(activity, R.id.txtPassingScore));
        assertEquals("Pass", text(activity, R.id.txtPassingStatus));
        assertEquals("2026-12-01", text(activity, R.id.txtExamDate));

        RecyclerView list = activity.findViewById(R.id.exam_recycleView);
        // A RecyclerView creates no child rows until it is measured and laid out. Without these
        // two calls, getChildCount would return 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        // All three rows fit within the 1080 by 1920 bounds, so every item has a bound child.
        assertEquals(3, list.getChildCount());
        // Exactly one item decoration is expected on the list.
        assertEquals(1, list.getItemDecorationCount());
        TextView question = list.getChildAt(1).findViewById(R.id.txtQuestion);
        // Child 1 is the second answer. Its number 2 and question "3+3?" show that the screen
        // numbers answers from 1, in JSON order.
        assertEquals("2. 3+3?", question.getText().toString());
        TextView correct = list.getChildAt(1).findViewById(R.id.txtCorrectAnswer);
        assertEquals("Correct answer: 6", correct.getText().toString());
    }

    @Test
    public void backAndUpOpenTheDashboard() {
        ExamResultActivity back = open();
        back.onBackPressed();
        // Back must start the dashboard, not just return to the previous screen, and must also
        // finish this screen.
        assertEquals(DrawerActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        assertTrue(back.isFinishing());

        ExamResultActivity up = open();
        // clickMenuItem with android.R.id.home simulates the action bar's up button.
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertEquals(DrawerActivity.class.getName(), shadowOf(up).getNextStartedActivity().getComponent().getClassName());
        assertTrue(up.isFinishing());
    }
}
