/*
 * Puts matches into the Schedule collection of the in-memory store and drives the schedule screen.
 * The first test checks that a loading dialog shows and the list stays invisible until the posted
 * snapshot runs. It then checks that all 25 day headers are expanded, that each match sits under
 * its day, and that later writes and a delete reach the right row. The second test checks that the
 * screen survives two activity recreations.
 */
package com.example.kavi.fifaworldcup2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Before
    public void setUp() {
        AppDriver.emptyStore();
    }

    @Test
    public void matchesStandUnderTheirDayAndFollowTheCollection() {
        putMatch("m1", "Russia", "russia", "Saudi Arabia", "saudiarabia", "5", "0", 1);
        putMatch("m2", "Egypt", "egypt", "Uruguay", "uruguay", "0", "1", 2);
        putMatch("m3", "Morocco", "morocco", "Iran", "iran", "-", "-", 2);
        MainActivity activity = AppDriver.start();
        AppDriver.choose(activity, "Schedule");
        ExpandableListView list = activity.findViewById(R.id.schedule_expandablelist_view);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals(View.INVISIBLE, list.getVisibility());

        // The stub store posts each snapshot to the main looper, so data reaches the adapter only
        // once pending main-thread work runs here.
        AppDriver.idle();
        assertFalse(loading.isShowing());
        assertEquals(View.VISIBLE, list.getVisibility());
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The header count does not follow the data: only two days have matches, yet there are 25
        // groups, and group 2 has no children.
        assertEquals(25, adapter.getGroupCount());
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            assertTrue(list.isGroupExpanded(i));
        }
        assertEquals("Thursday 14 June", AppDriver.text(adapter.getGroupView(0, true, null, list), R.id.schedule_header_text));
        assertEquals(1, adapter.getChildrenCount(0));
        assertEquals(2, adapter.getChildrenCount(1));
        assertEquals(0, adapter.getChildrenCount(2));
        // A day-1 match lands in group 0 and a day-2 match in group 1; m2 comes before m3 in the
        // stub's id order, so it is child 0 here.
        View match = adapter.getChildView(1, 0, false, null, list);
        assertEquals("Egypt", AppDriver.text(match, R.id.schedule_team1_text));
        assertEquals("Uruguay", AppDriver.text(match, R.id.schedule_team2_text));
        assertEquals("0", AppDriver.text(match, R.id.schedule_team1_score));
        assertEquals("1", AppDriver.text(match, R.id.schedule_team2_score));
        assertEquals("15 June", AppDriver.text(match, R.id.schedule_date_text));
        assertEquals("17:00", AppDriver.text(match, R.id.schedule_time_text));
        ImageView flag = match.findViewById(R.id.schedule_team2_image);
        assertEquals(R.drawable.uruguay, shadowOf(flag.getDrawable()).getCreatedFromResId());

        putMatch("m3", "Morocco", "morocco", "Iran", "iran", "0", "1", 2);
        AppDriver.idle();
        // Rewriting m3 arrives as a modification, so the day still holds two matches and only the
        // second one's score changes.
        assertEquals(2, adapter.getChildrenCount(1));
        assertEquals("1", AppDriver.text(adapter.getChildView(1, 1, true, null, list), R.id.schedule_team2_score));

        // A match that sorts first goes in first and a removed one goes, so a later change
        // reaches the right match.
        putMatch("m0", "Spain", "spain", "Iran", "iran", "-", "-", 1);
        FirebaseFirestore.getInstance().collection("Schedule").document("m2").delete();
        putMatch("m3", "Morocco", "morocco", "Iran", "iran", "0", "2", 2);
        // In id order the stub reports m0 added at index 0, m2 removed from index 2, then m3
        // modified at index 2, the slot m2 had; the m3 update lands right only if the insert and
        // removal were applied first.
        AppDriver.idle();
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals(1, adapter.getChildrenCount(1));
        assertEquals("2", AppDriver.text(adapter.getChildView(1, 0, true, null, list), R.id.schedule_team2_score));
    }

    @Test
    public void aRotationKeepsTheScheduleShown() {
        putMatch("m1", "Russia", "russia", "Saudi Arabia", "saudiarabia", "5", "0", 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.choose(controller.get(), "Schedule");
        Dialog first = ShadowDialog.getLatestDialog();
        controller.recreate();
        AppDriver.assertLoadingDialogOf(controller.get(), first);

        // No idle follows this second recreation, yet the list must already be visible and
        // expanded, with m1 under the first day.
        controller.recreate();
        ExpandableListView list = controller.get().findViewById(R.id.schedule_expandablelist_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        for (int i = 0; i < 25; i++) {
            assertTrue(list.isGroupExpanded(i));
        }
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
    }

    /**
     * Day 1 gives date "14 June" at "18:00" and any other day "15 June" at "17:00", and the day is
     * also stored as the "id" field; the m2 row above reads back "15 June" and "17:00".
     */
    private static void putMatch(String id, String name1, String image1, String name2, String image2,
                                 String score1, String score2, int day) {
        AppDriver.put("Schedule", id, "teamName1", name1, "teamImage1", image1, "teamName2", name2,
                "teamImage2", image2, "team1Score", score1, "team2Score", score2,
                "date", day == 1 ? "14 June" : "15 June", "time", day == 1 ? "18:00" : "17:00", "id", day);
    }
}
