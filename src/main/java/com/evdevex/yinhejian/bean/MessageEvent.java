/*
 * Carries one fixed tab index as an event payload.
 */
package com.evdevex.yinhejian.bean;

/**
 * 切换主页标签的事件，值为标签下标
 */
public class MessageEvent {
    public final int index;

    public MessageEvent(int index) {
        this.index = index;
    }
}
