/*
 * Holds filter options returned together: a list of cities plus three lists of id/title categories
 * for org, section and trade. Each list has a plain getter and setter and stays null until set.
 */
package com.evdevex.yinhejian.bean;

import java.util.List;

public class FilterResult {
    private List<FilterCity> city;
    private List<CategoryBean> org;
    private List<CategoryBean> section;
    private List<CategoryBean> trade;

    public List<FilterCity> getCity() {
        return city;
    }

    public void setCity(List<FilterCity> city) {
        this.city = city;
    }

    public List<CategoryBean> getOrg() {
        return org;
    }

    public void setOrg(List<CategoryBean> org) {
        this.org = org;
    }

    public List<CategoryBean> getSection() {
        return section;
    }

    public void setSection(List<CategoryBean> section) {
        this.section = section;
    }

    public List<CategoryBean> getTrade() {
        return trade;
    }

    public void setTrade(List<CategoryBean> trade) {
        this.trade = trade;
    }

    /**
     * Id/title pair shared by the org, section and trade lists; both are strings, for example id
     * 44.
     */
    public static class CategoryBean {

        /**
         * id : 44
         * title : 地产资产
         */
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
