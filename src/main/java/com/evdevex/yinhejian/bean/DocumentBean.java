/*
 * Mutable holder for a document row whose name, size and time are all kept as strings exactly as
 * given, with no parsing or formatting.
 */
package com.evdevex.yinhejian.bean;

/**
 * 文档下载列表的一行（item_document）
 */
public class DocumentBean {
    private String name;
    /**
     * Plain text, so any unit arrives inside the value.
     */
    private String size;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
