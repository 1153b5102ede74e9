package com.evdevex.yinhejian.bean;

/**
 * Inherits list from ListBean, so items come under list alongside isshow.
 */
public class FriendMapResult extends ListBean<FriendMap> {

    //是否显示好友地图状态 1是 2否
    public int isshow;
}
