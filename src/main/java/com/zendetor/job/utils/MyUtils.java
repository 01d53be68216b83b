/*
 * Wraps Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
 */
package com.zendetor.job.utils;

import android.graphics.Color;

public class MyUtils {

    /** Parses "#RRGGBB" or "#AARRGGBB". */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
