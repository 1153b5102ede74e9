/*
 * Binds one BazaarParam to a text input: the param's value is copied into the edit field, its
 * current text is read back as the param value, and the hint built from sub_title doubles as the
 * error message.
 */
package com.evdevex.yinhejian.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.bean.BazaarParam

class ReleaseTemplateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseReleaseTemplateView(context, attrs, defStyleAttr) {

    override fun onSetBazaarParamValue(bazaarParam: BazaarParam) {
        val editText = findViewById<EditText>(R.id.input_edit)!!
        editText.hint = "请输入${bazaarParam.sub_title},最多80字"
        // Clearing before appending replaces any earlier value when the view is rebound, instead
        // of concatenating.
        editText.editableText.clear()
        editText.editableText.append(bazaarParam.value)
    }

    override fun titleText(): TextView = findViewById<TextView>(R.id.title_text)!!

    override fun paramValue(): String {
        val editText = findViewById<EditText>(R.id.input_edit)!!
        return editText.editableText.toString()
    }

    override fun throwMessage(): String {
        val editText = findViewById<EditText>(R.id.input_edit)!!
        // Returns the hint set in onSetBazaarParamValue, so the message names the param's
        // sub_title.
        return editText.hint.toString()
    }


    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The edit field follows the template's enabled state.
        val editText = findViewById<EditText>(R.id.input_edit)!!
        editText.isEnabled = enabled
    }
    override fun layoutId(): Int = R.layout.view_release_template_text

}
