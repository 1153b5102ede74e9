/*
 * Holds a message list and two counters, notreadnum and newfriend. Each has a getter and setter;
 * the counters are 0 and the list null until set.
 */
package com.evdevex.yinhejian.bean;

import java.util.List;

public class MessageListResult {

    private int notreadnum;
    private int newfriend;
    private List<Message> list;

    public int getNotreadnum() {
        return notreadnum;
    }

    public void setNotreadnum(int notreadnum) {
        this.notreadnum = notreadnum;
    }

    public int getNewfriend() {
        return newfriend;
    }

    public void setNewfriend(int newfriend) {
        this.newfriend = newfriend;
    }

    public List<Message> getList() {
        return list;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }

}
