/*
 * Binds organization images in a list by loading each item's path into an image view. It also sets
 * a layout's width to one third of the display width minus 47 pixels on every bind.
 */
package com.evdevex.yinhejian.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.HomeBean;
import com.evdevex.yinhejian.databinding.ItemAgencyBinding;
import com.evdevex.yinhejian.utils.UtilHelpers;

public class AutoAgencyPicAdapter extends BaseDataBindingRecyclerAdapter<ItemAgencyBinding, HomeBean.OrgBean> {
    int screenWidth;
    private int destWidth;
    private Context mContext;


    public AutoAgencyPicAdapter(Activity context) {
        this.mContext = context;
        //屏幕宽度
        screenWidth = UtilHelpers.getScreenWidth(context);
        //目标宽度 = 屏幕宽度/3 - 15
        destWidth = screenWidth / 3 - 15;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemAgencyBinding> holder, HomeBean.OrgBean item) {
        ImageViewBindingAdapter.setImageUri(holder.binding.ivBank, item.path);

        //按屏幕宽度把每项设为三分之一宽
        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - 47;
        ViewGroup.LayoutParams layoutParams = holder.binding.line1.getLayoutParams();
        layoutParams.width = width / 3;
        holder.binding.line1.setLayoutParams(layoutParams);
    }
}
