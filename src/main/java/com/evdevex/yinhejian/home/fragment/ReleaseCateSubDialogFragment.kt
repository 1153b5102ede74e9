/*
 * Shows, as a dialog, the sub categories of a BazaarCate passed in by newInstance. onViewCreated
 * reads that argument, sets the title, attaches the presenter and asks it for the sub list by the
 * parent id. The presenter answers through onGetData, which fills the grid adapter, or through
 * onError, which shows a toast. Tapping a sub category starts the release screen from the host
 * activity. The presenter is detached in onDestroyView, matching the attach in onViewCreated.
 */
package com.evdevex.yinhejian.home.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evdevex.library.adapter.BaseRecyclerAdapter
import com.evdevex.library.util.ToastUtil
import com.evdevex.library.widget.recyclerview.GridSpacingItemDecoration
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.bean.BazaarCate
import com.evdevex.yinhejian.databinding.DialogReleaseCateSubBinding
import com.evdevex.yinhejian.home.ReleaseFinancingInvestmentActivity
import com.evdevex.yinhejian.home.ReleaseFinancingInvestmentCateActivity
import com.evdevex.yinhejian.home.adapter.ReleaseCateSubAdapter
import com.evdevex.yinhejian.home.presenter.ReleaseFinancingInvestmentCatePresenter

/**
 * 发布融资投资子类选择对话框
 */
class ReleaseCateSubDialogFragment : DialogFragment(),
    ReleaseFinancingInvestmentCatePresenter.ReleaseFinancingInvestmentCateView {

    private lateinit var binding: DialogReleaseCateSubBinding
    private lateinit var presenter: ReleaseFinancingInvestmentCatePresenter

    private lateinit var bazaarCate: BazaarCate

    /**
     * Built with the fragment, so the same adapter outlives view recreation and is set on each new
     * RecyclerView, with its click listener set again each time.
     */
    private val adapter = ReleaseCateSubAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it is called here rather than in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_release_cate_sub,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(requireContext(), 3, 10))

        // arguments!! and the cast both throw if the fragment was not made through newInstance or
        // if the data entry is not a BazaarCate.
        bazaarCate = arguments!!["data"] as BazaarCate
        presenter = ReleaseFinancingInvestmentCatePresenter()

        binding.titleText.text = bazaarCate.title

        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BazaarCate> {
            override fun onItemClick(position: Int, item: BazaarCate) {
                // Picking a sub category opens the release screen for that item; its result
                // reaches the category screen, which closes on success.
                requireActivity().startActivityForResult(ReleaseFinancingInvestmentActivity.generate(requireContext(), item),
                    ReleaseFinancingInvestmentCateActivity.REQUEST_CODE_PUBLISH)
            }
        })

        presenter.attachView(this)
        presenter.getCateList(bazaarCate.id)
    }

    override fun onError(message: String) {
        ToastUtil.show(requireContext(), message)
    }

    override fun showLoading() {
        //  do nothing.
    }

    override fun dismissLoading() {
        //  do nothing.
    }

    /**
     * page is ignored, and each result replaces the whole grid list.
     */
    override fun onGetData(page: Int, data: MutableList<BazaarCate>?) {
        adapter.setData(data)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    companion object {

        /**
         * bundleOf accepts only values a Bundle can store, so BazaarCate must be Parcelable or
         * Serializable.
         */
        fun newInstance(bazaarCate: BazaarCate): ReleaseCateSubDialogFragment {
            val fragment = ReleaseCateSubDialogFragment()
            fragment.arguments = bundleOf("data" to bazaarCate)
            return fragment
        }

    }

}
