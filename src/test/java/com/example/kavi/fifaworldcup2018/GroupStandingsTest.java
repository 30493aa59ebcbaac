/*
 * Checks the groups screen. Group documents in the "Group" collection show as standings rows with
 * four flags, names and per-team stats. Rows follow edits, deletes and inserts, and stop following
 * once the user leaves the screen. A second test checks that a rotation while loading gives the
 * new activity its own loading dialog. setUp empties the store before each test.
 */
package com.example.kavi.fifaworldcup2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GroupStandingsTest {

    @Before
    public void setUp() {
        // The store lives for the whole process, so an earlier test's groups would otherwise be
        // counted here.
        AppDriver.emptyStore();
    }

    @Test
    public void groupsShowTheirStandingsAndFollowTheCollection() {
        putGroup("A", "Group A", "9");
        putGroup("B", "Group B", "7");
        MainActivity activity = AppDriver.start();
        AppDriver.choose(activity, "Groups");
        Dialog loading = ShadowDialog.getLatestDialog();
        // The screen signals loading with a ProgressDialog, which shows until the first snapshot
        // arrives.
        assertTrue(loading instanceof ProgressDialog);
        assertTrue(loading.isShowing());

        // Running the main looper delivers the queued snapshot, which closes the dialog and fills
        // the list.
        AppDriver.idle();
        assertFalse(loading.isShowing());
        ListView list = activity.findViewById(R.id.group_list_view);
        assertEquals(2, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row, so it reflects only this
        // position's data.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Group A", AppDriver.text(row, R.id.group_title_text));
        // Flags are expected in the order of the team1 to team4 fields written by putGroup,
        // resolved from drawable names to resources.
        int[] flags = {R.drawable.russia, R.drawable.saudiarabia, R.drawable.egypt, R.drawable.uruguay};
        int[] images = {R.id.group_team1_image, R.id.group_team2_image, R.id.group_team3_image, R.id.group_team4_image};
        for (int i = 0; i < 4; i++) {
            ImageView flag = row.findViewById(images[i]);
            assertNotNull(flag.getDrawable());
            assertEquals(flags[i], shadowOf(flag.getDrawable()).getCreatedFromResId());
        }
        assertEquals("Russia", AppDriver.text(row, R.id.group_team1_text));
        assertEquals("Uruguay", AppDriver.text(row, R.id.group_team4_text));
        // Leader stats from putGroup: 3 played, 2 won, 1 drawn, 0 lost, and the points passed in,
        // here 9.
        assertEquals("3", AppDriver.text(row, R.id.group_team1_match_played_text));
        assertEquals("2", AppDriver.text(row, R.id.group_team1_win_text));
        assertEquals("1", AppDriver.text(row, R.id.group_team1_draw_text));
        assertEquals("0", AppDriver.text(row, R.id.group_team1_loss_text));
        assertEquals("9", AppDriver.text(row, R.id.group_team1_points_text));
        assertEquals("4", AppDriver.text(row, R.id.group_team4_loss_text));

        // Only B's leader points change, from 7 to 8; the count stays two and row 1 shows the new
        // value.
        putGroup("B", "Group B", "8");
        AppDriver.idle();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("8", AppDriver.text(list.getAdapter().getView(1, null, list), R.id.group_team1_points_text));

        // Deleting A leaves one row, and B moves up to row 0.
        FirebaseFirestore.getInstance().collection("Group").document("A").delete();
        AppDriver.idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Group B", AppDriver.text(list.getAdapter().getView(0, null, list), R.id.group_title_text));

        // A group that sorts first goes in first, so a later change reaches the right row.
        putGroup("A", "Group A", "9");
        // A comes back and B changes in one batch. A sorts ahead of B, so row 1 must carry B's new
        // 6.
        putGroup("B", "Group B", "6");
        AppDriver.idle();
        assertEquals("Group A", AppDriver.text(list.getAdapter().getView(0, null, list), R.id.group_title_text));
        assertEquals("6", AppDriver.text(list.getAdapter().getView(1, null, list), R.id.group_team1_points_text));

        // Once the user leaves the screen, its listener no longer takes changes.
        AppDriver.choose(activity, "Home");
        // This insert would make three rows if the old screen's listener were still registered.
        putGroup("C", "Group C", "5");
        AppDriver.idle();
        // The old list keeps its two rows, so leaving the screen removed its listener.
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void aRotationWhileLoadingGivesTheNewActivityItsOwnDialog() {
        putGroup("A", "Group A", "9");
        // setup brings the activity to resumed and visible before the menu pick.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.choose(controller.get(), "Groups");
        Dialog first = ShadowDialog.getLatestDialog();
        // recreate replaces the activity while the snapshot is still queued, as a rotation would.
        controller.recreate();
        AppDriver.assertLoadingDialogOf(controller.get(), first);
        ListView list = controller.get().findViewById(R.id.group_list_view);
        // The list under the new activity holds the one group, so the reloaded screen received the
        // data.
        assertEquals(1, list.getAdapter().getCount());
    }

    private static void putGroup(String id, String title, String leaderPoints) {
        // Only the title and the leader's points vary. Every stat is written as a string, and the
        // rows show it as is.
        AppDriver.put("Group", id, "group", title,
                "team1", "russia", "team2", "saudiarabia", "team3", "egypt", "team4", "uruguay",
                "teamName1", "Russia", "teamName2", "Saudi Arabia", "teamName3", "Egypt", "teamName4", "Uruguay",
                "team1MP", "3", "team2MP", "3", "team3MP", "3", "team4MP", "3",
                "team1W", "2", "team2W", "1", "team3W", "1", "team4W", "0",
                "team1D", "1", "team2D", "1", "team3D", "0", "team4D", "0",
                "team1L", "0", "team2L", "1", "team3L", "2", "team4L", "4",
                "team1Pts", leaderPoints, "team2Pts", "4", "team3Pts", "3", "team4Pts", "0");
    }
}
