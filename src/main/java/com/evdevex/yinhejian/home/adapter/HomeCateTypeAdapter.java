/*
 * Shows category titles as checkable rows, with exactly one selected position that starts at 0. A
 * tap moves the selection, redraws both affected rows, and then tells the item click listener.
 */
package com.evdevex.yinhejian.home.adapter;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.HomeGateBean;
import com.evdevex.yinhejian.databinding.ItemHomeCateTypeBinding;

public class HomeCateTypeAdapter extends BaseDataBindingRecyclerAdapter<ItemHomeCateTypeBinding, HomeGateBean.ListBean> {
    /**
     * Adapter position of the checked row; bind compares each row against it.
     */
    private int selectedPosition = 0;

    @Override
    public void onBindViewHolder(ViewHolder<ItemHomeCateTypeBinding> holder, HomeGateBean.ListBean listBean) {
        holder.binding.cbAgencyType.setText(listBean.title);
        holder.binding.cbAgencyType.setChecked(selectedPosition == holder.getAdapterPosition());
        holder.itemView.setOnClickListener(view -> {
            int oldSelected = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            // Both the old row and the new row are refreshed, so the old one clears its check and
            // the new one shows it.
            notifyItemChanged(oldSelected);
            notifyItemChanged(selectedPosition);
            if (onItemClickListener != null) onItemClickListener.onItemClick(holder.getAdapterPosition(),getItem(holder.getAdapterPosition()));
        });
    }
}
