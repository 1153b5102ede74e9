/*
 * Shows a user's paged list of market entries with pull to refresh and load more. The uid from the
 * arguments goes with the type "all" to the presenter, and results come back through
 * onBazaarListSuccess and dismissLoading. Refresh and load more share one page counter: refresh
 * resets it, and both then request the next page, so a refresh always asks for page 1. Tapping an
 * entry opens its detail screen with its id and url.
 */
package com.evdevex.yinhejian.mine.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.adapter.MarketTypeAdapter;
import com.evdevex.yinhejian.base.BaseFragment;
import com.evdevex.yinhejian.bean.MarketType;
import com.evdevex.yinhejian.databinding.FragmentDynamicBinding;
import com.evdevex.yinhejian.market.activity.DetailsDemandActivity;
import com.evdevex.yinhejian.mine.presenter.MineCollectionMaketListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class DynamicFragment extends BaseFragment<MineCollectionMaketListPresenter, MineCollectionMaketListPresenter.AuthlistView>
        implements MineCollectionMaketListPresenter.AuthlistView, OnRefreshLoadmoreListener {


    private FragmentDynamicBinding binding;
    private MarketTypeAdapter marketTypeAdapter;
    /**
     * Last page requested. 0 means none yet, and each load more raises it by one before the
     * request.
     */
    private int page = 0;

    public static DynamicFragment newInstance(String uid) {
        Bundle arguments = new Bundle();
        arguments.putString("uid", uid);

        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public MineCollectionMaketListPresenter createPresenter() {
        return new MineCollectionMaketListPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic, container, false);
        }
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeRefreshLayout.autoRefresh();
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
        // The binding survives view recreation, so the recycler may already carry its decoration;
        // the count check keeps it to one.
        if (binding.recyclerInfo.getItemDecorationCount() == 0) {
            binding.recyclerInfo.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10));
        }
        binding.recyclerInfo.setAdapter(marketTypeAdapter = new MarketTypeAdapter(getContext()));
        marketTypeAdapter.setOnItemClickListener((position, item) -> {
            Intent intent = new Intent(getContext(), DetailsDemandActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("url", item.url);
            startActivity(intent);
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onBazaarListSuccess(int pageIndex, MarketType marketType) {
        // The total text is updated from every response. setData gets true only for page 1, and
        // the empty placeholder appears only when page 1 has no entries; an empty later page hides
        // it.
        if (marketType != null) {
            binding.allNum.setText("全部动态" + marketType.total);
            marketTypeAdapter.setData(pageIndex == 1, marketType.list);
            if (pageIndex == 1 && marketType.list.size() == 0) {
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void dismissLoading() {
        // Both indicators are stopped because one presenter call serves refresh and load more, and
        // this callback does not say which of them ran.
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadmore();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The uid is read from the arguments on each call and is null when there are none. From
        // page 0 this requests page 1, and the next call requests page 2.
        mPresenter.MyBazaarlist("all", getArguments() == null ? null : getArguments().getString("uid"), ++page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 lets onLoadmore's pre-increment request page 1, which onBazaarListSuccess
        // treats as the first page.
        page = 0;
        onLoadmore(refreshLayout);
    }
}
