/*
 * Immutable event whose single flag is fixed when it is constructed.
 */
package com.evdevex.yinhejian.event;

/**
 * 个人资料修改后刷新 IM 中的头像和昵称
 */
public class RefreshIMUserInfo {
    public final boolean refresh;

    public RefreshIMUserInfo(boolean refresh) {
        this.refresh = refresh;
    }
}
