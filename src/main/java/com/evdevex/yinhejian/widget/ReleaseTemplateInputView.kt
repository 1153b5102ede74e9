/*
 * Builds an input row for one release template parameter. It has a text field, an optional radio
 * group of unit options taken from `son`, and a check box that disables the text field and turns
 * the value into "-1". onSetBazaarParamValue builds the radio buttons in `son` order, so a
 * button's position in the group matches its `son` index. paramJson and checkedItem both rely on
 * that when they map the checked button back to a `son` entry. paramValue and paramJson read the
 * current widget state back into request values.
 */
package com.evdevex.yinhejian.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import com.evdevex.library.util.DpUtil
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.bean.BazaarParam
import com.evdevex.yinhejian.databindingadapter.ViewBindingAdapter

import kotlinx.android.synthetic.main.view_release_template_input.view.*

import org.jetbrains.anko.radioButton
import org.jetbrains.anko.wrapContent

class ReleaseTemplateInputView : BaseReleaseTemplateView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        // The unit label copies the checked button's text; the safe call copes with an id that
        // matches no child.
        radio_group.setOnCheckedChangeListener { group, checkedId ->
            unit_text.text = group.findViewById<RadioButton>(checkedId)?.text
        }
        // While the check box is checked, the text field cannot be edited.
        yi_jia_check_box.setOnCheckedChangeListener { _, isChecked ->
            input_edit.isEnabled = !isChecked
        }
    }

    override fun titleText(): TextView {

        return title_text
    }

    override fun onSetBazaarParamValue(bazaarParam: BazaarParam) {
        // The check box is shown only for `isneg` parameters whose first option `val` is "%". It
        // is never hidden here, so it stays visible after a later call.
        if (bazaarParam.isneg && bazaarParam.son.isNotEmpty() && bazaarParam.son.get(0).`val` == "%") {
            yi_jia_check_box.visibility = View.VISIBLE
        }
        if (bazaarParam.son.isNotEmpty()) {
            // Old buttons are cleared first, so repeated calls do not stack duplicate options.
            radio_group.removeAllViews()
            bazaarParam.son.forEachIndexed { index, son: BazaarParam.Son ->
                val radioButton = radio_group.radioButton {
                    setWidth(DpUtil.dp2Px(30f, context))
                    gravity = Gravity.CENTER
                    setTextColor(resources.getColorStateList(R.color.selector_drop_item_text))
                    id = this@ReleaseTemplateInputView.generateThisViewId()
                    setButtonDrawable(null)
                    text = son.option
                }
                // The first button is always checked, then any button whose id equals `assist`.
                // The RadioGroup keeps one checked, so a later match wins: ids 5 and 7 with assist
                // "7" leave the second checked.
                radioButton.isChecked = son.id.toString() == bazaarParam.assist || index == 0

            }
            // With a single option there is nothing to pick, so the group is hidden.
            ViewBindingAdapter.setVisible(radio_group, radio_group.childCount > 1)

        } else {
            // Without options, the field shrinks to wrap its content with an 83dp minimum, drops
            // its background and aligns its text to the end.
            input_layout.layoutParams.width = wrapContent
            input_layout.minimumWidth = DpUtil.dp2Px(83f, input_layout.context)
            input_layout.background=null
            input_edit.hint = "请填写" + bazaarParam.sub_title
            input_edit.layoutParams.width = wrapContent
            input_edit.gravity = Gravity.END or Gravity.CENTER_VERTICAL

        }

        // "-1" is stored for the checked-box state. Otherwise the old text is cleared and any
        // `val` is shown.
        if (bazaarParam.value == "-1") {
            yi_jia_check_box.isChecked = true
        } else {
            yi_jia_check_box.isChecked = false
            input_edit.editableText.clear()
            bazaarParam.`val`?.let {
                input_edit.editableText.append(it.toString())
            }
        }

    }

    override fun paramValue(): String {
        return if (yi_jia_check_box.isChecked) "-1" else input_edit.editableText.toString()
    }

    override fun paramJson(): Map<String, String>? {
        return super.paramJson()?.toMutableMap()?.apply {
            if (bazaarParam!!.son.isNotEmpty()) {
                val son = bazaarParam!!.son
                // The checked button's position in the group is used as the index into `son`,
                // which holds because of the order the buttons were added.
                var indexOfChild = radio_group.indexOfChild(radio_group.findViewById(radio_group.checkedRadioButtonId))
                this["assist"] = son[indexOfChild].id.toString()
            }
        }
    }

    override fun throwMessage(): String {
        // The hint is used as the message when one is set; otherwise a prompt is built from
        // sub_title.
        return if (input_edit.hint.isNullOrEmpty()) {
            ("请输入" + bazaarParam!!.sub_title)
        } else input_edit.hint.toString()
    }

    val checkedItem: BazaarParam.Son
        get() {
            val son = bazaarParam!!.son
            var indexOfChild = radio_group.indexOfChild(radio_group.findViewById(radio_group.checkedRadioButtonId))
            return son.get(indexOfChild)
        }

    val inputValue: String
        get() = input_edit.editableText.toString()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        radio_group.isEnabled = enabled
        yi_jia_check_box.isEnabled = enabled
        // Enabling leaves the text field disabled while the check box is checked, matching the
        // check box listener.
        input_edit.isEnabled = enabled && !yi_jia_check_box.isChecked
        for (index in 0 until radio_group.childCount) {
            radio_group.getChildAt(index).isEnabled = enabled
        }
    }

    /**
     * Draws ids from View.generateViewId and draws again whenever the result is 41 or 44.
     */
    private fun generateThisViewId(): Int {
        var id = View.generateViewId()
        return if (id == 41 || id == 44) {
            generateThisViewId()
        } else {
            id
        }
    }

    override fun layoutId(): Int {
        return R.layout.view_release_template_input
    }
}
