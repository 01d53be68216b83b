/*
 * Holds three read-only counters from the response, each defaulting to 0 when its key is absent.
 */
package com.zendetor.job.bean;

/** The site's counters. */
public class StatisticsBean {
    private int recruitment_num;
    private int job_jc_num;
    private int company_jc_num;

    public int getRecruitment_num() { return recruitment_num; }
    public int getJob_jc_num() { return job_jc_num; }
    public int getCompany_jc_num() { return company_jc_num; }
}
