// Stands in for the Kotlin Android Extensions plugin: the synthetic properties of layout
// view_release_template_select, each finding the view of the same id name under its receiver.
package kotlinx.android.synthetic.main.view_release_template_select.view

import android.view.View
import android.widget.TextView
import com.evdevex.yinhejian.R

val View.select_text: TextView get() = findViewById<TextView>(R.id.select_text)!!
val View.title_text: TextView get() = findViewById<TextView>(R.id.title_text)!!
