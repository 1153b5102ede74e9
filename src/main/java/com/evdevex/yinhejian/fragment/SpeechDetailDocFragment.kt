/*
 * Shows the document list of one speech detail in a RecyclerView, fed by the activity-scoped
 * ViewModel whose live data the introduction and person fragments also observe. Tapping a document
 * starts DocRenderActivity for a result. When that screen returns RESULT_OK with a "path" extra,
 * QbSdk is asked whether it can open the file. If it can, ShowFileActivity is started; otherwise a
 * short toast is shown.
 */
package com.evdevex.yinhejian.fragment

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.activity.DocRenderActivity
import com.evdevex.yinhejian.activity.ShowFileActivity
import com.evdevex.yinhejian.activity.ShowSpeechDetailActivity
import com.evdevex.yinhejian.adapter.SpeechDetailDocAdapter
import com.evdevex.yinhejian.base.BaseFragment
import com.evdevex.yinhejian.databinding.FragmentRecyclerViewBinding
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback

class SpeechDetailDocFragment :BaseFragment<Presenter<IView>,IView>(){
    private var binding:FragmentRecyclerViewBinding?=null

    private val adapter = SpeechDetailDocAdapter()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so inflation happens only on the first call and later
        // calls return the same root.
        if (binding==null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view,container,false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.fragmentRecyclerView.let {
            it.adapter=adapter
            // Because the RecyclerView is reused when the view is recreated, this check stops a
            // second divider being added each time.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }
            it.isNestedScrollingEnabled=false
        }
        // The request code 0x35 must match the check in onActivityResult, or the returned path is
        // never handled; the item index is unused.
        adapter.setOnItemClickListener { i, doc -> startActivityForResult(DocRenderActivity.generateIntent(requireContext(), doc.path), 0x35) }


        // Taking the ViewModel from the activity rather than the fragment gives every detail
        // fragment the same instance, and observing with viewLifecycleOwner removes the observer
        // when the view is destroyed.
        ViewModelProviders.of(requireActivity()).get(ShowSpeechDetailActivity.ViewModel::class.java).speechDetailLivaData
            .observe(viewLifecycleOwner, Observer {
            // Null emissions are skipped; otherwise the adapter is handed the doc list of the
            // current detail.
            it?.let { adapter.setData(it.doc) }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled render screen, is ignored.
        if (requestCode == 0x35&&resultCode== Activity.RESULT_OK){
            val path = data?.getStringExtra("path")
            // The answer comes back through the callback. The path is null when the extra is
            // missing.
            QbSdk.canOpenFile(requireContext(),path, object : ValueCallback<Boolean> {
                override fun onReceiveValue(canOpen: Boolean) {
                    if (canOpen) {
                        startActivity(ShowFileActivity.startGoIntent(activity, path))
                    } else {
                        Toast.makeText(activity, "无法打开该文件", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }
    override fun createPresenter(): Presenter<IView>? = null
}
