/*
 * Picks the message model class for a converted item from the type label of its first content
 * element, with text as the fallback for any other label.
 */
package com.evdevex.chatlibrary.util;

import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.chatlibrary.model.ImageMessage;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.chatlibrary.model.TextMessage;
import com.evdevex.chatlibrary.model.VoiceMessage;
import com.tencent.imsdk.TIMMessage;

public class MessageFactory {

    /**
     * The kind follows the first element, as UITools converted it.
     */
    public static BaseMessage getMessage(MessageItem item, TIMMessage msg) {
        // content must hold at least one element; an item built by UITools does, since it returns
        // null rather than an empty item.
        switch (item.getContent().get(0).getMsgType()) {
            case "TIMImageElem":
                return new ImageMessage(item);
            case "TIMSoundElem":
                return new VoiceMessage(item);
            default:
                return new TextMessage(item);
        }
    }
}
