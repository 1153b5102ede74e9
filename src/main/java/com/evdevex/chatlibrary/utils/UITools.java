/*
 * Converts an SDK message into the library's MessageItem by walking its elements in order and
 * turning each text, image or sound element into a content bean labelled with the SDK element's
 * class name. Any other element kind is dropped. MessageFactory switches on these labels, so the
 * two must match.
 */
package com.evdevex.chatlibrary.utils;

import com.evdevex.chatlibrary.model.MessageItem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UITools {

    /**
     * Null when the message holds no text, image or sound element.
     */
    public static MessageItem transFromTimMessage(TIMMessage msg) {
        List<MessageItem.ContentBean> content = new ArrayList<>();
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            MessageItem.MsgContent msgContent = new MessageItem.MsgContent();
            switch (elem.getType()) {
                case Text:
                    msgContent.text = ((TIMTextElem) elem).getText();
                    content.add(new MessageItem.ContentBean("TIMTextElem", msgContent));
                    break;
                case Image:
                    // Only the image's path is kept, as a one-entry list.
                    msgContent.imageInfoArray = Collections.singletonList(new MessageItem.ImageInfo(((TIMImageElem) elem).getPath()));
                    content.add(new MessageItem.ContentBean("TIMImageElem", msgContent));
                    break;
                case Sound:
                    msgContent.url = ((TIMSoundElem) elem).getPath();
                    // The sound keeps its path in url and its duration in second.
                    msgContent.second = ((TIMSoundElem) elem).getDuration();
                    content.add(new MessageItem.ContentBean("TIMSoundElem", msgContent));
                    break;
            }
        }
        // A message holding, say, only a custom element ends here with null.
        if (content.isEmpty()) {
            return null;
        }
        MessageItem item = new MessageItem();
        // The sender id becomes the item id.
        item.setId(msg.getSender());
        item.setSelf(msg.isSelf());
        item.setCtime(msg.timestamp());
        item.setContent(content);
        return item;
    }
}
