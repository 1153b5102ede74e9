/*
 * Binds Video parts and highlights the one row whose position equals selectedPosition.
 */
package com.evdevex.yinhejian.adapter

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter
import com.evdevex.yinhejian.bean.Video
import com.evdevex.yinhejian.databinding.ItemSpeechDetailPartBinding

class SpeechDetaiPartAdapter : BaseDataBindingRecyclerAdapter<ItemSpeechDetailPartBinding, Video>() {

    /**
     * -1 matches no row; changing it does not notify the adapter, so rows repaint only when
     * rebound.
     */
    var selectedPosition = -1

    override fun onBindViewHolder(holder: ViewHolder<ItemSpeechDetailPartBinding>, item: Video) {
        val binding = holder.binding
        binding.item = item
        binding.isSelected = selectedPosition == holder.adapterPosition
    }

}
