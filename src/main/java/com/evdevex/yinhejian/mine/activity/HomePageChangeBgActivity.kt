/*
 * Shows home page backgrounds in a two-column grid built from HomePageChangeBgPresenter data.
 * onCreate requests the list once, and onGetData hands it to the adapter. The adapter is given the
 * presenter itself. When a switch succeeds, onSwitchBgSuccess sets RESULT_OK for the caller.
 */
package com.evdevex.yinhejian.mine.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.evdevex.library.bean.BaseBean
import com.evdevex.library.widget.recyclerview.GridSpacingItemDecoration
import com.evdevex.yinhejian.R
import com.evdevex.yinhejian.base.BaseActivity
import com.evdevex.yinhejian.bean.HomePageBackground
import com.evdevex.yinhejian.databinding.ActivityHomePageChageBgBinding
import com.evdevex.yinhejian.mine.adapter.HomePageChangeBgAdapter
import com.evdevex.yinhejian.mine.presenter.HomePageChangeBgPresenter

class HomePageChangeBgActivity: BaseActivity<HomePageChangeBgPresenter, HomePageChangeBgPresenter.HomePageChangeBgView>(), HomePageChangeBgPresenter.HomePageChangeBgView {
    override fun createPresenter(): HomePageChangeBgPresenter {
        return HomePageChangeBgPresenter()
    }

    private lateinit var binding:ActivityHomePageChageBgBinding
    private lateinit var adapter:HomePageChangeBgAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_home_page_chage_bg)
        adapter = HomePageChangeBgAdapter(mPresenter)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(this, 2, 5, true))

        mPresenter.getBgList()
    }

    /**
     * The page argument is ignored, and the whole list goes to the adapter.
     */
    override fun onGetData(page: Int, data: MutableList<HomePageBackground>?) {
        adapter.setData(data)
    }

    override fun onSwitchBgSuccess(baseBean: BaseBean<*>) {
        // Only the result code is set here, and the activity stays open. The caller receives
        // RESULT_OK whenever this activity finishes.
        setResult(RESULT_OK)
    }

}
