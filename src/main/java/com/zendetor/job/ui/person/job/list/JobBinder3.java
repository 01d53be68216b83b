package com.zendetor.job.ui.person.job.list;

import com.zendetor.job.R;

/** Job rows of style 3: grey, with the refresh date. */
public class JobBinder3 extends JobBinder {

    public JobBinder3() {
        super(R.color.color_F5F5F5, true);
    }
}
