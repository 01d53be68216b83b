package com.zendetor.job.base;

import com.blankj.utilcode.util.SPUtils;

/** The app's stored state: the chosen site, the signed-in account and a guest's subareas. */
public class SystemConst {
    public static final int ACCOUNT_PERSON = 1;
    public static final int ACCOUNT_COMPANY = 2;
    /** The site used until another is picked. */
    private static final int DEFAULT_SITE_ID = 1;

    private static SPUtils sp() {
        return SPUtils.getInstance("system_const");
    }

    public static String getSiteUrl() {
        return sp().getString("site_url", "");
    }

    public static void setSiteUrl(String url) {
        sp().put("site_url", url);
    }

    public static int getSiteId() {
        return sp().getInt("site_id", DEFAULT_SITE_ID);
    }

    public static void setSiteId(int id) {
        sp().put("site_id", id);
    }

    public static int getUserId() {
        return sp().getInt("user_id", 0);
    }

    public static int getCompanyId() {
        return sp().getInt("company_id", 0);
    }

    public static int getAccountType() {
        return sp().getInt("account_type", 0);
    }

    /** Stores the signed-in account; a user id of 0 signs out. */
    public static void setAccount(int userId, int companyId, int accountType) {
        sp().put("user_id", userId);
        sp().put("company_id", companyId);
        sp().put("account_type", accountType);
    }

    public static String getLocalSubareaIdsStr() {
        return sp().getString("local_subarea_ids", "");
    }

    public static void setLocalSubareaIdsStr(String ids) {
        sp().put("local_subarea_ids", ids);
    }
}
