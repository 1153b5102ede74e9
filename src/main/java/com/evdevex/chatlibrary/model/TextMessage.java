/*
 * Message row whose body is a plain TextView showing the element's text, with no styling or click
 * handling.
 */
package com.evdevex.chatlibrary.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TextMessage extends BaseMessage {

    public TextMessage(MessageItem messageItem) {
        super(messageItem);
    }

    @Override
    protected View getBodyView(Context ctx, MessageItem.MsgContent content) {
        TextView textView = new TextView(ctx);
        textView.setText(content.text);
        return textView;
    }
}
