/*
 * Shows the release form for one BazaarCate, either empty for a new entry or loaded for an
 * existing id, and sends its contents through ReleaseFinancingInvestmentPresenter. Once the view
 * exists, it asks the presenter for the param list, and onGetParamList builds one template view
 * per param into the required group or the optional group. That callback also links a select view
 * to two params matched by sub_title and sets the publish state. The shared ObservableBoolean
 * holds that state and disables the template views while it is true. Save and submit gather every
 * view's paramJson and files into one update call, while the status and delete actions first ask
 * for confirmation.
 */
package com.evdevex.yinhejian.home.fragment

import android.app.Activity
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.get
import com.evdevex.library.bean.BaseBean
import com.evdevex.library.util.ToastUtil
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.adapter.ReleaseTemplateSelectsAdapter
import com.evdevex.yinhejian.base.BaseFragment
import com.evdevex.yinhejian.bean.BazaarCate
import com.evdevex.yinhejian.bean.BazaarParam
import com.evdevex.yinhejian.bean.BazaarParamWrapper
import com.evdevex.yinhejian.databinding.FragmentReleaseBinding
import com.evdevex.yinhejian.databindingadapter.ViewBindingAdapter
import com.evdevex.yinhejian.home.presenter.ReleaseFinancingInvestmentPresenter
import com.evdevex.yinhejian.net.RetrofitProvider
import com.evdevex.yinhejian.widget.BaseReleaseTemplateView
import com.evdevex.yinhejian.widget.ReleaseTemplateFileView
import com.evdevex.yinhejian.widget.ReleaseTemplateSelectAllView
import com.evdevex.yinhejian.widget.ReleaseTemplateSelectsView

class ReleaseFragment : BaseFragment<ReleaseFinancingInvestmentPresenter, ReleaseFinancingInvestmentPresenter.ReleaseFinancingInvestmentView>(),
    ReleaseFinancingInvestmentPresenter.ReleaseFinancingInvestmentView,
    View.OnClickListener {

    /**
     * Null means the form creates a new entry. createPresenter turns an incoming 0 into null, and
     * the same id is passed to getParamList, updateStatus, delete and update.
     */
    private var id: Long? = null
    private lateinit var bazaarCate: BazaarCate

    private var paramWrapper: BazaarParamWrapper? = null

    companion object {
        /**
         * Both values travel in the arguments Bundle under "data" and "id", which createPresenter
         * reads back; a fragment built without this factory fails on the arguments!! there.
         */
        fun newInstance(bazaarCate: BazaarCate, id: Long?): ReleaseFragment {
            val args = bundleOf("data" to bazaarCate, "id" to id)
            val fragment = ReleaseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads bazaarCate and id from the arguments, and only the category id goes to the presenter.
     * For example, newInstance(cate, 0L) leaves id null, so the form is treated as new.
     */
    override fun createPresenter(): ReleaseFinancingInvestmentPresenter {
        bazaarCate = arguments!!["data"] as BazaarCate
        id = arguments!!["id"] as Long?
        // an id of 0 means a new entry
        if (id != null && id == 0L) id = null
        return ReleaseFinancingInvestmentPresenter(bazaarCate.id)
    }

    /**
     * Set in onCreateView, so any use before that throws for an uninitialized lateinit.
     */
    private lateinit var binding: FragmentReleaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_release, container, false)
        return binding.root
    }

    /**
     * The publish callback is registered before getParamList, so the observableBoolean.set in
     * onGetParamList can reach it; ObservableBoolean only notifies when the value changes, so a
     * first set(false) leaves the views in their default enabled state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.advancedSettingSwitch.setOnCheckedChangeListener { _, isChecked ->
            ViewBindingAdapter.setVisible(binding.notRequiresLayout, isChecked)
        }
        binding.saveText.setOnClickListener(submitSaveClickListener)
        binding.submitText.setOnClickListener(submitSaveClickListener)
        binding.statusCheck.setOnClickListener(this)
        binding.deleteText.setOnClickListener(this)
        binding.modifyText.setOnClickListener(this)
        observableBoolean.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val published = observableBoolean.get()
                // Only direct children of the two groups are visited, and setEnable skips any
                // child that is not a BaseReleaseTemplateView.
                for (i in 0 until binding.requiresLayout.childCount) {
                    val childAt = binding.requiresLayout.getChildAt(i)
                    setEnable(childAt, !published)
                }
                for (i in 0 until binding.notRequiresLayout.childCount) {
                    val childAt = binding.notRequiresLayout.getChildAt(i)
                    setEnable(childAt, !published)
                }
            }

            private fun setEnable(v: View, isEnable: Boolean) {
                if (v is BaseReleaseTemplateView) {
                    v.isEnabled = isEnable
                }
            }

        })
        mPresenter.getParamList(id)
    }


    /**
     * True while the loaded entry is published; it is set from info.publish_statsu and cleared by
     * the modify button.
     */
    private val observableBoolean = ObservableBoolean(false)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.status_check -> {
                // A click on the checkbox has already flipped it, so flipping it back keeps the
                // old state shown until the dialog is confirmed.
                binding.statusCheck.isChecked = !binding.statusCheck.isChecked
                AlertDialog.Builder(requireContext())
                    .setMessage("确定要修改此信息的成交状态吗？")
                    .setPositiveButton("确定"
                    ) { di, which ->
                        di.dismiss()
                        // The positive button applies the flip for real and sends the new checked
                        // value to updateStatus.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            binding.statusCheck.isChecked = !binding.statusCheck.isChecked
                            mPresenter.updateStatus(id, binding.statusCheck.isChecked)
                        }
                    }

                    .setNegativeButton("取消"
                    ) { di, which ->
                        di.dismiss()
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            binding.statusCheck.isChecked = !binding.statusCheck.isChecked
                            mPresenter.updateStatus(id, binding.statusCheck.isChecked)
                        }
                    }.show()
            }
            R.id.modify_text -> {
                // Clearing the flag re-enables the template views through the callback and swaps
                // the published layout for the editable one.
                observableBoolean.set(false)
                ViewBindingAdapter.setVisible(binding.notPublishLayout, true)
                ViewBindingAdapter.setVisible(binding.publishedLayout, false)
            }
            R.id.delete_text -> {
                AlertDialog.Builder(requireContext())
                    .setMessage("您确定要删除此信息吗？")
                    .setPositiveButton("确定"
                    ) { di, which ->
                        di.dismiss()
                        // The delete request is sent with the current id only after the positive
                        // button.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            mPresenter.delete(id)
                        }
                    }
                    .setNegativeButton("取消"
                    ) { di, which ->
                        di.dismiss()
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            mPresenter.delete(id)
                        }
                    }.show()
            }
        }
    }

    /**
     * The template view built for a param: the child of either group with the param's id (the
     * option buttons inside the views draw their ids from View.generateViewId, so only the direct
     * children are looked at).
     */
    private fun templateView(param: BazaarParam) = listOf(binding.requiresLayout, binding.notRequiresLayout)
            .flatMap { group -> (0 until group.childCount).map { group[it] } }
            .first { it.id == param.id.toInt() } as BaseReleaseTemplateView

    /**
     * Required and optional params each get their own running index, so the first optional param
     * is built with index 0 just like the first required one. Every param copies isneg from the
     * wrapper before its view is built.
     */
    override fun onGetParamList(paramWrapper: BazaarParamWrapper) {
        this.paramWrapper = paramWrapper
        paramWrapper.list.filter {
            it.ismust
        }.apply {
            forEachIndexed { index, param ->
                param.isneg = paramWrapper.isneg
                BaseReleaseTemplateView.buildTemplateViewFactory(requireContext(), binding.requiresLayout, param, index)
            }
        }
        paramWrapper.list.filterNot {
            it.ismust
        }.apply {
            forEachIndexed { index, param ->
                param.isneg = paramWrapper.isneg
                val templateView = BaseReleaseTemplateView.buildTemplateViewFactory(requireContext(), binding.notRequiresLayout, param, index)
                // Optional views are tagged with their sub_title; the factory may return null, in
                // which case nothing is tagged.
                templateView?.tag = param.sub_title
            }
        }
        // template views are looked up by the numeric ids they were built with
        val selectView = binding.requiresLayout.findViewById<ReleaseTemplateSelectsView>(41)
        val selectAllView = binding.notRequiresLayout.findViewById<ReleaseTemplateSelectAllView>(44)

        // The cid filter and the two-param linkage run only when both views were built; otherwise
        // those params keep their loaded ismust.
        if (selectView != null && selectAllView != null) {
            selectView.adapter.apply {
                onItemSelectedListener = (object : ReleaseTemplateSelectsAdapter.OnItemSelectedListener {
                    override fun onItemSelected(selectedItem: BazaarParam.Son) {
                        selectAllView.filterCid = selectedItem.id.toString()
                        // For each selection, ismust of the two matched params is recomputed from
                        // the option text and pushed back into their existing views. The views
                        // stay in the group where they were first built. Example: an option
                        // containing "线下" but not "线上" makes the "利率" param required and the "金额"
                        // one optional.
                        paramWrapper.list.forEachIndexed { index, it ->
                            when (it.sub_title) {
                                "利率" -> {
                                    it.ismust = selectedItem.option.contains("线下")
                                    val view = templateView(it)
                                    view.bazaarParam = it
                                }
                                "金额" -> {
                                    it.ismust = selectedItem.option.contains("线上")
                                    val view = templateView(it)
                                    view.bazaarParam = it
                                }
                            }
                        }
                    }
                })
                // Applies the same rules for the adapter's first item, as if it had been selected,
                // so this assumes the adapter holds at least one item.
                val bazaarParam = getItem(0)
                selectAllView.filterCid = data[0].id.toString()
                paramWrapper.list.forEachIndexed { index, it ->
                    when (it.sub_title) {
                        "利率" -> {
                            it.ismust = bazaarParam.option.contains("线下")
                            val view = templateView(it)
                            view.bazaarParam = it
                        }
                        "金额" -> {
                            it.ismust = bazaarParam.option.contains("线上")
                            val view = templateView(it)
                            view.bazaarParam = it
                        }
                    }
                }
            }
        }
        binding.anonymityCheck.isChecked = paramWrapper.info.anonymity
        // publish_statsu decides which of the two action layouts is shown and, through
        // observableBoolean, whether the fields can be edited.
        ViewBindingAdapter.setVisible(binding.notPublishLayout, !paramWrapper.info.publish_statsu)
        ViewBindingAdapter.setVisible(binding.publishedLayout, paramWrapper.info.publish_statsu)
        observableBoolean.set(paramWrapper.info.publish_statsu)
        binding.statusCheck.isChecked = paramWrapper.info.status
    }

    /**
     * After a successful save or submit, it reports RESULT_OK to the hosting activity and closes
     * it.
     */
    override fun onUpdateSuccess(baseBean: BaseBean<*>) {
        ToastUtil.show(requireContext(), baseBean.info)
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun onUpdateStatusSuccess(baseBean: BaseBean<*>) {
        ToastUtil.show(requireContext(), baseBean.info)
    }

    override fun onDeleteSuccess(baseBean: BaseBean<*>) {
        ToastUtil.show(requireContext(), baseBean.info)
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    private val submitSaveClickListener = object : View.OnClickListener {
        // Values are keyed by param id as a string. In the required group, the first view whose
        // paramJson is null shows its throwMessage and stops the whole submit, so nothing is sent.
        // In the optional group, a null result just leaves that param out of the map.
        override fun onClick(v: View) {
            val map = mutableMapOf<String, Map<String, String>>()
            val fileList = mutableListOf<java.io.File>()

            for (i in 0 until binding.requiresLayout.childCount) {
                val childAt = binding.requiresLayout.getChildAt(i)
                if (childAt is BaseReleaseTemplateView) {
                    val paramJson = childAt.paramJson()
                    if (paramJson == null) {
                        ToastUtil.show(requireContext(), childAt.throwMessage())
                        return
                    } else {
                        map[childAt.bazaarParam?.id.toString()] = paramJson
                    }
                }
                // File views hand over their selected files in addition to any paramJson they
                // produce.
                if (childAt is ReleaseTemplateFileView) {
                    fileList.addAll(childAt.selectedFiles)
                }
            }

            for (i in 0 until binding.notRequiresLayout.childCount) {
                val childAt = binding.notRequiresLayout.getChildAt(i)
                if (childAt is BaseReleaseTemplateView) {
                    val paramJson = childAt.paramJson()
                    if (paramJson != null) {
                        map[childAt.bazaarParam?.id.toString()] = paramJson
                    }
                }
                if (childAt is ReleaseTemplateFileView) {
                    fileList.addAll(childAt.selectedFiles)
                }
            }
            val json = RetrofitProvider.gson.toJson(map)
            println(json)
            // The third argument is true only for the save button, which tells the presenter
            // whether this is a save or a submit; both buttons share this listener.
            mPresenter.update(id, binding.anonymityCheck.isChecked, v == binding.saveText, map, fileList)
        }
    }
}
