/*
 * Binds agency types to rows that each hold a checkbox. The checked state lives in a
 * SparseBooleanArray keyed by layout position, separate from the items. A tap on a checkbox is
 * passed to the item-view click listener, and the adapter does not change the array itself, so
 * callers must update it through getCheckeds or setCheckeds and then refresh the rows.
 */
package com.evdevex.yinhejian.home.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.bean.AgencyType;
import com.evdevex.yinhejian.databinding.ItemAgencyTypeBinding;

public class AgencyTypeAdapter extends BaseDataBindingRecyclerAdapter<ItemAgencyTypeBinding, AgencyType> {
    private Context mContext;
    /**
     * Maps row position to checked state; a position that was never set reads as false.
     */
    private SparseBooleanArray checkeds;

    public AgencyTypeAdapter(Context mContext) {
        this.mContext = mContext;
        checkeds=new SparseBooleanArray();
    }

    public SparseBooleanArray getCheckeds() {
        return checkeds;
    }

    public void setCheckeds(SparseBooleanArray checkeds) {
        this.checkeds = checkeds;
    }

    @Override
    public void onBindViewHolder(BaseDataBindingRecyclerAdapter.ViewHolder<ItemAgencyTypeBinding> holder, AgencyType item) {
        holder.binding.setItem(item);
        // State is restored on every bind because recycled holders would otherwise keep the
        // checkbox state of the row they last showed.
        holder.binding.cbAgencyType.setChecked(checkeds.get(holder.getLayoutPosition()));
        holder.binding.cbAgencyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemViewClickListener != null) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it stays current after rows move.
                    onItemViewClickListener.onViewClick(view, holder.getLayoutPosition(), item);
                }
            }
        });
    }
}
