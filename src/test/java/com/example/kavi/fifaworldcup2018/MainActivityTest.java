/*
 * Starts the main activity under Robolectric and walks its menu, checking after each choice which
 * fragment fills the window's content area: home first, then groups, the schedule, and a fixture
 * list for group C.
 */
package com.example.kavi.fifaworldcup2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.example.kavi.fifaworldcup2018.view.fragments.GroupFragment;
import com.example.kavi.fifaworldcup2018.view.fragments.HomeFragment;
import com.example.kavi.fifaworldcup2018.view.fragments.ScheduleFragment;
import com.example.kavi.fifaworldcup2018.view.fragments.fixtureFragments.FixtureGroupFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppDriver.emptyStore();
    }

    @Test
    public void startsOnHomeAndTheMenuSwitchesScreens() {
        MainActivity activity = AppDriver.start();
        assertTrue(shown(activity) instanceof HomeFragment);

        AppDriver.choose(activity, "Groups");
        assertTrue(shown(activity) instanceof GroupFragment);

        AppDriver.choose(activity, "Schedule");
        assertTrue(shown(activity) instanceof ScheduleFragment);

        AppDriver.choose(activity, "Group C");
        Fragment fixtures = shown(activity);
        assertTrue(fixtures instanceof FixtureGroupFragment);
        // The fixture screen learns its group from its arguments, so choosing "Group C" must pass
        // the letter "C" under the key "LIST".
        assertEquals("C", fixtures.getArguments().getString("LIST"));
        AppDriver.idle();
    }

    private static Fragment shown(MainActivity activity) {
        // Reads whatever fragment occupies android.R.id.content, so the test relies on the
        // activity swapping its screens into that container.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
