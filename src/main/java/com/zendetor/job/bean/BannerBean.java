/*
 * The response nests the ads under data.info, keyed by position number. Each position has a name
 * and a list of ads, and each ad has a title, an image and a URL.
 */
package com.zendetor.job.bean;

import java.util.List;
import java.util.Map;

/** Ads by position key (23 swipe, 24 and 25 ad rows, 26 the popup). */
public class BannerBean {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        /**
         * Map.get gives null for a position the response left out, so callers must handle a
         * missing key.
         */
        private Map<Integer, Ads> info;

        public Map<Integer, Ads> getInfo() { return info; }
    }

    /** The ads of one position. */
    public static class Ads {
        private String name;
        private List<Ad> items;

        public String getName() { return name; }
        public List<Ad> getItems() { return items; }

        public static class Ad {
            private String title;
            private String image;
            private String url;

            public String getTitle() { return title; }
            public String getImage() { return image; }
            public String getUrl() { return url; }
        }
    }
}
