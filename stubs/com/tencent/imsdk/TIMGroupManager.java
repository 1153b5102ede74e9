// Stands in for Tencent IM (com.tencent.imsdk, v3 API), whose service no one can reach from here: a small in-process IM.
package com.tencent.imsdk;

import java.util.HashSet;
import java.util.Set;

public class TIMGroupManager {

    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    private final Set<String> joined = new HashSet<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /**
     * The reason is ignored and the join succeeds at once. In Tencent IM, applying to some groups
     * waits for an administrator's approval instead.
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        if (TIMManager.getInstance().getLoginUser().isEmpty()) {
            TIMManager.post(() -> callBack.onError(6014, "not logged in"));
            return;
        }
        boolean added;
        synchronized (joined) {
            added = joined.add(groupId);
        }
        TIMManager.post(added ? callBack::onSuccess : () -> callBack.onError(10013, "already group member"));
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        boolean removed;
        synchronized (joined) {
            removed = joined.remove(groupId);
        }
        TIMManager.post(removed ? callBack::onSuccess : () -> callBack.onError(10007, "not a group member"));
    }

    boolean isMember(String groupId) {
        synchronized (joined) {
            return joined.contains(groupId);
        }
    }
}
