/*
 * Binds a list of Fixture objects to RecyclerView rows. onCreateViewHolder inflates a row into a
 * FixtureViewHolder, and onBindViewHolder fills it from the fixture at that position: flags, team
 * names, kickoff text, stadium and colored scores. Images and the stadium text are looked up at
 * runtime by the resource names the fixture stores. Every bind ends with an entry animation from
 * AnimationFactory, which gets the bound position, the position bound before it and the screen
 * width measured once in the constructor. setAnimation swaps the animation for later binds.
 */
package velvotix.example.kavi.fifaworldcup2018.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.example.kavi.fifaworldcup2018.R;

import java.lang.reflect.Field;
import java.util.List;

import velvotix.example.kavi.fifaworldcup2018.model.Fixture;
import com.example.kavi.fifaworldcup2018.services.AnimationFactory;
import velvotix.example.kavi.fifaworldcup2018.utils.Animations;
import velvotix.example.kavi.fifaworldcup2018.view.fragments.FixtureViewHolder;

public class FixtureGroupAdapter extends RecyclerView.Adapter<FixtureViewHolder> {

    /**
     * The caller's list is stored as is, so later changes to it are what getItemCount and
     * onBindViewHolder read.
     */
    private List<Fixture> fixtureList;
    private Context context;
    private View view;
    /**
     * Position bound last, starting at 0; several animations receive it together with the new
     * position.
     */
    private int prevPosition;
    /**
     * Screen width in pixels, read once at construction; only the CURL, ZIPPER and WAVE cases use
     * it.
     */
    private int displayWidth;
    private Animations animation;
    /**
     * Field initializers run before the constructor body, so index is already set when the
     * constructor picks Animations.values()[index]; an index outside the enum's range would throw
     * ArrayIndexOutOfBoundsException there.
     */
    int index = getAnimationIndex();

    public FixtureGroupAdapter(Context context, List<Fixture> fixturelist) {
        this.context=context;
        this.fixtureList=fixturelist;
        this.displayWidth=getDisplayWidth(context);
        animation = Animations.values()[index];
    }
    public int getAnimationIndex() {
        return 3;
    }
    /**
     * Affects only later binds; a null value makes the next bind throw NullPointerException in
     * animateView's switch.
     */
    public void setAnimation(Animations animation) {
        this.animation = animation;
    }
    @Override
    public FixtureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating the layout to recyclerview
        view = LayoutInflater.from(context).inflate(R.layout.fixtur_recycler_view_single,parent,false);
        return new FixtureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FixtureViewHolder holder, int position) {
        //All Teams
        holder.team1_imageView.setImageResource(context.getResources().getIdentifier("@drawable/"
                                        + fixtureList.get(position).getTeamFlag1(), "drawable", context.getPackageName()));
        // getIdentifier turns the flag name stored in the fixture into a drawable id, or 0 when no
        // drawable has that name. The 80 is in pixels, not dp, so the flags' size on screen
        // depends on screen density.
        holder.team1_imageView.getLayoutParams().width = 80;
        holder.team1_imageView.getLayoutParams().height = 80;
        holder.group_textView.setText("Group "+fixtureList.get(position).getGroup());
        holder.team1_textView.setText(fixtureList.get(position).getTeamName1());
        holder.team2_imageView.setImageResource(context.getResources().getIdentifier("@drawable/"
                        + fixtureList.get(position).getTeamFlag2(), "drawable", context.getPackageName()));
        holder.team2_imageView.getLayoutParams().width = 80;
        holder.team2_imageView.getLayoutParams().height = 80;
        holder.team2_textView.setText(fixtureList.get(position).getTeamName2());
        holder.dateTime_textView.setText(fixtureList.get(position).getDateTime());

        //Stadium Details
        holder.stadium_name_textView.setText(fixtureList.get(position).getStadiumName());
        holder.stadium_imageview.setImageResource(context.getResources().getIdentifier("@drawable/"
                        + fixtureList.get(position).getStadiumImage(), "drawable", context.getPackageName()));
        // The description's id goes to setText(int), so the fixture must name an existing string
        // resource.
        holder.stadium_desc_textView.setText(context.getResources().getIdentifier("@string/"
                + fixtureList.get(position).getStadiumDesc(), "string", context.getPackageName()));

        //Scores

        if(fixtureList.get(position).getTeam1Score().equals("-") || fixtureList.get(position).getTeam2Score().equals("-")){
            // A "-" on either side marks a match without a result: both values are shown as
            // stored, in white, and nothing is parsed.
            holder.team1Score_textView.setText(fixtureList.get(position).getTeam1Score());
            holder.team2Score_textView.setText(fixtureList.get(position).getTeam2Score());
            holder.team1Score_textView.setTextColor(Color.WHITE);
            holder.team2Score_textView.setTextColor(Color.WHITE);
        }else {
            // Otherwise both scores are parsed with Integer.valueOf, so any other non-numeric text
            // throws NumberFormatException; e.g. "2" against "1" shows team 1 in green and team 2
            // in red, and "1" against "3" the reverse.
            if (Integer.valueOf(fixtureList.get(position).getTeam1Score()) > Integer.valueOf(fixtureList.get(position).getTeam2Score())) {
                holder.team1Score_textView.setText(fixtureList.get(position).getTeam1Score());
                holder.team2Score_textView.setText(fixtureList.get(position).getTeam2Score());
                holder.team1Score_textView.setTextColor(Color.GREEN);
                holder.team2Score_textView.setTextColor(Color.RED);
            }
            if (Integer.valueOf(fixtureList.get(position).getTeam1Score()) < Integer.valueOf(fixtureList.get(position).getTeam2Score())) {
                holder.team1Score_textView.setText(fixtureList.get(position).getTeam1Score());
                holder.team2Score_textView.setText(fixtureList.get(position).getTeam2Score());
                holder.team1Score_textView.setTextColor(Color.RED);
                holder.team2Score_textView.setTextColor(Color.GREEN);
            }
            if (Integer.valueOf(fixtureList.get(position).getTeam1Score()) == Integer.valueOf(fixtureList.get(position).getTeam2Score())) {
                holder.team1Score_textView.setText(fixtureList.get(position).getTeam1Score());
                holder.team2Score_textView.setText(fixtureList.get(position).getTeam2Score());
                holder.team1Score_textView.setTextColor(Color.WHITE);
                holder.team2Score_textView.setTextColor(Color.WHITE);
            }
        }
        // The animation runs before prevPosition moves on, so it still sees the position bound
        // before this one.
        animateView(position, holder.itemView);
        prevPosition = position;
    }
    /**
     * Reads the static int field named resource from that R.drawable class by reflection; a
     * missing field is logged and gives 0, while an IllegalAccessException from getInt goes to the
     * caller.
     */
    public int getResouceId(String resource) throws IllegalAccessException {
        Field idField = null;
        try {
            idField = velvotix.haridas.kavi.fifaworldcup2018.R.drawable.class.getField(resource);
        } catch (Exception e) {
            Log.e("FixtureGroupAdapter", "Failure to get drawable id.", e);
        }
        return idField == null ? 0 : idField.getInt(null);
    }
    @Override
    public int getItemCount() {
        return fixtureList.size();
    }
    /**
     * Any value without a case runs no animation. CARDS, CURL, FLIP, FLY, REVERSE_FLY and TWIRL
     * get prevPosition; ZIPPER gets the position and width, WAVE only the width, FADE and GROW
     * only the view.
     */
    private void animateView(int position, View resultView) {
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
     * Reads the default display's width through the window manager service; the constructor calls
     * it once.
     */
    public int getDisplayWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }
}
