/*
 * Binds each Fixture in a caller-supplied list to a FixtureViewHolder row, then animates the row.
 * Team flags, the stadium image and the stadium text are looked up as Android resources by the
 * names the Fixture carries. Score colours depend on comparing the two parsed scores. Each bound
 * row then plays the effect held in animation. It receives the row's position, the position bound
 * just before it (prevPosition) and the display width read once at construction.
 */
package com.first.kavi.fifaworldcup2018.view.adapters;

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
import com.first.kavi.fifaworldcup2018.model.Fixture;
import com.example.kavi.fifaworldcup2018.services.AnimationFactory;
import com.first.kavi.fifaworldcup2018.utils.Animations;
import com.first.kavi.fifaworldcup2018.view.fragments.FixtureViewHolder;

import java.lang.reflect.Field;
import java.util.List;

public class FixtureGroupAdapter extends RecyclerView.Adapter<FixtureViewHolder>{

    private Context context;
    private View view;
    private List<Fixture> fixtureList;
    private Animations animation ;
    /**
     * Field initialisers run before the constructor body, so index is already 3 when the
     * constructor uses it to pick the fourth constant of Animations in declaration order.
     */
    int index = getAnimationIndex();

    /**
     * Read once in the constructor and handed only to the ZIPPER, WAVE and CURL effects.
     */
    private int displayWidth;
    /**
     * Holds the position bound last and starts at 0; onBindViewHolder updates it after animating,
     * so each effect that takes it sees the previous row's position.
     */
    private int prevPosition;

    public FixtureGroupAdapter(Context context, List<Fixture> fixtureList) {
        this.context = context;
        this.fixtureList = fixtureList;
        displayWidth = getDisplayWidth(context);
        this.animation = Animations.values()[index];
    }

    public int getAnimationIndex() {
        return 3;
    }
    /**
     * Only rows bound after this call use the new effect; rows already on screen keep the one they
     * played.
     */
    public void setAnimation(Animations animation) {
        this.animation = animation;
    }

    //Buat Tampilan
    @Override
    public FixtureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the view field only ever
        // holds the most recently inflated row.
        view = LayoutInflater.from(context).inflate(R.layout.fixtur_recycler_view_single,parent,false);
        return new FixtureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FixtureViewHolder holder, final int position) {

        // getIdentifier turns the "@drawable/<name>" text from the Fixture into a resource id in
        // this app's package; a name with no matching drawable yields 0.
        holder.team1_imageView.setImageResource(context.getResources().
                getIdentifier("@drawable/" + fixtureList.get(position).getTeamFlag1(), "drawable", context.getPackageName()));
        // LayoutParams sizes are raw pixels, so the flag is 80 px square whatever the screen
        // density.
        holder.team1_imageView.getLayoutParams().width = 80;
        holder.team1_imageView.getLayoutParams().height = 80;
        holder.group_textView.setText("Group " + fixtureList.get(position).getGroup());
        holder.team1_textView.setText(fixtureList.get(position).getTeamName1());
        holder.team2_imageView.setImageResource(context.getResources().
                getIdentifier("@drawable/" + fixtureList.get(position).getTeamFlag2(),"drawable",context.getPackageName()));
        holder.team2_imageView.getLayoutParams().width = 80;
        holder.team2_imageView.getLayoutParams().height = 80;
        holder.team2_textView.setText(fixtureList.get(position).getTeamName2());
        holder.dateTime_textView.setText(fixtureList.get(position).getDateTime());
        holder.stadium_name_textView.setText(fixtureList.get(position).getStadiumName());
        holder.stadium_imageview.setImageResource(context.getResources().
                getIdentifier("@drawable/" +fixtureList.get(position).getStadiumImage(), "drawable",context.getPackageName()));
        // Passing the int id picks TextView's setText(int) overload, which shows the text of that
        // string resource rather than the number.
        holder.stadium_desc_textView .setText(context.getResources().getIdentifier
                ("@string/" + fixtureList.get(position).getStadiumDesc(),"string",context.getPackageName()));

        // A "-" on either side marks a match without a result, so both raw values show in white
        // and no parsing is tried. Otherwise both scores must parse as integers, or
        // Integer.valueOf throws NumberFormatException.
        if(fixtureList.get(position).getTeam1Score().equals("-")||fixtureList.get(position).getTeam2Score().equals("-")){

            holder.team1Score_textView.setText(fixtureList.get(position).getTeam1Score());
            holder.team2Score_textView.setText(fixtureList.get(position).getTeam2Score());
            holder.team1Score_textView.setTextColor(Color.WHITE);
            holder.team2Score_textView.setTextColor(Color.WHITE);


        } else{

            // Example: scores "2" and "1" make team 1 green and team 2 red; "0" and "3" reach the
            // next branch and reverse the colours.
            if(Integer.valueOf(fixtureList.get(position).getTeam1Score())> Integer.valueOf(fixtureList.get(position).getTeam2Score())){
                holder.team1Score_textView.setText(fixtureList.get(position).getTeam1Score());
                holder.team2Score_textView.setText(fixtureList.get(position).getTeam2Score());
                holder.team1Score_textView.setTextColor(Color.GREEN);
                holder.team2Score_textView.setTextColor(Color.RED);
            }

            if(Integer.valueOf(fixtureList.get(position).getTeam1Score())<Integer.valueOf(fixtureList.get(position).getTeam2Score())){
                holder.team1Score_textView.setText(fixtureList.get(position).getTeam1Score());
                holder.team2Score_textView.setText(fixtureList.get(position).getTeam2Score());
                holder.team1Score_textView.setTextColor(Color.RED);
                holder.team2Score_textView.setTextColor(Color.GREEN);
            }

            // Equal scores, for example "1" and "1", leave both sides white.
            if(Integer.valueOf(fixtureList.get(position).getTeam1Score())== Integer.valueOf(fixtureList.get(position).getTeam2Score())){
                holder.team1Score_textView.setText(fixtureList.get(position).getTeam1Score());
                holder.team2Score_textView.setText(fixtureList.get(position).getTeam2Score());
                holder.team1Score_textView.setTextColor(Color.WHITE);
                holder.team2Score_textView.setTextColor(Color.WHITE);
            }


        }

        // Animation runs on every bind, including rows rebound while scrolling back. prevPosition
        // is set only afterwards so the effect still sees the earlier position.
        animateView(position, holder.itemView);
        prevPosition = position;

    }

    /**
     * Finds a drawable id by reading the static field of that name on R.drawable through
     * reflection. A missing name is logged and returns 0. getInt(null) works because the field is
     * static.
     */
    public int getResouceId(String resource) throws IllegalAccessException {

        Field field = null;
        try {
            field = R.drawable.class.getField(resource);
        } catch (Exception e) {
            Log.e("FixtureGroupAdapter", "Failure to get drawable id.", e);
        }

        return field == null ? 0 : field.getInt(null);
    }

    //Jumlah Row List
    @Override
    public int getItemCount() {
        // The count comes straight from the list passed in, which the adapter keeps without
        // copying.
        return fixtureList.size();
    }

    private void animateView(int position, View resultView) {
        // A constant with no case here plays no animation; a null set through setAnimation makes
        // the switch throw NullPointerException.
        switch (animation) {
            case FADE:
                AnimationFactory.doFade(resultView);
                break;
            case FLY:
                AnimationFactory.doFly(resultView, position, prevPosition);
                break;
            case CARDS:
                AnimationFactory.doCards(resultView, position, prevPosition);
                break;
            case REVERSE_FLY:
                AnimationFactory.doReverseFly(resultView, position, prevPosition);
                break;
            case GROW:
                AnimationFactory.doGrow(resultView);
                break;
            case FLIP:
                AnimationFactory.doFlip(resultView, position, prevPosition);
                break;
            case ZIPPER:
                AnimationFactory.doZipper(resultView, position, displayWidth);
                break;
            case WAVE:
                AnimationFactory.doWave(resultView, displayWidth);
                break;
            case TWIRL:
                AnimationFactory.doTwirl(resultView, position, prevPosition);
                break;
            case CURL:
                AnimationFactory.doCurl(resultView, position, prevPosition,displayWidth);
                break;
        }
    }

    /**
     * Width in pixels of the default display, taken from the WindowManager system service of the
     * given context.
     */
    public int getDisplayWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        return display.getWidth();
    }


}
