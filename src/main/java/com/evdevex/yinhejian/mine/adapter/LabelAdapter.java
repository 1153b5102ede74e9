/*
 * Shows labels as checkable tags and keeps the checked ones in a map keyed by adapter position, so
 * the state is reapplied when rows are recycled. Callers can read the checked labels or clear them
 * all.
 */
package com.evdevex.yinhejian.mine.adapter;

import android.util.SparseArray;

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.yinhejian.databinding.TagTvBinding;
import com.evdevex.yinhejian.mine.bean.LabelBean;

public class LabelAdapter extends BaseDataBindingRecyclerAdapter<TagTvBinding, LabelBean> {

    /**
     * Maps adapter position to the checked label; a position missing from the map is unchecked.
     */
    private SparseArray<LabelBean> checkedArray = new SparseArray<>();

    @Override
    public void onBindViewHolder(ViewHolder<TagTvBinding> holder, LabelBean item) {
        holder.binding.cbTagTitle.setText(item.title);
        int position = holder.getAdapterPosition();
        holder.binding.cbTagTitle.setChecked(checkedArray.get(position) != null);

        holder.binding.cbTagTitle.setOnClickListener(v -> {
            if (holder.binding.cbTagTitle.isChecked()) {
                checkedArray.put(position, item);
            } else {
                checkedArray.delete(position);
            }
            // Rebinding every row reapplies the checked state from the map to all visible tags.
            notifyDataSetChanged();
        });
    }

    public void clearCheck() {
        checkedArray.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live map itself, so later checks and clearCheck change what the caller holds.
     */
    public SparseArray<LabelBean> getCheckedArray() {
        return checkedArray;
    }
}
