/*
 * Multi-choice selector. On binding it marks every son whose id appears in the comma-separated
 * value and shows their options joined by commas. A click opens a checkbox dialog that can be
 * limited to sons whose cidList contains filterCid. Ticks go into a working copy and replace
 * selectedItemSet only when the positive button is pressed. paramValue joins the selected ids with
 * commas.
 */
package com.evdevex.yinhejian.widget

import android.content.Context
import android.support.v7.app.AlertDialog
import android.util.AttributeSet
import com.evdevex.yinhejian.bean.BazaarParam
import kotlinx.android.synthetic.main.view_release_template_select.view.*

class ReleaseTemplateSelectAllView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ReleaseTemplateSelectView(context, attrs, defStyleAttr) {

    // mutableSetOf keeps insertion order, so the shown text and the id string list sons in the
    // order they were added, and a son is never stored twice.
    private val selectedItemSet = mutableSetOf<BazaarParam.Son>()

    // Empty means all sons are offered; otherwise only sons whose cidList contains this value are
    // listed.
    var filterCid = ""

    override fun onSetBazaarParamValue(bazaarParam: BazaarParam) {
        super.onSetBazaarParamValue(bazaarParam)
        // For example, "3,7" marks the sons whose ids print as 3 and 7.
        val selectedIds = bazaarParam.value.split(",")
        bazaarParam.son.forEach { if (it.id.toString() in selectedIds) selectedItemSet.add(it) }
        // The builder is kept so the positive button can rebuild the text in it.
        val builder = StringBuilder().let {
            selectedItemSet.forEachIndexed { index, son ->
                it.append(son.option).apply { if (index != selectedItemSet.size - 1) append(",") }
            }
            select_text.text = it.toString()
            it
        }
        setOnClickListener {
            var lists = bazaarParam.son
            if (filterCid.isNotEmpty()) {
                lists = lists.filter { filterCid in it.cidList }
            }
            var array = lists.map { it.option }.toTypedArray()
            // Ticks go to this copy, so closing the dialog without confirming leaves the selection
            // unchanged.
            val pendingSet = selectedItemSet.toMutableSet()
            AlertDialog.Builder(context)
                    // The boxes follow the shown (filtered) options, checked as last chosen.
                    .setMultiChoiceItems(array, lists.map { it in selectedItemSet }.toBooleanArray()) { _, which, isChecked ->
                        val item = lists[which]
                        if (isChecked) {
                            pendingSet.add(item)
                        } else {
                            pendingSet.remove(item)
                        }
                    }
                    .setTitle(select_text.hint)
                    .setPositiveButton("确定") { dialog, which ->
                        dialog.dismiss()
                        builder.setLength(0)
                        selectedItemSet.clear()
                        // The copy started from the full selection, so sons hidden by the filter
                        // stay selected.
                        selectedItemSet.addAll(pendingSet)
                        selectedItemSet.forEachIndexed { index, son ->
                            builder.append(son.option).apply { if (index != selectedItemSet.size - 1) append(",") }
                        }
                        select_text.text = builder.toString()
                    }
                    .show()
        }
    }

    // For example, sons 3 and 7 give "3,7", and an empty selection gives "".
    override fun paramValue(): String {
        val builder = StringBuilder().let {
            selectedItemSet.forEachIndexed { index, son ->
                it.append(son.id).apply { if (index != selectedItemSet.size - 1) append(",") }
            }
            it
        }
        return builder.toString()
    }

}
