package com.evdevex.yinhejian.bean;

import android.text.TextUtils;

/**
 * A person row of the friend lists (friend/index, userlist, friendrec, mutualfriend, nearbyuser).
 * uid and fuid both name the other user.
 */
public class Friend {
    private String uid;
    private String fuid;
    private String path;
    private String realname;
    private String org;
    private String section;
    private String gender;
    private String auth;
    private String mutual;
    private String juli;
    private String initial;
    private String ctime;
    private String ctime_str;

    public String getUid() {
        return uid;
    }

    public String getFuid() {
        return fuid;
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

    public String getSection() {
        return section;
    }

    public String getGender() {
        return gender;
    }

    public String getAuth() {
        return auth;
    }

    public String getMutual() {
        return mutual;
    }

    public String getJuli() {
        return juli;
    }

    /**
     * The upper-case initial the list is grouped by; "#" when the name starts with no letter.
     */
    public String getSectionInitial() {
        if (TextUtils.isEmpty(initial) || !Character.isLetter(initial.charAt(0))) {
            return "#";
        }
        return initial.substring(0, 1).toUpperCase();
    }

    public String getCtime() {
        return ctime;
    }

    public String getCtime_str() {
        return ctime_str;
    }
}
