/*
 * Shows a paged help list in a refreshable RecyclerView and opens HelpDetailActivity with the
 * tapped item's url and a title. Both refresh and load-more ask HelpCenterPresenter for a page
 * number. Results return through onGetData, and dismissLoading ends whichever refresh or load-more
 * animation is running. autoRefresh in onCreate triggers the first load.
 */
package com.evdevex.yinhejian.mine.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.evdevex.library.adapter.BaseRecyclerAdapter
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.base.BaseActivity
import com.evdevex.yinhejian.bean.HelpBean
import com.evdevex.yinhejian.databinding.ActivityHelpCenterBinding
import com.evdevex.yinhejian.mine.adapter.HelpCenterAdapter
import com.evdevex.yinhejian.mine.presenter.HelpCenterPresenter
import com.evdevex.yinhejian.widget.RecyclerSpace
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener

/**
 * Des 帮助列表
 */
class HelpCenterActivity : BaseActivity<HelpCenterPresenter, HelpCenterPresenter.HelpCenterView>(),
    HelpCenterPresenter.HelpCenterView, OnRefreshLoadmoreListener {

    override fun createPresenter(): HelpCenterPresenter = HelpCenterPresenter()

    /**
     * This holds the last page requested. It is 0 before any request, so the first request asks
     * for page 1.
     */
    private var page = 0

    private val helpCenterAdapter by lazy { HelpCenterAdapter() }
    private lateinit var binding: ActivityHelpCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_center)

        binding.recyclerHelp.addItemDecoration(RecyclerSpace(1, R.color.color_eee))
        binding.recyclerHelp.adapter = helpCenterAdapter
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this)
        // A refresh starts at once, which loads page 1 through onRefresh.
        binding.swipeRefreshLayout.autoRefresh()

        helpCenterAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<HelpBean> {
            override fun onItemClick(position: Int, bean: HelpBean) {

                val helpUrl = bean.url
                val intent =
                    Intent(this@HelpCenterActivity, HelpDetailActivity::class.java).also {
                        it.putExtra("title", resources.getString(R.string.help_detail))
                        it.putExtra("url", helpUrl)
                    }
                startActivity(intent)
            }
        })
    }

    /**
     * Page is reset to 0 and the work is passed to onLoadmore, so every refresh requests page 1.
     */
    override fun onRefresh(refreshlayout: RefreshLayout?) {
        page = 0
        onLoadmore(refreshlayout)
    }

    override fun onLoadmore(refreshlayout: RefreshLayout?) {
        // Page is raised before the call: a refresh goes from 0 to 1, and later load-mores request
        // 2, 3 and so on.
        mPresenter.getHelpList(++page)
    }

    override fun showLoading() {}

    override fun dismissLoading() {
        super.dismissLoading()
        // Both states are finished because either a refresh or a load-more may have started the
        // request.
        binding.swipeRefreshLayout.finishLoadmore()
        binding.swipeRefreshLayout.finishRefresh()
    }

    override fun onGetData(page: Int, data: List<HelpBean>?) {
        // The flag passed to the adapter is true only for page 1, the page a refresh loads, and
        // false for every later page.
        helpCenterAdapter.setData(page == 1, data)
    }

}
