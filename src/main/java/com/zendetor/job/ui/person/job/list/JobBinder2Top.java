/*
 * Passes the white colour and true to JobImmediateBinder for style-2 urgent rows.
 */
package com.zendetor.job.ui.person.job.list;

import com.zendetor.job.R;
import com.zendetor.job.ui.home.adapter.JobImmediateBinder;

/** Urgent job rows of style 2. */
public class JobBinder2Top extends JobImmediateBinder {

    public JobBinder2Top() {
        super(R.color.color_FFFFFF, true);
    }
}
