/*
 * Holds a list of urgent entries under the expedited key; each entry pairs an info id with the
 * full job row.
 */
package com.zendetor.job.bean;

import java.util.List;

/** A page of urgent jobs. */
public class ImmediateJobBean {
    private List<Items> expedited;

    public List<Items> getExpedited() { return expedited; }

    public static class Items {
        private int info_id;
        private JobBean.Items jobInfo;

        public int getInfo_id() { return info_id; }
        public JobBean.Items getJobInfo() { return jobInfo; }
    }
}
