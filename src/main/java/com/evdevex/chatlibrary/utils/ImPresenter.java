/*
 * Wraps one IM conversation. The three-argument constructor looks it up from type and peer id,
 * start registers this object with the SDK so onNewMessages forwards matching incoming messages to
 * the view, and stop removes it. sendMessage shows the message at once and reports the outcome
 * through the view's success and failure callbacks.
 */
package com.evdevex.chatlibrary.utils;

import com.evdevex.chatlibrary.viewfeatures.ChatView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

/**
 * Sends on one IM conversation and shows the messages that arrive on it; the no-arg form only
 * adds and removes listeners of all new messages.
 */
public class ImPresenter implements TIMMessageListener {

    private ChatView view;
    /**
     * Peer id of the conversation; together with type it selects which incoming messages reach the
     * view.
     */
    private String identify;
    private TIMConversationType type;
    private TIMConversation conversation;

    /**
     * Leaves view, peer and conversation unset, so this form serves only attach and detach with
     * other listeners.
     */
    public ImPresenter() {
    }

    public ImPresenter(ChatView view, String identify, TIMConversationType type) {
        this.view = view;
        this.identify = identify;
        this.type = type;
        // Looked up once here and used by every sendMessage.
        conversation = TIMManager.getInstance().getConversation(type, identify);
    }

    public void attach(TIMMessageListener listener) {
        TIMManager.getInstance().addMessageListener(listener);
    }

    public void detach(TIMMessageListener listener) {
        TIMManager.getInstance().removeMessageListener(listener);
    }

    public void start() {
        attach(this);
    }

    public void stop() {
        detach(this);
    }

    /**
     * The user's own messages are shown when sent, so copies of them are skipped here.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage msg : list) {
            TIMConversation c = msg.getConversation();
            // A message from the same peer id in another conversation type, or one this user sent,
            // is skipped.
            if (!msg.isSelf() && c != null && c.getType() == type && identify.equals(c.getPeer())) {
                view.showMessage(msg);
            }
        }
        // Returning false lets the SDK hand the same list on to other registered listeners.
        return false;
    }

    public void sendMessage(final TIMMessage msg, final TIMMessageSendListener listener) {
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                view.onSendMessageFail(code, desc, msg);
            }

            @Override
            public void onSuccess(TIMMessage message) {
                view.onSendMessageSuccess(message);
                // The extra listener is optional and hears only success.
                if (listener != null) {
                    listener.onSuccess(message);
                }
            }
        });
        // Shown right away, before the send completes; the later callback tells the view the
        // outcome.
        view.showMessage(msg);
    }

    public interface TIMMessageSendListener {
        void onSuccess(TIMMessage msg);
    }
}
