/*
 * Immutable event; its only flag is fixed by the constructor and read through the public field.
 */
package com.evdevex.yinhejian.event;

/**
 * 登录状态变化后刷新消息（true：新登录）
 */
public class RefreshMessageEvent {
    public final boolean login;

    public RefreshMessageEvent(boolean login) {
        this.login = login;
    }
}
