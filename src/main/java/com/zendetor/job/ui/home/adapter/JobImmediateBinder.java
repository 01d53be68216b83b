package com.zendetor.job.ui.home.adapter;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.ui.person.job.list.JobBinder;

/** An urgent job row: the job as JobBinder shows it, marked urgent. */
public class JobImmediateBinder extends QuickItemBinder<ImmediateJobBean.Items> {
    private final int colorRes;
    private final boolean showDate;

    public JobImmediateBinder(int colorRes) {
        this(colorRes, false);
    }

    protected JobImmediateBinder(int colorRes, boolean showDate) {
        this.colorRes = colorRes;
        this.showDate = showDate;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_job;
    }

    @Override
    public void convert(BaseViewHolder holder, ImmediateJobBean.Items data) {
        JobBinder.bindJob(holder, data.getJobInfo(), colorRes, showDate);
        holder.setGone(R.id.tv_urgent, false);
    }
}
