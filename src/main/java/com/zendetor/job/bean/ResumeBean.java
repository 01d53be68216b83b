/*
 * Holds the wanted subareas and categories twice: as the two info_ strings and as a list of
 * category objects, each linked to its subarea by subarea_id.
 */
package com.zendetor.job.bean;

import java.util.List;

/** The wanted job categories of a personal account's resume. */
public class ResumeBean {
    private String info_subarea;
    private String info_category;
    private List<InfoCateforyArrObj> infoCateforyArrObj;

    public String getInfo_subarea() { return info_subarea; }
    public String getInfo_category() { return info_category; }
    public List<InfoCateforyArrObj> getInfoCateforyArrObj() { return infoCateforyArrObj; }

    /**
     * Each category carries its own id, its name and the id of the subarea it belongs to.
     */
    public static class InfoCateforyArrObj {
        private int id;
        private String name;
        private int subarea_id;

        public int getId() { return id; }
        public String getName() { return name; }
        public int getSubarea_id() { return subarea_id; }
    }
}
