/*
 * Declares the callbacks a chat screen implements: send outcomes with the TIMMessage involved,
 * showing messages, drafts and toasts, and the text, picture and voice input actions.
 */
package com.evdevex.chatlibrary.viewfeatures;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

/**
 * What a chat screen does for ImPresenter and ChatInput.
 */
public interface ChatView {

    void onSendMessageSuccess(TIMMessage message);

    /**
     * Unlike success, a failure also passes a code and a description along with the message.
     */
    void onSendMessageFail(int code, String desc, TIMMessage message);

    void sendText();

    void showMessage(TIMMessage message);

    void showToast(String text);

    void showDraft(TIMMessageDraft draft);

    void clearAllMessage();

    void sendImage();

    void sendPhoto();

    void sendMarkedWords();

    void startSendVoice();

    void cancelSendVoice();

    void endSendVoice(boolean isFinish);
}
