package com.zendetor.job.bean;

import java.util.List;

/** A page of jobs. */
public class JobBean {
    private List<Items> items;

    public List<Items> getItems() { return items; }

    public static class Items {
        private int id;
        private String jobname;
        private String companyname;
        private String wage;
        private String refreshtime;
        private boolean urgent;
        /** Which home list the row belongs to: latest, urgent, nearby or interested. Client side only. */
        private transient String itemType;

        public int getId() { return id; }
        public String getJobname() { return jobname; }
        public String getCompanyname() { return companyname; }
        public String getWage() { return wage; }
        public String getRefreshtime() { return refreshtime; }
        public boolean isUrgent() { return urgent; }
        public String getItemType() { return itemType; }
        public void setItemType(String itemType) { this.itemType = itemType; }
    }
}
