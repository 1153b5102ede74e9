// Stands in for Tencent IM (com.tencent.imsdk, v3 API), whose service no one can reach from here: a small in-process IM.
package com.tencent.imsdk;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
     * Stores the message, hands it to the app's backend and answers the callback; in C2C it then delivers a copy to this process's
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
        callback(msg);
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

    /**
     * The service's after-send callback (C2C / Group.CallbackAfterSendMsg): a JSON POST of the message to the
     * address yinhejian.imcallback names (unset: none). A picture's URL is its path, which this one-process IM
     * hands to the receiver too; a sound has no URL, the app uploads it under its UUID.
     */
    private void callback(TIMMessage msg) {
        String address = System.getProperty("yinhejian.imcallback");
        if (address == null) return;
        boolean group = type == TIMConversationType.Group;
        JsonArray elems = new JsonArray();
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem e = msg.getElement(i);
            JsonObject content = new JsonObject(), elem = new JsonObject();
            if (e instanceof TIMTextElem) content.addProperty("Text", ((TIMTextElem) e).getText());
            if (e instanceof TIMImageElem) {
                content.add("ImageInfoArray", new Gson().toJsonTree(Collections.singletonList(Collections.singletonMap("URL", ((TIMImageElem) e).getPath()))));
            }
            if (e instanceof TIMSoundElem) {
                content.addProperty("UUID", ((TIMSoundElem) e).getUuid());
                content.addProperty("Second", ((TIMSoundElem) e).getDuration());
            }
            elem.addProperty("MsgType", "TIM" + e.getType() + "Elem");
            elem.add("MsgContent", content);
            elems.add(elem);
        }
        JsonObject body = new JsonObject();
        body.addProperty("CallbackCommand", group ? "Group.CallbackAfterSendMsg" : "C2C.CallbackAfterSendMsg");
        body.addProperty("From_Account", msg.getSender());
        body.addProperty(group ? "GroupId" : "To_Account", peer);
        body.addProperty("MsgTime", msg.timestamp());
        body.add("MsgBody", elems);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            // a backend that can't be reached misses the message, as with the real service
        }
    }

    private void store(TIMMessage msg) {
        synchronized (messages) {
            messages.add(msg);
        }
    }
}
