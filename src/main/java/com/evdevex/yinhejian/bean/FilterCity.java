/*
 * Two-level holder for the city filter: each FilterCity carries an area id, a name and a list of
 * CitySon entries, and each CitySon has its own area id and name. Ids have only getters, while
 * names also have setters, so callers can relabel an entry but not change what it points to.
 */
package com.evdevex.yinhejian.bean;

import java.util.List;

/**
 * A province of the city filter (friend/getact) with its cities under son.
 */
public class FilterCity {
    private String areaid;
    private String name;
    private List<CitySon> son;

    public String getAreaid() {
        return areaid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CitySon> getSon() {
        return son;
    }

    public static class CitySon {
        private String areaid;
        private String name;

        public String getAreaid() {
            return areaid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
