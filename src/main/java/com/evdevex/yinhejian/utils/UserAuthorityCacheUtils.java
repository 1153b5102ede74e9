/*
 * Reads the cached login and reports whether its auth equals "1".
 */
package com.evdevex.yinhejian.utils;

import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.bean.LoginInfoBean;

/**
 * 名片认证权限：登录信息的 auth 为 1 时已认证
 */
public class UserAuthorityCacheUtils {

    public static boolean isVip() {
        LoginInfo info = LoginLiveData.get().load();
        // False for a null login, for any other LoginInfo type, and for a null auth.
        return info instanceof LoginInfoBean && "1".equals(((LoginInfoBean) info).auth);
    }
}
