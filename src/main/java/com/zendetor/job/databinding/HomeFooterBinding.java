package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/** View binding of home_footer.xml, the licence lines under the home list. */
public final class HomeFooterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivSecurityRecord;
    /**
     * This is the row that holds tvAppIcpNumber, so callers can hide the label and its text
     * together.
     */
    public final LinearLayout llAppIcpNumber;
    public final TextView tvAppIcpNumber;
    public final TextView tvBusinessLicense;
    public final TextView tvCopyright;
    public final TextView tvResourceLicense;
    public final TextView tvSecurityRecord;

    private HomeFooterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivSecurityRecord = rootView.findViewById(R.id.iv_security_record);
        llAppIcpNumber = rootView.findViewById(R.id.ll_app_icp_number);
        tvAppIcpNumber = rootView.findViewById(R.id.tv_app_icp_number);
        tvBusinessLicense = rootView.findViewById(R.id.tv_business_license);
        tvCopyright = rootView.findViewById(R.id.tv_copyright);
        tvResourceLicense = rootView.findViewById(R.id.tv_resource_license);
        tvSecurityRecord = rootView.findViewById(R.id.tv_security_record);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeFooterBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller adds the returned root where the footer
        // belongs, for example under the home list.
        return new HomeFooterBinding((LinearLayout) inflater.inflate(R.layout.home_footer, null, false));
    }
}
