/*
 * Holds plain data classes, one per home section. Each extends Base, so the shared display
 * settings sit in one place, and each adds its own content: an ad position from BannerBean,
 * PageConfigData entries, notices, companies, topics, subareas or job tabs. Fields are public and
 * set directly.
 */
package com.zendetor.job.bean;

import java.util.ArrayList;
import java.util.List;

/** The rows of the home list, one class a section kind. */
public class HomeData {
    /**
     * These carry the per-section display settings from a PageConfigData.ContentBean: whether it
     * shows, its bottom margin, its style and whether it is transparent.
     */
    public static class Base {
        public boolean is_show;
        public int margin_bottom;
        public int style;
        public boolean is_transparent;
    }

    public static class Search extends Base {
        public String major_color;
        public boolean is_show_viewmode;
        public String placeholder;
    }

    public static class Banner extends Base {
        public BannerBean.Ads adData;
    }

    public static class Menu extends Base {
        public List<PageConfigData.ContentBean.ListDataBean> list;
    }

    public static class Stats extends Base {
        /**
         * items starts as an empty list, so counters can be added without a null check.
         */
        public List<Item> items = new ArrayList<>();

        public static class Item {
            public int number;
            public String title;
        }
    }

    public static class Notice extends Base {
        public String icon;
        public List<AnnouncementBean.Items> list;
    }

    public static class Ad extends Base {
        public BannerBean.Ads adData;
    }

    public static class Image extends Base {
        public int img_radius;
        public List<PageConfigData.ContentBean.ListDataBean> list;
    }

    public static class CompaniesVip extends Base {
        public List<CompaniesVipBean.Items> list;
    }

    public static class Special extends Base {
        public List<SpecialBean.Items> list;
    }

    public static class Subarea extends Base {
        public List<HomeSubareaBean> list;
    }

    public static class JobTab extends Base {
        public String major_color;
        public List<TabBean> tagList;
        /**
         * Holds the resume's wanted categories, as given by ResumeBean.
         */
        public List<ResumeBean.InfoCateforyArrObj> infoCateforyArrObj;

        public static class TabBean {
            public String type;
            public String title;

            /**
             * type and title are fixed at construction.
             */
            public TabBean(String type, String title) {
                this.type = type;
                this.title = title;
            }
        }
    }
}
