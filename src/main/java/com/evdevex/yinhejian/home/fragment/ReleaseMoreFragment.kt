/*
 * Collects the extra parameters of a release as a table and saves or submits them. onGetParamList
 * wires the direction selector, builds the header row, fills the rows and then selects the first
 * direction option. Each option choice sets the adapter filter and moves the required star between
 * the amount and rate headers, which it finds by the tags addTabTitleView gives them. Save and
 * submit share one listener that merges the chosen option into every row and sends the rows as
 * JSON. On success the activity finishes with RESULT_OK.
 */
package com.evdevex.yinhejian.home.fragment

import android.app.Activity
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.forEach
import com.evdevex.library.bean.BaseBean
import com.evdevex.library.util.ToastUtil
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.adapter.ReleaseTemplateSelectsAdapter
import com.evdevex.yinhejian.base.BaseFragment
import com.evdevex.yinhejian.bean.BazaarParam
import com.evdevex.yinhejian.bean.BazaarParamWrapperTypeMore
import com.evdevex.yinhejian.databinding.FragmentReleaseMoreBinding
import com.evdevex.yinhejian.home.adapter.ReleaseMoreAdapter
import com.evdevex.yinhejian.home.presenter.ReleaseMorePresenter
import com.evdevex.yinhejian.net.RetrofitProvider
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

class ReleaseMoreFragment :
    BaseFragment<ReleaseMorePresenter, ReleaseMorePresenter.ReleaseMoreView>(),
    ReleaseMorePresenter.ReleaseMoreView, ReleaseTemplateSelectsAdapter.OnDeadlineSelectedListener {

    private lateinit var binding: FragmentReleaseMoreBinding

    private val adapter = ReleaseMoreAdapter()

    override fun createPresenter(): ReleaseMorePresenter {
        return ReleaseMorePresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_release_more, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.recyclerView.adapter = adapter
        binding.saveText.setOnClickListener(onSaveSubmitClickListener)
        binding.submitText.setOnClickListener(onSaveSubmitClickListener)
        mPresenter.getParamList()
    }

    override fun onGetParamList(paramWrapper: BazaarParamWrapperTypeMore) {
        binding.templateSelectsView.bazaarParam = paramWrapper.direction
        binding.templateSelectsView.adapter.onDeadlineSelectedListener = this
        // This has to run before onDeadlineSelected below, which looks the amount and rate headers
        // up by tag. If either header is not among the first four columns, findViewWithTag returns
        // null and the text assignment throws.
        addTabTitleView(paramWrapper)
        adapter.setData(paramWrapper.list)
        // Selects the first option as the default, so direction.son must not be empty.
        onDeadlineSelected(paramWrapper.direction.son[0])
    }

    /**
     * 点击提交或保存后的回调参数
     */
    private val onSaveSubmitClickListener = View.OnClickListener {

        val paramList = adapter.getParamList()

        for (map in paramList) {
            // Example: with direction id 5, every row map gets key "5" mapped to {"value": the
            // selector's current value} before serialising.
            map[binding.templateSelectsView.bazaarParam?.id.toString()] =
                mutableMapOf("value" to binding.templateSelectsView.paramValue())
        }

        val jsonString = RetrofitProvider.gson.toJson(paramList)

        // it is the clicked view, so only the submit button passes true and save passes false.
        mPresenter.update(binding.anonymityCheck.isChecked, it == binding.submitText, jsonString)
    }

    /**
     * 选择项切换事件，切换金额与利率的必填标记
     */
    override fun onDeadlineSelected(selectedItem: BazaarParam.Son) {
        adapter.filterCid = selectedItem.id.toString()

        // Options whose text contains 线上 make amount required and rate optional, and any other
        // option does the reverse.
        if (selectedItem.option.contains("线上")) {
            binding.root.findViewWithTag<TextView>("金额").text =
                Html.fromHtml("金额<font color='#fb9421'>*</font>")
            binding.root.findViewWithTag<TextView>("利率").text = "利率"
        } else {
            binding.root.findViewWithTag<TextView>("利率").text =
                Html.fromHtml("利率<font color='#fb9421'>*</font>")
            binding.root.findViewWithTag<TextView>("金额").text = "金额"
        }
    }

    override fun onUpdateSuccess(baseBean: BaseBean<*>) {
        ToastUtil.show(requireContext(), baseBean.info)

        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * 添加表格标题
     */
    private fun addTabTitleView(paramWrapper: BazaarParamWrapperTypeMore) {
        val tabTitleLayout = binding.tabTitleLayout
        // Cleared first so that a repeated parameter list does not stack header rows.
        tabTitleLayout.removeAllViews()
        if (paramWrapper.list.isNotEmpty()) {
            // Only the first row supplies the column titles.
            val list = paramWrapper.list[0]
            list.forEachIndexed { index, param ->
                if (param.sub_title == "期限") {
                    // This changes the param object that the adapter also receives, so the term
                    // column shows no star.
                    param.ismust = false
                }
                // Only the first four params get header views, so with six params, columns five
                // and six have no title.
                if (index < 4) {
                    tabTitleLayout.textView {
                        text = Html.fromHtml(
                            "${param.sub_title}${if (param.ismust) "<font color='#fb9421'>*</font>" else ""}"
                        )
                        gravity = Gravity.CENTER
                        textColor = 0xFF6598F8.toInt()
                        // The title is the tag that onDeadlineSelected searches for.
                        tag = param.sub_title
                    }
                }
            }
        }

        // Width 0 with weight 1 splits the row evenly, so four headers each take a quarter of it.
        // The cast needs LinearLayout params on every child.
        tabTitleLayout.forEach {
            val childLayoutParams = it.layoutParams as LinearLayout.LayoutParams
            childLayoutParams.width = 0
            childLayoutParams.height = matchParent
            childLayoutParams.weight = 1f
            it.layoutParams = childLayoutParams
        }
    }

}
