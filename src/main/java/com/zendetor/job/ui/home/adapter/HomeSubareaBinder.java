/*
 * Lists the subarea names as text-only entries and always ends the row with an add entry restyled
 * as a white label on a button background. Tapping it posts a HomeSubareaAddBean on LiveEventBus
 * for whichever observer handles it.
 */
package com.zendetor.job.ui.home.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.bean.HomeSubareaBean;

/** The subareas row: the subarea names and an add button that asks for the subarea chooser. */
public class HomeSubareaBinder extends SectionBinder<HomeData.Subarea> {

    @Override
    protected void bind(BaseViewHolder holder, LinearLayout content, HomeData.Subarea data) {
        if (data.list != null) {
            for (HomeSubareaBean subarea : data.list) {
                addEntry(content, null, subarea.getName());
            }
        }
        // The add entry is appended even when the list is null, so an empty row still shows the
        // button.
        TextView add = addEntry(content, null, getContext().getString(R.string.subarea_add)).findViewById(R.id.tv_entry);
        add.setBackgroundResource(R.drawable.bg_button);
        add.setTextColor(Color.WHITE);
        add.setOnClickListener(v -> LiveEventBus.get(HomeSubareaAddBean.class).post(new HomeSubareaAddBean()));
    }
}
