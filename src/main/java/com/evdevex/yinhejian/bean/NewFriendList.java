/*
 * Pairs a section title with its list of FriendStatue requests; both can only be read from
 * outside.
 */
package com.evdevex.yinhejian.bean;

import java.util.List;

/**
 * One titled section of friend/newfriend.
 */
public class NewFriendList {
    private String title;
    private List<FriendStatue> list;

    public String getTitle() {
        return title;
    }

    public List<FriendStatue> getList() {
        return list;
    }
}
