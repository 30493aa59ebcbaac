/*
 * Builds one group row and one fixture row by hand and checks that each adapter leaves an
 * animation on the row it produces. It checks first with the adapters' defaults and then for every
 * value of Animations set on both adapters.
 */
package com.example.kavi.fifaworldcup2018;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ListView;

import com.example.kavi.fifaworldcup2018.model.Fixture;
import com.example.kavi.fifaworldcup2018.model.Group;
import com.example.kavi.fifaworldcup2018.utils.Animations;
import com.example.kavi.fifaworldcup2018.view.adapters.CustomGroupAdapter;
import com.example.kavi.fifaworldcup2018.view.adapters.FixtureGroupAdapter;
import com.example.kavi.fifaworldcup2018.view.fragments.FixtureViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RowAnimationsTest {

    @Test
    public void everyAnimationStartsOnTheBoundRow() {
        MainActivity activity = AppDriver.start();
        ListView groupList = new ListView(activity);
        // Each adapter gets a single item, so position 0 is the only row either of them can build.
        CustomGroupAdapter groupAdapter = new CustomGroupAdapter(activity, new ArrayList<>(Arrays.asList(new Group())));
        RecyclerView fixtureList = new RecyclerView(activity);
        fixtureList.setLayoutManager(new LinearLayoutManager(activity));
        FixtureGroupAdapter fixtureAdapter = new FixtureGroupAdapter(activity, Arrays.asList(new Fixture("A",
                "russia", "Russia", "egypt", "Egypt", "19 JUN", "Saint Petersburg Stadium", "petersburg",
                "petersburg_stadium", "3", "1")));
        // Rows are created with view type 0 and bound separately, which lets the test bind the
        // same holder again on each pass.
        FixtureViewHolder row = fixtureAdapter.createViewHolder(fixtureList, 0);
        // A second row inflated after the first: binding the first must still animate the first.
        fixtureAdapter.createViewHolder(fixtureList, 0);

        // CARDS and FADE by default
        assertTrue(groupAdapter.getView(0, null, groupList).getAnimation() instanceof AnimationSet);
        fixtureAdapter.bindViewHolder(row, 0);
        assertTrue(row.itemView.getAnimation() instanceof AlphaAnimation);

        for (Animations animation : Animations.values()) {
            groupAdapter.setAnimation(animation);
            // Passing no convertView gives a fresh row each pass, so a non-null animation must
            // come from this call.
            View groupRow = groupAdapter.getView(0, null, groupList);
            assertNotNull(animation.name(), groupRow.getAnimation());

            fixtureAdapter.setAnimation(animation);
            // Without this clear, the animation from the previous bind would satisfy the check
            // below even if this bind set none.
            row.itemView.clearAnimation();
            fixtureAdapter.bindViewHolder(row, 0);
            assertNotNull(animation.name(), row.itemView.getAnimation());
        }
    }
}
