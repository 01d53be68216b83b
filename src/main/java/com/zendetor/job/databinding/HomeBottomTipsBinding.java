/*
 * Wraps an existing LinearLayout, used as the root of an included layout, instead of inflating
 * one.
 */
package com.zendetor.job.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of home_bottom_tips.xml. */
public final class HomeBottomTipsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout csl;

    private HomeBottomTipsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // csl and rootView are the same view, because the included layout's root is itself the csl
        // view.
        csl = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeBottomTipsBinding bind(View rootView) {
        // Throws ClassCastException if the given view is not a LinearLayout.
        return new HomeBottomTipsBinding((LinearLayout) rootView);
    }
}
