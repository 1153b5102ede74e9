package com.evdevex.yinhejian.bean;

/**
 * A conversation row of Interaction/index: the other user, the last message and its unread count.
 */
public class Message {
    private int uid;
    private String icon;
    private String name;
    private String content;
    private String ctime;
    private int isreadnum;

    public int getUid() {
        return uid;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public int getIsreadnum() {
        return isreadnum;
    }
}
