/*
 * Binds each SpeechDetail.Doc to its row layout, with no selection state or click handling.
 */
package com.evdevex.yinhejian.adapter

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter
import com.evdevex.yinhejian.bean.SpeechDetail
import com.evdevex.yinhejian.databinding.ItemSpeechDetailDocBinding

class SpeechDetailDocAdapter : BaseDataBindingRecyclerAdapter<ItemSpeechDetailDocBinding, SpeechDetail.Doc>() {

    override fun onBindViewHolder(holder: ViewHolder<ItemSpeechDetailDocBinding>, item: SpeechDetail.Doc) {
        val binding = holder.binding
        // Item is the only variable set here, so what shows depends on the layout's expressions.
        binding.item = item
    }

}
