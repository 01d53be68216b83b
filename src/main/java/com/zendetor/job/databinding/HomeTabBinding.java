/*
 * Wraps an already inflated home_tab root and keeps its three child views as fields, each found
 * once by id, so callers need no further lookups.
 */
package com.zendetor.job.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.R;

/** View binding of home_tab.xml, the job type labels and category tabs. */
public final class HomeTabBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView ivTabAdd;
    public final LabelsView lvJobType;
    public final TabLayout tab;

    private HomeTabBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivTabAdd = rootView.findViewById(R.id.iv_tab_add);
        lvJobType = rootView.findViewById(R.id.lv_job_type);
        tab = rootView.findViewById(R.id.tab);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast means the given root must be a LinearLayout or bind throws ClassCastException; a
     * view missing from the layout leaves its field null.
     */
    public static HomeTabBinding bind(View rootView) {
        return new HomeTabBinding((LinearLayout) rootView);
    }
}
