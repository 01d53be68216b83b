/*
 * Converts dp to pixels by screen density, rounding to nearest: 3 dp at density 1.5 is 4.5, giving
 * 5.
 */
package com.zendetor.job.utils;

import android.content.Context;

/** Converts between dp and pixels. */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
