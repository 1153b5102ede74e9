// Stands in for Tencent IM (com.tencent.imsdk, v3 API), whose service no one can reach from here: a small in-process IM.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Stores the message and answers the callback; in C2C it then delivers a copy to this process's
     * listeners as the peer receives it, from the sender.
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager manager = TIMManager.getInstance();
        if (!manager.isInitialized()) {
            TIMManager.post(() -> callBack.onError(6013, "sdk not initialized"));
            return;
        }
        if (manager.getLoginUser().isEmpty()) {
            TIMManager.post(() -> callBack.onError(6014, "not logged in"));
            return;
        }
        if (type == TIMConversationType.Group && !TIMGroupManager.getInstance().isMember(peer)) {
            TIMManager.post(() -> callBack.onError(10007, "not a group member"));
            return;
        }
        String sender = manager.getLoginUser();
        msg.sent(this, sender);
        store(msg);
        if (type == TIMConversationType.Group) {
            // This process holds the sender alone, and a sender doesn't receive its own group message.
            TIMManager.post(() -> callBack.onSuccess(msg));
            return;
        }
        TIMConversation peerSide = type == TIMConversationType.C2C
                ? manager.getConversation(type, sender) : this;
        TIMMessage received = msg.copyFor(peerSide);
        peerSide.store(received);
        TIMManager.post(() -> {
            callBack.onSuccess(msg);
            manager.deliver(Collections.singletonList(received));
        });
    }

    /** Up to count stored messages older than lastMsg (all when null), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        List<TIMMessage> result = new ArrayList<>();
        synchronized (messages) {
            int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(messages.get(i));
            }
        }
        TIMManager.post(() -> callBack.onSuccess(result));
    }

    private void store(TIMMessage msg) {
        synchronized (messages) {
            messages.add(msg);
        }
    }
}
