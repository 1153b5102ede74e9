/*
 * Hosts ReleaseFragment for one bazaar category. The category and an optional detail id arrive as
 * intent extras built by generate. The category title becomes the screen title.
 */
package com.evdevex.yinhejian.home

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.os.Parcelable

import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.base.BaseActivity
import com.evdevex.yinhejian.bean.BazaarCate
import com.evdevex.yinhejian.databinding.ActivityReleaseFinancingInvestmentBinding
import com.evdevex.yinhejian.home.fragment.ReleaseFragment

import org.jetbrains.anko.internals.AnkoInternals

class ReleaseFinancingInvestmentActivity : BaseActivity<Nothing, Nothing>() {

    private var binding: ActivityReleaseFinancingInvestmentBinding? = null
    companion object {
        /**
         * Puts the category under "data" and the id under "id". When no id is given the extra
         * holds null, which onCreate reads back as 0.
         */
        fun generate(context: Context, bazaarCate: BazaarCate, detailId:Long?=null) =
            AnkoInternals.createIntent(context, ReleaseFinancingInvestmentActivity::class.java, arrayOf("data" to bazaarCate,"id" to detailId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_release_financing_investment) as ActivityReleaseFinancingInvestmentBinding
        // The "data" extra must hold a BazaarCate parcelable; a missing or different value makes
        // this cast throw.
        val cate = intent.getParcelableExtra<Parcelable>("data") as BazaarCate
        // A missing or null id yields 0, and that value is passed on to the fragment unchanged.
        val detailId = intent.getLongExtra("id", 0)
        title = cate.title
        showFragment(ReleaseFragment.newInstance(cate,detailId), R.id.fragment_attach_layout)
    }

    override fun createPresenter() = null

}
