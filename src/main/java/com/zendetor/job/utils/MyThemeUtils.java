package com.zendetor.job.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;

/** The app's main colour, and colour lists built from it. */
public class MyThemeUtils {
    public static String mMainColor = "#FF5A1F";
    /** The main colour as an ARGB int. */
    public static int mMainColorRes = Color.parseColor(mMainColor);

    /** A colour list that shows selected in one colour and anything else in another. */
    public static ColorStateList createColorStateSelectedList(int normal, int selected) {
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selected, normal});
    }
}
