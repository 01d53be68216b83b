package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/** A subarea (job category group), optionally narrowed to one of its categories. */
public class HomeSubareaBean implements LiveEvent {
    private int id;
    private int catefory_id;
    private String name;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getCatefory_id() { return catefory_id; }
    public void setCatefory_id(int catefory_id) { this.catefory_id = catefory_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
