// Stands in for the Kotlin Android Extensions plugin: the synthetic properties of layout
// view_release_template_file, each finding the view of the same id name under its receiver.
package kotlinx.android.synthetic.main.view_release_template_file.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.evdevex.yinhejian.R

val View.file_recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.file_recycler_view)!!
val View.title_text: TextView get() = findViewById<TextView>(R.id.title_text)!!
