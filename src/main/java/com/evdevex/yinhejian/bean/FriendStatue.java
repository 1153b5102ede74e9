/*
 * Holds one request entry as parsed fields. Every field is read-only except section_title, the
 * only one with a setter, so a caller can stamp a section heading onto an entry after it is built.
 * status is the one int; all the other fields are strings.
 */
package com.evdevex.yinhejian.bean;

import java.io.Serializable;

/**
 * A friend or card request (friend/newfriend). tag "friend" is a friend request, any other a card
 * exchange; status 0 waiting, 1 agreed, -1 refused.
 */
public class FriendStatue implements Serializable {
    private String id;
    private String uid;
    private String tag;
    private String tag_str;
    /**
     * Being an int, a missing value reads as 0, which is the waiting state.
     */
    private int status;
    private String path;
    private String realname;
    private String org;
    private String remark;
    /**
     * Addresses of the card pictures the requester sent, kept as strings.
     */
    private String idcard_front;
    private String idcard_back;
    private String section_title;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getTag() {
        return tag;
    }

    public String getTag_str() {
        return tag_str;
    }

    public int getStatus() {
        return status;
    }

    public String getPath() {
        return path;
    }

    public String getRealname() {
        return realname;
    }

    public String getOrg() {
        return org;
    }

    public String getRemark() {
        return remark;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public String getSection_title() {
        return section_title;
    }

    public void setSection_title(String section_title) {
        this.section_title = section_title;
    }
}
