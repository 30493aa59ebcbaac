/*
 * Hosts every screen in the window's content area. A fresh start shows the home feed, and each
 * options-menu pick swaps in a new fragment for the chosen screen. Menu item ids double as screen
 * codes: 0 to 2 pick home, groups and schedule, and ids from 3 upward map one-to-one onto
 * FIXTURE_LISTS, so id 5 opens list "C".
 */
package com.example.kavi.fifaworldcup2018;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.example.kavi.fifaworldcup2018.view.fragments.GroupFragment;
import com.example.kavi.fifaworldcup2018.view.fragments.HomeFragment;
import com.example.kavi.fifaworldcup2018.view.fragments.ScheduleFragment;
import com.example.kavi.fifaworldcup2018.view.fragments.fixtureFragments.FixtureGroupFragment;

/**
 * The launcher: shows the home feed, and its options menu switches to the groups, the schedule or
 * one group's fixtures (list names "A" to "H").
 */
public class MainActivity extends FragmentActivity {

    /**
     * The order here sets both the menu order and each fixture item's id: index i gets id FIXTURES
     * + i.
     */
    private static final String[] FIXTURE_LISTS = {"A", "B", "C", "D", "E", "F", "G", "H"};
    /**
     * Each constant is both a menu item id and its order. FIXTURES must stay the largest, since
     * fixture ids count up from it.
     */
    private static final int HOME = 0, GROUPS = 1, SCHEDULE = 2, FIXTURES = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the previous fragment itself, and showing
        // home here would replace the screen the user was on.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, HOME, HOME, "Home");
        menu.add(Menu.NONE, GROUPS, GROUPS, "Groups");
        menu.add(Menu.NONE, SCHEDULE, SCHEDULE, "Schedule");
        // Adds one item per list; for example i = 2 gives id 5, titled "Group C".
        for (int i = 0; i < FIXTURE_LISTS.length; i++) {
            menu.add(Menu.NONE, FIXTURES + i, FIXTURES + i, "Group " + FIXTURE_LISTS[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == HOME) {
            show(new HomeFragment());
        } else if (id == GROUPS) {
            show(new GroupFragment());
        } else if (id == SCHEDULE) {
            show(new ScheduleFragment());
        } else if (id >= FIXTURES && id < FIXTURES + FIXTURE_LISTS.length) {
            show(FixtureGroupFragment.newInstance(FIXTURE_LISTS[id - FIXTURES]));
        } else {
            // Ids this activity did not add go to the framework's own handling.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment sits in the content view, so one screen is attached at
        // a time. commit is asynchronous, so the new fragment appears once the main thread runs
        // the transaction.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
