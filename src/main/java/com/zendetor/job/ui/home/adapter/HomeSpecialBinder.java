/*
 * Adds each special topic as an entry of its image and title; data.list is read without a check,
 * so it must not be null.
 */
package com.zendetor.job.ui.home.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.SpecialBean;

/** The specials row: each topic's image and title. */
public class HomeSpecialBinder extends SectionBinder<HomeData.Special> {

    @Override
    protected void bind(BaseViewHolder holder, LinearLayout content, HomeData.Special data) {
        for (SpecialBean.Items special : data.list) {
            addEntry(content, special.getImage(), special.getTitle());
        }
    }
}
