/*
 * Holds the notice items of a response; callers read each item's title through getTitle.
 */
package com.zendetor.job.bean;

import java.util.List;

/** A page of notices. */
public class AnnouncementBean {
    private List<Items> items;

    public List<Items> getItems() { return items; }

    public static class Items {
        private int id;
        private String title;

        public String getTitle() { return title; }
    }
}
