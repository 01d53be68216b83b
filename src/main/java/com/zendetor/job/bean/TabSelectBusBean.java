package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/** Posted when a job type tab of the in-list tab row is chosen. */
public class TabSelectBusBean implements LiveEvent {
    private final int pos;
    private final String type;

    public TabSelectBusBean(int pos, String type) {
        this.pos = pos;
        this.type = type;
    }

    public int getPos() { return pos; }
    public String getType() { return type; }
}
