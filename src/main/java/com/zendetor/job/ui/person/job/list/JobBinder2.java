package com.zendetor.job.ui.person.job.list;

import com.zendetor.job.R;

/** Job rows of style 2: white, with the refresh date. */
public class JobBinder2 extends JobBinder {

    public JobBinder2() {
        super(R.color.color_FFFFFF, true);
    }
}
