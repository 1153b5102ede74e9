/*
 * Generic wrapper holding one list of T, reused by typed subclasses such as FriendMapResult.
 */
package com.evdevex.yinhejian.bean;

import java.util.List;

public class ListBean<T> {

    public List<T> list;
}
