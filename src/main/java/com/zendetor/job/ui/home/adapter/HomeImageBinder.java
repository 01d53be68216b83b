/*
 * Adds one entry per configured item. When the section sets a corner radius, the image is loaded a
 * second time with rounded corners into the same view.
 */
package com.zendetor.job.ui.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.utils.DensityUtil;

/** The image row: its entries' images, with the configured corner radius, and titles. */
public class HomeImageBinder extends SectionBinder<HomeData.Image> {

    @Override
    protected void bind(BaseViewHolder holder, LinearLayout content, HomeData.Image data) {
        if (data.list == null) return;
        for (PageConfigData.ContentBean.ListDataBean entry : data.list) {
            ImageView image = addEntry(content, entry.getImage(), entry.getTitle()).findViewById(R.id.iv_entry);
            // A radius of 0 or less keeps the plain load made by addEntry; a positive radius,
            // given in dp, is turned into pixels, and the new Glide request takes the place of the
            // earlier one on that view.
            if (data.img_radius > 0) {
                Glide.with(getContext()).load(entry.getImage()).transform(new RoundedCorners(DensityUtil.dp2px(getContext(), data.img_radius))).into(image);
            }
        }
    }
}
