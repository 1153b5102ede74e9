package com.evdevex.yinhejian.bean;

/**
 * One enclosure picture: its id, its address and its file name.
 */
public class AlbumBean {
    public String id;
    public String path;
    public String name;

    public AlbumBean(String id, String path, String name) {
        this.id = id;
        this.path = path;
        this.name = name;
    }
}
