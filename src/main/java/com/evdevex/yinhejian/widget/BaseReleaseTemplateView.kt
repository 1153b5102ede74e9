/*
 * A base for form-field views, each built from one BazaarParam. The init block inflates the
 * subclass layout into this frame. Setting bazaarParam renders the title and lets the subclass
 * fill in its current value. paramJson wraps the subclass's value for submission.
 * buildTemplateViewFactory picks a subclass from the param's type string, adds it to a
 * LinearLayout, assigns the param, and sets the view id.
 */
package com.evdevex.yinhejian.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.evdevex.library.util.DpUtil
import com.evdevex.yinhejian.bean.BazaarParam
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import java.util.HashMap

abstract class BaseReleaseTemplateView @JvmOverloads constructor(context: Context,
                                                                 attrs: AttributeSet? = null,
                                                                 defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // layoutId() runs inside the base constructor, before subclass properties are initialised,
        // so overrides must not depend on subclass state.
        View.inflate(context, layoutId(), this@BaseReleaseTemplateView)
    }

    var bazaarParam: BazaarParam? = null
        set(value) {
            field = value
            value?.let {
                // sub_title is treated as HTML; a required field gets an asterisk in #fb9421
                // appended.
                val sb = StringBuilder(it.sub_title)
                if (it.ismust) sb.append("<font color='#fb9421'>*</font>")
                // If titleText() returns null, the title is skipped but onSetBazaarParamValue
                // still runs.
                titleText()?.setText(Html.fromHtml(sb.toString()))
                onSetBazaarParamValue(it)
            }
        }

    abstract fun layoutId(): Int

    /**
     * 需要自己设置 field(可能是TextView 也有可能是EditText)
     */
    abstract fun titleText(): TextView?


    /**
     * 参数值
     */
    abstract fun paramValue(): String

    /**
     * 不符合的抛出提示
     */
    abstract fun throwMessage(): String

    open fun paramJson(): Map<String, String>? {
        val value = paramValue()
        // bazaarParam must already be set, or the `!!` throws. For example, an empty value on a
        // required field returns null, while an empty value on an optional field returns {"value":
        // ""}.
        return if (value.isEmpty() && bazaarParam!!.ismust) {
            null
        } else {
            val map = HashMap<String, String>()
            map["value"] = value
            map
        }
    }


    /**
     * 设置内容数据
     */
    abstract fun onSetBazaarParamValue(bazaarParam: BazaarParam)

    companion object {
        fun buildTemplateViewFactory(context: Context,
                                     linearLayout: LinearLayout,
                                     bazaarParam: BazaarParam,
                                     index: Int): BaseReleaseTemplateView? {
            val layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
            // Indexes 3, 6, 9 and so on get a 10dp top margin; index 0 never does.
            if (index % 3 == 0 && index != 0) {
                layoutParams.topMargin = DpUtil.dp2Px(10f, context)
            }
            val baseView: BaseReleaseTemplateView? = when (bazaarParam.type) {
                "selectall" -> ReleaseTemplateSelectAllView(context)
                "select" -> ReleaseTemplateSelectView(context)
                "file" -> ReleaseTemplateFileView(context)
                "text" -> ReleaseTemplateTextView(context)
                "input" -> ReleaseTemplateInputView(context)
                "checkbox" -> ReleaseTemplateCheckBoxView(context)
                "selects" -> ReleaseTemplateSelectsView(context)
                else -> null
            }
            // An unrecognised type returns null and adds nothing to the layout.
            baseView?.let {
                linearLayout.addView(it, layoutParams)
                // The view is added to the layout before its param is set, so titleText and the
                // value are filled after attachment; its view id becomes the param's id converted
                // to Int.
                baseView.bazaarParam = bazaarParam
                baseView.id = bazaarParam.id.toInt()
            }
            return baseView
        }

    }
}
