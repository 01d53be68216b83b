/*
 * Builds relative request paths with their query parameters and hands each to HttpUtils, together
 * with the result type and the LiveData it belongs to; screens call a request method, then observe
 * the matching getter. Each request method feeds one LiveData of its own, which holds one value at
 * a time, so calling it again (say, for the next page) replaces what observers see rather than
 * appending to it, and collecting pages is left to the observer. User ids come either from the
 * caller or from SystemConst.getUserId at the moment of the call.
 */
package com.zendetor.job.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.CompaniesVipBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.bean.StatisticsBean;
import com.zendetor.job.bean.SwitchBean;
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.utils.http.HttpUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/** The home page's requests; each posts its result to its LiveData. */
public class MainViewModel extends ViewModel {
    /**
     * Gson's TypeToken subclass keeps the generic List<HomeSubareaBean> type that a Class object
     * cannot carry; it is built once and shared by the home and custom subarea requests, which
     * decode the same shape.
     */
    private static final Type SUBAREAS = new TypeToken<List<HomeSubareaBean>>() {}.getType();
    /**
     * Each LiveData is created once with the view model and keeps its last value, so an observer
     * that subscribes again is given the last result at once.
     */
    private final MutableLiveData<Resource<ConfigBean>> configLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<DictBean>> dictBeanLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> homePageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<SwitchBean>> switchLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<PageConfigData.ContentBean.ListDataBean>>> iconLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> changeResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeBean>> resumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BannerBean>> bannerLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<StatisticsBean>> statisticsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<AnnouncementBean>> announcementLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<SpecialBean>> specialLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompaniesVipBean>> companiesVipLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<HomeSubareaBean>>> homeSubareaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<HomeSubareaBean>>> customSubareaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ImmediateJobBean>> immediateJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobBean>> latestJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobBean>> jobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobBean>> interestJobLiveData = new MutableLiveData<>();

    public void getConfig() {
        HttpUtils.get("config", ConfigBean.class, configLiveData);
    }

    public void getDict() {
        HttpUtils.get("dict", DictBean.class, dictBeanLiveData);
    }

    /**
     * The answer is asked for as a plain String, so the caller parses it; for siteId 1, userId 0
     * and companyId 0 the path is home/page_config?site_id=1&user_id=0&company_id=0.
     */
    public void getHomePageConfigData(int siteId, int userId, int companyId) {
        HttpUtils.get("home/page_config?site_id=" + siteId + "&user_id=" + userId + "&company_id=" + companyId, String.class, homePageConfigDataLiveData);
    }

    public void getSwitch() {
        HttpUtils.get("switch", SwitchBean.class, switchLiveData);
    }

    /**
     * A fresh anonymous TypeToken on each call carries the List<ListDataBean> type to the parser,
     * as SUBAREAS does for subareas.
     */
    public void getIcon() {
        HttpUtils.get("icons", new TypeToken<List<PageConfigData.ContentBean.ListDataBean>>() {}.getType(), iconLiveData);
    }

    /**
     * The user id is read when the request is built, so a sign-in after this call is only
     * reflected when it is called again.
     */
    public void getResume() {
        HttpUtils.get("resume?user_id=" + SystemConst.getUserId(), ResumeBean.class, resumeLiveData);
    }

    /**
     * Map.of rejects null keys and values with NullPointerException, so the request's subarea and
     * category strings must be set before calling; the user id is turned into a String to fit the
     * map's type.
     */
    public void changeResume(ResumeRequest request) {
        HttpUtils.post("resume", Map.of("user_id", String.valueOf(SystemConst.getUserId()),
                "info_subarea", request.getInfo_subarea(), "info_category", request.getInfo_category()), Boolean.class, changeResumeLiveData);
    }

    /**
     * type goes into the query as given, so "5" gives banner?type=5.
     */
    public void getBanner(String type) {
        HttpUtils.get("banner?type=" + type, BannerBean.class, bannerLiveData);
    }

    public void getStatistics() {
        HttpUtils.get("statistics", StatisticsBean.class, statisticsLiveData);
    }

    /**
     * For page 2 and size 10 the path is announcements?page=2&size=10; the other paged lists below
     * build their page and size the same way.
     */
    public void getAnnouncement(int page, int size) {
        HttpUtils.get("announcements?page=" + page + "&size=" + size, AnnouncementBean.class, announcementLiveData);
    }

    public void getSpecial(int page, int size, int type) {
        HttpUtils.get("specials?page=" + page + "&size=" + size + "&type=" + type, SpecialBean.class, specialLiveData);
    }

    public void getCompaniesVipList(int page, int size) {
        HttpUtils.get("companies/vip?page=" + page + "&size=" + size, CompaniesVipBean.class, companiesVipLiveData);
    }

    /**
     * localSubareaIds goes into the query unchanged, so "3,7" with user 5 gives
     * subareas/home?user_id=5&subarea_ids=3,7, and an empty string sends subarea_ids with no
     * value.
     */
    public void getHomeSubarea(int userId, String localSubareaIds) {
        HttpUtils.get("subareas/home?user_id=" + userId + "&subarea_ids=" + localSubareaIds, SUBAREAS, homeSubareaLiveData);
    }

    public void getCustomSubarea() {
        HttpUtils.get("subareas/custom?user_id=" + SystemConst.getUserId(), SUBAREAS, customSubareaLiveData);
    }

    /**
     * The urgent, latest, nearby and interest lists each post to their own LiveData, so their
     * pages can load side by side without one replacing another's result.
     */
    public void getImmediateJob(int page, int size) {
        HttpUtils.get("jobs/urgent?page=" + page + "&size=" + size, ImmediateJobBean.class, immediateJobLiveData);
    }

    public void getLatestJob(int page, int size) {
        HttpUtils.get("jobs/latest?page=" + page + "&size=" + size, JobBean.class, latestJobLiveData);
    }

    /** The jobs nearest to lat/lng first. The keyword is not used by the home page, which passes null. */
    public void getNearByJob(int page, int size, String lat, String lng, String keyword) {
        // lat and lng are joined in as strings, so a null becomes the text null in the query.
        HttpUtils.get("jobs/nearby?page=" + page + "&size=" + size + "&lat=" + lat + "&lng=" + lng, JobBean.class, jobLiveData);
    }

    /** The jobs in the given subareas (a comma list). The keyword is not used by the home page, which passes "". */
    public void getInterestJob(int page, int size, String subareaIds, String keyword) {
        HttpUtils.get("jobs/interest?page=" + page + "&size=" + size + "&subarea_ids=" + subareaIds, JobBean.class, interestJobLiveData);
    }

    /**
     * These getters hand screens read-only LiveData; the two job getters at the end return the
     * mutable type instead.
     */
    public LiveData<Resource<ConfigBean>> getConfigLiveData() { return configLiveData; }
    public LiveData<Resource<DictBean>> getDictBeanLiveData() { return dictBeanLiveData; }
    public LiveData<Resource<String>> getHomePageConfigDataLiveData() { return homePageConfigDataLiveData; }
    public LiveData<Resource<SwitchBean>> getSwitchLiveData() { return switchLiveData; }
    public LiveData<Resource<List<PageConfigData.ContentBean.ListDataBean>>> getIconLiveData() { return iconLiveData; }
    public LiveData<Resource<Boolean>> getChangeResumeLiveData() { return changeResumeLiveData; }
    public LiveData<Resource<ResumeBean>> getResumeLiveData() { return resumeLiveData; }
    public LiveData<Resource<BannerBean>> getBannerLiveData() { return bannerLiveData; }
    public LiveData<Resource<StatisticsBean>> getStatisticsLiveData() { return statisticsLiveData; }
    public LiveData<Resource<AnnouncementBean>> getAnnouncementLiveData() { return announcementLiveData; }
    public LiveData<Resource<SpecialBean>> getSpecialLiveData() { return specialLiveData; }
    public LiveData<Resource<CompaniesVipBean>> getCompaniesVipLiveData() { return companiesVipLiveData; }
    public LiveData<Resource<List<HomeSubareaBean>>> getHomeSubareaLiveData() { return homeSubareaLiveData; }
    public LiveData<Resource<List<HomeSubareaBean>>> getCustomSubareaLiveData() { return customSubareaLiveData; }
    public LiveData<Resource<ImmediateJobBean>> getImmediateJobLiveData() { return immediateJobLiveData; }
    public LiveData<Resource<JobBean>> getLatestJobLiveData() { return latestJobLiveData; }
    public MutableLiveData<Resource<JobBean>> getJobLiveData() { return jobLiveData; }
    public MutableLiveData<Resource<JobBean>> getInterestJobLiveData() { return interestJobLiveData; }
}
