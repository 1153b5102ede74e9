// Stands in for Tencent IM (com.tencent.imsdk, v3 API), whose service no one can reach from here: a small in-process IM.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMElem> elems = new ArrayList<>();
    private long timestamp = System.currentTimeMillis() / 1000;
    private boolean self = true;
    private String sender = "";
    private TIMConversation conversation;

    /**
     * Always returns 0 for success. Tencent IM returns a nonzero code when it refuses an element.
     */
    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    /** Seconds. */
    public long timestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public String getSender() {
        return sender;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public TIMUserProfile getSenderProfile() {
        return new TIMUserProfile(sender);
    }

    void sent(TIMConversation conversation, String sender) {
        this.conversation = conversation;
        this.sender = sender;
        timestamp = System.currentTimeMillis() / 1000;
    }

    TIMMessage copyFor(TIMConversation peerSide) {
        TIMMessage copy = new TIMMessage();
        copy.elems.addAll(elems);
        copy.timestamp = timestamp;
        copy.self = false;
        copy.sender = sender;
        copy.conversation = peerSide;
        return copy;
    }
}
