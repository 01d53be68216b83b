/*
 * Fills the shared item_job layout from a job: each subclass maps its item to a JobBean.Items, and
 * the row takes the set background and shows the date and urgent mark as configured.
 */
package com.zendetor.job.ui.person.job.list;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.JobBean;

/** Base of the job rows: title, salary, company, the urgent mark, and the date in some styles. */
public abstract class JobRowBinder<T> extends QuickItemBinder<T> {
    /**
     * A colour resource id set as the row background, not a colour value.
     */
    private final int colorRes;
    private final boolean showDate;

    protected JobRowBinder(int colorRes, boolean showDate) {
        this.colorRes = colorRes;
        this.showDate = showDate;
    }

    /** The job that the row shows. */
    protected abstract JobBean.Items job(T data);

    @Override
    public int getLayoutId() {
        return R.layout.item_job;
    }

    @Override
    public void convert(BaseViewHolder holder, T data) {
        JobBean.Items job = job(data);
        holder.itemView.setBackgroundResource(colorRes);
        holder.setText(R.id.tv_job_name, job.getJobname())
                .setText(R.id.tv_wage, job.getWage())
                .setText(R.id.tv_company, job.getCompanyname())
                .setText(R.id.tv_date, job.getRefreshtime())
                .setGone(R.id.tv_date, !showDate)
                .setGone(R.id.tv_urgent, !job.isUrgent());
    }
}
