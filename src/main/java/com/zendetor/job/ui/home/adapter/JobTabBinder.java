package com.zendetor.job.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.TabSelectBusBean;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

/**
 * The in-list tab row, on the same layout as the home page's floating bar: the job type labels,
 * with HomeFragment.mTabSelectPos selected and a tap posting TabSelectBusBean; the category tabs
 * when the row has them; and the add button (iv_tab_add), which the home page handles.
 */
public class JobTabBinder extends QuickItemBinder<HomeData.JobTab> {
    /** Style and mode do not change this plain row. */
    public JobTabBinder(int style, boolean isJobType) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_tab;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeData.JobTab data) {
        LabelsView labels = holder.getView(R.id.lv_job_type);
        String color = TextUtils.isEmpty(data.major_color) ? MyThemeUtils.mMainColor : data.major_color;
        labels.setLabelTextColor(MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyUtils.parseColor(color)));
        labels.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        labels.setOnLabelSelectChangeListener(null);
        labels.setLabels(data.tagList, (label, position, tab) -> tab.title);
        labels.setSelects(HomeFragment.mTabSelectPos);
        labels.setOnLabelSelectChangeListener((label, tab, isSelect, position) -> {
            if (isSelect) {
                LiveEventBus.get(TabSelectBusBean.class).post(new TabSelectBusBean(position, ((HomeData.JobTab.TabBean) tab).type));
            }
        });
        TabLayout tabs = holder.getView(R.id.tab);
        tabs.removeAllTabs();
        if (data.infoCateforyArrObj != null) {
            for (ResumeBean.InfoCateforyArrObj category : data.infoCateforyArrObj) {
                tabs.addTab(tabs.newTab().setText(category.getName()));
            }
        }
        tabs.setVisibility(tabs.getTabCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
