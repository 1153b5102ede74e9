/*
 * Shows a two-tab screen that swaps ReleaseFragment and ReleaseMoreFragment inside
 * fl_industry_data, with a header help button that opens a web page in WebViewActivity. Callers
 * build the launch intent with generateIntent, and onCreate reads its boolean extra to choose tab
 * 1 at start. initFragmentList must fill mFragments before setTabData receives the list, because
 * each title in tabArray is paired with the fragment at the same position.
 */
package com.evdevex.yinhejian.market.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.activity.WebViewActivity
import com.evdevex.yinhejian.base.BaseActivity
import com.evdevex.yinhejian.bean.BazaarCate
import com.evdevex.yinhejian.databinding.ActivityIndustryDataBinding
import com.evdevex.yinhejian.home.fragment.ReleaseFragment
import com.evdevex.yinhejian.home.fragment.ReleaseMoreFragment
import org.jetbrains.anko.internals.AnkoInternals

class ReleaseQuotationActivity : BaseActivity<Nothing, Nothing>() {

    override fun createPresenter(): Nothing? = null

    companion object {

        private const val KEY_IS_RELEASE_MORE = "isReleaseMore"

        /**
         * The isReleaseMore flag is stored under KEY_IS_RELEASE_MORE. It defaults to false, so a
         * plain launch opens tab 0.
         */
        fun generateIntent(context: Context, isReleaseMore: Boolean = false): Intent {
            return AnkoInternals.createIntent(
                context,
                ReleaseQuotationActivity::class.java,
                arrayOf(KEY_IS_RELEASE_MORE to isReleaseMore)
            )
        }
    }

    private lateinit var binding: ActivityIndustryDataBinding

    /**
     * Tab order lives here: index 0 is ReleaseFragment and index 1 is ReleaseMoreFragment. The
     * isReleaseMore case in onCreate relies on index 1.
     */
    private val mFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_industry_data)

        binding.headQuestion.visibility = View.VISIBLE

        initFragmentList()

        // Titles are paired with mFragments by position, so R.array.market_release needs one entry
        // for each of the two fragments.
        val tabArray = resources.getStringArray(R.array.market_release)
        binding.segmentTab.setTabData(tabArray, this, R.id.fl_industry_data, mFragments)

        // Open the second tab when requested by the caller
        if (intent.getBooleanExtra(KEY_IS_RELEASE_MORE, false)) {
            binding.segmentTab.currentTab = 1
        }

        binding.headQuestion.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            // The help address is the base URI with one path segment and isapp=1 appended.
            intent.data = Uri.parse("http://m.app.example/web/")
                .buildUpon()
                .appendPath("markethelp")
                .appendQueryParameter("isapp", "1")
                .build()

            startActivity(intent)
        }
    }

    private fun initFragmentList() {
        // Each fragment is first looked up in the fragment manager by its class simple name, and a
        // new one is created only when none is found.
        var basicFragment =
            supportFragmentManager.findFragmentByTag(ReleaseFragment::class.java.simpleName)
        if (basicFragment == null) {
            // The new ReleaseFragment gets a BazaarCate whose first field is "fund", and null as
            // its second argument.
            basicFragment = ReleaseFragment.newInstance(BazaarCate("fund", "", false, ""), null)
        }

        var advanceFragment =
            supportFragmentManager.findFragmentByTag(ReleaseMoreFragment::class.java.simpleName)
        if (advanceFragment == null) {
            advanceFragment = ReleaseMoreFragment()
        }

        // The order of these adds sets the tab order.
        mFragments.add(basicFragment)
        mFragments.add(advanceFragment)
    }
}
