/*
 * Shows one entry per menu item, image over title; a null list leaves the row empty because
 * convert has already removed the old entries.
 */
package com.zendetor.job.ui.home.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.PageConfigData;

/** The menu row: its entries' images and titles. */
public class HomeMenuBinder extends SectionBinder<HomeData.Menu> {

    @Override
    protected void bind(BaseViewHolder holder, LinearLayout content, HomeData.Menu data) {
        if (data.list == null) return;
        for (PageConfigData.ContentBean.ListDataBean entry : data.list) {
            addEntry(content, entry.getImage(), entry.getTitle());
        }
    }
}
