/*
 * Feeds an ExpandableListView with day headers as groups and their matches as children. Each
 * group's matches are looked up in the map by the header object at that position, so counts and
 * rows reflect whatever the caller's list and map hold when the view asks. The view learns of
 * later changes only through the adapter's notify calls. Rows are inflated once and refilled on
 * reuse, with team pictures resolved from drawable names.
 */
package com.example.kavi.fifaworldcup2018.view.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.example.kavi.fifaworldcup2018.R;
import com.example.kavi.fifaworldcup2018.model.ScheduleChild;
import com.example.kavi.fifaworldcup2018.model.ScheduleHeader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

/**
 * One group per day header, with the matches that the map holds for that header object under it.
 * The list and map are the caller's own, filled in place, so a header without an entry yet has no
 * matches.
 */
public class ScheduleExpandableListViewAdapter extends BaseExpandableListAdapter {

    /**
     * An Activity rather than a plain Context, because its layout inflater builds the rows.
     */
    private Activity context;
    private List<ScheduleHeader> header;
    /**
     * ScheduleHeader defines no equals or hashCode, so lookups match only the very header object
     * stored. A new header with the same id finds no matches.
     */
    private HashMap<ScheduleHeader, List<ScheduleChild>> hashMap;

    public ScheduleExpandableListViewAdapter(Activity context, List<ScheduleHeader> header, HashMap<ScheduleHeader, List<ScheduleChild>> hashMap) {
        this.context = context;
        this.header = header;
        this.hashMap = hashMap;
    }

    @Override
    public int getGroupCount() {
        return header.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header with no map entry counts as having no matches instead of failing. This lets
        // headers be listed before their matches are added.
        List<ScheduleChild> children = hashMap.get(header.get(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public ScheduleHeader getGroup(int groupPosition) {
        return header.get(groupPosition);
    }

    @Override
    public ScheduleChild getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount this has no null guard; it relies on being asked only for
        // positions below that count.
        return hashMap.get(header.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and shift when headers are inserted or removed, which is why
        // hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View headerView = convertView;
        // convertView is a row the list recycles, so inflating only when it is null reuses views
        // while scrolling. Passing parent with attachToRoot false applies the layout's params
        // without adding the view to the parent.
        if (headerView == null) {
            headerView = context.getLayoutInflater().inflate(R.layout.schedule_header, parent, false);
        }
        ((TextView) headerView.findViewById(R.id.schedule_header_text)).setText(getGroup(groupPosition).getTitle());
        return headerView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View childView = convertView;
        if (childView == null) {
            childView = context.getLayoutInflater().inflate(R.layout.schedule_listview_single, parent, false);
        }
        // Every field is set on each bind, because a recycled row would otherwise keep the
        // previous match's values.
        ScheduleChild match = getChild(groupPosition, childPosition);

        ((TextView) childView.findViewById(R.id.schedule_team1_text)).setText(match.getTeamName1());
        ((TextView) childView.findViewById(R.id.schedule_team2_text)).setText(match.getTeamName2());
        // Team images hold drawable names, as the group flags do.
        ((CircleImageView) childView.findViewById(R.id.schedule_team1_image)).setImageResource(context.getResources()
                .getIdentifier(match.getTeamImage1(), "drawable", context.getPackageName()));
        ((CircleImageView) childView.findViewById(R.id.schedule_team2_image)).setImageResource(context.getResources()
                .getIdentifier(match.getTeamImage2(), "drawable", context.getPackageName()));
        ((TextView) childView.findViewById(R.id.schedule_team1_score)).setText(match.getTeam1Score());
        ((TextView) childView.findViewById(R.id.schedule_team2_score)).setText(match.getTeam2Score());
        ((TextView) childView.findViewById(R.id.schedule_date_text)).setText(match.getDate());
        ((TextView) childView.findViewById(R.id.schedule_time_text)).setText(match.getTime());
        // The same view is returned whether it was inflated or recycled.
        return childView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Match rows cannot be selected; only the day headers react, by expanding and collapsing.
        return false;
    }
}
