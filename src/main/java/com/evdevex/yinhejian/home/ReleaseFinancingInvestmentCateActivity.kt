/*
 * Lets the user pick a category before releasing a financing or investment entry. The "type" extra
 * decides both the presenter's category set and the title. The presenter's results arrive through
 * onGetData and fill the adapter. Picking a category that has sub-categories opens a dialog, while
 * any other pick starts ReleaseFinancingInvestmentActivity for a result. A successful release
 * closes this screen with RESULT_OK too.
 */
package com.evdevex.yinhejian.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.IntDef

import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.base.BaseActivity
import com.evdevex.yinhejian.bean.BazaarCate
import com.evdevex.yinhejian.databinding.ActivityReleaseFinancingInvestmentCateBinding
import com.evdevex.yinhejian.home.adapter.ReleaseFinancingInvestmentCateAdapter
import com.evdevex.yinhejian.home.fragment.ReleaseCateSubDialogFragment
import com.evdevex.yinhejian.home.presenter.ReleaseFinancingInvestmentCatePresenter
import com.evdevex.yinhejian.home.presenter.ReleaseFinancingInvestmentCatePresenter.ReleaseFinancingInvestmentCateView

import org.jetbrains.anko.internals.AnkoInternals

class ReleaseFinancingInvestmentCateActivity :
    BaseActivity<ReleaseFinancingInvestmentCatePresenter, ReleaseFinancingInvestmentCateView>(), ReleaseFinancingInvestmentCateView {

    /**
     * Lazy, so setContentView runs on first access, which is the adapter assignment in onCreate
     * after super.onCreate.
     */
    private val binding: ActivityReleaseFinancingInvestmentCateBinding by lazy { DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_release_financing_investment_cate) as ActivityReleaseFinancingInvestmentCateBinding }
    private val adapter: ReleaseFinancingInvestmentCateAdapter by lazy { ReleaseFinancingInvestmentCateAdapter() }

    /**
     * A missing extra defaults to 1, the financing type.
     */
    private val cateType: Int by lazy { intent.getIntExtra("type",1) }







    override fun createPresenter(): ReleaseFinancingInvestmentCatePresenter {
        return ReleaseFinancingInvestmentCatePresenter(cateType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.adapter = adapter
        // Any value other than CATE_TYPE_FINANCING, not just CATE_TYPE_INVESTMENT, gives the
        // investment title.
        title = if (cateType == CATE_TYPE_FINANCING) "发布融资" else "发布投资"
        adapter.setOnItemClickListener { i, cate ->
            if (cate.isson){
                ReleaseCateSubDialogFragment.newInstance(cate).show(supportFragmentManager,cate.id)
            }else{
                startActivityForResult(ReleaseFinancingInvestmentActivity.generate(this, cate), REQUEST_CODE_PUBLISH)
            }
        }
        // The list is not set here; it reaches the adapter through onGetData.
        mPresenter.getCateList()
    }

    /**
     * The page number is ignored, and each call replaces the adapter's whole list.
     */
    override fun onGetData(page: Int, data: MutableList<BazaarCate>?) {
        adapter.setData(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes success back up the chain: the caller of generateIntent sees RESULT_OK only once
        // the release screen has reported it.
        if (requestCode == REQUEST_CODE_PUBLISH &&
            resultCode == Activity.RESULT_OK
        ) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /** 发布融资 */
        const val CATE_TYPE_FINANCING = 1
        /** 发布投资 */
        const val CATE_TYPE_INVESTMENT = 2
        /**
         * Request code for the release screen, checked in onActivityResult.
         */
        const val REQUEST_CODE_PUBLISH = 342
        /**
         * Restricts the type argument of generateIntent to the two constants at lint time; it has
         * no effect at runtime.
         */
        @IntDef(CATE_TYPE_FINANCING, CATE_TYPE_INVESTMENT)
        annotation class ReleaseFinancingInvestmentCateType

        /**
         * Stores the type under "type", the key that cateType reads.
         */
        fun generateIntent(context: Context, @ReleaseFinancingInvestmentCateType type: Int)=
        AnkoInternals.createIntent(context, ReleaseFinancingInvestmentCateActivity::class.java, arrayOf("type" to type))
    }
}
