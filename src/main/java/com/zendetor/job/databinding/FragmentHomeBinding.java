/*
 * Inflates fragment_home and looks up its views by id. The two included layouts, bottom_tips and
 * tab_rl, are wrapped by their own bindings' bind methods.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.BgRecyclerView;

/** View binding of fragment_home.xml. */
public final class FragmentHomeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout abr;
    public final HomeBottomTipsBinding bottomTips;
    public final BgRecyclerView rl;
    public final SwipeRefreshLayout srl;
    public final HomeTabBinding tabRl;

    private FragmentHomeBinding(FrameLayout rootView) {
        this.rootView = rootView;
        abr = rootView.findViewById(R.id.abr);
        // The included view is cast inside HomeBottomTipsBinding.bind, so a missing or differently
        // typed bottom_tips fails there.
        bottomTips = HomeBottomTipsBinding.bind(rootView.findViewById(R.id.bottom_tips));
        rl = rootView.findViewById(R.id.rl);
        srl = rootView.findViewById(R.id.srl);
        // HomeTabBinding.bind receives whatever view has the id tab_rl.
        tabRl = HomeTabBinding.bind(rootView.findViewById(R.id.tab_rl));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // The root must be a FrameLayout or the cast throws, and it is returned unattached.
        return new FragmentHomeBinding((FrameLayout) inflater.inflate(R.layout.fragment_home, null, false));
    }
}
