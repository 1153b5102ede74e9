/*
 * Binds Friend rows with circle-cropped avatars and long-press callbacks, and lets a caller jump
 * the list to the first friend whose section initial matches a letter. The jump needs the list's
 * LinearLayoutManager passed in through setLayoutManager first; until then scrollToSection finds
 * its match but does not scroll.
 */
package com.evdevex.yinhejian.interaction.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.databinding.ItemPersonBinding;

public class MyFriendAdapter extends BaseDataBindingRecyclerAdapter<ItemPersonBinding,Friend>{

    private Context context;
    private LinearLayoutManager mLayoutManager;

    public MyFriendAdapter(Context context){
        this.context = context;
    }

    public void setLayoutManager(LinearLayoutManager mLayoutManager){
        this.mLayoutManager = mLayoutManager;
    }

    /**
     * Scans data from the top and scrolls so that the first match sits at the top edge, with
     * offset 0. It returns at once on null or empty data or an empty initial.
     */
    public void scrollToSection(String sectionInitial){

        if(data==null||data.isEmpty()){
            return;
        }
        if(TextUtils.isEmpty(sectionInitial)){
            return;
        }
        int size = data.size();
        for(int i = 0;i<size;i++){
            // Only the first character counts, and only the requested letter is upper-cased. A
            // request of "b" or "bob" matches an item whose initial starts with "B", but not one
            // whose initial starts with "b".
            if(TextUtils.equals(sectionInitial.substring(0,1).toUpperCase(),data.get(i).getSectionInitial().substring(0,1))){
                if(mLayoutManager!=null){
                    mLayoutManager.scrollToPositionWithOffset(i,0);
                    return;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder<ItemPersonBinding> holder, final Friend item) {
        holder.binding.setItem(item);
        RequestOptions myOptions = new RequestOptions()
                .circleCrop();
        Glide.with(context).load(item.getPath()).apply(myOptions).into(holder.binding.ivHeader);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(onItemLongClickListener != null){
                    onItemLongClickListener.onItemLongClick(holder.getAdapterPosition(),item);
                }
                return true;
            }
        });
    }
}
