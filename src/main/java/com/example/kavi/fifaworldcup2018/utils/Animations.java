/*
 * Lists the row animation styles. Declaration order matters, because CustomGroupAdapter picks a
 * style by its index in values().
 */
package com.example.kavi.fifaworldcup2018.utils;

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
