/*
 * Draws urgent jobs with the shared job row, handing JobRowBinder the job held inside each urgent
 * item.
 */
package com.zendetor.job.ui.home.adapter;

import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.person.job.list.JobRowBinder;

/** An urgent job row in the default style. */
public class JobImmediateBinder extends JobRowBinder<ImmediateJobBean.Items> {

    public JobImmediateBinder(int colorRes) {
        this(colorRes, false);
    }

    /**
     * Subclasses can turn the date on; the public constructor keeps it off.
     */
    protected JobImmediateBinder(int colorRes, boolean showDate) {
        super(colorRes, showDate);
    }

    @Override
    protected JobBean.Items job(ImmediateJobBean.Items data) {
        return data.getJobInfo();
    }
}
