/*
 * Lists the person entries of a speech detail in a RecyclerView with vertical dividers. The list
 * comes from the activity-scoped ViewModel shared with the doc and introduction fragments, and the
 * observer is tied to the view lifecycle. Unlike the doc list, it sets no item click handling.
 */
package com.evdevex.yinhejian.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.activity.ShowSpeechDetailActivity
import com.evdevex.yinhejian.adapter.SpeechDetailPersonAdapter
import com.evdevex.yinhejian.base.BaseFragment
import com.evdevex.yinhejian.databinding.FragmentRecyclerViewBinding

class SpeechDetailPersonFragment : BaseFragment<Presenter<IView>, IView>() {
    private var binding:FragmentRecyclerViewBinding?=null
    private val adapter = SpeechDetailPersonAdapter()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation happens only on the first call; later view creations reuse the same binding
        // and RecyclerView.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.fragmentRecyclerView.let {
            it.adapter = adapter
            // Because the RecyclerView survives view recreation, this check keeps it from
            // collecting one divider per onViewCreated call.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }
            it.isNestedScrollingEnabled = false
        }
        ViewModelProviders.of(requireActivity()).get(ShowSpeechDetailActivity.ViewModel::class.java).speechDetailLivaData
            .observe(viewLifecycleOwner, Observer {
                // Null emissions are ignored; otherwise the person list of the current detail
                // replaces the adapter's data.
                it?.let { adapter.setData(it.person) }
            })
    }
    override fun createPresenter(): Presenter<IView>? = null
}
