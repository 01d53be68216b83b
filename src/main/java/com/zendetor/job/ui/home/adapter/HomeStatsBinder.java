/*
 * Shows each counter as a text-only entry, in list order.
 */
package com.zendetor.job.ui.home.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.bean.HomeData;

/** The counters row: each number over its title. */
public class HomeStatsBinder extends SectionBinder<HomeData.Stats> {

    @Override
    protected void bind(BaseViewHolder holder, LinearLayout content, HomeData.Stats data) {
        for (HomeData.Stats.Item item : data.items) {
            // Number and title share one text split by a newline, so number 120 and title Jobs
            // show as 120 above Jobs.
            addEntry(content, null, item.number + "\n" + item.title);
        }
    }
}
