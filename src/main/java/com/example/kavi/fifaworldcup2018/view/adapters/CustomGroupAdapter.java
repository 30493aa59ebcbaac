/*
 * Binds each Group to a standings row and animates the row as it is shown. getView inflates or
 * reuses the row view and fills the four team slots' flags and figures. It then hands the view to
 * animateView, which dispatches to AnimationFactory by the selected style. The style, the display
 * width and the last shown position are kept in fields across calls, and prevPosition must be
 * updated only after the animation call so that it still holds the earlier position.
 */
package com.example.kavi.fifaworldcup2018.view.adapters;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.kavi.fifaworldcup2018.R;
import com.example.kavi.fifaworldcup2018.model.Group;
import com.example.kavi.fifaworldcup2018.services.AnimationFactory;
import com.example.kavi.fifaworldcup2018.utils.Animations;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CustomGroupAdapter extends ArrayAdapter<Group> {

    private Context context;
    /**
     * Initialized after super() returns but before the constructor body, so the constructor can
     * already use it. getAnimationIndex returns 7, which is CARDS in declaration order (CURL 0
     * through CARDS 7). A value outside 0 to 9 would throw ArrayIndexOutOfBoundsException at
     * construction.
     */
    int index = getAnimationIndex();
    /**
     * Measured once at construction, so a later change in display width is not picked up by this
     * adapter instance's ZIPPER, CURL or WAVE calls.
     */
    private int displayWidth;
    private Animations animation;
    /**
     * Starts at 0, so the first row animated is compared against position 0.
     */
    private int prevPosition;

    public CustomGroupAdapter(Context context, ArrayList<Group> groupTeam) {
        super(context, 0, groupTeam);

        this.context = context;
        this.displayWidth = getDisplayWidth(context);
        // Picks the default style from the index, and setAnimation can replace it afterwards.
        this.animation = Animations.values()[index];
    }

    public int getAnimationIndex() {
        return 7;
    }
    /**
     * Takes effect on the next getView call, while rows already shown keep their animation.
     * Passing null makes the next animateView switch throw NullPointerException.
     */
    public void setAnimation(Animations animation) {
        this.animation = animation;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one, so every field below must be
        // overwritten for each position or stale values from another group would show.
        View listView = convertView;
        if (listView == null) {
            listView = LayoutInflater.from(getContext()).inflate(
                    R.layout.group_listview_single, parent, false);
        }


        Group currentGroup = getItem(position);

        TextView group_name_text = listView.findViewById(R.id.group_title_text);
        group_name_text.setText(currentGroup.getGroup());

        CircleImageView group_team1_imageView = listView.findViewById(R.id.group_team1_image);
        CircleImageView group_team2_imageView = listView.findViewById(R.id.group_team2_image);
        CircleImageView group_team3_imageView = listView.findViewById(R.id.group_team3_image);
        CircleImageView group_team4_imageView = listView.findViewById(R.id.group_team4_image);

        // Resolves the flag by name at runtime: with team1 set to brazil, for example, it looks up
        // @drawable/brazil in this app's package. getIdentifier returns 0 when no such drawable
        // exists.
        group_team1_imageView.setImageResource(context.getResources().getIdentifier
                ("@drawable/" + currentGroup.getTeam1(), "drawable", context.getPackageName()));
        group_team2_imageView.setImageResource(context.getResources().getIdentifier(
                "@drawable/" + currentGroup.getTeam2(), "drawable", context.getPackageName()));
        group_team3_imageView.setImageResource(context.getResources().getIdentifier(
                "@drawable/" + currentGroup.getTeam3(), "drawable", context.getPackageName()));
        group_team4_imageView.setImageResource(context.getResources().getIdentifier(
                "@drawable/" + currentGroup.getTeam4(), "drawable", context.getPackageName()));

        TextView group_team1_name_text = listView.findViewById(R.id.group_team1_text);
        TextView group_team2_name_text = listView.findViewById(R.id.group_team2_text);
        TextView group_team3_name_text = listView.findViewById(R.id.group_team3_text);
        TextView group_team4_name_text = listView.findViewById(R.id.group_team4_text);

        TextView team1_MP = listView.findViewById(R.id.group_team1_match_played_text);
        TextView team2_MP = listView.findViewById(R.id.group_team2_match_played_text);
        TextView team3_MP = listView.findViewById(R.id.group_team3_match_played_text);
        TextView team4_MP = listView.findViewById(R.id.group_team4_match_played_text);

        TextView team1_W = listView.findViewById(R.id.group_team1_win_text);
        TextView team2_W = listView.findViewById(R.id.group_team2_win_text);
        TextView team3_W = listView.findViewById(R.id.group_team3_win_text);
        TextView team4_W = listView.findViewById(R.id.group_team4_win_text);

        TextView team1_D = listView.findViewById(R.id.group_team1_draw_text);
        TextView team2_D = listView.findViewById(R.id.group_team2_draw_text);
        TextView team3_D = listView.findViewById(R.id.group_team3_draw_text);
        TextView team4_D = listView.findViewById(R.id.group_team4_draw_text);

        TextView team1_L = listView.findViewById(R.id.group_team1_loss_text);
        TextView team2_L = listView.findViewById(R.id.group_team2_loss_text);
        TextView team3_L = listView.findViewById(R.id.group_team3_loss_text);
        TextView team4_L = listView.findViewById(R.id.group_team4_loss_text);

        TextView team1_Pts = listView.findViewById(R.id.group_team1_points_text);
        TextView team2_Pts = listView.findViewById(R.id.group_team2_points_text);
        TextView team3_Pts = listView.findViewById(R.id.group_team3_points_text);
        TextView team4_Pts = listView.findViewById(R.id.group_team4_points_text);

        // The figures are set as given, without parsing, so any text in the Group appears
        // verbatim.
        group_team1_name_text.setText(currentGroup.getTeamName1());
        group_team2_name_text.setText(currentGroup.getTeamName2());
        group_team3_name_text.setText(currentGroup.getTeamName3());
        group_team4_name_text.setText(currentGroup.getTeamName4());

        team1_MP.setText(currentGroup.getTeam1MP());
        team2_MP.setText(currentGroup.getTeam2MP());
        team3_MP.setText(currentGroup.getTeam3MP());
        team4_MP.setText(currentGroup.getTeam4MP());

        team1_W.setText(currentGroup.getTeam1W());
        team2_W.setText(currentGroup.getTeam2W());
        team3_W.setText(currentGroup.getTeam3W());
        team4_W.setText(currentGroup.getTeam4W());

        team1_D.setText(currentGroup.getTeam1D());
        team2_D.setText(currentGroup.getTeam2D());
        team3_D.setText(currentGroup.getTeam3D());
        team4_D.setText(currentGroup.getTeam4D());

        team1_L.setText(currentGroup.getTeam1L());
        team2_L.setText(currentGroup.getTeam2L());
        team3_L.setText(currentGroup.getTeam3L());
        team4_L.setText(currentGroup.getTeam4L());

        team1_Pts.setText(currentGroup.getTeam1Pts());
        team2_Pts.setText(currentGroup.getTeam2Pts());
        team3_Pts.setText(currentGroup.getTeam3Pts());
        team4_Pts.setText(currentGroup.getTeam4Pts());


        new Thread(new Runnable() {
            public void run() {
            }
        }).start();

        // Runs on every bind, including rebinds of rows scrolled back into view, so animations
        // repeat on scroll.
        animateView(position,listView);
        // Recorded after animateView so that the call above still sees the position bound before
        // this one. For example, scrolling from row 3 to row 4 passes position 4 and prevPosition
        // 3.
        prevPosition = position;
        return listView;
    }

    /**
     * Only chooses the AnimationFactory call, and the styles differ in what they receive. CARDS,
     * FLIP, FLY, REVERSE_FLY and TWIRL get both positions, and CURL also gets the display width.
     * ZIPPER gets the position and the width, WAVE gets the width, and FADE and GROW get the view
     * alone.
     */
    private void animateView(int position,View resultView){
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
                AnimationFactory.doFlip(resultView, position,
                        prevPosition);
                break;
            case FLY:
                AnimationFactory.doFly(resultView, position,
                        prevPosition);
                break;
            case GROW:
                AnimationFactory.doGrow(resultView);
                break;
            case REVERSE_FLY:
                AnimationFactory.doReverseFly(resultView, position,
                        prevPosition);
                break;
            case TWIRL:
                AnimationFactory.doTwirl(resultView, position,
                        prevPosition);
                break;
            case ZIPPER:
                AnimationFactory.doZipper(resultView, position, displayWidth);
                break;
            case WAVE:
                AnimationFactory.doWave(resultView,displayWidth);
                break;
            // No enum constant reaches here, since every one has a case, and a null animation
            // fails at the switch instead.
            default:
                break;
        }
    }

    /**
     * Gets the width of the current display. Used for the animation purposes.
     * @param context the context used to reach the window manager
     * @return the width
     */
    public int getDisplayWidth(Context context) {
        // Reads the default display's width in pixels through the window service. It is called
        // from the constructor, so the context must already be able to provide that service.
        Display display = ((WindowManager)context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        return display.getWidth();
    }
}
