package com.zendetor.job.ui.home.adapter;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.JobBottomBean;

/** The row after a job list: "more" (type 1), or the empty list's action (type 2). */
public class JobBottomBinder extends QuickItemBinder<JobBottomBean> {

    /** The job section's style; the bottom row looks the same in every style. */
    public JobBottomBinder(int style) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_job_bottom;
    }

    @Override
    public void convert(BaseViewHolder holder, JobBottomBean data) {
        holder.setText(R.id.tv_bottom, data.getType() == 1 ? getContext().getString(R.string.more)
                : getContext().getResources().getStringArray(R.array.job_bottom_empty)[data.getJob() - 1]);
    }
}
