package com.example.kavi.fifaworldcup2018.services;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Row animations for the list adapters. A row moving down the list (position above prevPosition)
 * comes in from below, one moving up comes in from above.
 */
public class AnimationFactory {

    private static final long DURATION = 400;

    /** Slides the row in from the side of travel, growing slightly, like a dealt card. */
    public static void doCards(View view, int position, int prevPosition) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(0.9f, 1f, 0.9f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, direction(position, prevPosition), Animation.RELATIVE_TO_SELF, 0f));
        start(view, set);
    }

    /** Swings the row in around the right edge of the display. */
    public static void doCurl(View view, int position, int prevPosition, int displayWidth) {
        start(view, new RotateAnimation(30f * direction(position, prevPosition), 0f,
                Animation.ABSOLUTE, displayWidth, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    public static void doFade(View view) {
        start(view, new AlphaAnimation(0f, 1f));
    }

    /** Unfolds the row from its top edge, or from its bottom edge when moving up. */
    public static void doFlip(View view, int position, int prevPosition) {
        start(view, new ScaleAnimation(1f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, position >= prevPosition ? 0f : 1f));
    }

    /** Flies the row in from beyond the list in the direction of travel. */
    public static void doFly(View view, int position, int prevPosition) {
        fly(view, direction(position, prevPosition));
    }

    public static void doGrow(View view) {
        start(view, new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    /** Flies the row in from beyond the list against the direction of travel. */
    public static void doReverseFly(View view, int position, int prevPosition) {
        fly(view, -direction(position, prevPosition));
    }

    /** Spins the row a full turn about its centre while it grows, the turn following the travel. */
    public static void doTwirl(View view, int position, int prevPosition) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new RotateAnimation(360f * direction(position, prevPosition), 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        start(view, set);
    }

    /** Even rows come in from the left edge of the display, odd rows from the right. */
    public static void doZipper(View view, int position, int displayWidth) {
        start(view, new TranslateAnimation(position % 2 == 0 ? -displayWidth : displayWidth, 0f, 0f, 0f));
    }

    /** Rolls the row in from the right edge of the display, overshooting a little. */
    public static void doWave(View view, int displayWidth) {
        Animation animation = new TranslateAnimation(displayWidth, 0f, 0f, 0f);
        animation.setInterpolator(new OvershootInterpolator());
        start(view, animation);
    }

    private static float direction(int position, int prevPosition) {
        return position >= prevPosition ? 1f : -1f;
    }

    private static void fly(View view, float from) {
        start(view, new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, from, Animation.RELATIVE_TO_PARENT, 0f));
    }

    private static void start(View view, Animation animation) {
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }
}
