/*
 * Passes the color_F5F5F5 resource and true to JobImmediateBinder for style-3 urgent rows.
 */
package com.zendetor.job.ui.person.job.list;

import com.zendetor.job.R;
import com.zendetor.job.ui.home.adapter.JobImmediateBinder;

/** Urgent job rows of style 3. */
public class JobBinder3Top extends JobImmediateBinder {

    public JobBinder3Top() {
        super(R.color.color_F5F5F5, true);
    }
}
