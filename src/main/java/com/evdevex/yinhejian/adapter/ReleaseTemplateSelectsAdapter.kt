/*
 * Renders BazaarParam.Son choices as a single-select list and reports each tap to two optional
 * listeners. A click moves selectedPosition, redraws the old and new rows, marks the item's nested
 * son as required, then calls the deadline listener before the item listener.
 */
package com.evdevex.yinhejian.adapter

import android.view.View

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter
import com.evdevex.yinhejian.bean.BazaarParam
import com.evdevex.yinhejian.databinding.ItemReleaseSelectsBinding

class ReleaseTemplateSelectsAdapter : BaseDataBindingRecyclerAdapter<ItemReleaseSelectsBinding, BazaarParam.Son>() {

    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    var selectedPosition = 0
    var onDeadlineSelectedListener: OnDeadlineSelectedListener? = null
    var onItemSelectedListener: OnItemSelectedListener? = null
    var isEnabled = true
        set(value) {
            field = value
            // Rebinds every row so each itemView picks up the new enabled state.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ViewHolder<ItemReleaseSelectsBinding>, item: BazaarParam.Son) {
        val position = holder.adapterPosition
        val binding = holder.binding
        binding.item = item
        binding.selected = position == selectedPosition
        holder.itemView.isEnabled = isEnabled
        holder.itemView.setOnClickListener {
            val previousPosition = selectedPosition
            selectedPosition = position
            // Both rows are notified; tapping the already selected row notifies the same position
            // twice.
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
            // 是否必选
            item.son?.ismust = true
            onDeadlineSelectedListener?.onDeadlineSelected(item)
            onItemSelectedListener?.onItemSelected(item)
        }
    }

    interface OnDeadlineSelectedListener {
        fun onDeadlineSelected(selectedItem: BazaarParam.Son)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(selectedItem: BazaarParam.Son)
    }

}
