package com.evdevex.yinhejian.bean;

/**
 * The other side of a chat (Interaction/getinfo).
 */
public class ChatMessage {
    private String uid;
    private String realname;
    private String icon;

    public String getUid() {
        return uid;
    }

    public String getRealname() {
        return realname;
    }

    public String getIcon() {
        return icon;
    }
}
