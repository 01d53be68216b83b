/*
 * Holds a list of VIP company items; callers read each company's name and logo through the
 * getters.
 */
package com.zendetor.job.bean;

import java.util.List;

/** VIP companies. */
public class CompaniesVipBean {
    private List<Items> items;

    public List<Items> getItems() { return items; }

    public static class Items {
        private int id;
        private String companyname;
        private String logo;

        public String getCompanyname() { return companyname; }
        public String getLogo() { return logo; }
    }
}
