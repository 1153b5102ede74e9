// Stands in for the parts of Anko (org.jetbrains.anko) the app uses: layout sizes, dip, set-only
// view properties, view builders that add the built view to their receiver, and doAsync/uiThread.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.Future

val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

fun View.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

private fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")

var View.backgroundResource: Int
    get() = noGetter()
    set(value) = setBackgroundResource(value)

var TextView.textColor: Int
    get() = noGetter()
    set(value) = setTextColor(value)

var TextView.hintTextColor: Int
    get() = noGetter()
    set(value) = setHintTextColor(value)

var TextView.singleLine: Boolean
    get() = noGetter()
    set(value) = setSingleLine(value)

/** Runs init on the new view, then adds it to the receiver. */
private inline fun <T : View> ViewManager.build(create: (android.content.Context) -> T, init: T.() -> Unit): T {
    val parent = this as ViewGroup
    val view = create(parent.context)
    view.init()
    parent.addView(view)
    return view
}

fun ViewManager.textView(init: TextView.() -> Unit): TextView = build(::TextView, init)

fun ViewManager.editText(init: EditText.() -> Unit): EditText = build(::EditText, init)

fun ViewManager.radioButton(init: RadioButton.() -> Unit): RadioButton = build(::RadioButton, init)

fun ViewManager.linearLayout(init: LinearLayout.() -> Unit): LinearLayout = build(::LinearLayout, init)

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val executor = Executors.newCachedThreadPool()

/** Runs task on a background thread; a throwable goes to exceptionHandler, or is printed. */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return executor.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            exceptionHandler?.invoke(t) ?: t.printStackTrace()
        }
    }
}

/** Runs f on the main thread with the receiver, unless it has been collected. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f(ref)
    } else {
        Handler(Looper.getMainLooper()).post { f(ref) }
    }
    return true
}
