package com.zendetor.job.ui.person.job.list;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.JobBean;

/** A job row: title, salary, company, and the urgent mark when the job is urgent. */
public class JobBinder extends QuickItemBinder<JobBean.Items> {
    private final int colorRes;
    private final boolean showDate;

    public JobBinder(int colorRes) {
        this(colorRes, false);
    }

    protected JobBinder(int colorRes, boolean showDate) {
        this.colorRes = colorRes;
        this.showDate = showDate;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_job;
    }

    @Override
    public void convert(BaseViewHolder holder, JobBean.Items data) {
        bindJob(holder, data, colorRes, showDate);
    }

    /** Fills an item_job row; the date line shows only when showDate. */
    public static void bindJob(BaseViewHolder holder, JobBean.Items job, int colorRes, boolean showDate) {
        holder.itemView.setBackgroundResource(colorRes);
        holder.setText(R.id.tv_job_name, job.getJobname())
                .setText(R.id.tv_wage, job.getWage())
                .setText(R.id.tv_company, job.getCompanyname())
                .setText(R.id.tv_date, job.getRefreshtime())
                .setGone(R.id.tv_date, !showDate)
                .setGone(R.id.tv_urgent, !job.isUrgent());
    }
}
