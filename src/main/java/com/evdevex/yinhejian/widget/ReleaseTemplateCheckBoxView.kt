/*
 * A yes/no field backed by one Switch with id title_text, which acts as both the title and the
 * control. A stored value of "1" turns it on, and paramValue reports it as "1" or "0". Because
 * that value is never empty, the base paramJson never returns null for this view.
 */
package com.evdevex.yinhejian.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch
import android.widget.TextView
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.bean.BazaarParam

class ReleaseTemplateCheckBoxView @JvmOverloads constructor(context: Context,
                                                            attributeSet: AttributeSet? = null,
                                                            defStyleAttr: Int = 0) : BaseReleaseTemplateView(context, attributeSet, defStyleAttr) {

    override fun onSetBazaarParamValue(bazaarParam: BazaarParam) {
        findViewById<Switch>(R.id.title_text)!!.apply {
            // Only the exact string "1" checks the switch; any other value, including null, leaves
            // it off.
            isChecked = bazaarParam.value == "1"
        }
    }

    /**
     * Returning the Switch means the base setter's HTML title becomes the switch's own text.
     */
    override fun titleText(): TextView {
        return findViewById<Switch>(R.id.title_text)!!
    }

    override fun layoutId(): Int = R.layout.view_release_template_checkbox

    override fun paramValue(): String {
        return findViewById<Switch>(R.id.title_text)!!.isChecked.let {
            if (it) "1" else "0"
        }
    }

    /**
     * Disabling a FrameLayout does not disable its children, so the Switch has to be disabled
     * directly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<Switch>(R.id.title_text)!!.apply {
            isEnabled = enabled
        }
    }

    override fun throwMessage(): String = ""

}
