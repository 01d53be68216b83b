/*
 * Wraps an inflated ad_dialog layout and looks up three views by id: an image, a TextView and a
 * progress bar. Each field is null if the layout has no view with that id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/** View binding of ad_dialog.xml, the popup ad. */
public final class AdDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivAdDialog;
    /**
     * Despite the iv prefix, this field holds a TextView.
     */
    public final TextView ivAdClose;
    public final ProgressBar pbAdClose;

    private AdDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivAdDialog = rootView.findViewById(R.id.iv_ad_dialog);
        ivAdClose = rootView.findViewById(R.id.iv_ad_close);
        pbAdClose = rootView.findViewById(R.id.pb_ad_close);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is detached and the caller
        // must add it to a window or parent. The cast throws if the layout's root is not a
        // LinearLayout.
        return new AdDialogBinding((LinearLayout) inflater.inflate(R.layout.ad_dialog, null, false));
    }
}
