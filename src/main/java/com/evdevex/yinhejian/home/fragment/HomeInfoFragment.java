/*
 * Shows a paged, pull-to-refresh list of news items of one type, and opens a detail screen with
 * the item's id when an item is clicked. Refresh and load-more both go through onLoadmore, which
 * advances a shared page counter and asks NewsListPresenter for that page with the stored type.
 * The presenter answers through onIndexSuccess, which fills the adapter and toggles the
 * empty-state view, and through dismissLoading, which stops both spinners.
 */
package com.evdevex.yinhejian.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseFragment;
import com.evdevex.yinhejian.bean.NewsListBean;
import com.evdevex.yinhejian.databinding.FragmentHomeInfoBinding;
import com.evdevex.yinhejian.home.NewsDetialActivity;
import com.evdevex.yinhejian.home.adapter.HomeInfoAdapter;
import com.evdevex.yinhejian.presenter.NewsListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * @Package com.evdevex.yinhejian.home.fragment
 */
@SuppressLint("ValidFragment")
public class HomeInfoFragment extends BaseFragment<NewsListPresenter, NewsListPresenter.NewsListView> implements NewsListPresenter.NewsListView, OnRefreshLoadmoreListener {
    private FragmentHomeInfoBinding binding;
    /**
     * Category sent with every request. It stays empty when the no-argument constructor is used.
     */
    private String type = "";

    public HomeInfoFragment() {
    }

    @SuppressLint("ValidFragment")
    public HomeInfoFragment(String type) {
        this.type = type;
    }

    @Override
    public NewsListPresenter createPresenter() {
        return new NewsListPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_info, container, false);
        }
        return binding.getRoot();
    }


    private HomeInfoAdapter homeInfoAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load comes from autoRefresh driving onRefresh, which resets the page and
        // requests page 1.
        binding.swipeRefreshLayout.autoRefresh();
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
        binding.recyclerInfo.setAdapter(homeInfoAdapter = new HomeInfoAdapter(getContext()));
        homeInfoAdapter.setOnItemClickListener((position, bean) -> {
            Intent intent = new Intent(getContext(), NewsDetialActivity.class);
            intent.putExtra("id", bean.id);
            getContext().startActivity(intent);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onIndexSuccess(int index, NewsListBean newsListBean) {
        // A null list leaves the adapter and the empty view unchanged.
        if (newsListBean.list != null) {
            // index == 1 marks the first page, because onRefresh resets page to 0 and onLoadmore
            // pre-increments it to 1. The adapter is told whether this is that first page.
            homeInfoAdapter.setData(index == 1, newsListBean.list);
            // The empty view appears only when the first page has no items. Any later page, empty
            // or not, hides it.
            if (index == 1 && newsListBean.list.size() == 0) {
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dismissLoading() {
        // Both finish calls are made because this callback does not say whether a refresh or a
        // load-more ended.
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadmore();
    }


    /**
     * Last page requested. 0 means none yet, so the next request is page 1.
     */
    private int page = 0;

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Pre-increment: a refresh turns 0 into 1, and the next scroll turns 1 into 2, with the
        // same type each time and an empty third argument.
        mPresenter.index(++page, type, "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before delegating makes a refresh always ask for page 1.
        this.page = 0;
        onLoadmore(refreshLayout);
    }

}
