/*
 * Robolectric tests for the dashboard that DrawerActivity shows. One test saves a name, email and
 * center id in Credentials and checks that the dashboard displays them. The other test clicks each
 * of the sixteen tiles listed in TILES, each on a new DrawerActivity. For each tile it checks that
 * the started intent names the tile's activity and that the host finishes. It then opens that
 * activity with the intent and compares the activity's title with the tile's label.
 */
package com.online.tandav.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.online.tandav.R;
import com.online.tandav.activity.*;
import com.online.tandav.practicesExam.PracticeHistoryActivity;
import com.online.tandav.practicesExam.PracticeTestActivity;
import com.online.tandav.untils.Credentials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Each pair is a tile's view id and the activity class that tile must open. A new dashboard
     * tile is covered by the test only if a row for it is added here.
     */
    private static final Object[][] TILES = {
            {R.id.layPracticeTest, PracticeTestActivity.class}, {R.id.layPracticeHistoryTest, PracticeHistoryActivity.class},
            {R.id.layMainTest, MainTestActivity.class}, {R.id.layMainHistoryTest, MainTestHistoryActivity.class},
            {R.id.layExamUpdate, ExamUpdateActivity.class}, {R.id.layVocabulary, VocabularyActivity.class},
            {R.id.layEditorial, EditorialActivity.class}, {R.id.layCurrentAffairs, CurrentAffairsActivity.class},
            {R.id.layNotice, NoticeActivity.class}, {R.id.layContact, ContactActivity.class},
            {R.id.layLiveClasses, TwitchChannelActivity.class}, {R.id.layMyVideos, ChannelsActivity.class},
            {R.id.layDPP, DPPActivity.class}, {R.id.layStudyNotes, StudyNotesActivity.class},
            {R.id.layVimeoVideos, VimeoVideosActivity.class}, {R.id.layOnlineStore, StoreActivity.class},
    };

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSavedStudent() {
        Context context = RuntimeEnvironment.getApplication();
        Credentials.SaveUserName("Asha Rao", context);
        Credentials.SaveUserEmail("asha@example.com", context);
        Credentials.SaveCenterId("323", context);
        // The values are saved before setup, and the assertions read them from the dashboard after
        // it is created.
        DrawerActivity drawer = Robolectric.setupActivity(DrawerActivity.class);
        assertEquals("Asha Rao", text(drawer, R.id.userName));
        assertEquals("asha@example.com", text(drawer, R.id.txtEmail));
        assertEquals("323", text(drawer, R.id.txtId));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachTileOpensItsOwnScreenAndFinishesTheHost() {
        for (Object[] tile : TILES) {
            // A new DrawerActivity is created for each tile, because every click finishes its
            // host.
            DrawerActivity drawer = Robolectric.setupActivity(DrawerActivity.class);
            // Each tile is a ViewGroup whose first child is the TextView holding the tile's label.
            ViewGroup view = drawer.findViewById((Integer) tile[0]);
            view.performClick();
            Intent intent = shadowOf(drawer).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            assertTrue(drawer.isFinishing());
            // The screen opens under the tile's word.
            Activity screen = Robolectric.buildActivity((Class<Activity>) tile[1], intent).setup().get();
            // The opened screen's title must match the label text of the tile that opened it.
            assertEquals(((TextView) view.getChildAt(0)).getText(), screen.getTitle());
        }
    }
}
