/*
 * Holds the page switches and colours plus an ordered list of sections. Each section has a type
 * string, display settings, a count and its own list of entries. Field names follow the response's
 * keys, underscores included, and only some of them have setters, so the rest stay as they
 * arrived.
 */
package com.zendetor.job.bean;

import java.util.List;

/** The home page config of a site: which sections show, in which order and style. */
public class PageConfigData {
    private boolean is_open;
    private String major_color;
    private String background;
    private List<ContentBean> content;

    /**
     * The getter keeps the get prefix even though the field is a boolean.
     */
    public boolean getIs_open() { return is_open; }
    public String getMajor_color() { return major_color; }
    public String getBackground() { return background; }
    public List<ContentBean> getContent() { return content; }

    /** One section of the page. */
    public static class ContentBean {
        /**
         * The leading-underscore key gets the getter get_uuid.
         */
        private String _uuid;
        private String type;
        private boolean is_show;
        private int style;
        private String icon;
        private boolean is_show_viewmode;
        private String placeholder;
        private int img_radius;
        private int count;
        private int margin_bottom;
        private boolean is_transparent;
        /**
         * Holds the section's entries. Their meaning depends on the section's type: menu or image
         * entries, or job list types.
         */
        private List<ListDataBean> list;

        public String get_uuid() { return _uuid; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        /**
         * isIs_show and getIs_show both return the same field.
         */
        public boolean isIs_show() { return is_show; }
        public boolean getIs_show() { return is_show; }
        public void setIs_show(boolean is_show) { this.is_show = is_show; }
        public int getStyle() { return style; }
        public void setStyle(int style) { this.style = style; }
        public String getIcon() { return icon; }
        public boolean getIs_show_viewmode() { return is_show_viewmode; }
        public void setIs_show_viewmode(boolean is_show_viewmode) { this.is_show_viewmode = is_show_viewmode; }
        public String getPlaceholder() { return placeholder; }
        public int getImg_radius() { return img_radius; }
        public int getCount() { return count; }
        public int getMargin_bottom() { return margin_bottom; }
        public void setMargin_bottom(int margin_bottom) { this.margin_bottom = margin_bottom; }
        public boolean isIs_transparent() { return is_transparent; }
        public List<ListDataBean> getList() { return list; }

        /** An entry of a section: a menu or image entry, or a job list type. */
        public static class ListDataBean {
            private boolean is_show;
            private String type;
            /**
             * Holds the per-entry count, separate from the section-level count.
             */
            private int count;
            private String title;
            private String image;
            private String url;

            public boolean getIs_show() { return is_show; }
            public void setIs_show(boolean is_show) { this.is_show = is_show; }
            public String getType() { return type; }
            public int getCount() { return count; }
            public String getTitle() { return title; }
            public String getImage() { return image; }
            public String getUrl() { return url; }
        }
    }
}
