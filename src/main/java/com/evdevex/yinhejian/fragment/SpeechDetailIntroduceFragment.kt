/*
 * Binds the whole speech detail to the introduction layout through data binding. It observes the
 * same activity-scoped ViewModel as the doc and person fragments, so each new detail is assigned
 * to the binding's detail variable and the layout's expressions refresh. No presenter is created.
 */
package com.evdevex.yinhejian.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.activity.ShowSpeechDetailActivity
import com.evdevex.yinhejian.base.BaseFragment
import com.evdevex.yinhejian.databinding.PagerShowSpeechDetailIntroduceBinding

class SpeechDetailIntroduceFragment : BaseFragment<Presenter<IView>, IView>() {

    private var binding: PagerShowSpeechDetailIntroduceBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated once and reused, so a recreated view gets the same root and bound state.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.pager_show_speech_detail_introduce, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProviders.of(requireActivity()).get(ShowSpeechDetailActivity.ViewModel::class.java).speechDetailLivaData
            .observe(viewLifecycleOwner, Observer {
            // Null values are skipped, leaving the previously bound detail on screen.
            it?.let {
                binding?.detail = it

            }
        })
    }





    override fun createPresenter(): Presenter<IView>? = null

}
