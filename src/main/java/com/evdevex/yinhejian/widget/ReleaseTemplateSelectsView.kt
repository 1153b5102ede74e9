/*
 * Deadline picker. A recycler list of sons marks one through adapter.selectedPosition. Below it,
 * an input view is shown only when that son has a nested son holding unit options. The adapter
 * reports taps through onDeadlineSelected, which fills the unit radio group and the text from the
 * stored `val`. paramJson then writes the typed text plus the checked unit's `val` back.
 */
package com.evdevex.yinhejian.widget

import android.content.Context
import android.support.v7.widget.DefaultItemAnimator
import android.util.AttributeSet
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.get
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.adapter.ReleaseTemplateSelectsAdapter
import com.evdevex.yinhejian.bean.BazaarParam
import com.evdevex.yinhejian.databindingadapter.ViewBindingAdapter
import kotlinx.android.synthetic.main.view_release_template_selects.view.*

/**
 * 多个下拉选项
 *
 * 如期限
 *
 * 下面的输入框带数据
 */
class ReleaseTemplateSelectsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : BaseReleaseTemplateView(context, attrs, defStyleAttr),
        ReleaseTemplateSelectsAdapter.OnDeadlineSelectedListener {

    val adapter = ReleaseTemplateSelectsAdapter()

    override fun onSetBazaarParamValue(bazaarParam: BazaarParam) {
        val collect = bazaarParam.son
        // Set before setData. If no id matches, it is -1, and the next step turns that into the
        // first item.
        adapter.selectedPosition = collect.indexOfFirst { it.id.toString() == bazaarParam.value }
        adapter.setData(collect)
        adapter.selectedPosition = if (adapter.selectedPosition == -1) 0 else adapter.selectedPosition
        // Runs once by hand so the input view matches the preset choice before any tap.
        onDeadlineSelected(collect[adapter.selectedPosition])
    }

    override fun titleText(): TextView? {
        return null
    }

    override fun layoutId(): Int {
        return R.layout.view_release_template_selects
    }

    override fun paramValue(): String {
        // The id of the son at the selected position, so it always has a value after binding.
        return (adapter.data[adapter.selectedPosition] as BazaarParam.Son).id.toString()
    }

    // Returns null when the selected son has units but the input is empty. For example, typing
    // "12" with unit val "M" checked stores "12M".
    override fun paramJson(): Map<String, String>? {
        val paramJson = super.paramJson()
        paramJson?.let {
            val map = it as HashMap<String, String>
            /**输入的字符后加尾选项的单位*/
            if ((adapter.data[adapter.selectedPosition] as BazaarParam.Son).son != null) {
                val text = template_input_view.inputValue
                if (text.isEmpty()) return null
                map["val"] = text + template_input_view.checkedItem.`val`
            }
        }
        return paramJson
    }

    override fun throwMessage(): String {
        return "请输入期限"
    }

    override fun onDeadlineSelected(selectedItem: BazaarParam.Son) {
        /**字符与尾选项*/
        val text = bazaarParam!!.`val` as String
        ViewBindingAdapter.setVisible(template_input_view, selectedItem.son != null)
        if (selectedItem.son != null) {
            template_input_view.bazaarParam = selectedItem.son

            /**期限*/
            var checked = selectedItem.son.son.indexOfFirst { text.contains(it.`val`) }
            checked = if (checked == -1) 0 else checked

            val radioGroup = template_input_view.findViewById<RadioGroup>(R.id.radio_group)!!
            (radioGroup[checked] as RadioButton).isChecked = true
            if (text.isNotEmpty()) {
                /**drop the unit*/
                template_input_view.findViewById<EditText>(R.id.input_edit)!!.setText(text.substring(0, text.length - 1))
            }
        }
    }

    // Also passes the state to the input view and the adapter, so neither stays editable while the
    // row is disabled.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        template_input_view.isEnabled = enabled
        adapter.isEnabled = enabled
    }

    init {
        selects_recycler_view.addItemDecoration(SpacingItemDecoration(context, 5, 5))
        (selects_recycler_view.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        selects_recycler_view.adapter = adapter
        // From here on, adapter taps reach onDeadlineSelected.
        adapter.onDeadlineSelectedListener = this
    }

}
