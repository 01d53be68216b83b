/*
 * Lists the announcement titles as text-only entries stacked one under the other, with the notice
 * icon shown before them when one is given.
 */
package com.zendetor.job.ui.home.adapter;

import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.bean.HomeData;

/** The notice row: the icon, then the notice titles one under the other. */
public class HomeNoticeBinder extends SectionBinder<HomeData.Notice> {

    @Override
    protected void bind(BaseViewHolder holder, LinearLayout content, HomeData.Notice data) {
        // Vertical orientation makes addEntry give each title the full width; convert has just
        // hidden iv_icon, so it reappears only when data.icon is set.
        content.setOrientation(LinearLayout.VERTICAL);
        if (data.icon != null) {
            holder.setGone(R.id.iv_icon, false);
            Glide.with(getContext()).load(data.icon).into((android.widget.ImageView) holder.getView(R.id.iv_icon));
        }
        if (data.list == null) return;
        for (AnnouncementBean.Items notice : data.list) {
            addEntry(content, null, notice.getTitle());
        }
    }
}
