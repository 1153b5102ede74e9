/*
 * Adapter for a chat list that can place one note row at position 0 when hasHead is set. In that
 * case getItemCount adds one, and the click and bind code subtract one before indexing data.
 * Message rows hand their drawing to each BaseMessage's showMessage. Taps on either avatar go to
 * the AvatarClickListener with the item's self flag and id.
 */
package com.evdevex.chatlibrary.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.databinding.ItemChatMessageBinding;
import com.evdevex.chatlibrary.databinding.ItemChatNoteBinding;
import com.evdevex.chatlibrary.inter.AvatarClickListener;
import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.adapter.BaseRecyclerAdapter;

public class SingleChatAdapter extends BaseRecyclerAdapter<BaseDataBindingRecyclerAdapter.ViewHolder, BaseMessage> {
    private final int TYPE_NOTE    =1;
    private final int TYPE_MESSAGE =2;
    /**
     * Position mapping in every method depends on this flag.
     */
    private  boolean hasHead=false;
    private AvatarClickListener avatarClickListener;
    private String note;

    public void setAvatarClickListener(AvatarClickListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isHasHead() {
        return hasHead;
    }

    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;
    }

    private Context context;
    public SingleChatAdapter(Context context){
        this.context=context;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with a head row, position 0 is the note and position 3 binds data item 2.
        if (hasHead&&position==0){
            return TYPE_NOTE;
        }
        return TYPE_MESSAGE;
    }

    @Override
    public int getItemCount() {
        return hasHead? super.getItemCount()+1: super.getItemCount();
    }
    @NonNull
    @Override
    public BaseDataBindingRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
     if (viewType==TYPE_NOTE){
         ItemChatNoteBinding noteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_note, parent, false);
         return new BaseDataBindingRecyclerAdapter.ViewHolder(noteBinding);
     }

        ItemChatMessageBinding messageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_message, parent, false);
         BaseDataBindingRecyclerAdapter.ViewHolder holder = new BaseDataBindingRecyclerAdapter.ViewHolder(messageBinding);

        // Set once per holder. The position is read at click time, so it follows rebinding; the
        // listener gets the raw adapter position but the shifted data item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), getItem(hasHead ? holder.getAdapterPosition() - 1 : holder.getAdapterPosition()));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingRecyclerAdapter.ViewHolder holder, int position) {
        if (getItemViewType(position)==TYPE_NOTE){
            ItemChatNoteBinding noteBinding = (ItemChatNoteBinding) holder.binding;
            noteBinding.tvNote.setText(note);
        }else {
            if (hasHead){
                position=position-1;
            }

            MessageItem.ContentBean value=null;
            // Only the first content entry is checked. A message with an empty content list gets
            // no avatar listeners and no showMessage call.
            if (data.get(position).getMessageItem().getContent().size()>0){
                value = data.get(position).getMessageItem().getContent().get(0);
            }
            if (value != null) {
                MessageItem messageItem = data.get(position).getMessageItem();
                ItemChatMessageBinding messageBinding = (ItemChatMessageBinding) holder.binding;

                // Both avatars share one handler. messageItem is captured on each bind, so a
                // recycled holder reports its current message.
                messageBinding.leftAvatar.setOnClickListener(v -> {
                    if (avatarClickListener!=null) {
                        avatarClickListener.onVatarClickListener(messageItem.isSelf(), messageItem.getId());
                    }
                });
                messageBinding.rightAvatar.setOnClickListener(v -> {
                    if (avatarClickListener!=null) {
                        avatarClickListener.onVatarClickListener(messageItem.isSelf(), messageItem.getId());
                    }
                });
                data.get(position).showMessage(holder, messageItem, context);

            }
        }
    }
}
