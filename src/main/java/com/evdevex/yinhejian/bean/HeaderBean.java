/*
 * Mutable holder for one person row: a top flag and three text fields, each with a plain getter
 * and setter and no checks.
 */
package com.evdevex.yinhejian.bean;

/**
 * 负责人/助理列表的一行（item_header）
 */
public class HeaderBean {
    /**
     * false until setTop is called.
     */
    private boolean top;
    private String job;
    private String name;
    private String organization;

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }
}
