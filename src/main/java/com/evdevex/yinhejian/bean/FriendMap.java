package com.evdevex.yinhejian.bean;

import java.io.Serializable;

/**
 * A marker of friend/nearbyusermap; lat and lng are numeric strings, "0" when the user has no place.
 */
public class FriendMap implements Serializable {
    private String uid;
    private String path;
    private String lat;
    private String lng;

    public String getUid() {
        return uid;
    }

    public String getPath() {
        return path;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
