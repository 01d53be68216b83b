package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/** Asks the main screen to open one of the site's pages. */
public class InnerJumpBean implements LiveEvent {
    public final String path;
    public final String query;
    public String lat;
    public String lng;

    public InnerJumpBean(String path) {
        this(path, "");
    }

    public InnerJumpBean(String path, String query) {
        this.path = path;
        this.query = query;
    }
}
