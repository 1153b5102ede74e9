// Stands in for the Kotlin Android Extensions plugin: the synthetic properties of layout
// view_release_template_selects, each finding the view of the same id name under its receiver.
package kotlinx.android.synthetic.main.view_release_template_selects.view

import android.support.v7.widget.RecyclerView
import android.view.View
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.widget.ReleaseTemplateInputView

val View.template_input_view: ReleaseTemplateInputView get() = findViewById<ReleaseTemplateInputView>(R.id.template_input_view)!!
val View.selects_recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.selects_recycler_view)!!
