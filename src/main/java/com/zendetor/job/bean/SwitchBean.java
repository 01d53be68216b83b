/*
 * Holds the two read-only switches; each stays false when the response omits it.
 */
package com.zendetor.job.bean;

/** The site's feature switches. */
public class SwitchBean {
    private boolean login;
    private boolean map_switch;

    public boolean isLogin() { return login; }
    public boolean isMap_switch() { return map_switch; }
}
