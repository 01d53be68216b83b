/*
 * Binds a JobBean.Items row directly, with a given background colour and, through the public
 * constructor, no refresh date.
 */
package com.zendetor.job.ui.person.job.list;

import com.zendetor.job.bean.JobBean;

/** A job row in the default style. */
public class JobBinder extends JobRowBinder<JobBean.Items> {

    public JobBinder(int colorRes) {
        this(colorRes, false);
    }

    protected JobBinder(int colorRes, boolean showDate) {
        super(colorRes, showDate);
    }

    @Override
    protected JobBean.Items job(JobBean.Items data) {
        return data;
    }
}
