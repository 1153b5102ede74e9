/*
 * Single-choice selector. Binding sets a hint from sub_title and preselects the son whose id text
 * equals the value. A click opens a bottom dialog whose pick updates both the text and
 * selectedItem. paramValue reports that son's id, and throwMessage reuses the hint.
 */
package com.evdevex.yinhejian.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.evdevex.library.adapter.BaseRecyclerAdapter
import com.evdevex.library.widget.preference.SingleChoicePreference
import com.evdevex.viewlibrary.dialog.BottomSingleChoiceDialog
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.bean.BazaarParam
import kotlinx.android.synthetic.main.view_release_template_select.view.*

open class ReleaseTemplateSelectView @JvmOverloads constructor(context: Context,
                                     attrs: AttributeSet? = null,
                                     defStyleAttr: Int = 0) : BaseReleaseTemplateView(context, attrs, defStyleAttr) {

    var selectedItem: BazaarParam.Son? = null

    override fun onSetBazaarParamValue(bazaarParam: BazaarParam) {
        // Set first because the dialog title and throwMessage both read the hint.
        select_text.hint = "请选择${bazaarParam.sub_title}"
        setOnClickListener {
            BottomSingleChoiceDialog(context, bazaarParam.son, select_text.hint.toString())
                    .setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<SingleChoicePreference.SingleChoiceBean> { _, t ->
                        select_text.text = t.text()
                        selectedItem = t as BazaarParam.Son
                    })
                    .show()
        }
        // If no son matches, the earlier selection stays. If several match, the last one wins.
        bazaarParam.son.forEach {
            if (it.id.toString() == bazaarParam.value) {
                select_text.text = it.text()
                selectedItem = it
            }
        }
    }

    override fun titleText(): TextView {
        return title_text
    }

    override fun layoutId(): Int {
        return R.layout.view_release_template_select
    }

    // Gives "" until a son is picked or preset.
    override fun paramValue(): String {
        return if (selectedItem != null) selectedItem?.id.toString() else ""
    }

    override fun throwMessage(): String {
        return select_text.hint.toString()
    }

}
