/*
 * Holds one fixture row's views, found by id once when the row is created. FixtureGroupAdapter's
 * onBindViewHolder then fills them on every rebind without searching the layout again.
 */
package velvotix.example.kavi.fifaworldcup2018.view.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.kavi.fifaworldcup2018.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FixtureViewHolder extends RecyclerView.ViewHolder {

    public TextView group_textView;
    public CircleImageView team1_imageView, team2_imageView;
    public TextView team1_textView, team2_textView;
    public TextView dateTime_textView;
    /**
     * stadium_desc_textView is given a string resource id by the adapter, while the other text
     * views get plain strings.
     */
    public TextView stadium_name_textView, stadium_desc_textView, team1Score_textView, team2Score_textView;
    public ImageView stadium_imageview;

    /**
     * Each field's type must match the view type in the row layout. The two team images must be
     * CircleImageView, or construction throws ClassCastException.
     */
    public FixtureViewHolder(View itemView) {
        // super stores the row as itemView, which the adapter hands to its entry animation on each
        // bind.
        super(itemView);
        group_textView=itemView.findViewById(R.id.group_title_text);
        team1_imageView=itemView.findViewById(R.id.group_team1_image);
        team1_textView=itemView.findViewById(R.id.group_team1_text);
        team2_imageView=itemView.findViewById(R.id.group_team2_image);
        team2_textView=itemView.findViewById(R.id.group_team2_text);
        dateTime_textView=itemView.findViewById(R.id.group_groupA__match1_time_text);
        stadium_name_textView=itemView.findViewById(R.id.layout_groupA_match1_stadium_text);
        stadium_imageview=itemView.findViewById(R.id.layout_groupA_match1_stadium_image);
        stadium_desc_textView=itemView.findViewById(R.id.layout_groupA_match1_staduim_desc_text);
        team1Score_textView=itemView.findViewById(R.id.group_team1_score);
        team2Score_textView=itemView.findViewById(R.id.group_team2_score);
    }
}
