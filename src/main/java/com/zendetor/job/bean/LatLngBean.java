/*
 * Holds a latitude and longitude as strings plus a type code. isNormal is how callers tell a real
 * fix from an empty one.
 */
package com.zendetor.job.bean;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/** A location fix, or an empty one when none could be had. */
public class LatLngBean implements LiveEvent {
    private final String lat;
    private final String lng;
    private final int type;

    public LatLngBean(String lat, String lng, int type) {
        this.lat = lat;
        this.lng = lng;
        this.type = type;
    }

    /**
     * TextUtils.isEmpty counts null as empty, so new LatLngBean(null, "1", t) and new
     * LatLngBean("", "", t) both give false.
     */
    public boolean isNormal() { return !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng); }
    public String getLat() { return lat; }
    public String getLng() { return lng; }
    public int getType() { return type; }
}
