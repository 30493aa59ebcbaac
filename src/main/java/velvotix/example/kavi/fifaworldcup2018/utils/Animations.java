/*
 * Names the row animation styles. CustomGroupAdapter picks its default by ordinal, so reordering
 * the constants changes that default.
 */
package velvotix.example.kavi.fifaworldcup2018.utils;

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
