// Stands in for the Kotlin Android Extensions plugin: the synthetic properties of layout
// view_release_template_input, each finding the view of the same id name under its receiver.
package kotlinx.android.synthetic.main.view_release_template_input.view

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.evdevex.yinhejian.R

val View.radio_group: RadioGroup get() = findViewById<RadioGroup>(R.id.radio_group)!!
val View.unit_text: TextView get() = findViewById<TextView>(R.id.unit_text)!!
val View.yi_jia_check_box: CheckBox get() = findViewById<CheckBox>(R.id.yi_jia_check_box)!!
val View.input_edit: EditText get() = findViewById<EditText>(R.id.input_edit)!!
val View.input_layout: View get() = findViewById<View>(R.id.input_layout)!!
val View.title_text: TextView get() = findViewById<TextView>(R.id.title_text)!!
