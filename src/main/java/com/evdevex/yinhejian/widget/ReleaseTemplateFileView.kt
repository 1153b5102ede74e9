/*
 * Shows the local media files of one release template parameter in a three-column grid with 10
 * spacing. onSetBazaarParamValue loads the parameter's `val` list into the adapter as paths.
 * setEnabled swaps between an editable AddImageAdapter and a read-only ImageAdapter and carries
 * the same data across. paramValue and selectedFiles both read the adapter's current data, so any
 * items removed in the grid drop out of what they return.
 */
package com.evdevex.yinhejian.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter
import com.evdevex.library.widget.recyclerview.GridSpacingItemDecoration
import com.evdevex.viewlibrary.adapter.AddImageAdapter
import com.evdevex.viewlibrary.adapter.ImageAdapter
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.bean.BazaarParam

import kotlinx.android.synthetic.main.view_release_template_file.view.*

import java.io.File

/**
 * 本地媒体文件选择
 */
class ReleaseTemplateFileView : BaseReleaseTemplateView {

    /**
     * This is a var because setEnabled replaces it; the RecyclerView must be pointed at each new
     * instance.
     */
    private var adapter: BaseDataBindingRecyclerAdapter<*, ImageAdapter.IImagePic> = (AddImageAdapter(3))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {

        file_recycler_view.adapter = adapter
        file_recycler_view.addItemDecoration(GridSpacingItemDecoration(context, 3, 10))
    }


    override fun throwMessage(): String {
        return ""
    }

    override fun onSetBazaarParamValue(bazaarParam: BazaarParam) {
        // An empty-string `val` means no files. Any other value is cast to a list, and each
        // element's toString becomes a path.
        val paths: MutableList<*> = if (bazaarParam.`val` == "") {
            arrayListOf<Any?>()
        } else {
            bazaarParam.`val` as MutableList<*>
        }

        adapter.data = paths.map {
            val addImagePic = AddImageAdapter.AddImagePic()
            addImagePic.path = it.toString()
            addImagePic
        }
    }

    override fun titleText(): TextView {
        return title_text
    }

    /**
     * The comma-separated value is filtered by substring match against the current image paths.
     * For example, value "a.jpg,b.jpg" with only "/x/a.jpg" left in the grid gives "a.jpg".
     */
    override fun paramValue(): String {
        // 只保留路径仍在列表中的值
        val selectedVal = bazaarParam!!.value.split(",").filter { value ->
            adapter.data.any {
                it.imagePath().contains(value)
            }
        }
        return selectedVal.foldIndexed(StringBuilder(), { index, total, next ->
            total.append(next)
            // The separator is added between entries only, so there is never a trailing comma.
            if (index != selectedVal.lastIndex) total.append(",")
            total
        }).toString()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val data = adapter.data
        // Data is read before the swap and reassigned after it, so the items survive the adapter
        // change.
        adapter = if (enabled) AddImageAdapter(3) else ImageAdapter()
        adapter.data = data
        file_recycler_view.adapter = adapter
    }

    /**
     * One File is built per current item from its image path; nothing checks that the file exists.
     */
    val selectedFiles: List<File>
        get() = adapter.data.map { File(it.imagePath()) }


    override fun layoutId(): Int {
        return R.layout.view_release_template_file

    }
}
