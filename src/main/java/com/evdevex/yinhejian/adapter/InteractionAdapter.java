/*
 * Binds message rows: it sets the item on the row binding, loads the sender icon cropped to a
 * circle with a default head drawable while loading and on failure, and shows an unread badge. The
 * badge appears only when the unread count is above zero.
 */
package com.evdevex.yinhejian.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.widget.MsgView;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.Message;
import com.evdevex.yinhejian.databinding.ItemInteractionBinding;
import com.evdevex.yinhejian.utils.UnreadMsgViewUtils;

public class InteractionAdapter extends BaseDataBindingRecyclerAdapter<ItemInteractionBinding, Message> {
    private Context mContext;

    public InteractionAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemInteractionBinding> holder, Message item) {
        holder.binding.setItem(item);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.chat_user_head)
                .error(R.drawable.chat_user_head)
                .circleCrop();
        Glide.with(mContext).load(item.getIcon())
                .apply(options).into(holder.binding.ivMessageHead);
        MsgView tvMessageUnread = holder.binding.tvMessageUnread;
        // Both branches set visibility, so a recycled row never keeps the badge of an item it
        // showed earlier.
        if (item.getIsreadnum() > 0) {
            tvMessageUnread.setVisibility(View.VISIBLE);
            UnreadMsgViewUtils.show(tvMessageUnread, item.getIsreadnum());
        } else {
            tvMessageUnread.setVisibility(View.GONE);
        }
    }
}
