/*
 * Binds the search row directly rather than through SectionBinder, setting its background, the
 * search placeholder and the current site's name.
 */
package com.zendetor.job.ui.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.http.HttpUtils;

/** The search row: the current site, change, the search box and subscribe. */
public class HomeSearchBinder extends QuickItemBinder<HomeData.Search> {

    @Override
    public int getLayoutId() {
        return R.layout.item_home_search;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeData.Search data) {
        // Style 1 tints the row with the section's major colour; any other style value leaves it
        // white.
        holder.itemView.setBackgroundColor(data.style == 1 ? MyUtils.parseColor(data.major_color) : Color.WHITE);
        holder.setText(R.id.search, data.placeholder);
        // The site name arrives through the getSiteHost callback; the host it also passes is not
        // used here.
        HttpUtils.getSiteHost((siteName, host) -> holder.setText(R.id.csl_city, siteName));
    }
}
