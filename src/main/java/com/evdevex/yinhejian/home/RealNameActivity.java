/*
 * Lists real-name authentication entries page by page, with pull to refresh and load more. Refresh
 * resets page to 0 and hands off to onLoadmore, whose pre-increment asks the presenter for page 1,
 * and each later load more asks for the next page. onAuthlistSuccess passes the list to the
 * adapter and flags page 1 so that the list starts over.
 */
package com.evdevex.yinhejian.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.HomeAuthListBean;
import com.evdevex.yinhejian.databinding.ActivityRealNameBinding;
import com.evdevex.yinhejian.home.adapter.RealNameAdapter;
import com.evdevex.yinhejian.presenter.HomeAuthListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class RealNameActivity extends BaseActivity<HomeAuthListPresenter, HomeAuthListPresenter.AuthlistView>
        implements HomeAuthListPresenter.AuthlistView, OnRefreshLoadmoreListener {

    private ActivityRealNameBinding binding;
    private RealNameAdapter realNameAdapter;
    /**
     * Last page requested; 0 until the first refresh.
     */
    private int page = 0;
    @Override
    public HomeAuthListPresenter createPresenter() {
        return new HomeAuthListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name);
        // Loading starts through onRefresh when the auto refresh fires, which needs the listener
        // set on the next line.
        binding.swipeRefreshLayout.autoRefresh();
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
        binding.recyclerRealName.addItemDecoration(new SpacingItemDecoration(this,0,1));
        binding.recyclerRealName.setAdapter(realNameAdapter = new RealNameAdapter(this));

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadmore();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        mPresenter.authlist(++page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Example: after pages 1 to 3, a refresh sets page to 0, and the pre-increment requests
        // page 1 again.
        page = 0;
        onLoadmore(refreshlayout);
    }

    @Override
    public void onAuthlistSuccess(int page, HomeAuthListBean bean) {
        // A null list leaves the adapter as it was.
        if(bean.list != null){
            realNameAdapter.setData(page == 1,bean.list);
        }
    }
}
