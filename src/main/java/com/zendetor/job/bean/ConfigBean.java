/*
 * Fields carry the response's key names as they stand, including underscores. Only the two
 * switches have setters, and only map_switch can be read back; all the licence and filing lines
 * are read-only.
 */
package com.zendetor.job.bean;

/** The app config: licence lines of the footer and the login and map switches. */
public class ConfigBean {
    private boolean map_switch;
    private boolean login;
    private String copyright;
    private String icp;
    private String site_config_public_security_record;
    private String telecom_business_license;
    private String human_resource_license;
    private String app_filing_code;

    /**
     * Getter and setter names keep the underscore form of the field names.
     */
    public boolean isMap_switch() { return map_switch; }
    public void setMap_switch(boolean map_switch) { this.map_switch = map_switch; }
    public void setLogin(boolean login) { this.login = login; }
    public String getCopyright() { return copyright; }
    public String getIcp() { return icp; }
    public String getSite_config_public_security_record() { return site_config_public_security_record; }
    public String getTelecom_business_license() { return telecom_business_license; }
    public String getHuman_resource_license() { return human_resource_license; }
    public String getApp_filing_code() { return app_filing_code; }
}
