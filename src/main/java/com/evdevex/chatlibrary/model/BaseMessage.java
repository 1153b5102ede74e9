/*
 * Each concrete message supplies only its body through getBodyView. showMessage does the shared
 * work: time label, name, avatar loading through Glide and the choice of side. It then puts the
 * body into the chosen bubble.
 */
package com.evdevex.chatlibrary.model;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evdevex.chatlibrary.databinding.ItemChatMessageBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A message row: it draws itself into item_chat_message, on the right for the user's own
 * messages and on the left for others.
 */
public abstract class BaseMessage {

    protected MessageItem messageItem;

    public BaseMessage(MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    public MessageItem getMessageItem() {
        return messageItem;
    }

    /**
     * Sets every part of the row on each call, both sides included, because a recycled holder
     * keeps whatever the previous message left there.
     */
    public void showMessage(BaseDataBindingRecyclerAdapter.ViewHolder holder, MessageItem item, Context ctx) {
        ItemChatMessageBinding binding = (ItemChatMessageBinding) holder.binding;
        binding.tvDate.setVisibility(item.isShowDate ? View.VISIBLE : View.GONE);
        // ctime is in seconds and Date takes milliseconds, hence the factor of 1000.
        binding.tvDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.getCtime() * 1000)));
        binding.tvName.setVisibility(item.isShowUserName() ? View.VISIBLE : View.GONE);
        binding.tvName.setText(item.getName());
        binding.tvName.setGravity(item.isSelf() ? Gravity.END : Gravity.START);
        binding.leftAvatar.setVisibility(item.isSelf() ? View.GONE : View.VISIBLE);
        binding.leftMessage.setVisibility(item.isSelf() ? View.GONE : View.VISIBLE);
        binding.rightAvatar.setVisibility(item.isSelf() ? View.VISIBLE : View.GONE);
        binding.rightMessage.setVisibility(item.isSelf() ? View.VISIBLE : View.GONE);
        Glide.with(ctx).load(item.getIcon()).into(item.isSelf() ? binding.rightAvatar : binding.leftAvatar);
        ViewGroup bubble = item.isSelf() ? binding.rightMessage : binding.leftMessage;
        // Old body views from a reused row are removed first, so the bubble holds exactly one
        // body.
        bubble.removeAllViews();
        // Only the first content entry is drawn, so content must hold at least one entry.
        bubble.addView(getBodyView(ctx, item.getContent().get(0).getMsgContent()));
    }

    /**
     * The body of the message, built from its first content entry.
     */
    protected abstract View getBodyView(Context ctx, MessageItem.MsgContent content);
}
