// Stands in for Tencent IM (com.tencent.imsdk, v3 API), whose service no one can reach from here: a small in-process IM.
package com.tencent.imsdk;

public class TIMUserProfile {

    private final String identifier;

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    /** No profile service here: the nick name is the user id, and there is no face image. */
    public String getNickName() {
        return identifier;
    }

    public String getFaceUrl() {
        return "";
    }
}
