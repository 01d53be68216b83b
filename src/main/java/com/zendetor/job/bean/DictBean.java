package com.zendetor.job.bean;

import java.util.List;

/** Dictionaries of the site; here the list of sub-sites (cities). */
public class DictBean {
    private List<SITELIST> SITE_LIST;

    public List<SITELIST> getSITE_LIST() { return SITE_LIST; }

    public static class SITELIST {
        private int id;
        private String sitename;

        public int getId() { return id; }
        public String getSitename() { return sitename; }

        @Override
        public String toString() { return sitename; }
    }
}
