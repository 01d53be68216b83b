/*
 * Fills the banner row with one entry per ad, showing the ad's image and title, through a static
 * helper that the ad row also uses.
 */
package com.zendetor.job.ui.home.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.HomeData;

/** The banner row: the swipe position's ads side by side. */
public class HomeBannerBinder extends SectionBinder<HomeData.Banner> {

    @Override
    protected void bind(BaseViewHolder holder, LinearLayout content, HomeData.Banner data) {
        addAds(this, content, data.adData);
    }

    /**
     * When the ads or their item list are null it adds nothing, and the row stays empty because
     * convert has already cleared it.
     */
    static void addAds(SectionBinder<?> binder, LinearLayout content, BannerBean.Ads ads) {
        if (ads == null || ads.getItems() == null) return;
        for (BannerBean.Ads.Ad ad : ads.getItems()) {
            binder.addEntry(content, ad.getImage(), ad.getTitle());
        }
    }
}
