/*
 * Builds the configurable home screen as a single RecyclerView backed by a BinderAdapter, with one
 * row type per page section. loadData starts a chain of requests: site config, then the
 * dictionary, then a JSON page layout. The layout's sections are queued in mLoadContentList and
 * built one at a time. A section is either added at once or when its MainViewModel LiveData reply
 * arrives, and each handler calls setCustomPage again, so rows appear in layout order and the
 * footer is added once the queue empties. A job section pages four typed job lists, each with its
 * own page index, page size, in-flight flag, finished flag and start position. In job mode the
 * lists load one after another under a tab bar that follows scrolling; in feed mode only the
 * chosen list loads, and more pages load when the bottom is reached. Login, location and account
 * checks gate the nearby, interest and subscription actions, and activity results and LiveEventBus
 * events trigger refreshes or tab changes.
 */
package com.zendetor.job.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.CompaniesVipBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.bean.StatisticsBean;
import com.zendetor.job.bean.SwitchBean;
import com.zendetor.job.bean.TabSelectBusBean;
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.databinding.AdDialogBinding;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.databinding.HomeFooterBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;
import com.zendetor.job.ui.home.adapter.HomeAdBinder;
import com.zendetor.job.ui.home.adapter.HomeBannerBinder;
import com.zendetor.job.ui.home.adapter.HomeCompanyBinder;
import com.zendetor.job.ui.home.adapter.HomeImageBinder;
import com.zendetor.job.ui.home.adapter.HomeMenuBinder;
import com.zendetor.job.ui.home.adapter.HomeNoticeBinder;
import com.zendetor.job.ui.home.adapter.HomeSearchBinder;
import com.zendetor.job.ui.home.adapter.HomeSpecialBinder;
import com.zendetor.job.ui.home.adapter.HomeStatsBinder;
import com.zendetor.job.ui.home.adapter.HomeSubareaBinder;
import com.zendetor.job.ui.home.adapter.ImmediateJobListActivity;
import com.zendetor.job.ui.home.adapter.JobBottomBinder;
import com.zendetor.job.ui.home.adapter.JobImmediateBinder;
import com.zendetor.job.ui.home.adapter.JobTabBinder;
import com.zendetor.job.ui.home.search.SearchActivity;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.job.list.JobBinder;
import com.zendetor.job.ui.person.job.list.JobBinder2;
import com.zendetor.job.ui.person.job.list.JobBinder2Top;
import com.zendetor.job.ui.person.job.list.JobBinder3;
import com.zendetor.job.ui.person.job.list.JobBinder3Top;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.http.HttpUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

public class HomeFragment extends BaseFragment<MainViewModel, FragmentHomeBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "HomeFragment";
    /**
     * Countdown timer and task for the pop-up ad. showAdDialog cancels any earlier pair before it
     * creates a new one, and onDestroy cancels the timer.
     */
    private Timer mAdTimer;
    private TimerTask mAdTimerTask;
    /**
     * True only while the list is idle; the scroll-state listener in setListener keeps it updated.
     * TabLayout selections and job-label selections scroll the list only when it is set.
     */
    private boolean canClick;
    /**
     * Request codes for activities started from here, matched in onActivityResult. Most branches
     * there act only on RESULT_OK; REQUEST_LOC_SETTING is handled whatever the result, and
     * REQUEST_JOB has no branch.
     */
    public static final int REQUEST_SUBAREA = 1;
    public static final int REQUEST_LOGIN_POSITION = 2;
    public static final int REQUEST_ACCOUNT = 3;
    public static final int REQUEST_JOB = 4;
    public static final int REQUEST_LOC_SETTING = 5;
    public static final int REQUEST_LOGIN_SUBSCRIBE = 6;
    public static final int REQUEST_JOB_INTENT = 7;
    public static final int REQUEST_LOGIN_JOB_INTENT = 8;
    /**
     * loadData clears this flag so that the first job-label selection in job mode only sets it
     * again and doesn't scroll. A TabSelectBusBean event sets it directly, so later selections
     * scroll to their list.
     */
    private boolean canTabOuterScrollToTop;
    /**
     * Counts onScrolled callbacks of the paging listener. Bottom-of-list paging only starts after
     * more than 19 of them, so a short first page that already shows its last row doesn't load
     * more at once.
     */
    int scrollCount = 0;
    /**
     * Kept so that setListLayout can detach the previous paging listener before it attaches a new
     * one; otherwise every refresh would stack another listener on binding.rl.
     */
    private RecyclerView.OnScrollListener mPageScrollListener;
    /**
     * Scroll distance in pixels since the list last showed its first row fully, used directly as
     * the app bar background alpha (0 to 255).
     */
    int distanceY = 0;

    @Override
    protected FragmentHomeBinding getViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // setListener later registers this fragment as the refresh listener on this view, so
        // onRefresh runs on a pull-down.
        mSwipeRefreshLayout=binding.srl;

        // The adapter must exist before any observer below can append rows, so it is created
        // first.
        setListLayout();
        binding.tabRl.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);

        // Location results arrive on the bus from the activity's locating code (startLoc). A
        // normal fix of type 0 either triggers a full onRefresh, when an earlier call set the
        // refresh flag, or fetches the next nearby page for the new coordinates.
        LiveEventBus.get(LatLngBean.class).observe(this, latLngBean -> {
            mLatLngBean = latLngBean;
            if (latLngBean.isNormal()) {
                if (mLatLngBean.getType() == 0) {
                    // refresh is set by loadNearByJob and by the location-settings result, so a
                    // fix obtained after the user enables location rebuilds the whole page once,
                    // and the flag is cleared so later fixes only page.
                    if (refresh) {
                        onRefresh();
                        refresh = false;
                    } else {
                        if(mConfigBean.isMap_switch()){
                            // Requests the nearby page at nearByJobIndex; a page size of 0 or less
                            // falls back to 10, so nearbyCount 0 requests 10 rows. Nothing is
                            // requested while the map switch is off.
                            mViewModel.getNearByJob(nearByJobIndex,nearbyCount>0?nearbyCount:10,mLatLngBean.getLat(), mLatLngBean.getLng(), null);
                        }

                    }
                }
            } else {
                // An unusable location still completes the nearby list: an empty JobBean goes
                // through the nearby observer, which marks the list finished and, on its first
                // page, adds an empty-state bottom row or moves on to the next section.
                mViewModel.getJobLiveData().postValue(Resource.success(new JobBean()));
                LogUtils.e("请检查高德地图的Key是否正确");
            }
        });

        // Changing the site (see the city picker in setAdapterListener) posts this event, which
        // rebuilds the whole page.
        LiveEventBus.get(SiteChangeEvent.class).observe(this, siteChangeEvent -> onRefresh());

        // Stores the fetched site host for share links. The toast appears only when no host is
        // stored and none came back; an empty fetch with a stored host keeps the stored one.
        HttpUtils.getSiteHost((siteName, host) -> {
            if (TextUtils.isEmpty(SystemConst.getSiteUrl()) && TextUtils.isEmpty(host)) {
                ToastUtils.showShort("获取域名配置失败，分享链接可能失效");
                return;
            }
            if (!TextUtils.isEmpty(host)) SystemConst.setSiteUrl(host);
            LogUtils.d("Host: " + host);
        });
        initCallback();
        // getSwitch is requested at the end of the page-config handler. So these values reach
        // mConfigBean only after that handler has already read isMap_switch from the plain config.
        mViewModel.getSwitchLiveData().observe(this, switchBeanResource -> switchBeanResource.handler(new OnCallback<SwitchBean>() {
            @Override
            public void onSuccess(SwitchBean data) {
                mConfigBean.setLogin(data.isLogin());
                mConfigBean.setMap_switch(data.isMap_switch());
            }
        }));

        // Reply to the entry section with style -1: the platform's own icons become a Menu row
        // built from the head of the queue, and the chain then moves on to the next section.
        mViewModel.getIconLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<PageConfigData.ContentBean.ListDataBean>>() {
            @Override
            public void onSuccess(List<PageConfigData.ContentBean.ListDataBean> data) {
                HomeData.Menu menu = new HomeData.Menu();
                setBaseData(menu);
                menu.list = data;
                mJobAdapter.addData(menu);
                setCustomPage();
            }
        }));

        // A saved resume change (sent from the job-intent result) triggers a fresh resume fetch,
        // whose observer below refreshes the category tabs.
        mViewModel.getChangeResumeLiveData().observe(this, booleanResource -> booleanResource.handler(new OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                mViewModel.getResume();
            }
        }));

        // Stores the resume and clears isUpdateTabJob, so onResume fetches it again next time.
        // Each JobTab row is refreshed; its categories and the TabLayout are rebuilt only when the
        // custom home is open.
        mViewModel.getResumeLiveData().observe(this, resumeBeanResource -> resumeBeanResource.handler(new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                mResumeBean = data;
                isUpdateTabJob = false;
                for (int i = 0; i < mJobAdapter.getData().size(); i++) {
                    if (mJobAdapter.getData().get(i) instanceof HomeData.JobTab) {
                        HomeData.JobTab jobTab = (HomeData.JobTab) mJobAdapter.getData().get(i);
                        if (mHomePageData != null && mHomePageData.getIs_open()) {
                            jobTab.infoCateforyArrObj = data.getInfoCateforyArrObj();
                            setTabJobCatefory(jobTab);
                        }
                        mJobAdapter.notifyItemChanged(i);
                    }
                }
            }
        }));
    }

    /**
     * Recreates the adapter and resets the job-binder flags, so each refresh starts with only the
     * fixed section binders. setJobList adds the job binders again, with the style of the new
     * layout.
     */
    private void setListLayout() {
        mJobAdapter = null;
        isAddItemJobBean=false;
        isAddImmediateJobBeanItems=false;

        mJobAdapter = new BinderAdapter();
        mJobAdapter.addItemBinder(HomeData.Search.class, new HomeSearchBinder());
        mJobAdapter.addItemBinder(HomeData.Banner.class, new HomeBannerBinder());
        mJobAdapter.addItemBinder(HomeData.Menu.class, new HomeMenuBinder());
        mJobAdapter.addItemBinder(HomeData.Stats.class, new HomeStatsBinder());
        mJobAdapter.addItemBinder(HomeData.Notice.class, new HomeNoticeBinder());
        // The ad binder gets the ViewModel, unlike the other binders here.
        mJobAdapter.addItemBinder(HomeData.Ad.class, new HomeAdBinder(mViewModel));
        mJobAdapter.addItemBinder(HomeData.Image.class, new HomeImageBinder());
        mJobAdapter.addItemBinder(HomeData.CompaniesVip.class, new HomeCompanyBinder());
        mJobAdapter.addItemBinder(HomeData.Special.class, new HomeSpecialBinder());
        mJobAdapter.addItemBinder(HomeData.Subarea.class, new HomeSubareaBinder());
        // Lets the footer added by setFooter show even while the adapter's data list is empty.
        mJobAdapter.setFooterWithEmptyEnable(true);

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mJobAdapter);
        // Removing null before the first add is harmless; on later refreshes it detaches the
        // listener from the previous call.
        binding.rl.removeOnScrollListener(mPageScrollListener);
        binding.rl.addOnScrollListener(mPageScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // In job mode every list loads in full one after another, so this listener neither
                // fades the app bar nor pages; it does both only in feed mode.
                if (isJobType) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Back at the top the app bar becomes fully transparent and the accumulated
                    // distance restarts from 0.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        LogUtils.d("滑动到顶部");
                        binding.abr.getBackground().mutate().setAlpha(0);
                        distanceY = 0;
                    } else {
                    // Example: scrolling 40 px and then 100 px gives distanceY 140 and alpha 140.
                    // Beyond 255 the alpha stays 255, and a negative total, from scrolling back
                    // up, also shows 255.
                    distanceY += dy;
                    if (distanceY <= 255 && distanceY >= 0) {
                        binding.abr.getBackground().mutate().setAlpha(distanceY);
                    } else {
                        binding.abr.getBackground().mutate().setAlpha(255);
                    }
                    }

                    // Paging starts only when the last adapter row, header, data or footer, is
                    // fully visible.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        if(scrollCount > 19) {
                            LogUtils.d("滑动到底部");
                            if (mJobAdapter.getData().size() < 2) {
                                return;
                            }
                            // Reads the data row before the last one and uses its item type to
                            // decide which list to extend. Fewer than two data rows means there is
                            // nothing to page.
                            Object o = mJobAdapter.getData().get(mJobAdapter.getData().size() - 2);
                            LogUtils.v("滑动到底部 :  o : " + o.getClass());

                            if (o instanceof JobBean.Items) {
                                LogUtils.d("-----------itemType-----------" + ((JobBean.Items) o).getItemType());
                                // Each case stops if its list is finished (last page shorter than
                                // the page size) or if a request is still in flight. Otherwise it
                                // marks the request in flight and asks for the page at the list's
                                // current index.
                                switch (((JobBean.Items) o).getItemType()) {
                                    case "latest":
                                        LogUtils.d("--最新列表加载的数据源 539---------最新-----------");
                                        if(isLatestJobLoadFinish){
                                            return;
                                        }
                                        if(!isLatestJobCurrentIndexLoadFinish) return;
                                        LogUtils.d("--最新列表加载的数据源 547---------最新-----------");
                                        isLatestJobCurrentIndexLoadFinish = false;
                                        mViewModel.getLatestJob(latestJobIndex,latestCount>0?latestCount:10);
                                        break;
                                    case "urgent":
                                        LogUtils.d("-----------急聘-----------");
                                        if(isUrgentLoadFinish){
                                            return;
                                        }
                                        if(!isUrgentJobCurrentIndexLoadFinish) return;
                                        isUrgentJobCurrentIndexLoadFinish = false;
                                        mViewModel.getImmediateJob(urgentJobIndex, urgentCount>0?urgentCount:10);
                                        break;
                                    case "nearby":
                                        LogUtils.d("-----------附近-----------");
                                        if(isNearbyLoadFinish){
                                            return;
                                        }
                                        if(!isNearbyJobCurrentIndexLoadFinish) return;
                                        isNearbyJobCurrentIndexLoadFinish = false;
                                        // false means: start locating only if permission is
                                        // already granted; otherwise post an empty location, which
                                        // ends the nearby list.
                                        loadNearByJob(false);
                                        break;
                                    case "interested":
                                        LogUtils.d("-----------我关注-----------");
                                        if(isInterestLoadFinish){
                                            return;
                                        }
                                        if(!isInterestJobCurrentIndexLoadFinish) return;
                                        isInterestJobCurrentIndexLoadFinish = false;
                                        loadInterestJob();
                                        break;
                                }
                            }
                        }
                    }
                    scrollCount++;
                }
            }
        });

        setAdapterListener();

    }

    private void initCallback() {
        // Step one of the load chain started by loadData: the config reply is kept (footer texts,
        // map switch, login flag) and the dictionary is requested next.
        mViewModel.getConfigLiveData().observe(this, configBeanResource -> configBeanResource.handler(new OnCallback<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean data) {
                mConfigBean = data;
                mViewModel.getDict();
            }
        }));

        mViewModel.getDictBeanLiveData().observe(this, dictBeanResource -> dictBeanResource.handler(new OnCallback<DictBean>() {
            @Override
            public void onSuccess(DictBean data) {
                mDictBean = data;
                // Scans the site list from the end back to the start, so the lowest index whose id
                // equals the current site id becomes mCityIndex. With no match it stays 0, and the
                // picker opens on the first site.
                if (mDictBean.getSITE_LIST().size() > 0) {
                    int index = 0;
                    for (int i = mDictBean.getSITE_LIST().size() - 1; i >= 0; i--) {
                        DictBean.SITELIST site_list = mDictBean.getSITE_LIST().get(i);
                        if (HttpUtils.getSiteId() == site_list.getId()) {
                            index = i;
                        }
                    }
                    mCityIndex = index;
                }
                // Step three: the page layout for the current site, user and company.
                mViewModel.getHomePageConfigData(HttpUtils.getSiteId(), SystemConst.getUserId(), SystemConst.getCompanyId());
            }
        }));

        mViewModel.getHomePageConfigDataLiveData().observe(this,pageConfigDataResource -> pageConfigDataResource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Gson gson = GsonFactory.getSingletonGson();
                LogUtils.v("获取主页自定义配置 data : "+data);
                // The layout arrives as a JSON string and is parsed with the shared Gson instance.
                mHomePageData =gson.fromJson(data, PageConfigData.class);
                mIsOpenCustomHome=mHomePageData!=null&&mHomePageData.getIs_open()&&mHomePageData.getContent().size()>0;
                // The queue and the adapter rows are cleared before the rebuild, so stale sections
                // from a previous load can't be built into the new page.
                mLoadContentList.clear();
                mJobAdapter.setList(new ArrayList<>());
                if (mHomePageData != null) setRecyclerViewBgImage();
                // Only an open layout with at least one section is built. Otherwise the adapter
                // stays empty, no section chain starts, and this method doesn't call
                // cancelLoading.
                if (mHomePageData != null && mHomePageData.getIs_open()&&mHomePageData.getContent().size()>0) {
                    for(int i=0;i<mHomePageData.getContent().size();i++){
                        if(mHomePageData.getContent().get(i).getList()!=null&&mHomePageData.getContent().get(i).getList().size()>0) {

                            // A visible job section switches to job mode and takes each visible
                            // list's row count as that list's page size. A nearby list is hidden
                            // when the map switch is off, but its count is still read.
                            if (mHomePageData.getContent().get(i).getType().equals("job")) {
                                if (mHomePageData.getContent().get(i).isIs_show()) {
                                    isJobType = true;
                                    for (int j = 0; j < mHomePageData.getContent().get(i).getList().size(); j++) {
                                        if (mHomePageData.getContent().get(i).getList().get(j).getType().equals("urgent")&&mHomePageData.getContent().get(i).getList().get(j).getIs_show()) {
                                            urgentCount=mHomePageData.getContent().get(i).getList().get(j).getCount();
                                        } else if (mHomePageData.getContent().get(i).getList().get(j).getType().equals("latest")&&mHomePageData.getContent().get(i).getList().get(j).getIs_show()) {
                                            latestCount=mHomePageData.getContent().get(i).getList().get(j).getCount();
                                        } else if (mHomePageData.getContent().get(i).getList().get(j).getType().equals("nearby")&&mHomePageData.getContent().get(i).getList().get(j).getIs_show()) {
                                            if(!mConfigBean.isMap_switch()){
                                                mHomePageData.getContent().get(i).getList().get(j).setIs_show(false);
                                            }
                                            nearbyCount=mHomePageData.getContent().get(i).getList().get(j).getCount();
                                        } else if (mHomePageData.getContent().get(i).getList().get(j).getType().equals("interested")&&mHomePageData.getContent().get(i).getList().get(j).getIs_show()) {
                                            interestedCount=mHomePageData.getContent().get(i).getList().get(j).getCount();
                                        }
                                    }
                                }
                            }else if (mHomePageData.getContent().get(i).getType().equals("jobFeed")) {
                                if (mHomePageData.getContent().get(i).isIs_show()) {
                                    isJobType = false;
                                    for (int j = 0; j < mHomePageData.getContent().get(i).getList().size(); j++) {
                                        if (mHomePageData.getContent().get(i).getList().get(j).getType().equals("nearby")&&mHomePageData.getContent().get(i).getList().get(j).getIs_show()) {
                                            if(!mConfigBean.isMap_switch()){
                                                mHomePageData.getContent().get(i).getList().get(j).setIs_show(false);
                                            }
                                            nearbyCount=mHomePageData.getContent().get(i).getList().get(j).getCount();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // setCustomPage drops the queue head on entry, so this empty placeholder is
                    // what the first call drops. Example: sections [search, swipe, job] queue as
                    // [placeholder, search, swipe, job]; the first call leaves search at the head
                    // and builds it.
                    mLoadContentList.add( new PageConfigData.ContentBean());
                    mLoadContentList.addAll( mHomePageData.getContent());
                    setCustomPage();
                    cancelLoading();
                }
                // The switch values are requested whether or not the layout was open.
                mViewModel.getSwitch();
            }
        }));

        mViewModel.getBannerLiveData().observe(this, bannerBeanResource -> bannerBeanResource.handler(new OnCallback<BannerBean>() {
            @Override
            public void onSuccess(BannerBean data) {
                // An empty queue means a reply arrived with no section to attach it to.
                // checkLoadContentList then restarts the whole load and this reply is dropped.
                if(!checkLoadContentList()){
                    return;
                }
                int style=0;
                PageConfigData.ContentBean contentBean=mLoadContentList.get(0);
                // A swipe section always shows entry 23 of the reply's info as a Banner row,
                // matching the key 23 that setCustomPage requested for it.
                if (contentBean.getType().equals("swipe")) {
                    HomeData.Banner banner = new HomeData.Banner();
                    setBaseData(banner);
                    banner.adData = data.getData().getInfo().get(23);
                    mJobAdapter.addData(banner);
                    setCustomPage();
                    return;
                }
                // Chooses the info entry the same way setCustomPage chose the request key. Style 9
                // reads 25; in job mode any other style reads 24; in feed mode style 24 or 25
                // reads itself; any other feed style reads 0.
                if (contentBean.getStyle() == 9) {
                    style=25;
                } else {
                    if (isJobType) {
                        style=24;
                    } else {
                        if (contentBean.getStyle() == 24) {
                            style=24;
                        } else if (contentBean.getStyle() == 25) {
                            style=25;
                        }
                    }
                }
                HomeData.Ad ad = new HomeData.Ad();
                setBaseData(ad);
                ad.adData=data.getData().getInfo().get(style);
                mJobAdapter.addData(ad);
                setCustomPage();

            }
        }));

        mViewModel.getStatisticsLiveData().observe(this, statisticsBeanResource -> statisticsBeanResource.handler(new OnCallback<StatisticsBean>() {
            @Override
            public void onSuccess(StatisticsBean data) {
                if(!checkLoadContentList()){
                    return;
                }
                // Builds a three-tile stats row: today's recruitment count, then the job and
                // company counts.
                HomeData.Stats stats = new HomeData.Stats();
                HomeData.Stats.Item item1 = new HomeData.Stats.Item();
                HomeData.Stats.Item item2 = new HomeData.Stats.Item();
                HomeData.Stats.Item item3 = new HomeData.Stats.Item();

                item1.number = data.getRecruitment_num();
                item1.title = "今日招聘";

                item2.number = data.getJob_jc_num();
                item2.title = "看搜过的职位";

                item3.number = data.getCompany_jc_num();
                item3.title = "看搜过的公司";

                setBaseData(stats);
                stats.items.add(item1);
                stats.items.add(item2);
                stats.items.add(item3);
                mJobAdapter.addData(stats);
                setCustomPage();
            }
        }));

        mViewModel.getAnnouncementLiveData().observe(this, announcementBeanResource -> announcementBeanResource.handler(new OnCallback<AnnouncementBean>() {
            @Override
            public void onSuccess(AnnouncementBean data) {
                if(!checkLoadContentList()){
                    return;
                }
                HomeData.Notice notice = new HomeData.Notice();
                // The notice icon comes from the layout section at the head of the queue, and the
                // list from the announcement reply.
                PageConfigData.ContentBean contentBean=mLoadContentList.get(0);
                setBaseData(notice);
                notice.icon=contentBean.getIcon();
                notice.list = data.getItems();
                mJobAdapter.addData(notice);
                setCustomPage();
            }
        }));


        mViewModel.getSpecialLiveData().observe(this, specialBeanResource -> specialBeanResource.handler(new OnCallback<SpecialBean>() {
            @Override
            public void onSuccess(SpecialBean data) {
                // An empty topic list adds no row, but setCustomPage still runs so the chain
                // continues; the company handler below follows the same rule.
                if (data.getItems().size() > 0) {
                    if(!checkLoadContentList()){
                        return;
                    }
                    HomeData.Special special = new HomeData.Special();
                    setBaseData(special);
                    special.list = data.getItems();
                    mJobAdapter.addData(special);
                }
                setCustomPage();
            }
        }));

        mViewModel.getCompaniesVipLiveData().observe(this, companiesVipBeanResource -> companiesVipBeanResource.handler(new OnCallback<CompaniesVipBean>() {
            @Override
            public void onSuccess(CompaniesVipBean data) {
                if (data.getItems().size() > 0) {
                    if(!checkLoadContentList()){
                        return;
                    }
                    HomeData.CompaniesVip companiesVip = new HomeData.CompaniesVip();
                    setBaseData(companiesVip);
                    companiesVip.list = data.getItems();
                    mJobAdapter.addData(companiesVip);
                }
                setCustomPage();
            }
        }));

        mViewModel.getHomeSubareaLiveData().observe(this, listResourceHome -> listResourceHome.handler(new OnCallback<List<HomeSubareaBean>>() {
            @Override
            public void onSuccess(List<HomeSubareaBean> homeSubareaBeans) {
                if(!checkLoadContentList()){
                    return;
                }
                HomeData.Subarea subarea = new HomeData.Subarea();
                setBaseData(subarea);
                subarea.list = homeSubareaBeans;
                mJobAdapter.addData(subarea);
                setCustomPage();
            }
        }));

        // Urgent jobs reply. Like the latest, nearby and interested handlers below, it clears the
        // in-flight flag and then judges the first page from the index before it is incremented.
        mViewModel.getImmediateJobLiveData().observe(this, immediateJobBeanResource -> immediateJobBeanResource.handler(new OnCallback<ImmediateJobBean>() {
            @Override
            public void onSuccess(ImmediateJobBean data) {
                isUrgentJobCurrentIndexLoadFinish = true;
                boolean isFirstPage = urgentJobIndex == 1;
                List<ImmediateJobBean.Items> items = data.getExpedited();
                if (items != null && items.size() > 0) {
                    for (ImmediateJobBean.Items item : items) {
                        // Urgent rows keep their type tag on the nested job info, not on the row
                        // itself; the tab-sync scroll listener reads it from there.
                        item.getJobInfo().setItemType("urgent");
                    }
                    if (isFirstPage) {
                        // The adapter size before appending is the index of the list's first row;
                        // scrollToTabList jumps there. It is recorded only for a non-empty first
                        // page, so an empty list keeps its previous position or -1.
                        mImmediatePos = mJobAdapter.getData().size();
                    }
                    urgentJobItems.addAll(items);
                    mJobAdapter.addData(items);
                    urgentJobIndex++;
                }
                // A page shorter than the page size ends the list. Example: urgentCount 0 means
                // pages of 10; a reply of 7 rows, or none, sets isUrgentLoadFinish, and the bottom
                // listener stops asking.
                if (items == null || items.size() < (urgentCount > 0 ? urgentCount : 10)) {
                    isUrgentLoadFinish = true;
                }
                // only the first page continues building the page
                if (isFirstPage) {
                    if (isJobType) {
                        mJobAdapter.addData(new JobBottomBean(1, items == null || items.isEmpty() ? 2 : 1));
                        loadJobData();
                    } else {
                        setCustomPage();
                    }
                }
            }
        }));

        mViewModel.getLatestJobLiveData().observe(this, latestJobBeanResource -> latestJobBeanResource.handler(new OnCallback<JobBean>() {
            @Override
            public void onSuccess(JobBean data) {
                isLatestJobCurrentIndexLoadFinish = true;
                boolean isFirstPage = latestJobIndex == 1;
                List<JobBean.Items> items = data.getItems();
                if (items != null && items.size() > 0) {
                    for (JobBean.Items item : items) {
                        item.setItemType("latest");
                    }
                    if (isFirstPage) {
                        mLatestPos = mJobAdapter.getData().size();
                    }
                    latestJobItems.addAll(items);
                    mJobAdapter.addData(items);
                    latestJobIndex++;
                }
                if (items == null || items.size() < (latestCount > 0 ? latestCount : 10)) {
                    isLatestJobLoadFinish = true;
                }
                if (isFirstPage) {
                    if (isJobType) {
                        // Bottom row for list 2 (latest), built with the same empty/non-empty rule
                        // as the urgent list.
                        mJobAdapter.addData(new JobBottomBean(2, items == null || items.isEmpty() ? 2 : 1));
                        loadJobData();
                    } else {
                        setCustomPage();
                    }
                }
            }
        }));

        mViewModel.getJobLiveData().observe(this, jobBeanResource -> jobBeanResource.handler(new OnCallback<JobBean>() {
            @Override
            public void onSuccess(JobBean data) {
                // Nearby reply: also reached through the empty JobBean posted when no usable
                // location exists, which finishes the list at once.
                isNearbyJobCurrentIndexLoadFinish = true;
                boolean isFirstPage = nearByJobIndex == 1;
                List<JobBean.Items> items = data.getItems();
                if (items != null && items.size() > 0) {
                    for (JobBean.Items item : items) {
                        item.setItemType("nearby");
                    }
                    if (isFirstPage) {
                        mNearByPos = mJobAdapter.getData().size();
                    }
                    nearByJobItems.addAll(items);
                    mJobAdapter.addData(items);
                    nearByJobIndex++;
                }
                if (items == null || items.size() < (nearbyCount > 0 ? nearbyCount : 10)) {
                    isNearbyLoadFinish = true;
                }
                if (isFirstPage) {
                    if (isJobType) {
                        // Bottom row for list 3 (nearby); tapping its empty state retries
                        // locating.
                        mJobAdapter.addData(new JobBottomBean(3, items == null || items.isEmpty() ? 2 : 1));
                        loadJobData();
                    } else {
                        setCustomPage();
                    }
                }
            }
        }));

        // The logged-in interest path: the user's saved subareas are joined into a comma list.
        // Example: ids 3, 7 and 12 give "3,7,12"; a null or empty list gives "" and the request
        // still runs.
        mViewModel.getCustomSubareaLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<HomeSubareaBean>>() {

                    @Override
                    public void onSuccess(List<HomeSubareaBean> data) {
                        StringBuilder subareaBuilder = new StringBuilder();
                        if (data != null) {
                            for (HomeSubareaBean homeSubareaBean : data) {
                                subareaBuilder.append(homeSubareaBean.getId()).append(",");
                            }
                        }
                        if (subareaBuilder.length() > 0) {
                            subareaBuilder.deleteCharAt(subareaBuilder.length() - 1);
                        }
                        // Requests the interest page at interestJobIndex; a count of 0 or less
                        // means 10 rows.
                        mViewModel.getInterestJob(interestJobIndex, interestedCount<=0?10:interestedCount, subareaBuilder.toString(), "");
                    }
                }));

        mViewModel.getInterestJobLiveData().observe(this, interestJobBeanResource -> interestJobBeanResource.handler(new OnCallback<JobBean>() {
            @Override
            public void onSuccess(JobBean data) {
                // Interest rows are not kept in a separate item list the way the other three are,
                // so label switching in feed mode doesn't remove them.
                isInterestJobCurrentIndexLoadFinish = true;
                boolean isFirstPage = interestJobIndex == 1;
                List<JobBean.Items> items = data.getItems();
                if (items != null && items.size() > 0) {
                    for (JobBean.Items item : items) {
                        item.setItemType("interested");
                    }
                    if (isFirstPage) {
                        mInterestPos = mJobAdapter.getData().size();
                    }
                    mJobAdapter.addData(items);
                    interestJobIndex++;
                }
                if (items == null || items.size() < (interestedCount > 0 ? interestedCount : 10)) {
                    isInterestLoadFinish = true;
                }
                if (isFirstPage) {
                if (isJobType) {
                    mJobAdapter.addData(new JobBottomBean(4, items == null || items.isEmpty() ? 2 : 1));
                    loadJobData();
                } else {
                    setCustomPage();
                }
                }
            }
        }));
    }
    /**
     * Walks the layout sections from the last one down to index 1, stopping at the first jobFeed
     * section found from the end. When the queue already holds sections, it appends each visible
     * section whose uuid isn't queued yet.
     */
    final void iterateHomePageDataCompareLoadContentList(){
        if(mLoadContentList.size()>0) {
            for (int i = mHomePageData.getContent().size()-1; i > 0; i--) {
                if(mHomePageData.getContent().get(i).getType().equals("jobFeed")){
                    break;
                }
                if (mHomePageData.getContent().get(i).isIs_show()) {
                    boolean isUUidAdd=false;
                    // Compares uuids with every queued entry, so a section already present
                    // anywhere in the queue is not added again.
                    for (int j = 0; j < mLoadContentList.size(); j++) {
                        LogUtils.v("uuid   : "+mHomePageData.getContent().get(i).get_uuid()+"  getType: "+mHomePageData.getContent().get(i).getType());
                        if (mLoadContentList.get(j).get_uuid().equals(mHomePageData.getContent().get(i).get_uuid())) {
                            isUUidAdd=true;
                        }
                    }

                    if(!isUUidAdd){
                        LogUtils.v("有数据源-----添加数据");
                        mLoadContentList.add(mHomePageData.getContent().get(i));
                    }
                }
            }
        }else{
            for (int i = mHomePageData.getContent().size()-1; i > 0; i--) {
                if(mHomePageData.getContent().get(i).getType().equals("jobFeed")){
                    break;
                }
                if (mHomePageData.getContent().get(i).isIs_show()) {
                    LogUtils.v("无数据源-----添加数据");
                    mLoadContentList.add(mHomePageData.getContent().get(i));
                    mLoadContentList.add(mHomePageData.getContent().get(i));
                }
            }
        }
    }

    /**
     * Glide's submit().get() blocks until the image is decoded, so it runs on a new thread. Only
     * the finished bitmap is handed to the UI thread; a failed or interrupted load is just logged
     * and the list keeps its background.
     */
    private void setRecyclerViewBgImage() {
        LogUtils.v("mHomePageData : "+mHomePageData.getBackground());
        if (!StringUtils.isEmpty(mHomePageData.getBackground())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bitmap = Glide.with(mContext)
                                .asBitmap()
                                .load(mHomePageData.getBackground())
                                .submit()
                                .get();
                        ViewUtils.runOnUiThread(()->{
                            binding.rl.setBitmap(bitmap);
                        });
                    } catch (ExecutionException e) {
                        LogUtils.e("背景图加载失败: " + e.getMessage());
                    } catch (InterruptedException e) {
                        LogUtils.e("背景图加载失败: " + e.getMessage());
                    }
                }
            }).start();
        }
    }

    /**
     * Builds a visible section of the given type and style with bottom margin 1 and the view-mode
     * switch shown, in the same shape the layout JSON provides.
     */
    final PageConfigData.ContentBean createDefaultConfig(String type,int style){
        PageConfigData.ContentBean contentBean=new PageConfigData.ContentBean();
        contentBean.setIs_show(true);
        contentBean.setType(type);
        contentBean.setMargin_bottom(1);
        contentBean.setIs_show_viewmode(true);
        contentBean.setStyle(style);
        return contentBean;
    }
    /**
     * Queue guard for async replies. setBaseData and get(0) need a head, so with an empty or null
     * queue it restarts the whole load and returns false, and the caller drops the reply.
     */
    final boolean checkLoadContentList(){
        if (mLoadContentList == null || mLoadContentList.size() <= 0) {
            onRefresh();
            return false;
        }
        return true;
    }

    /**
     * Drives the section chain. The finished head is removed, then the new head is built. Sections
     * built at once, hidden sections and unknown types recurse straight to the next one. Sections
     * that fetch data return, and their observer appends the row and calls this again. So the
     * queue head is always the section being built, and each section must end with exactly one
     * call here.
     */
    final void setCustomPage() {
        LogUtils.v("--------------------------1127:--" + mLoadContentList.size());
        for (PageConfigData.ContentBean contentBean : mLoadContentList) {
            LogUtils.v("contentBean.getType()------1123---- ： " + contentBean.getType());
        }
        if (mLoadContentList.size() > 0) {
            mLoadContentList.remove(0);
        }
        LogUtils.v("----------------------------914");
        // Once the queue is empty the page is complete: the footer is added and isSwipeRefresh is
        // set again.
        if (mLoadContentList.size() <= 0) {
            LogUtils.v("--------------------------916--");
            setFooter();
            isSwipeRefresh=true;
            return;
        }

        PageConfigData.ContentBean contentBean = mLoadContentList.get(0);
        LogUtils.v("---ad-------bean.getType()----" + contentBean.getType() + "-------  bean.getStyle() ： " + contentBean.getStyle());

        int result=0;
        if (contentBean.getIs_show()) {
            switch (contentBean.getType()) {
                // A search header takes the layout's major colour only when the custom home is
                // open. With style 1 the app bar is tinted with that colour; any other style makes
                // it white.
                case "search":
                    HomeData.Search search = new HomeData.Search();
                    if (mHomePageData != null && mHomePageData.getIs_open()) {
                        search.major_color = mHomePageData.getMajor_color();
                    }
                    search.is_show_viewmode=contentBean.getIs_show_viewmode();
                    search.placeholder=contentBean.getPlaceholder();
                    setBaseData(search);
                    mJobAdapter.addData(search);
                    if (search.style == 1) {
                        binding.abr.setBackgroundColor(MyUtils.parseColor(search.major_color));
                    } else {
                        binding.abr.setBackgroundResource(R.color.color_FFFFFF);
                    }
                    result=1;
                    break;
                // Swipe sections always request key 23; the banner handler reads entry 23 for
                // them.
                case "swipe":
                    int style=23;
                    LogUtils.v("mViewModel.getBanner ： " + style);
                    mViewModel.getBanner(style+"");
                    break;
                // Style 9 requests key 25. Otherwise job mode always requests 24, and feed mode
                // requests 24 or 25 only when the style equals that key. Any other style in feed
                // mode requests nothing.
                case "ad":
                    LogUtils.v("---ad---bean.getStyle() : " + contentBean.getStyle() + "   bean.isIs_show() : " + contentBean.isIs_show());
                    if (contentBean.getStyle() == 9) {
                        if (contentBean.isIs_show()) {
                            LogUtils.v("mViewModel.getBanner ： " + "25");
                            mViewModel.getBanner("25");
                        }
                    }else {
                        LogUtils.v("---ad-------isJobType-" + isJobType);
                        if (isJobType) {
                            mViewModel.getBanner("24");
                        } else {
                            if (contentBean.isIs_show()) {
                                if (contentBean.getStyle() == 24) {
                                    LogUtils.v("---ad---mViewModel.getBanner ： 24");
                                    mViewModel.getBanner("24");
                                } else if (contentBean.getStyle() == 25) {

                                    LogUtils.v("---ad---mViewModel.getBanner ： 25");
                                    mViewModel.getBanner("25");
                                }

                            }
                        }
                    }
                    break;
                case "notice":
                    // Passes 1 and 3 to the announcement request; its reply becomes the notice
                    // row.
                    mViewModel.getAnnouncement(1, 3);
                    break;
                case "entry":
                    // Style -1 asks for the platform icons instead of the icons listed in the
                    // layout; the icon observer adds the Menu row and advances the chain.
                    if (contentBean.getStyle() == -1) {//查询平台的icon
                        mViewModel.getIcon();
                        break;
                    }
                    HomeData.Menu menu = new HomeData.Menu();
                    setBaseData(menu);
                    menu.list = contentBean.getList();
                    mJobAdapter.addData(menu);
                    result=1;
                    break;
                case "image":
                    HomeData.Image image=new HomeData.Image();
                    setBaseData(image);
                    image.img_radius=contentBean.getImg_radius();
                    image.list=contentBean.getList();
                    mJobAdapter.addData(image);
                    result=1;
                    break;
                // Job sections don't recurse here. setJobList starts loading the lists, and the
                // chain advances from loadJobData once the tab queue is empty, or from a list
                // observer in feed mode.
                case "job":
                    isJobType = true;
                    LogUtils.v("-----------job-------------------");
                    setJobList();
                    break;
                case "jobFeed":
                    LogUtils.v("-----------jobFeed-------------------");
                    isJobType = false;
                    setJobList();
                    break;
                case "topic":
                    // Passes 1, 100 and 0 to the topic request; its handler adds a row only when
                    // items come back.
                    mViewModel.getSpecial(1, 100,0);
                    break;
                case "stats":
                    mViewModel.getStatistics();
                    break;
                case "company":
                    mViewModel.getCompaniesVipList(1, contentBean.getCount());
                    break;
                case "cate":
                    // Requests the category row with the user id and the locally saved subarea
                    // ids.
                    mViewModel.getHomeSubarea(SystemConst.getUserId(), SystemConst.getLocalSubareaIdsStr());
                    break;
                default:
                    result=1;
                    break;
            }
        }else{
            result=1;
        }
        if(result==1){
           setCustomPage();
        }
    }

    /**
     * Copies display settings from the queue head into a row. Precondition: the queue is non-empty
     * and its head is the section this row belongs to; calling it after setCustomPage has advanced
     * would copy the next section's settings.
     */
    final void setBaseData(HomeData.Base base){
        PageConfigData.ContentBean contentBean=mLoadContentList.get(0);
        base.is_show = contentBean.getIs_show();
        base.margin_bottom = contentBean.getMargin_bottom();
        base.style = contentBean.getStyle();
        base.is_transparent = contentBean.isIs_transparent();
    }
    boolean isAddItemJobBean=false;
    boolean isAddImmediateJobBeanItems=false;
    private boolean isAddJobBinderItems=false;
    /**
     * Tab types still to be loaded in order. setJobList fills it from the visible lists; in job
     * mode loadJobData removes each head after requesting it, and a label selection moves the
     * chosen type to the front.
     */
    List<HomeData.JobTab.TabBean> mLoadJobTabDataList = new ArrayList<>();
    private List<String> positionType = new ArrayList<>();
    private boolean clickPositionTab=false;
    /**
     * Type of the previously selected job label; onRefresh clears it, and the label listener
     * updates it after its removals.
     */
    private String preSelectJobTabType="";
    /**
     * Sets up a job or jobFeed section. It registers the job row binders for this section's style,
     * adds the JobTab row, configures either the label strip (custom home open) or the plain
     * TabLayout, and then starts loading the first list.
     */
    private void setJobList() {

        PageConfigData.ContentBean contentBean = mLoadContentList.get(0);

        // The tab and bottom binders are registered here, not in setListLayout, because they need
        // the section's style and the current mode.
        mJobAdapter.addItemBinder(HomeData.JobTab.class, new JobTabBinder(contentBean.getStyle(),isJobType));
        mJobAdapter.addItemBinder(JobBottomBean.class, new JobBottomBinder(contentBean.getStyle()));
        // Style 2 and style 3 have their own binder pairs; any other style uses the default
        // binders on a white background and sets isAddJobBinderItems.
        switch (contentBean.getStyle()) {
            case 2:
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobBinder2Top());
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder2());
                break;
            case 3:
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobBinder3Top());
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder3());

                break;
            default:
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobImmediateBinder(R.color.color_FFFFFF));
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder(R.color.color_FFFFFF));
                isAddJobBinderItems=true;
                break;
        }
        isAddItemJobBean=true;
        isAddImmediateJobBeanItems=true;

        // Only visible lists become tabs; their order in the layout is also the order in which job
        // mode loads them.
        List<PageConfigData.ContentBean.ListDataBean> list=contentBean.getList();
        mLoadJobTabDataList.clear();
        List<HomeData.JobTab.TabBean> tagList = new ArrayList<>();
        for (PageConfigData.ContentBean.ListDataBean listDataBean : list) {
            if (listDataBean.getIs_show()) {
                tagList.add(new HomeData.JobTab.TabBean(listDataBean.getType(), listDataBean.getTitle()));
            }
        }
        mLoadJobTabDataList.addAll(tagList);
        // With the custom home open, the pinned strip shows labels and the add button. The labels
        // use grey text when unselected and the layout's major colour, or the theme colour when it
        // has none, when selected. The resume categories are attached only for a person account.
        if (mHomePageData != null && mHomePageData.getIs_open()) {
            HomeData.JobTab jobTab = new HomeData.JobTab();
            jobTab.style = contentBean.getStyle();
            if (mHomePageData != null && mHomePageData.getIs_open()) {
                jobTab.major_color = mHomePageData.getMajor_color();
            }
            jobTab.tagList = tagList;
            if (mResumeBean != null && isPersonAccount()) {
                jobTab.infoCateforyArrObj = mResumeBean.getInfoCateforyArrObj();
            }
            mJobAdapter.addData(jobTab);
            binding.tabRl.lvJobType.setVisibility(View.VISIBLE);
            binding.tabRl.ivTabAdd.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(jobTab.major_color)) {
                ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyUtils.parseColor(MyThemeUtils.mMainColor));
                binding.tabRl.lvJobType.setLabelTextColor(colorStateList);
            } else {
                ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyUtils.parseColor(jobTab.major_color));
                binding.tabRl.lvJobType.setLabelTextColor(colorStateList);
            }
            // SINGLE_IRREVOCABLY keeps exactly one label selected; tapping the selected label
            // doesn't clear it, so the label listener below always has a current type.
            binding.tabRl.lvJobType.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
            binding.tabRl.lvJobType.setLabels(jobTab.tagList, (label, position, data) -> data.title);
            // Rebuilds the TabLayout as category tabs from the JobTab data, when the resume has
            // already supplied them.
            setTabJobCatefory(jobTab);
        } else {
            // With the custom home closed, the label strip is hidden and the TabLayout gets one
            // tab per visible list, tagged with its type. That tag lets setTabIndex find the tab
            // and lets selection scroll to the list.
            HomeData.JobTab jobTab = new HomeData.JobTab();
            jobTab.style = contentBean.getStyle();
            jobTab.tagList = tagList;
            mJobAdapter.addData(jobTab);
            binding.tabRl.lvJobType.setVisibility(View.GONE);
            binding.tabRl.ivTabAdd.setVisibility(View.GONE);

            binding.tabRl.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);
            binding.tabRl.tab.removeAllTabs();
            for (int i = 0; i < jobTab.tagList.size(); i++) {
                HomeData.JobTab.TabBean tagListBean = jobTab.tagList.get(i);
                LogUtils.v("tabBean.title : "+tagListBean.title+"   tabBean.type ： "+tagListBean.type);
                binding.tabRl.tab.addTab(binding.tabRl.tab.newTab().setText(tagListBean.title).setTag(tagListBean.type));
            }
            binding.tabRl.tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selection scrolls only while the list is idle, so tabs that setTabIndex
                    // selects during a scroll don't start a competing jump.
                    if (canClick) {
                        String tabType = (String) tab.getTag();
                        scrollToTabList(tabType);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

        // Starts the first list; the rest follow in job mode as each first page arrives.
        loadJobData();

    }

    /**
     * Rebuilds the TabLayout: a fixed first tab with id -1, then one tab per resume category with
     * its list index as id. The selection listener is installed only when categories exist.
     */
    final void setTabJobCatefory(HomeData.JobTab jobTab) {
        binding.tabRl.tab.removeAllTabs();
        binding.tabRl.tab.addTab(binding.tabRl.tab.newTab().setText("关注").setId(-1));
        if (jobTab.infoCateforyArrObj != null && jobTab.infoCateforyArrObj.size() > 0) {
            for (int i = 0; i < jobTab.infoCateforyArrObj.size(); i++) {
                ResumeBean.InfoCateforyArrObj category = jobTab.infoCateforyArrObj.get(i);
                binding.tabRl.tab.addTab(binding.tabRl.tab.newTab().setText(category.getName()).setId(i));

            }
            binding.tabRl.tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting a category posts it as a HomeSubareaBean on the bus and reselects
                    // tab 0. Category tabs therefore act as one-shot buttons, and selecting tab 0
                    // (id -1) does nothing.
                    int id = tab.getId();
                    if (id != -1) {
                        ResumeBean.InfoCateforyArrObj category = jobTab.infoCateforyArrObj.get(id);
                        HomeSubareaBean homeSubareaBean = new HomeSubareaBean();
                        homeSubareaBean.setId(category.getSubarea_id());
                        homeSubareaBean.setCatefory_id(category.getId());
                        homeSubareaBean.setName(category.getName());


                        LiveEventBus.get(HomeSubareaBean.class).post(homeSubareaBean);
                        binding.tabRl.tab.getTabAt(0).select();

                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {


                }
            });
        }
    }

    /**
     * Loads the list at the head of the tab queue. With the queue empty, every list of the section
     * has been started and the section chain moves on. A list whose request is already in flight
     * is skipped without removing it from the queue.
     */
    final void loadJobData(){
        LogUtils.d("------mLoadJobTabDataList.size() : " + mLoadJobTabDataList.size());
        if(mLoadJobTabDataList.size()==0){
            LogUtils.d("------mLoadJobTabDataList.size() : " + "111111111111");
            setCustomPage();
            return;
        }
        LogUtils.d("------mLoadJobTabDataList.size() : " + "2222222");
        HomeData.JobTab.TabBean tabBean = mLoadJobTabDataList.get(0);
        // positionType only records each type requested; nothing else in this class reads it.
        positionType.add(tabBean.type);
        switch (tabBean.type) {
            case "latest":
                LogUtils.d("-最新列表加载的数据源----------最新-----------");
                if(!isLatestJobCurrentIndexLoadFinish) return;
                LogUtils.d("-最新列表加载的数据源---1465-------最新-----------");
                isLatestJobCurrentIndexLoadFinish=false;
                mViewModel.getLatestJob(latestJobIndex,latestCount>0?latestCount:10);
                break;
            case "nearby":
                LogUtils.d("-----------附近-----------");
                if(!isNearbyJobCurrentIndexLoadFinish) return;
                isNearbyJobCurrentIndexLoadFinish=false;
                loadNearByJob(false);
                break;
            case "interested":
                LogUtils.d("-----------我关注-----------");
                // The interest list has no in-flight guard here, so every call issues its request.
                loadInterestJob();
                break;
            case "urgent":
                LogUtils.d("-----------急聘-----------");
                if(!isUrgentJobCurrentIndexLoadFinish) return;
                isUrgentJobCurrentIndexLoadFinish=false;
                mViewModel.getImmediateJob(urgentJobIndex,urgentCount>0?urgentCount:10);
                break;
        }
        // Only job mode consumes the queue; in feed mode the head stays, and the next call loads
        // the same type again.
        if (isJobType) {
            mLoadJobTabDataList.remove(0);
        }
    }

    /**
     * Shows the first ad of the list in a non-cancelable dialog with a transparent window and an
     * auto-close countdown; an empty or null list shows nothing.
     */
    public void showAdDialog(List<BannerBean.Ads.Ad> adList) {
        // 首页弹窗广告
        if (adList == null || adList.size() <= 0) return;
        AdDialogBinding adBinding = AdDialogBinding.inflate(getLayoutInflater());
        BannerBean.Ads.Ad ad = adList.get(0);
        Glide.with(this).load(ad.getImage()).into(adBinding.ivAdDialog);
        adBinding.ivAdDialog.setOnClickListener(v -> {
            // A tap opens the ad only when its URL is non-empty and starts with "http"; any other
            // URL leaves the dialog open.
            if (TextUtils.isEmpty(ad.getUrl()) || !ad.getUrl().startsWith("http")) return;
            WebViewActivity.skipTo(this, adList.get(0).getUrl(), adList.get(0).getTitle(), true);
        });
        // Any countdown left from an earlier dialog is cancelled first, so two timers never drive
        // one progress bar.
        if (mAdTimer != null) {
            mAdTimer.cancel();
            mAdTimer = null;
        }
        if (mAdTimerTask != null) {
            mAdTimerTask.cancel();
            mAdTimerTask = null;
        }
        mAdTimer = new Timer();
        // The bar starts at 100 and the timer subtracts 1 every 100 ms, so the dialog closes
        // itself after about 10 seconds. The timer thread only posts to the UI thread, and
        // onDestroy cancels it.
        adBinding.pbAdClose.setProgress(100);
        mAdTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The timer thread may still fire after the fragment is detached, so the tick is
                // skipped when there is no activity.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    adBinding.pbAdClose.setProgress(adBinding.pbAdClose.getProgress() - 1);
                    if (adBinding.pbAdClose.getProgress() == 0) {
                        mAdDialog.dismiss();
                        mAdTimer.cancel();
                        mAdTimerTask.cancel();
                    }
                });
            }
        };
        // First tick at once, then every 100 ms on the timer's own thread.
        mAdTimer.schedule(mAdTimerTask, 0, 100);
        adBinding.pbAdClose.setOnClickListener(v -> {
            mAdDialog.dismiss();
        });
        adBinding.ivAdClose.setOnClickListener(v -> {
            mAdDialog.dismiss();
        });
        mAdDialog = new AlertDialog.Builder(getContext())
                .setView(adBinding.getRoot())
                .setCancelable(false)
                .create();
        mAdDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mAdDialog.show();
    }

    private AlertDialog mAdDialog;

    /**
     * onActivityResult runs before onResume. So isUpdateTabJob, set in the job-intent branch, is
     * already true when onResume checks it, and the resume isn't fetched twice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult: "+requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {
            onRefresh();
        } else if (requestCode == REQUEST_LOGIN_POSITION && resultCode == Activity.RESULT_OK) {
            // After logging in from the category prompt, the subarea chooser opens at once; its
            // own result then refreshes the page.
            skipIntentForResult(HomeSubareaChooseActivity.class, REQUEST_SUBAREA);
        } else if (requestCode == REQUEST_ACCOUNT && resultCode == Activity.RESULT_OK) {

            onRefresh();
        } else if (requestCode == REQUEST_LOC_SETTING) {
            if (((BaseActivity) getActivity()).isLocEnable()) {
                loadNearByJob(true);
                refresh = true;
            }
        } else if (requestCode == REQUEST_LOGIN_SUBSCRIBE && resultCode == Activity.RESULT_OK) {
            isPersonAccount();
        } else if (requestCode == REQUEST_LOGIN_JOB_INTENT && resultCode == Activity.RESULT_OK) {
            onRefresh();
        } else if (requestCode == REQUEST_JOB_INTENT && resultCode == Activity.RESULT_OK) {//选择——行业分类
            // Category choice from MultiChooseActivity: the chosen subarea and category ids are
            // saved to the resume. The change observer then fetches the resume, whose observer
            // refreshes the category tabs and clears the flag.
            isUpdateTabJob=true;
            Bundle bundle = data.getExtras();
            String selectLeftIds = bundle.getString("selectLeftIds");
            String selectRightIds = bundle.getString("selectRightIds");
            ResumeRequest resumeRequest = new ResumeRequest();
            resumeRequest.setInfo_subarea(selectLeftIds);
            resumeRequest.setInfo_category(selectRightIds);

            mViewModel.changeResume(resumeRequest);

        }
    }

    /**
     * Wires taps inside rows (city, change, search, subscribe, add) and taps on whole rows (job
     * rows and bottom rows).
     */
    private void setAdapterListener() {
        mJobAdapter.addChildClickViewIds(R.id.csl_city, R.id.csl_change, R.id.search, R.id.csl_subscribe,R.id.iv_tab_add);

        mJobAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.csl_change:
                        // Passes an empty string and 1002 to MainActivity.skipTo.
                        MainActivity.skipTo(getContext(), "", 1002);
                        break;
                    case R.id.csl_city:
                        // Site picker over the dictionary's site list, opened at mCityIndex.
                        // Choosing a site stores its id and posts SiteChangeEvent; the observer in
                        // initData then reloads the whole page for the new site.
                        OptionPicker picker = getOptionPicker("选择分站");
                        picker.setOnOptionPickedListener((index, item) -> {
                            SystemConst.setSiteId(((DictBean.SITELIST) item).getId());
                            LiveEventBus.get(SiteChangeEvent.class).post(new SiteChangeEvent());
                        });
                        picker.setData(mDictBean.getSITE_LIST());
                        picker.setDefaultPosition(mCityIndex);
                        picker.show();
                        break;
                    case R.id.search:
                        skipIntent(SearchActivity.class);
                        break;
                    case R.id.csl_subscribe:

                        // Subscriptions need a logged-in person account. A non-person account is
                        // offered a jump to the mine page; a guest is sent to login with
                        // REQUEST_LOGIN_SUBSCRIBE.
                        if (isLogin()) {
                            if (isPersonAccount()) {
                                SubscribeActivity.skipTo(HomeFragment.this);
                            } else {
                                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "订阅分类仅限个人用户", "切换个人账号", "取消", () -> {
                                    LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/mine", ""));
                                });
                            }
                        } else {
                            DialogUtils.INSTANCE.showMessage(getContext(), "提示", "订阅分类需要使用个人用户", "去登录", "取消", () -> {
                                LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN_SUBSCRIBE);
                            });
                        }
                        break;
                    case R.id.iv_tab_add:
                        setTargetJob();
                        break;
                }
            }
        });
        // Urgent rows open the detail page by their info id and other job rows by their own id,
        // both with REQUEST_JOB. Bottom rows act by list (getJob 1 to 4) and by state (type 1 has
        // rows, type 2 is empty).
        ClickUtils.adapterItemClick(mJobAdapter, it -> {
            Object item = it.adapter.getItem(it.position);

            if (item instanceof ImmediateJobBean.Items) {

                ImmediateJobBean.Items items = (ImmediateJobBean.Items) item;
                JobDetailActivity.Companion.skipTo(HomeFragment.this, items.getInfo_id(), REQUEST_JOB);
            }
            if (item instanceof JobBean.Items) {
                JobBean.Items items = (JobBean.Items) item;
                JobDetailActivity.Companion.skipTo(HomeFragment.this, items.getId(), REQUEST_JOB);
            }

            if (item instanceof JobBottomBean) {
                JobBottomBean jobBottomBean = (JobBottomBean) item;
                switch (jobBottomBean.getJob()) {
                    case 1:
                        switch (jobBottomBean.getType()) {
                            case 1:
                                // Urgent list with rows: opens the full urgent list; empty: a
                                // toast only.
                                skipIntent(ImmediateJobListActivity.class);
                                break;
                            case 2:
                                ToastUtils.showShort("没有更多急聘");
                                break;
                        }
                        break;
                    case 2:
                        switch (jobBottomBean.getType()) {
                            case 1:
                                LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/job"));
                                break;
                            case 2:
                                ToastUtils.showShort("没有更新");
                                break;
                        }
                        break;
                    case 3:
                        switch (jobBottomBean.getType()) {
                            case 1:
                                InnerJumpBean innerJumpBean = new InnerJumpBean("/job");
                                // Nearby list with rows: jumps to the job page and carries the
                                // last known coordinates.
                                innerJumpBean.lat = mLatLngBean.getLat();
                                innerJumpBean.lng = mLatLngBean.getLng();
                                LiveEventBus.get(InnerJumpBean.class).post(innerJumpBean);
                                break;
                            case 2:
                                // An empty nearby list retries with the full flow: permission
                                // prompt or location-settings dialog, then a page rebuild.
                                loadNearByJob(true);
                                break;
                        }
                        break;
                    case 4:
                        switch (jobBottomBean.getType()) {
                            case 1:
                                LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/job"));
                                break;
                            case 2:
                                // An empty interest list opens the subarea chooser, behind a login
                                // prompt for guests.
                                chooseSubarea();
                                break;
                        }
                        break;
                }
            }

        });
    }

    @Override
    protected void setListener() {



        mSwipeRefreshLayout.setOnRefreshListener(this);


        binding.tabRl.ivTabAdd.setOnClickListener(view -> {
            //设置分类
            setTargetJob();
        });

        LiveEventBus.get(HomeSubareaAddBean.class).observe(this, homeSubareaAddBean -> {
            chooseSubarea();
        });

        // Selecting a job tab from elsewhere resets every page index to 1, selects the label or
        // tab at the given position and stores it. It scrolls to that list only if the list hasn't
        // been scrolled yet; afterwards the tab selection listeners take care of scrolling.
        LiveEventBus.get(TabSelectBusBean.class).observe(this, tabSelectBusBean -> {
            canTabOuterScrollToTop = true;
            isClickJobTab=true;
            LogUtils.v("-----------1592------------------------------------------------");
            nearByJobIndex = 1;
            urgentJobIndex = 1;
            latestJobIndex = 1;
            interestJobIndex = 1;
            if (mHomePageData != null && mHomePageData.getIs_open()) {
                binding.tabRl.lvJobType.setSelects(tabSelectBusBean.getPos());
            } else {
                binding.tabRl.tab.getTabAt(tabSelectBusBean.getPos()).select();
            }
            mTabSelectPos=tabSelectBusBean.getPos();
            if (!isScrolled) {
                scrollToTabList(tabSelectBusBean.getType());
            }
        });

        // Switching the job type label restarts every list at page 1. In feed mode it removes each
        // list's loaded items, together with everything from that list's last item to the end of
        // the adapter, and clears the item lists. It then either loads the chosen type (feed mode)
        // or keeps the lists, moves it to the front of the load queue and jumps to its list.
        binding.tabRl.lvJobType.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            // The label view also reports deselections; only the newly selected label is handled.
            if (!isSelect) {
                return;
            }

            // A label switch restarts every list: finished flags cleared and page indexes back to
            // 1, so the next reply for any list counts as its first page.
            isLatestJobLoadFinish=false;
            isUrgentLoadFinish=false;
            isNearbyLoadFinish=false;
            isInterestLoadFinish=false;
            nearByJobIndex = 1;
            urgentJobIndex = 1;
            latestJobIndex = 1;
            interestJobIndex = 1;
            LogUtils.v("----------点击顶部的tab-------position---" + position);
            HomeData.JobTab.TabBean tabBean = (HomeData.JobTab.TabBean) data;
            LogUtils.v("-------------点击tab--type--   "+tabBean.type);
            mTabSelectPos=position;
            // Re-applies the index so the label view and mTabSelectPos agree; the scroll listener
            // re-applies the same index on every scroll.
            binding.tabRl.lvJobType.setSelects(mTabSelectPos);

            // Refreshes each JobTab row so the in-list copy of the labels shows the new selection.
            List list=mJobAdapter.getData();
            for(int i=0;i<list.size();i++){
                if(list.get(i) instanceof HomeData.JobTab){
                    mJobAdapter.notifyItemChanged(i);
                }
            }

            // Feed mode removes old list rows. Each non-empty urgent, latest and nearby list loses
            // its items, together with every row from that list's last item to the end of the
            // adapter, and its item list is cleared.
            if (!isJobType) {
            if(nearByJobItems!=null&&nearByJobItems.size()>0){
                // Example: 30 rows with the last nearby item at index 25. The loop runs i from 4
                // down to 0 and removes rows 29, 28, 27, 26 and 25, so indexes stay valid while
                // rows are removed from the end.
                int lastItemPosition = mJobAdapter.getData().indexOf(nearByJobItems.get(nearByJobItems.size() - 1));
                LogUtils.v("---------总数量----mJobAdapter.getData().size()   "+mJobAdapter.getData().size());
                LogUtils.v("---------急聘所在位置----urgentJobPosition点击tab   "+lastItemPosition);
                if(lastItemPosition>0) {
                    // drop everything after the last item of this list
                    for (int i = mJobAdapter.getData().size() - lastItemPosition - 1; i >= 0; i--) {
                        mJobAdapter.remove(mJobAdapter.getData().get(lastItemPosition + i));
                    }
                }

                // Removes the remaining items of the list by identity; items already removed by
                // the tail loop are found no more.
                for (int i = 0; i < nearByJobItems.size(); i++) {
                    mJobAdapter.remove(nearByJobItems.get(i));
                }

                nearByJobItems.clear();
            }else{
                if(preSelectJobTabType=="nearby"){
                    LogUtils.v("nearByJobItems  附近的数据源 ：0 ");
                    iterateBelowTabData();
                }
            }

            if(latestJobItems!=null&&latestJobItems.size()>0){
                LogUtils.v("---移除-------latestJobItems---点击tab   latestJobItems.size() : "+latestJobItems.size());
                int lastItemPosition = mJobAdapter.getData().indexOf(latestJobItems.get(latestJobItems.size() - 1));
                LogUtils.v("---------总数量----mJobAdapter.getData().size()   "+mJobAdapter.getData().size());
                LogUtils.v("---------急聘所在位置----urgentJobPosition点击tab   "+lastItemPosition);
                if(lastItemPosition>0) {
                    for (int i = mJobAdapter.getData().size() - lastItemPosition - 1; i >= 0; i--) {
                        mJobAdapter.remove(mJobAdapter.getData().get(lastItemPosition + i));
                    }
                }

                // The inner loop only logs latest rows still in the adapter; the removal is the
                // single remove call after it.
                for (int i=0;i<latestJobItems.size();i++) {
                    LogUtils.v("---------latestJobItems----点击tab   "+i);

                    for (int j = 0; j < mJobAdapter.getData().size(); j++) {
                        if(mJobAdapter.getData().get(j) instanceof JobBean.Items&&((JobBean.Items)(mJobAdapter.getData().get(j))).getItemType().equals("latest")){
                            LogUtils.v("---------mJobAdapter----中的位置   "+i);

                        }
                    }

                    mJobAdapter.remove(latestJobItems.get(i));

                }

                latestJobItems.clear();
            }else{
                if(preSelectJobTabType=="latest"){
                    LogUtils.v("nearByJobItems  最新的数据源 ：0 ");
                    iterateBelowTabData();
                }
            }


            if(urgentJobItems!=null&&urgentJobItems.size()>0){
                LogUtils.v("---移除-------urgentJobItems---点击tab   urgentJobItems.size(): "+urgentJobItems.size());
                int lastItemPosition = mJobAdapter.getData().indexOf(urgentJobItems.get(urgentJobItems.size() - 1));
                LogUtils.v("---------总数量----mJobAdapter.getData().size()   "+mJobAdapter.getData().size());
                LogUtils.v("---------急聘所在位置----urgentJobPosition点击tab   "+lastItemPosition);
                if(lastItemPosition>0) {
                    for (int i = mJobAdapter.getData().size() - lastItemPosition - 1; i >= 0; i--) {
                        mJobAdapter.remove(mJobAdapter.getData().get(lastItemPosition + i));
                    }
                }

                for (int i=0;i<urgentJobItems.size();i++) {
                    LogUtils.v("---------urgentJobItems----点击tab   "+i);
                    mJobAdapter.remove(urgentJobItems.get(i));
                }

                urgentJobItems.clear();
            }else{
                if(preSelectJobTabType=="urgent"){
                    LogUtils.v("nearByJobItems  急聘的数据源 ：0 ");
                    iterateBelowTabData();
                }
            }
            }
            // Stored before loading, so the next switch can compare against this type.
            preSelectJobTabType=tabBean.type;
            // Job mode keeps every list and only shows the pinned bar; feed mode loads the chosen
            // type from page 1.
            if (isJobType)
            {
                binding.tabRl.getRoot().setVisibility(View.VISIBLE);
            } else {
                clickTabLoadJobList(tabBean.type);
            }

            // move the selected type to the front of the load queue
            for (int j = 0; j < mLoadJobTabDataList.size(); j++) {
                if (tabBean.type.equals(mLoadJobTabDataList.get(j).type)) {
                    mLoadJobTabDataList.add(0, mLoadJobTabDataList.remove(j));
                    LogUtils.v("移除数据类型 ： " + tabBean.type);
                }
            }

            // The full refresh is posted to the main looper, so it runs after this label callback
            // has returned.
            if(isJobType) {
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mJobAdapter.notifyDataSetChanged();
                    }
                });
            }
            if (data instanceof HomeData.JobTab.TabBean) {
                if (isJobType) {
                    // The first selection after loadData only sets the flag; later selections
                    // scroll to the chosen list when the list is idle.
                    if(!canTabOuterScrollToTop){
                        canTabOuterScrollToTop=true;
                        return;
                    }
                    if (canClick) {
                        LogUtils.v("((HomeData.JobTab.TabBean) data).type : "+tabBean.type);
                        scrollToTabList(tabBean.type);
                    }
                }

            }
        });


        // Second scroll listener: tracks idle state for canClick, marks the first scroll, and
        // keeps the pinned tab bar and the selected tab in step with the rows on screen.
        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    canClick = true;
                } else {
                    canClick = false;
                }
                //state->1正在进行滑动
                //state->2惯性滑动
                //state->0滑动停止
                if(!isScrolled){
                    // After the first scroll-state change, bus-driven tab selections stop
                    // scrolling the list themselves.
                    isScrolled=true;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rl.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // Checks the row just below the first visible one. Example: first visible row 5
                // means row 6 is checked. getItemOrNull returns null past the end, which hides the
                // bar.
                int pos = layoutManager.findFirstVisibleItemPosition() + 1;
                if (mJobAdapter.getData().size() > 1) {
                    Object o = mJobAdapter.getItemOrNull(pos);
                    // The pinned tab bar shows only while job rows or a job bottom row are near
                    // the top; over header sections it is hidden.
                    if (o instanceof JobBottomBean || o instanceof ImmediateJobBean.Items || o instanceof JobBean.Items) {
                        if (binding.tabRl.getRoot().getVisibility() != View.VISIBLE) {
                            binding.tabRl.getRoot().setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (binding.tabRl.getRoot().getVisibility() != View.GONE) {
                            binding.tabRl.getRoot().setVisibility(View.GONE);
                        }
                    }

                    binding.tabRl.lvJobType.setSelects(mTabSelectPos);
                    String itemType = "";
                    if (o instanceof JobBean.Items) {
                        itemType = ((JobBean.Items) o).getItemType();
                    } else if (o instanceof ImmediateJobBean.Items) {
                        itemType = ((ImmediateJobBean.Items) o).getJobInfo().getItemType();
                    }
                    // In job mode the tab follows the type of the row under the bar, so scrolling
                    // from urgent rows into latest rows selects the latest tab.
                    if(isJobType){
                        setTabIndex(itemType);
                    }

                }


            }
        });
    }

    /**
     * Changes no data. For each JobTab row with at least one row after it (size minus its index
     * greater than 1), it calls notifyItemRemoved for the position right after that row.
     */
    private void iterateBelowTabData() {
        List data=mJobAdapter.getData();
        for (int j=0;j<data.size();j++) {
            if(data.get(j) instanceof HomeData.JobTab){
                LogUtils.v("tab  的数据源 ：位置的序号： "+j+"  总数据大小： "+data.size());
                int i = data.size() - j;
                if(i<=1){
                    break;
                }
                LogUtils.v("---deleteCount:---"+i);
                mJobAdapter.notifyItemRemoved(j+1);
            }
        }
    }

    /**
     * Feed-mode loader for a chosen label. Latest and urgent request page 1 directly; nearby
     * resets its index and starts locating behind the location and permission checks; interested
     * goes through loadInterestJob. An in-flight request of the same type makes it return without
     * loading.
     */
    private void clickTabLoadJobList(String typeTab) {
        clickPositionTab = true;
        switch (typeTab) {
            case "latest":
                LogUtils.d("-最新列表加载的数据源-2018---------最新-----------");
                if(!isLatestJobCurrentIndexLoadFinish){
                    return;
                }
                LogUtils.d("-最新列表加载的数据源-2032---------最新-----------");
                isLatestJobCurrentIndexLoadFinish=false;
                mViewModel.getLatestJob(1,latestCount>0?latestCount:10);
                break;
            case "nearby":
                LogUtils.d("-----------附近---------isNearbyJobCurrentIndexLoadFinish--" + isNearbyJobCurrentIndexLoadFinish);
                if (!isNearbyJobCurrentIndexLoadFinish) {
                    return;
                }
                isNearbyJobCurrentIndexLoadFinish=false;
                nearByJobIndex = 1;
                MainActivity activity = (MainActivity) getActivity();

                // With location services on, it asks for coarse or fine location only when neither
                // is granted, using PermissionX's explain and settings dialogs; locating starts
                // only when all are granted. With location off, the dialog opens the system
                // location screen or, on cancel, posts an empty location.
                if (activity.isLocEnable()) {

                    if (!PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) && !PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).explainReasonBeforeRequest().onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "附近职位需要位置信息，请允许获取位置信息", "确定", "取消")).onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消")).request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                activity.startLoc(0);

                            }
                        });
                    } else {
                        activity.startLoc(0);

                    }
                } else {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", "定位已关闭，附近职位需要使用位置信息，请打开定位", "去打开", "取消", () -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, REQUEST_LOC_SETTING);
                    }, () -> {
                        LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0));

                    });
                }
                break;
            case "interested":
                LogUtils.d("-----------我关注-----------");
                loadInterestJob();
                break;
            case "urgent":
                LogUtils.d("-----------急聘-----------");
                if(!isUrgentJobCurrentIndexLoadFinish) return;
                isUrgentJobCurrentIndexLoadFinish=false;
                mViewModel.getImmediateJob(1,urgentCount>0?urgentCount:10);
                break;
        }
    }

    /**
     * Selects the tab whose type matches the row under the pinned bar. Empty types (non-job rows)
     * are ignored, and an unmatched type in TabLayout mode changes nothing.
     */
    private void setTabIndex(String itemType) {
        if (TextUtils.isEmpty(itemType)) {
            return;
        }
        boolean isOpen = mHomePageData != null && mHomePageData.getIs_open();
        if (isOpen) {
            List<HomeData.JobTab.TabBean> list = binding.tabRl.lvJobType.getLabels();
            int index = 0;
            // The last label with a matching type wins; with no match index stays 0, so the first
            // label is compared and may be selected.
            for (int j = 0; j < list.size(); j++) {
                HomeData.JobTab.TabBean tabBean = list.get(j);
                if (itemType.equals(tabBean.type)) {
                    index = j;
                }
            }
            List<HomeData.JobTab.TabBean> selectList = binding.tabRl.lvJobType.getSelectLabelDatas();
            // Assumes a label is selected, which SINGLE_IRREVOCABLY keeps true once labels are
            // set; setSelects runs only when the selection really changes.
            HomeData.JobTab.TabBean selectBean = selectList.get(0);
            if (!list.get(index).type.equals(selectBean.type)) {
                binding.tabRl.lvJobType.setSelects(index);
            }
        } else {
            for (int i = 0; i < binding.tabRl.tab.getTabCount(); i++) {
                if (itemType.equals(binding.tabRl.tab.getTabAt(i).getTag())) {
                    binding.tabRl.tab.getTabAt(i).select();
                    return;
                }
            }
        }
    }

    private boolean isScrolled = false;
    private int mCityIndex = 0;
    boolean isJobType = true;
    private boolean isClickJobTab=false;
    /**
     * Jumps to the recorded start row of a list, only in job mode, where all lists are on the page
     * at once. A list whose first page was empty still has position -1 unless an earlier load set
     * it.
     */
    private void scrollToTabList(String jobType) {
        LogUtils.v("----------------------1836-------------");
        if (TextUtils.isEmpty(jobType)) {
            return;
        }
        if (!isJobType) {
            return;
        }
        LogUtils.v("----------------------1838-------------");
        // canClick is cleared for the jump and set again right after, whatever the list's scroll
        // state.
        canClick = false;
        switch (jobType) {
            case "latest":
                ((LinearLayoutManager) binding.rl.getLayoutManager()).scrollToPositionWithOffset(mLatestPos, getOffset(mLatestPos));
                break;
            case "urgent":
                ((LinearLayoutManager) binding.rl.getLayoutManager()).scrollToPositionWithOffset(mImmediatePos, getOffset(mImmediatePos));
                break;
            case "nearby":
                ((LinearLayoutManager) binding.rl.getLayoutManager()).scrollToPositionWithOffset(mNearByPos, getOffset(mNearByPos));
                break;
            case "interested":
                ((LinearLayoutManager) binding.rl.getLayoutManager()).scrollToPositionWithOffset(mInterestPos, getOffset(mInterestPos));
                break;
        }
        canClick = true;
    }

    /**
     * Offset for scrollToPositionWithOffset: tab bar height plus 20 dp, minus 15 dp, or 35 dp for
     * an empty-state row, when the row before the target is a bottom row. Example at density 3
     * with a 120 px bar after a type 1 bottom row: -45 + 120 + 60 = 135 px.
     */
    private int getOffset(int pos) {
        int other = 0;
        if (mJobAdapter.getData().size() > 1) {
            if (pos > 1) {
                if (pos < mJobAdapter.getData().size()) {
                    Object o = mJobAdapter.getItem(pos - 1);
                    if (o instanceof JobBottomBean) {
                        other = ((JobBottomBean) o).getType() == 2 ? -(DensityUtil.dp2px(getContext(), 35)) : -(DensityUtil.dp2px(getContext(), 15));
                    }
                }
            }
        }
        other = other + binding.tabRl.getRoot().getMeasuredHeight() + DensityUtil.dp2px(getContext(), 20);
        return other;
    }
    /**
     * When set, the next normal location fix (type 0) rebuilds the whole page instead of fetching
     * one nearby page.
     */
    private boolean refresh = false;

    /**
     * true runs the user-facing flow (permission prompt or location-settings dialog) and marks the
     * page for rebuild once a fix arrives; false starts locating only when permission is already
     * granted and otherwise posts an empty location. With the map switch off it only sets refresh
     * and loads nothing.
     */
    public void loadNearByJob(boolean isTypeScrollTop) {
        LogUtils.v("!mConfigBean.isMap_switch()----------- : "+!mConfigBean.isMap_switch());
        if(!mConfigBean.isMap_switch()){
            refresh = true;
            return;
        }
        MainActivity activity = (MainActivity) getActivity();

        if (isTypeScrollTop) {
            if (activity.isLocEnable()) {

                if (!PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) && !PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).explainReasonBeforeRequest().onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "附近职位需要位置信息，请允许获取位置信息", "确定", "取消")).onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消")).request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            activity.startLoc(0);
                            refresh = true;
                        }
                    });
                } else {
                    activity.startLoc(0);
                    refresh = true;
                }
            } else {
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "定位已关闭，附近职位需要使用位置信息，请打开定位", "去打开", "取消", () -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, REQUEST_LOC_SETTING);
                }, () -> {
                    LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0));
                });
            }
        } else {
            LogUtils.v("------1920");
            // Without location permission an empty location is posted, and the location observer
            // in initData handles it.
            if (!PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) && !PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                LiveEventBus.get(LatLngBean.class).post(new LatLngBean("","",0));
            } else {
                LogUtils.v("------1923");
                activity.startLoc(0);
            }
        }
    }


    /**
     * Logged-in users load their saved subareas first, and the subarea observer requests the jobs.
     * Guests use locally saved subarea ids; with none saved, an empty JobBean ends the interest
     * list through its observer.
     */
    public void loadInterestJob() {
        if (isLogin()) {
            mViewModel.getCustomSubarea();
        } else {
            String localSubareaIdsStr = SystemConst.getLocalSubareaIdsStr();
            if (TextUtils.isEmpty(localSubareaIdsStr)) {
                mViewModel.getInterestJobLiveData().postValue(Resource.success(new JobBean()));
            } else {
                mViewModel.getInterestJob(interestJobIndex, interestedCount<=0?10:interestedCount, localSubareaIdsStr, "");
            }
        }
    }

    /**
     * In feed mode the footer is added once per load; onRefresh clears this flag. Job mode removes
     * any footer and adds a new one on every call.
     */
    boolean hasFooter = false;
    public void setFooter() {
        LogUtils.v("------------setFooter--------hasFooter  ：--------" + hasFooter);
        if (hasFooter && !isJobType) {
            return;
        }
        if(isJobType){
            mJobAdapter.removeAllFooterView();
        }else{
            hasFooter = true;
        }
        HomeFooterBinding footBinding = HomeFooterBinding.inflate(getLayoutInflater());
        String copyright = "";
        LogUtils.v("--------------setFooter--------------");
        if (!TextUtils.isEmpty(mConfigBean.getCopyright()) && !TextUtils.isEmpty(mConfigBean.getIcp())) {
            copyright = "版权所有：" + mConfigBean.getCopyright() + "   " + mConfigBean.getIcp();
        }

        String security_record = mConfigBean.getSite_config_public_security_record();
        if (!TextUtils.isEmpty(security_record)) {
            security_record = "公网安备 " + security_record;
        }


        String business_license = mConfigBean.getTelecom_business_license();
        if (!TextUtils.isEmpty(business_license)) {
            business_license = "增值电信经营许可证: " + business_license;
        }


        String resource_license = mConfigBean.getHuman_resource_license();
        if (!TextUtils.isEmpty(resource_license)) {
            resource_license = "人力资源服务许可证: " + resource_license;
        }

        // The app filing code is shown as a tappable row that opens the filing site in the in-app
        // web view.
        if (!TextUtils.isEmpty(mConfigBean.getApp_filing_code())) {
            footBinding.llAppIcpNumber.setVisibility(View.VISIBLE);
            footBinding.tvAppIcpNumber.setText(mConfigBean.getApp_filing_code());
            footBinding.llAppIcpNumber.setOnClickListener(v-> WebViewActivity.skipTo(mContext, "https://beian.miit.gov.cn", "", true));
        } else {
            footBinding.llAppIcpNumber.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(copyright)) {
            footBinding.tvCopyright.setText(copyright);
            footBinding.tvCopyright.setVisibility(View.VISIBLE);
        } else {
            footBinding.tvCopyright.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(security_record)) {
            footBinding.tvSecurityRecord.setText(security_record);
            footBinding.tvSecurityRecord.setVisibility(View.VISIBLE);

            footBinding.ivSecurityRecord.setVisibility(View.VISIBLE);
        } else {
            footBinding.tvSecurityRecord.setVisibility(View.GONE);
            footBinding.ivSecurityRecord.setVisibility(View.GONE);

        }

        if (!TextUtils.isEmpty(business_license)) {
            footBinding.tvBusinessLicense.setText(business_license);
            footBinding.tvBusinessLicense.setVisibility(View.VISIBLE);
            // Both licence prefixes, label plus colon and space, are 11 characters long, so index
            // 11 is where the licence number starts; only the number is coloured and linked.
            textViewDiffColorAndClick(footBinding.tvBusinessLicense, 11);
        } else {
            footBinding.tvBusinessLicense.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(resource_license)) {
            footBinding.tvResourceLicense.setText(resource_license);
            footBinding.tvResourceLicense.setVisibility(View.VISIBLE);
            textViewDiffColorAndClick(footBinding.tvResourceLicense, 11);
        } else {
            footBinding.tvResourceLicense.setVisibility(View.GONE);
        }


        mJobAdapter.addFooterView(footBinding.getRoot());

    }


    /**
     * Colours the text from textViewLength to the end and links the whole view to the site's
     * qualification page. Null views, empty text or text no longer than the prefix are left as
     * they are.
     */
    private void textViewDiffColorAndClick(TextView textView, int textViewLength) {
        if (textView == null) return;
        if (StringUtils.isEmpty(textView.getText().toString())) {
            return;
        }
        if (textView.getText().toString().length() <= textViewLength) return;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_0078FF));
        SpannableStringBuilder spannableString = new SpannableStringBuilder(textView.getText().toString());
        spannableString.setSpan(foregroundColorSpan, textViewLength, textView.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setOnClickListener(v -> {
            WebViewActivity.skipTo(mContext, SystemConst.getSiteUrl() + "/seekwap/qualification", "", true);
        });
    }


    /**
     * Guests are asked to choose: the cancel button edits offline in the subarea chooser, and the
     * confirm button logs in first with REQUEST_LOGIN_POSITION, whose result then opens the
     * chooser. Logged-in users go straight to the chooser, whose RESULT_OK reloads the page.
     */
    public void chooseSubarea() {
        if (!isLogin()) {
            ConfirmPopupView view = new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                    .borderRadius(DensityUtil.dp2px(getContext(), 8))
                    .asConfirm("提示", "自定义分类需要登录您的账号", "离线编辑", "登录后编辑",
                            () -> {
                                LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN_POSITION);
                            }, () -> {
                                skipIntentForResult(HomeSubareaChooseActivity.class, REQUEST_SUBAREA);
                            }, false);
            setConfirmPopupView(view);
            view.show();
        } else {
            skipIntentForResult(HomeSubareaChooseActivity.class, REQUEST_SUBAREA);
        }
    }

    /**
     * Only a logged-in person account can set target categories; the chooser starts from the
     * resume's current subarea and category ids. Anyone else is offered a login, whose RESULT_OK
     * reloads the page.
     */
    private void setTargetJob() {
        if (isLogin() && isPersonAccount()) {
            MultiChooseActivity.skipTo(getActivity(), 1, mResumeBean.getInfo_subarea(), mResumeBean.getInfo_category(), REQUEST_JOB_INTENT);
        } else {
            DialogUtils.INSTANCE.showMessage(getContext(), "提示", "设置分类需要使用个人用户", "去登录", "取消", () -> {
                LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN_JOB_INTENT);
            });
        }
    }

    /**
     * Set while a resume change is being saved, so onResume doesn't fetch the resume again; the
     * resume observer clears it.
     */
    boolean isUpdateTabJob = false;
    ResumeBean mResumeBean;

    @Override
    public void onResume() {
        super.onResume();


        // Each return to the screen refreshes the resume for person accounts, which refreshes the
        // category tabs. Other users just have the bottom tips hidden.
        if (isLogin() && isPersonAccount()) {
            if (!isUpdateTabJob) {
                mViewModel.getResume();
            }
        } else {
            binding.bottomTips.csl.setVisibility(View.GONE);

        }
    }

    @Override
    protected void loadData() {
        showLoading();
        // Starts the load chain: config, dictionary, page layout, then the section chain. The
        // first job-label selection after this won't scroll.
        canTabOuterScrollToTop=false;
        mViewModel.getConfig();
    }

    /**
     * Full reload: all page indexes back to 1, footer and previous label cleared, and a fresh
     * adapter and paging listener before the config request. Finished and in-flight flags are not
     * reset here.
     */
    @Override
    public void onRefresh() {
        isSwipeRefresh=false;
        latestJobIndex = 1;
        urgentJobIndex = 1;
        nearByJobIndex = 1;
        interestJobIndex = 1;
        hasFooter = false;
        preSelectJobTabType="";
        setListLayout();
        loadData();
    }

    /**
     * Parsed page layout from the last load; null until the first reply arrives.
     */
    PageConfigData mHomePageData;
    boolean mIsOpenCustomHome;
    /**
     * Queue of sections still to build; the head is the section being built. See setCustomPage.
     */
    final List<PageConfigData.ContentBean> mLoadContentList = new ArrayList<>();
    /**
     * The ad dialog is dismissed and its countdown cancelled before destruction, so neither outlives the fragment.
     */
    @Override
    public void onDestroy() {
        if (mAdDialog != null && mAdDialog.isShowing()) {
            mAdDialog.dismiss();
        }
        if (mAdTimer != null) mAdTimer.cancel();

        super.onDestroy();
    }
    /**
     * Dictionary from the last load; its site list feeds the city picker.
     */
    DictBean mDictBean;
    /**
     * Config from getConfig, later updated with the login and map switches; most paths read it
     * without a null check, so they assume the config has loaded.
     */
    ConfigBean mConfigBean;
    private LatLngBean mLatLngBean;
    /**
     * Per-list paging state: rows per page, then the next page index (1 means the next reply is
     * the first page). isXLoadFinish is set after a short page; isXCurrentIndexLoadFinish is false
     * while a request is in flight. urgent, nearby and interested follow the same pattern below.
     */
    int latestCount=10;//最新
    int latestJobIndex = 1;
    boolean isLatestJobLoadFinish=false;
    boolean isLatestJobCurrentIndexLoadFinish=true;
    /**
     * Latest rows currently in the adapter; feed-mode label switches use them to find and remove
     * the list.
     */
    List<JobBean.Items> latestJobItems=new ArrayList<>();
    int urgentCount=10;//急聘
    int urgentJobIndex = 1;
    boolean isUrgentLoadFinish=false;
    boolean isUrgentJobCurrentIndexLoadFinish=true;
    List<ImmediateJobBean.Items> urgentJobItems=new ArrayList<>();
    int nearbyCount=10;//附近
    int nearByJobIndex = 1;
    boolean isNearbyLoadFinish=false;
    boolean isNearbyJobCurrentIndexLoadFinish=true;
    List<JobBean.Items> nearByJobItems=new ArrayList<>();
    private int interestedCount=10;//关注
    int interestJobIndex = 1;
    boolean isInterestLoadFinish=false;
    boolean isInterestJobCurrentIndexLoadFinish=true;
    /**
     * Cleared when a reload starts and set again when the section queue empties.
     */
    private boolean isSwipeRefresh=true;
    /**
     * Adapter index of each list's first row, recorded on its first non-empty page; -1 until then.
     * scrollToTabList jumps to these.
     */
    int mImmediatePos = -1;//急聘 位置
    int mLatestPos = -1;//最新 位置
    int mNearByPos = -1;//附近 位置
    int mInterestPos = -1;//关注 位置
    /**
     * Static, so the selected tab index is shared by all instances of this fragment.
     */
    public static int mTabSelectPos=0;

    /**
     * Holds every row of the page; setListLayout replaces it on each refresh, so row positions are
     * only valid within one load.
     */
    BinderAdapter mJobAdapter;
}
