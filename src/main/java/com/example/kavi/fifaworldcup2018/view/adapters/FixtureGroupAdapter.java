/*
 * Binds a list of Fixture records to RecyclerView rows, one fixture per row. onCreateViewHolder
 * inflates the row layout and wraps it in a FixtureViewHolder. onBindViewHolder fills that holder
 * from the fixture at the given position: it resolves the flag, stadium image and description from
 * resource names, colours the two scores by outcome, and then hands the row to animateView.
 * animateView picks an AnimationFactory call from the current Animations value and passes it the
 * position bound just before and the display width read once in the constructor. setAnimation can
 * replace the animation at any time, and the change applies to rows bound after it.
 */
package com.example.kavi.fifaworldcup2018.view.adapters;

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
import com.example.kavi.fifaworldcup2018.model.Fixture;
import com.example.kavi.fifaworldcup2018.services.AnimationFactory;
import com.example.kavi.fifaworldcup2018.utils.Animations;
import com.example.kavi.fifaworldcup2018.view.fragments.FixtureViewHolder;

import java.lang.reflect.Field;
import java.util.List;

public class FixtureGroupAdapter extends RecyclerView.Adapter<FixtureViewHolder> {

    /**
     * Held by reference and read on every bind and by getItemCount, so the caller's later changes
     * to this list are seen by the adapter.
     */
    private List<Fixture> fixtureList;
    private Context context;
    /**
     * Position of the row bound last. It starts at 0 and is overwritten at the end of each bind.
     */
    private int prevPosition;


    /**
     * Holds the row inflated most recently; each call to onCreateViewHolder overwrites it.
     */
    private View view;

    private int displayWidth;
    private Animations animation;

    /**
     * Field initializers run before the constructor body, so index already holds 3 when the
     * constructor indexes Animations.values() with it. Animations needs at least four constants,
     * or that lookup throws ArrayIndexOutOfBoundsException.
     */
    int index = getAnimationIndex();

    public FixtureGroupAdapter(Context context, List<Fixture> fixtureList){
        this.context = context;
        this.fixtureList = fixtureList;
        this.displayWidth = getDisplayWidth(context);
        this.animation = Animations.values()[index];
    }

    /**
     * Index into Animations.values() for the starting animation. The initializer calls it through
     * dynamic dispatch, so a subclass override changes the starting animation.
     */
    public int getAnimationIndex(){
        return 3;
    }

    public void setAnimation(Animations animation){
        this.animation = animation;
    }

    @Override
    public FixtureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the row's layout params are built for it.
        view = LayoutInflater.from(context).inflate(R.layout.fixtur_recycler_view_single,parent,false);
        return new FixtureViewHolder(view);

    }

    @Override
    public void onBindViewHolder(FixtureViewHolder holder, int position) {


        // getIdentifier turns the name stored in the fixture into a drawable id at run time, and
        // returns 0 when this package has no drawable of that name.
        holder.team1_imageView.setImageResource(context.getResources().getIdentifier("@drawable/"+fixtureList.get(position).getTeamFlag1(), "drawable", context.getPackageName()));
        // LayoutParams sizes are in pixels, so both flags are 80 by 80 pixels whatever the screen
        // density.
        holder.team1_imageView.getLayoutParams().width = 80;
        holder.team1_imageView.getLayoutParams().height = 80;

        holder.group_textView.setText("Group "+fixtureList.get(position).getGroup());

        holder.team1_textView.setText(fixtureList.get(position).getTeamName1());

        holder.team2_imageView.setImageResource(context.getResources().getIdentifier("@drawable/"+fixtureList.get(position).getTeamFlag2(), "drawable", context.getPackageName()));
        holder.team2_imageView.getLayoutParams().width = 80;
        holder.team2_imageView.getLayoutParams().height = 80;

        holder.team2_textView.setText(fixtureList.get(position).getTeamName2());

        holder.dateTime_textView.setText(fixtureList.get(position).getDateTime());

        holder.stadium_name_textView.setText(fixtureList.get(position).getStadiumName());

        holder.stadium_imageview.setImageResource(context.getResources().getIdentifier("@drawable/"+fixtureList.get(position).getStadiumImage(), "drawable", context.getPackageName()));

        // This is the setText(int) overload. The description is a string resource whose name is
        // stored in the fixture, so the fixture must name an existing string.
        holder.stadium_desc_textView.setText(context.getResources().getIdentifier("@string/"+fixtureList.get(position).getStadiumDesc(), "string", context.getPackageName()));

        // "-" means the match has no score yet
        if(fixtureList.get(position).getTeam1Score().equals("-") || fixtureList.get(position).getTeam2Score().equals("-") ){
            holder.team1Score_textView.setText(fixtureList.get(position).getTeam1Score());
            holder.team2Score_textView.setText(fixtureList.get(position).getTeam2Score());

            holder.team1Score_textView.setTextColor(Color.WHITE);
            holder.team2Score_textView.setTextColor(Color.WHITE);
        }
        else{

            // Past the "-" check, both scores must parse as decimal integers, or Integer.valueOf
            // throws NumberFormatException. Example: scores "2" and "1" take this branch, which
            // shows the first team green and the second red.
            if(Integer.valueOf(fixtureList.get(position).getTeam1Score()) > Integer.valueOf(fixtureList.get(position).getTeam2Score())){
                holder.team1Score_textView.setText(fixtureList.get(position).getTeam1Score());
                holder.team2Score_textView.setText(fixtureList.get(position).getTeam2Score());

                holder.team1Score_textView.setTextColor(Color.GREEN);
                holder.team2Score_textView.setTextColor(Color.RED);

            }
            if(Integer.valueOf(fixtureList.get(position).getTeam1Score()) < Integer.valueOf(fixtureList.get(position).getTeam2Score())){
                holder.team1Score_textView.setText(fixtureList.get(position).getTeam1Score());
                holder.team2Score_textView.setText(fixtureList.get(position).getTeam2Score());

                holder.team1Score_textView.setTextColor(Color.RED);
                holder.team2Score_textView.setTextColor(Color.GREEN);

            }
            if(Integer.valueOf(fixtureList.get(position).getTeam1Score()) == Integer.valueOf(fixtureList.get(position).getTeam2Score())){
                holder.team1Score_textView.setText(fixtureList.get(position).getTeam1Score());
                holder.team2Score_textView.setText(fixtureList.get(position).getTeam2Score());

                holder.team1Score_textView.setTextColor(Color.WHITE);
                holder.team2Score_textView.setTextColor(Color.WHITE);

            }


        }



        // Runs on every bind, so a row is animated again each time it scrolls back into view.
        animateView(position, holder.itemView);

        // Saved after animating, so the next bind sees this position as the previous one. For
        // example, binding 5 after 4 passes position 5 and prevPosition 4.
        prevPosition = position;

    }

    /**
     * Finds a drawable id by reflection on the generated R.drawable class, reading the named
     * public static field with getInt(null). If no field has that name, the exception is logged
     * and 0 is returned. An IllegalAccessException from reading the field is passed on to the
     * caller.
     */
    public int getResouceId(String resource) throws IllegalAccessException {

        Field field = null;

        try{

            field = R.drawable.class.getField(resource);

        }catch (Exception e){
            Log.e("FixtureGroupAdapter", "Failure to get drawable id.", e);
        }

        return field == null ? 0 : field.getInt(null);

    }

    @Override
    public int getItemCount() {

        return fixtureList.size();
    }


    private void animateView(int position, View resultView) {

        // CARDS, CURL, FLIP, FLY, REVERSE_FLY and TWIRL receive prevPosition, and CURL, ZIPPER and
        // WAVE receive the display width. A value with no case here leaves the row unanimated.
        switch (animation) {
            case CARDS:
                AnimationFactory.doCards(resultView,position,prevPosition);
                break;
            case CURL:
                AnimationFactory.doCurl(resultView,position,prevPosition,displayWidth);
                break;
            case FADE:
                AnimationFactory.doFade(resultView);
                break;
            case FLIP:
                AnimationFactory.doFlip(resultView,position,prevPosition);
                break;
            case FLY:
                AnimationFactory.doFly(resultView,position,prevPosition);
                break;
            case GROW:
                AnimationFactory.doGrow(resultView);
                break;
            case REVERSE_FLY:
                AnimationFactory.doReverseFly(resultView,position,prevPosition);
                break;
            case TWIRL:
                AnimationFactory.doTwirl(resultView,position,prevPosition);
                break;
            case ZIPPER:
                AnimationFactory.doZipper(resultView,position,displayWidth);
                break;
            case WAVE:
                AnimationFactory.doWave(resultView,displayWidth);
                break;
        }

    }

    /**
     * Width in pixels of the default display, reached through the given context's window service.
     * It is read once in the constructor, so the stored value does not follow a later rotation.
     */
    public int getDisplayWidth(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        return display.getWidth();
    }

}
