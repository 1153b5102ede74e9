/*
 * Binds FriendStatue rows with three parts: a tag label colored and outlined according to the
 * item's tag, a confirm button whose text and enabled state follow the status code, and a
 * circle-cropped avatar. A new border drawable is built on every bind, so each row carries its own
 * color and rows never share one drawable.
 */
package com.evdevex.yinhejian.interaction.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.util.DpUtil;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.FriendStatue;
import com.evdevex.yinhejian.databinding.ItemNewFriendBinding;

public class NewFriendAdapter extends BaseDataBindingRecyclerAdapter<ItemNewFriendBinding,FriendStatue>{

    private Context context;

    public NewFriendAdapter(Context context){
        this.context = context;
    }


    @Override
    public void onBindViewHolder(ViewHolder<ItemNewFriendBinding> holder, FriendStatue item) {
        holder.binding.setItem(item);

        int color;
        // Tag "friend" gets color_78a4f7, and any other tag, null included, gets color_36b2f8. The
        // chosen color is used for both the label text and its 1 dp border.
        if(TextUtils.equals("friend",item.getTag())){
            color= ContextCompat.getColor(context,R.color.color_78a4f7);
        }else{
            color = ContextCompat.getColor(context,R.color.color_36b2f8);
        }
        // Status 0 shows 同意 with the button enabled. Status 1 shows 已同意, and any other value shows
        // 已拒绝; both of these leave the button disabled.
        if(item.getStatus()==1){
            holder.binding.tvConfirm.setText("已同意");
            holder.binding.tvConfirm.setEnabled(false);
        }else if(item.getStatus()==0){
            holder.binding.tvConfirm.setText("同意");
            holder.binding.tvConfirm.setEnabled(true);
        }else{
            holder.binding.tvConfirm.setText("已拒绝");
            holder.binding.tvConfirm.setEnabled(false);
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DpUtil.dp2Px(1,context));
        drawable.setStroke(DpUtil.dp2Px(1,context),color);
        holder.binding.tvLable.setBackground(drawable);
        holder.binding.tvLable.setTextColor(color);


        RequestOptions myOptions = new RequestOptions()
                .circleCrop();
        Glide.with(context).load(item.getPath()).apply(myOptions).into(holder.binding.ivHeader);
    }



}
