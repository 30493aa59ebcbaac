/*
 * Lists ten animation styles; reordering changes each constant's ordinal and values() index.
 */
package com.first.kavi.fifaworldcup2018.utils;

public enum Animations {
    CURL,

    TWIRL,

    ZIPPER,

    FADE,

    FLY,

    REVERSE_FLY,

    FLIP,

    CARDS,

    GROW,

    WAVE
}
