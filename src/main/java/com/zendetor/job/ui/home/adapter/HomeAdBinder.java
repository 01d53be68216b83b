package com.zendetor.job.ui.home.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.ui.MainViewModel;

/** The ad row: the ads of its position (24 or 25). */
public class HomeAdBinder extends SectionBinder<HomeData.Ad> {

    /** The home page hands in its view model; this plain row needs no request of its own. */
    public HomeAdBinder(MainViewModel viewModel) {
    }

    @Override
    protected void bind(BaseViewHolder holder, LinearLayout content, HomeData.Ad data) {
        HomeBannerBinder.addAds(this, content, data.adData);
    }
}
