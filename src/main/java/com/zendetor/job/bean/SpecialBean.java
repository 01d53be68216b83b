/*
 * Holds a list of special topic items; callers read each topic's title and image through the
 * getters.
 */
package com.zendetor.job.bean;

import java.util.List;

/** Special topics. */
public class SpecialBean {
    private List<Items> items;

    public List<Items> getItems() { return items; }

    public static class Items {
        private int id;
        private String title;
        private String image;

        public String getTitle() { return title; }
        public String getImage() { return image; }
    }
}
