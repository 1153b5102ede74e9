/*
 * Shows a list of rows of form fields, each row being a list of BazaarParam entries, and keeps
 * what the user enters in each row so it can be collected later. onCreateViewHolder builds a row's
 * child views in code from the entries of the first row, and stores references to them on a
 * ViewHolderTag in the item view's tag. onBindViewHolder reads that tag back and binds each entry
 * according to its type string. Entered values go into valueSparseArray, keyed by adapter
 * position, then by param id, then by "value" or "val", so they outlive view recycling.
 * getParamList returns copies of those maps for submission.
 */
package com.evdevex.yinhejian.home.adapter

import android.databinding.DataBindingUtil
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.get

import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter
import com.evdevex.library.adapter.BaseRecyclerAdapter
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.bean.BazaarParam
import com.evdevex.yinhejian.databinding.ItemReleaseMoreBinding

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.hintTextColor
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

/**
 * Each data element is one row, and every row is assumed to share the layout of data[0], because
 * every holder is built from it.
 */
class ReleaseMoreAdapter : BaseRecyclerAdapter<BaseDataBindingRecyclerAdapter.ViewHolder<ItemReleaseMoreBinding>, List<BazaarParam>>() {

    companion object {
        /**
         * getItemViewType picks the type for each row. The Other type replaces the plain "selects"
         * label with a number field followed by a unit.
         */
        const val VIEW_TYPE_NORMAL = 0
        const val VIEW_TYPE_OTHER = 1
    }

    /**
     * The outer key is the adapter position, and the inner maps are keyed by param id string.
     * Entries are created on first bind and are never removed here, so a row that was never bound
     * has no entry in getParamList.
     */
    private val valueSparseArray = SparseArray<MutableMap<String, MutableMap<String, String>>>()

    /**
     * When non-empty, the multi-choice dialog lists only the son entries whose cidList contains
     * this value. It is read at click time, so a change takes effect on the next dialog opened.
     */
    var filterCid = ""

    /**
     * Requires a "selects" entry in the row with a non-empty son list. For example, if that
     * entry's son[0].son is null, the row gets VIEW_TYPE_NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        val selectsIndex = data[position].indexOfFirst { it.type == "selects" }
        return if (data[position][selectsIndex].son[0].son == null) VIEW_TYPE_NORMAL else VIEW_TYPE_OTHER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingRecyclerAdapter.ViewHolder<ItemReleaseMoreBinding> {
        val holder =
            BaseDataBindingRecyclerAdapter.ViewHolder<ItemReleaseMoreBinding>(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_release_more, parent, false
                )
            )
        val tag = if (viewType == VIEW_TYPE_NORMAL) ViewHolderNormalTag() else ViewHolderOtherTag()
        // The inflated layout's existing children are dropped, and one child is added for each
        // entry of data[0], in entry order. An entry of any other type adds nothing.
        if (data.isNotEmpty()) {
            val viewGroup = holder.itemView as LinearLayout
            viewGroup.removeAllViews()
            val list = data[0]
            for (i in list.indices) {
                val item = list[i]
                if (i >= 4) {//每行最多四个
                    break
                }
                when (item.type) {
                    "selectall" ->  //选择
                        tag.selectTextView = addSelectTextView(viewGroup)
                    "selects" -> {
                        //选择(取son的option)
                        if (tag is ViewHolderNormalTag) {
                            tag.selectsTimeText = addTextView(viewGroup)
                        } else if (tag is ViewHolderOtherTag) {
                            val inputLL = addInputLayout(viewGroup)
                            tag.selectedTimeEdit = inputLL[0] as EditText
                            tag.selectedTimeUnit = inputLL[1] as TextView
                        }
                    }
                    "input" -> //输入
                        tag.inputLayoutList.add(addInputLayout(viewGroup))
                }
            }
        }
        // The tag is the only link between the holder and the views built above; onBindViewHolder
        // casts it back.
        holder.itemView.tag = tag
        return holder
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerAdapter.ViewHolder<ItemReleaseMoreBinding>, position: Int) {
        val list = data[position]

        val tag = holder.itemView.tag as ViewHolderTag

        // The map is created on the first bind of a position, so values typed into a row survive
        // scrolling it off screen and back.
        val map = valueSparseArray[position]
            ?: mutableMapOf<String, MutableMap<String, String>>().apply { valueSparseArray.put(position, this) }
        // Counts the "input" entries so that the n-th input entry binds to the n-th input layout
        // created. This holds only while the bound row lists its inputs in the same order as
        // data[0].
        var index = 0
        for (bazaarParam in list) {
            when (bazaarParam.type) {
                "selectall" -> bindSelectAllView(tag.selectTextView, bazaarParam, map)
                "input" -> bindInputLayout(tag.inputLayoutList[index++], bazaarParam, map)
                "selects" -> {
                    if (tag is ViewHolderNormalTag) {
                        bindSelectNormalView(tag, bazaarParam, map)
                    } else if (tag is ViewHolderOtherTag) {
                        bindSelectOtherView(tag, bazaarParam, map)
                    }
                }
            }
        }
    }

    // 绑定 普通 选择 view
    private fun bindSelectNormalView(tag: ViewHolderNormalTag, bazaarParam: BazaarParam, map: MutableMap<String, MutableMap<String, String>>) {
        // Normal rows offer no user choice: the first son's option is shown and its id is stored
        // as "value" on every bind.
        tag.selectsTimeText?.text = bazaarParam.son[0].option//取son的option
        map.getOrPut(bazaarParam.id.toString()) { HashMap() }["value"] = bazaarParam.son[0].id.toString()
    }

    // 绑定 另外 选择 view
    private fun bindSelectOtherView(
        tag: ViewHolderOtherTag,
        bazaarParam: BazaarParam,
        map: MutableMap<String, MutableMap<String, String>>
    ) {
        //选择式-输入
        tag.selectedTimeUnit?.text = bazaarParam.son[0].son?.son!![0].option
        // valueMap belongs to this row's position and is captured by the watcher below, so edits
        // write to the row currently shown.
        val valueMap = map.getOrPut(bazaarParam.id.toString()) { HashMap() }
        // The watcher of the row this view showed before goes first, so it can't take this row's
        // text.
        tag.selectedTimeEdit?.run { (this.tag as? TextWatcher)?.let { removeTextChangedListener(it) } }
        valueMap["val"]?.let {
            // The stored "val" ends with the unit appended in onTextChanged, so one trailing
            // character is dropped to show only the number. Without one the field is cleared.
            tag.selectedTimeEdit?.setText(it.substring(0, it.length - 1))
        } ?: tag.selectedTimeEdit?.setText("")

        // The watcher is added after the text is restored, so restoring does not rewrite the map.
        // It is also kept in the EditText's tag so the next bind can remove it.
        tag.selectedTimeEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing 3 stores "3" followed by the nested son's val under "val", and the son[0]
                // id under "value". Clearing the field stores an empty "value", while "val" keeps
                // only the unit.
                valueMap["val"] = "$s${bazaarParam.son[0].son?.son!![0].`val`}"
                valueMap["value"] = if (TextUtils.isEmpty(s)) "" else "${bazaarParam.son[0].id}"
            }
        }.also { tag.selectedTimeEdit?.tag = it })
    }

    // 绑定 输入 view
    private fun bindInputLayout(linearLayout: LinearLayout, bazaarParam: BazaarParam, map: MutableMap<String, MutableMap<String, String>>) {
        //输入items
        (linearLayout[1] as TextView).text = bazaarParam.son[0].option
        (linearLayout[0] as EditText).run {
            // Input values are kept under "value" as the raw text with no unit; the unit is only
            // shown, taken from son[0].option.
            val valueMap = map.getOrPut(bazaarParam.id.toString()) { HashMap() }
            // The watcher of the row this view showed before goes first, so it can't take this
            // row's text.
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            // A missing value sets null, which shows an empty field.
            setText(valueMap["value"])
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    valueMap["value"] = s.toString()
                }
            }.also { tag = it })
        }
    }

    // 绑定 多选 view
    private fun bindSelectAllView(
        selectTextView: TextView?,
        bazaarParam: BazaarParam,
        map: MutableMap<String, MutableMap<String, String>>
    ) {
        // The label names this row's stored choice, in the order the dialog writes it.
        val storedId = convertSelectAllIdString2Id(map[bazaarParam.id.toString()]?.get("value"))
        // The label follows the order of bazaarParam.son and ignores filterCid, so stored ids
        // outside the current filter still appear here.
        selectTextView?.text = bazaarParam.son.filter { storedId.contains(it.id.toLong()) }.joinToString(",") { it.option }
        selectTextView?.setOnClickListener {
            var sonList = bazaarParam.son
            if (filterCid.isNotEmpty()) {
                sonList = bazaarParam.son.filter {
                    it.cidList.contains(filterCid)
                }
            }
            // 选项名
            val itemArray = sonList.map { it.option }.toTypedArray()
            // The checked state is rebuilt from the stored ids each time the dialog opens, so
            // unticking items and then cancelling leaves the stored value unchanged.
            val checkedArray = BooleanArray(itemArray.size)
            //逗号分割
            val valueMap = map.getOrPut(bazaarParam.id.toString()) { HashMap() }
            val checkedId = convertSelectAllIdString2Id(valueMap["value"])
            sonList.map { it.id }.forEachIndexed { index, id ->
                checkedArray[index] = checkedId.contains(id.toLong())
            }
            AlertDialog.Builder(it.context)
                .setTitle("请选择${bazaarParam.sub_title}")
                .setMultiChoiceItems(itemArray, checkedArray, object : DialogInterface.OnMultiChoiceClickListener {
                    override fun onClick(di: DialogInterface?, which: Int, isChecked: Boolean) {
                        checkedArray[which] = isChecked
                    }
                })
                .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, which: Int) {
                        di.dismiss()
                        val value = StringBuilder()
                        val content = StringBuilder()
                        // Confirming overwrites "value" with ids from sonList only, so ids stored
                        // earlier that the current filterCid hides are dropped. For example,
                        // sonList ids 5, 7, 9 with the first and last ticked give value "5,9", and
                        // the label shows their two options joined by a comma.
                        checkedArray.forEachIndexed { index, checked ->
                            if (checked) {
                                // The separator goes before every item but the first, so neither
                                // string starts or ends with a comma.
                                if (value.isNotEmpty()) {
                                    content.append(",")
                                    value.append(",")
                                }
                                val rSon = sonList[index]
                                content.append(rSon.option)
                                value.append(rSon.id)
                            }
                        }
                        valueMap["value"] = value.toString()
                        selectTextView.text = content.toString()
                    }
                })
                .show()
        }
    }

    //多选id
    internal fun convertSelectAllIdString2Id(idString: String?): List<Long> {

        // For example, "5,,9" gives [5, 9], and null or "" gives an empty list. A part that is not
        // a whole number makes toLong throw NumberFormatException.
        return if (idString.isNullOrEmpty()) {
            mutableListOf()
        } else {
            idString.split(",").filter { it.isNotEmpty() }.map {
                it.toLong()
            }
        }
    }

    // 获取参数
    fun getParamList(): MutableList<MutableMap<String, MutableMap<String, String>>> {
        val list = ArrayList<MutableMap<String, MutableMap<String, String>>>()
        // SparseArray keeps its keys sorted, so the result is ordered by ascending position, with
        // unbound positions skipped.
        for (i in 0 until valueSparseArray.size()) {
            val position = valueSparseArray.keyAt(i)
            // a copy, so the suffix below never reaches the stored values
            val valueSparseMap = valueSparseArray.valueAt(i).mapValuesTo(mutableMapOf()) { it.value.toMutableMap() }
            valueSparseMap.forEach {
                // Non-empty values for param ids "1" and "3" get "亿" or "%" appended.
                if (it.key == "1" || it.key == "3") {
                    it.value["value"]?.let { value ->
                        if (value.isNotEmpty()) {
                            // For example, "2.5" under id "1" becomes "2.5亿", and "10" under id
                            // "3" becomes "10%".
                            it.value["value"] = "$value${if (it.key == "1") "亿" else "%"}"
                        }
                    }
                }
            }
            list.add(valueSparseMap)
        }
        return list
    }

    /**
     * Filled once in onCreateViewHolder. selectTextView stays null when data[0] has no "selectall"
     * entry, and bindSelectAllView then changes nothing on screen.
     */
    open class ViewHolderTag {
        var selectTextView: TextView? = null

        // 多个输入框
        val inputLayoutList = mutableListOf<LinearLayout>()
    }

    /**
     * Used for VIEW_TYPE_NORMAL; selectsTimeText holds the read-only label for the "selects"
     * entry.
     */
    class ViewHolderNormalTag : ViewHolderTag() {
        var selectsTimeText: TextView? = null
    }

    /**
     * Used for VIEW_TYPE_OTHER; the edit view and unit view are children 0 and 1 of one input
     * layout.
     */
    class ViewHolderOtherTag : ViewHolderTag() {
        var selectedTimeEdit: EditText? = null
        var selectedTimeUnit: TextView? = null
    }

    // 添加选择框
    private fun addTextView(linearLayout: LinearLayout): TextView {
        return linearLayout.textView {
            gravity = Gravity.CENTER
            textColor = resources.getColor(R.color.color333)
            // Zero width with weight 1 gives every child of the row an equal share of its width.
            layoutParams = LinearLayout.LayoutParams(0, wrapContent, 1f)
        }
    }

    //自定义编辑框
    private fun addInputLayout(linearLayout: LinearLayout): LinearLayout {
        // The child order, EditText at index 0 and TextView at index 1, is relied on by
        // onCreateViewHolder and bindInputLayout, which read the children by index.
        return linearLayout.linearLayout {
            layoutParams = LinearLayout.LayoutParams(0, dip(35), 1f)
            backgroundResource = R.drawable.shape_border_corner_5dp_solid_f7f8fd
            gravity = Gravity.CENTER
            setPadding(dip(4), 0, dip(4), 0)
            editText {
                layoutParams = LinearLayout.LayoutParams(0, wrapContent, 1f)
                background = null
                // Accepts digits and a decimal point only.
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                singleLine = true
                textSize = 13f
            }
            textView {
                textColor = resources.getColor(R.color.color333)
                textSize = 13f
            }
        }
    }

    //    选择控件
    private fun addSelectTextView(linearLayout: LinearLayout): TextView {
        // Shows the hint until bindSelectAllView sets a label. Long selections stay on one line
        // and are cut with an ellipsis.
        return linearLayout.textView {
            layoutParams = LinearLayout.LayoutParams(0, dip(35), 1f)
            backgroundResource = R.drawable.shape_border_corner_5dp_solid_f7f8fd
            gravity = Gravity.CENTER
            textColor = resources.getColor(R.color.color333)
            hintTextColor = 0xFFBEBEBE.toInt()
            textSize = 13f
            singleLine = true
            ellipsize = TextUtils.TruncateAt.END
            hint = "点击选择"
        }
    }

}
