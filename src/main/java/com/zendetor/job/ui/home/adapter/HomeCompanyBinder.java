/*
 * Turns each VIP company into one entry of the row, with its logo as the image and the company
 * name as the text, in list order.
 */
package com.zendetor.job.ui.home.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.bean.CompaniesVipBean;
import com.zendetor.job.bean.HomeData;

/** The VIP companies row: each company's logo and name. */
public class HomeCompanyBinder extends SectionBinder<HomeData.CompaniesVip> {

    @Override
    protected void bind(BaseViewHolder holder, LinearLayout content, HomeData.CompaniesVip data) {
        // data.list is read without a null check, so it must be set.
        for (CompaniesVipBean.Items company : data.list) {
            addEntry(content, company.getLogo(), company.getCompanyname());
        }
    }
}
