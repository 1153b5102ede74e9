/*
 * Holds one agency type name, fixed in the constructor and read back through getName.
 */
package com.evdevex.yinhejian.bean;

/**
 * 机构类型标签（item_agency_type 只显示名称）
 */
public class AgencyType {
    private String name;

    public AgencyType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
