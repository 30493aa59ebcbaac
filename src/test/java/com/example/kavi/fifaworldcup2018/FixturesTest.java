/*
 * Checks the per-group fixtures screen end to end. Fixture documents go into the store under
 * Fixtures/Groups/<list>, a menu pick opens one list, and rows are bound straight from the adapter
 * and inspected. The first test covers the loading dialog, score colours, live edits, inserts and
 * deletes, and switching lists. The others cover a rotation while loading and drawable lookup by
 * name. setUp empties the store before each test.
 */
package com.example.kavi.fifaworldcup2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.example.kavi.fifaworldcup2018.model.Fixture;
import com.example.kavi.fifaworldcup2018.view.adapters.FixtureGroupAdapter;
import com.example.kavi.fifaworldcup2018.view.fragments.FixtureViewHolder;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FixturesTest {

    @Before
    public void setUp() {
        // The store lives for the whole process, so documents from an earlier test would otherwise
        // appear here.
        AppDriver.emptyStore();
    }

    @Test
    public void aGroupsFixturesShowWithColouredScoresAndFollowTheCollection() {
        putFixture("A", "1", "russia", "Russia", "saudiarabia", "Saudi Arabia", "5", "0");
        putFixture("A", "2", "egypt", "Egypt", "uruguay", "Uruguay", "0", "1");
        putFixture("A", "3", "russia", "Russia", "egypt", "Egypt", "1", "1");
        putFixture("A", "4", "uruguay", "Uruguay", "russia", "Russia", "-", "-");
        putFixture("B", "1", "portugal", "Portugal", "spain", "Spain", "3", "3");
        MainActivity activity = AppDriver.start();
        AppDriver.choose(activity, "Group A");
        // The dialog still shows right after the pick because the first snapshot stays queued
        // until the main looper runs.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // Running the main looper delivers the first snapshot, which closes the dialog and fills
        // the list.
        AppDriver.idle();
        assertFalse(loading.isShowing());
        FixtureGroupAdapter adapter = adapter(activity);
        assertEquals(4, adapter.getItemCount());
        // bind makes and binds a fresh holder, so it shows exactly what the adapter writes for
        // that position.
        FixtureViewHolder won = bind(activity, 0);
        assertEquals("Group A", won.group_textView.getText().toString());
        assertEquals("Russia", won.team1_textView.getText().toString());
        assertEquals("Saudi Arabia", won.team2_textView.getText().toString());
        assertEquals(R.drawable.russia, shadowOf(won.team1_imageView.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.saudiarabia, shadowOf(won.team2_imageView.getDrawable()).getCreatedFromResId());
        assertEquals("14 JUN, 18:00 local time", won.dateTime_textView.getText().toString());
        assertEquals("Luzhniki Stadium Moscow", won.stadium_name_textView.getText().toString());
        assertEquals(R.drawable.luzhniki, shadowOf(won.stadium_imageview.getDrawable()).getCreatedFromResId());
        // The stored stadiumDesc is luzhniki_stadium, yet the row shows "Luzhniki Stadium,
        // Moscow", so the row turns the stored name into text rather than showing it as is.
        assertEquals("Luzhniki Stadium, Moscow", won.stadium_desc_textView.getText().toString());
        // At 5 to 0 the higher score is green and the lower red. The next rows check a reversed
        // result, a 1-1 draw and an unplayed "-" pair; the last two are both white.
        assertScores(won, "5", Color.GREEN, "0", Color.RED);
        assertScores(bind(activity, 1), "0", Color.RED, "1", Color.GREEN);
        assertScores(bind(activity, 2), "1", Color.WHITE, "1", Color.WHITE);
        assertScores(bind(activity, 3), "-", Color.WHITE, "-", Color.WHITE);

        // Editing an existing document updates its row in place, so the count stays at four.
        putFixture("A", "4", "uruguay", "Uruguay", "russia", "Russia", "3", "0");
        AppDriver.idle();
        assertEquals(4, adapter.getItemCount());
        assertScores(bind(activity, 3), "3", Color.GREEN, "0", Color.RED);

        // A fixture that sorts first goes in first and a removed one goes, so a later change
        // reaches the right fixture.
        putFixture("A", "0", "egypt", "Egypt", "russia", "Russia", "-", "-");
        // The deleted document sits at the same path putFixture writes to for list "A".
        FirebaseFirestore.getInstance().collection("Fixtures/Groups/A").document("2").delete();
        putFixture("A", "3", "russia", "Russia", "egypt", "Egypt", "2", "1");
        AppDriver.idle();
        // One insert and one delete keep four rows, now documents 0, 1, 3 and 4 in that order.
        assertEquals(4, adapter.getItemCount());
        assertEquals("Egypt", bind(activity, 0).team1_textView.getText().toString());
        // Position 2 now holds document 3, whose score changed to 2-1 in the same batch. Position
        // 3 keeps the 3-0 from before.
        assertScores(bind(activity, 2), "2", Color.GREEN, "1", Color.RED);
        assertScores(bind(activity, 3), "3", Color.GREEN, "0", Color.RED);

        // Choosing another list builds a new fragment and adapter, so the adapter is fetched again
        // below.
        AppDriver.choose(activity, "Group B");
        AppDriver.idle();
        assertEquals(1, adapter(activity).getItemCount());
        assertEquals("Portugal", bind(activity, 0).team1_textView.getText().toString());
    }

    @Test
    public void aRotationWhileLoadingGivesTheNewActivityItsOwnDialog() {
        putFixture("A", "1", "russia", "Russia", "saudiarabia", "Saudi Arabia", "5", "0");
        // setup runs the activity through to resumed and visible, so the menu pick lands on a live
        // screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.choose(controller.get(), "Group A");
        Dialog first = ShadowDialog.getLatestDialog();
        // recreate replaces the activity while the snapshot is still queued, as a rotation would.
        controller.recreate();
        // Checks that the old activity's dialog closed, and that the new activity showed its own
        // dialog, which the snapshot then closed.
        AppDriver.assertLoadingDialogOf(controller.get(), first);
        // The list found under the new activity is filled, so the reloaded screen, not the
        // destroyed one, got the data.
        assertEquals(1, adapter(controller.get()).getItemCount());
    }

    @Test
    public void getResouceIdFindsTheNamedDrawable() throws Exception {
        // An adapter on the application context with no fixtures is enough to test lookup by name.
        FixtureGroupAdapter adapter = new FixtureGroupAdapter(RuntimeEnvironment.getApplication(), new ArrayList<Fixture>());
        assertEquals(R.drawable.brazil, adapter.getResouceId("brazil"));
        assertEquals(R.drawable.luzhniki, adapter.getResouceId("luzhniki"));
    }

    private static void putFixture(String list, String id, String flag1, String name1, String flag2, String name2,
                                   String score1, String score2) {
        // All fixtures share date, stadium and description; only teams and scores vary. The list
        // name is both the collection path's last part and the group field, which the row shows as
        // "Group A".
        AppDriver.put("Fixtures/Groups/" + list, id, "group", list, "teamFlag1", flag1, "teamName1", name1,
                "teamFlag2", flag2, "teamName2", name2, "dateTime", "14 JUN, 18:00 local time",
                "stadiumName", "Luzhniki Stadium Moscow", "stadiumImage", "luzhniki", "stadiumDesc", "luzhniki_stadium",
                "team1Score", score1, "team2Score", score2);
    }

    private static FixtureGroupAdapter adapter(MainActivity activity) {
        // Looked up through the view each time, because choosing another list replaces the
        // fragment and with it the adapter.
        return (FixtureGroupAdapter) ((RecyclerView) activity.findViewById(R.id.fixture_list)).getAdapter();
    }

    private static FixtureViewHolder bind(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.fixture_list);
        // View type 0 is passed; the assertions depend only on what binding writes into the
        // holder.
        FixtureViewHolder holder = adapter(activity).createViewHolder(list, 0);
        adapter(activity).bindViewHolder(holder, position);
        return holder;
    }

    private static void assertScores(FixtureViewHolder row, String score1, int colour1, String score2, int colour2) {
        assertEquals(score1, row.team1Score_textView.getText().toString());
        // getCurrentTextColor gives the resolved colour, so it compares directly with the Color
        // constants.
        assertEquals(colour1, row.team1Score_textView.getCurrentTextColor());
        assertEquals(score2, row.team2Score_textView.getText().toString());
        assertEquals(colour2, row.team2Score_textView.getCurrentTextColor());
    }
}
