package com.first.kavi.fifaworldcup2018.view.adapters;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.kavi.fifaworldcup2018.R;
import com.first.kavi.fifaworldcup2018.model.Group;
import com.example.kavi.fifaworldcup2018.services.AnimationFactory;
import com.first.kavi.fifaworldcup2018.utils.Animations;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

// Adapter class to add array list to all group listviews
public class CustomGroupAdapter extends ArrayAdapter<Group> {

    /**
     * Picked in the constructor from index. setAnimation replaces it for later getView calls.
     */
    private Animations animation;
    private Context context;
    /**
     * Position of the last row drawn. It is 0 before the first call.
     */
    private int prevPosition;
    /**
     * Measured once, in pixels, in the constructor. It is passed to the width-based animations.
     */
    private int displayWidth;

    /**
     * Field initializers run after super() and before the constructor body, so index is already
     * set when the constructor reads it.
     */
    int index = getAnimationIndex();

    /**
     * This is an ordinal into Animations: values()[7] is CARDS. A value outside 0 to 9 throws
     * ArrayIndexOutOfBoundsException in the constructor.
     */
    public int getAnimationIndex() {
        return 7;
    }

    public void setAnimation(Animations animation) {
        this.animation = animation;
    }


    /**
     * context is kept for the resource lookups and package name used in getView.
     */
    public CustomGroupAdapter(Context context, ArrayList<Group> groupTeam) {
        super(context, 0, groupTeam);
        this.context = context;
        displayWidth = getDisplayWidth(context);
        animation = Animations.values()[index];
    }

    /**
     * Rows are recycled through convertView, so every view in the row must be set on each call, or
     * values from another group stay visible.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View listView = convertView;
        if (listView == null) {
            listView = LayoutInflater.from(getContext()).inflate(R.layout.group_listview_single, parent, false);
        }

        // Get the Group object located at this position in the list
        Group currentGroup = getItem(position);

        // Find the Group name TextView in the group_listview_single.xml layout with the ID group_title_text
        TextView group_name_text = listView.findViewById(R.id.group_title_text);
        // Get the group name from the current Group object and set this text on the Group name TextView
        group_name_text.setText(currentGroup.getGroup());

        // Find the Team 1 ImageView in the group_listview_single.xml layout with the ID group_team1_image
        CircleImageView group_team1_imageView = listView.findViewById(R.id.group_team1_image);
        // Find the Team 2 ImageView in the group_listview_single.xml layout with the ID group_team2_image
        CircleImageView group_team2_imageView = listView.findViewById(R.id.group_team2_image);
        // Find the Team 3 ImageView in the group_listview_single.xml layout with the ID group_team3_image
        CircleImageView group_team3_imageView = listView.findViewById(R.id.group_team3_image);
        // Find the Team 4 ImageView in the group_listview_single.xml layout with the ID group_team4_image
        CircleImageView group_team4_imageView = listView.findViewById(R.id.group_team4_image);

        // dynamically get a string as a drawable resource so that can be changed without touch R.java file
        group_team1_imageView.setImageResource(context.getResources().getIdentifier("@drawable/" + currentGroup.getTeam1(), "drawable", context.getPackageName()));
        // Each getTeamN value must name a drawable. getIdentifier returns 0 when none matches, and
        // setImageResource(0) then leaves the image empty instead of throwing.
        group_team2_imageView.setImageResource(context.getResources().getIdentifier("@drawable/" + currentGroup.getTeam2(), "drawable", context.getPackageName()));
        group_team3_imageView.setImageResource(context.getResources().getIdentifier("@drawable/" + currentGroup.getTeam3(), "drawable", context.getPackageName()));
        group_team4_imageView.setImageResource(context.getResources().getIdentifier("@drawable/" + currentGroup.getTeam4(), "drawable", context.getPackageName()));

        // Find the Team 1 name TextView in the group_listview_single.xml layout with the ID group_team1_text
        TextView group_team1_name_text = listView.findViewById(R.id.group_team1_text);
        // Find the Team 2 name TextView in the group_listview_single.xml layout with the ID group_team2_text
        TextView group_team2_name_text = listView.findViewById(R.id.group_team2_text);
        // Find the Team 3 name TextView in the group_listview_single.xml layout with the ID group_team3_text
        TextView group_team3_name_text = listView.findViewById(R.id.group_team3_text);
        // Find the Team 4 name TextView in the group_listview_single.xml layout with the ID group_team4_text
        TextView group_team4_name_text = listView.findViewById(R.id.group_team4_text);

        // Find the Team 1 Match Played TextView in the group_listview_single.xml layout with the ID group_team1_match_played_text
        TextView team1_MP = listView.findViewById(R.id.group_team1_match_played_text);
        // Find the Team 2 Match Played TextView in the group_listview_single.xml layout with the ID group_team2_match_played_text
        TextView team2_MP = listView.findViewById(R.id.group_team2_match_played_text);
        // Find the Team 3 Match Played TextView in the group_listview_single.xml layout with the ID group_team3_match_played_text
        TextView team3_MP = listView.findViewById(R.id.group_team3_match_played_text);
        // Find the Team 4 Match Played TextView in the group_listview_single.xml layout with the ID group_team4_match_played_text
        TextView team4_MP = listView.findViewById(R.id.group_team4_match_played_text);

        // Find the Team 1 Win TextView in the group_listview_single.xml layout with the ID group_team1_win_text
        TextView team1_W = listView.findViewById(R.id.group_team1_win_text);
        // Find the Team 2 Win TextView in the group_listview_single.xml layout with the ID group_team2_win_text
        TextView team2_W = listView.findViewById(R.id.group_team2_win_text);
        // Find the Team 3 Win TextView in the group_listview_single.xml layout with the ID group_team3_win_text
        TextView team3_W = listView.findViewById(R.id.group_team3_win_text);
        // Find the Team 4 Win TextView in the group_listview_single.xml layout with the ID group_team4_win_text
        TextView team4_W = listView.findViewById(R.id.group_team4_win_text);

        // Find the Team 1 Draw TextView in the group_listview_single.xml layout with the ID group_team1_draw_text
        TextView team1_D = listView.findViewById(R.id.group_team1_draw_text);
        // Find the Team 2 Draw TextView in the group_listview_single.xml layout with the ID group_team2_draw_text
        TextView team2_D = listView.findViewById(R.id.group_team2_draw_text);
        // Find the Team 3 Draw TextView in the group_listview_single.xml layout with the ID group_team3_draw_text
        TextView team3_D = listView.findViewById(R.id.group_team3_draw_text);
        // Find the Team 4 Draw TextView in the group_listview_single.xml layout with the ID group_team4_draw_text
        TextView team4_D = listView.findViewById(R.id.group_team4_draw_text);

        // Find the Team 1 Loss TextView in the group_listview_single.xml layout with the ID group_team1_loss_text
        TextView team1_L = listView.findViewById(R.id.group_team1_loss_text);
        // Find the Team 2 Loss TextView in the group_listview_single.xml layout with the ID group_team2_loss_text
        TextView team2_L = listView.findViewById(R.id.group_team2_loss_text);
        // Find the Team 3 Loss TextView in the group_listview_single.xml layout with the ID group_team3_loss_text
        TextView team3_L = listView.findViewById(R.id.group_team3_loss_text);
        // Find the Team 4 Loss TextView in the group_listview_single.xml layout with the ID group_team4_loss_text
        TextView team4_L = listView.findViewById(R.id.group_team4_loss_text);

        // Find the Team 1 Points TextView in the group_listview_single.xml layout with the ID group_team1_points_text
        TextView team1_Pts = listView.findViewById(R.id.group_team1_points_text);
        // Find the Team 2 Points TextView in the group_listview_single.xml layout with the ID group_team2_points_text
        TextView team2_Pts = listView.findViewById(R.id.group_team2_points_text);
        // Find the Team 3 Points TextView in the group_listview_single.xml layout with the ID group_team3_points_text
        TextView team3_Pts = listView.findViewById(R.id.group_team3_points_text);
        // Find the Team 4 Points TextView in the group_listview_single.xml layout with the ID group_team4_points_text
        TextView team4_Pts = listView.findViewById(R.id.group_team4_points_text);

        //get team names
        group_team1_name_text.setText(currentGroup.getTeamName1());
        // Teams are shown by slot in the order the Group was built with. Nothing here sorts them
        // by points.
        group_team2_name_text.setText(currentGroup.getTeamName2());
        group_team3_name_text.setText(currentGroup.getTeamName3());
        group_team4_name_text.setText(currentGroup.getTeamName4());

        // get match played
        team1_MP.setText(currentGroup.getTeam1MP());
        team2_MP.setText(currentGroup.getTeam2MP());
        team3_MP.setText(currentGroup.getTeam3MP());
        team4_MP.setText(currentGroup.getTeam4MP());

        // get wins count
        team1_W.setText(currentGroup.getTeam1W());
        team2_W.setText(currentGroup.getTeam2W());
        team3_W.setText(currentGroup.getTeam3W());
        team4_W.setText(currentGroup.getTeam4W());

        // get draw count
        team1_D.setText(currentGroup.getTeam1D());
        team2_D.setText(currentGroup.getTeam2D());
        team3_D.setText(currentGroup.getTeam3D());
        team4_D.setText(currentGroup.getTeam4D());

        // get losses count
        team1_L.setText(currentGroup.getTeam1L());
        team2_L.setText(currentGroup.getTeam2L());
        team3_L.setText(currentGroup.getTeam3L());
        team4_L.setText(currentGroup.getTeam4L());

        // get points
        team1_Pts.setText(currentGroup.getTeam1Pts());
        team2_Pts.setText(currentGroup.getTeam2Pts());
        team3_Pts.setText(currentGroup.getTeam3Pts());
        team4_Pts.setText(currentGroup.getTeam4Pts());

        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();

        // animate listview items with different style
        animateView(position, listView);
        // Stored after animating so the next call passes this row's position as the previous one.
        prevPosition = position;


        return listView;
    }

    /**
     * Every Animations constant has a case. A constant added without one gets no animation.
     */
    private void animateView(int position, View resultView) {
        // animation must not be null: switching on a null enum throws NullPointerException, so
        // setAnimation(null) breaks the next getView.
        switch (animation) {
            case CARDS:
                AnimationFactory.doCards(resultView, position, prevPosition);
                break;
            case CURL:
                AnimationFactory.doCurl(resultView, position, prevPosition, displayWidth);
                break;
            case FADE:
                AnimationFactory.doFade(resultView);
                break;
            case FLIP:
                AnimationFactory.doFlip(resultView, position, prevPosition);
                break;
            case FLY:
                AnimationFactory.doFly(resultView, position, prevPosition);
                break;
            case GROW:
                AnimationFactory.doGrow(resultView);
                break;
            case REVERSE_FLY:
                AnimationFactory.doReverseFly(resultView, position, prevPosition);
                break;
            case TWIRL:
                AnimationFactory.doTwirl(resultView, position, prevPosition);
                break;
            case ZIPPER:
                AnimationFactory.doZipper(resultView, position, displayWidth);
                break;
            case WAVE:
                AnimationFactory.doWave(resultView, displayWidth);
                break;
        }
    }

    /**
     * Returns the default display's width in pixels at the time of the call. The constructor calls
     * it once, so later size changes are not seen.
     */
    public int getDisplayWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }
}
