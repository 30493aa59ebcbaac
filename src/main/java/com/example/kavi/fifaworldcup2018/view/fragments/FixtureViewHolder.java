/*
 * Holds the views of one fixture row, found once by id when the holder is made, so
 * FixtureGroupAdapter can fill them on every bind without searching the layout again.
 */
package com.example.kavi.fifaworldcup2018.view.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.kavi.fifaworldcup2018.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FixtureViewHolder extends RecyclerView.ViewHolder {

    /**
     * The fields are public so the adapter writes to them directly. A field is null if the row
     * layout lacks its id, and the adapter's first call on it would then throw
     * NullPointerException.
     */
    public TextView group_textView;

    public CircleImageView team1_imageView;
    public TextView team1_textView;

    public CircleImageView team2_imageView;
    public TextView team2_textView;

    public TextView dateTime_textView;

    public TextView stadium_name_textView;
    public ImageView stadium_imageview;
    public TextView stadium_desc_textView;

    public TextView team1Score_textView;
    public TextView team2Score_textView;



    /**
     * Runs once for each row inflated in onCreateViewHolder. A recycled row keeps these
     * references, so the lookups are not repeated.
     */
    public FixtureViewHolder(View itemView) {
        super(itemView);

        group_textView = itemView.findViewById(R.id.group_title_text);

        // The flag fields are CircleImageView. The row layout must declare these ids with that
        // type, or the assignment throws ClassCastException.
        team1_imageView = itemView.findViewById(R.id.group_team1_image);
        team1_textView = itemView.findViewById(R.id.group_team1_text);

        team2_imageView = itemView.findViewById(R.id.group_team2_image);
        team2_textView = itemView.findViewById(R.id.group_team2_text);

        dateTime_textView = itemView.findViewById(R.id.group_groupA__match1_time_text);

        stadium_name_textView = itemView.findViewById(R.id.layout_groupA_match1_stadium_text);
        stadium_imageview = itemView.findViewById(R.id.layout_groupA_match1_stadium_image);
        stadium_desc_textView = itemView.findViewById(R.id.layout_groupA_match1_staduim_desc_text);

        team1Score_textView = itemView.findViewById(R.id.group_team1_score);
        team2Score_textView = itemView.findViewById(R.id.group_team2_score);

    }
}
