/*
 * Shows the user's collected market items as a paged, pull-to-refresh list with item spacing. A
 * tapped item opens DetailsDemandActivity with its id and url. Refresh and load-more share one
 * page counter; onLoadmore advances it and asks MineCollectionMaketListPresenter for that page.
 * Results come back through onBazaarListSuccess, which fills the adapter and toggles the
 * empty-state view, while dismissLoading stops both spinners. Layout inflation happens once, with
 * the binding kept in a field across view re-creation.
 */
package com.evdevex.yinhejian.home.fragment;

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
import com.evdevex.yinhejian.databinding.FragmentMarketListBinding;
import com.evdevex.yinhejian.market.activity.DetailsDemandActivity;
import com.evdevex.yinhejian.mine.presenter.MineCollectionMaketListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class MarketListFragment extends BaseFragment<MineCollectionMaketListPresenter, MineCollectionMaketListPresenter.AuthlistView> implements MineCollectionMaketListPresenter.AuthlistView, OnRefreshLoadmoreListener {

    private FragmentMarketListBinding binding;

    @Override
    public MineCollectionMaketListPresenter createPresenter() {
        return new MineCollectionMaketListPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            // Inflated only on the first call; later view creations reuse this binding and its
            // RecyclerView.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_list, container, false);
        }
        return binding.getRoot();
    }


    private MarketTypeAdapter marketTypeAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeRefreshLayout.autoRefresh();
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
        // A reused RecyclerView already has its spacing from the first view creation.
        if (binding.recyclerMarket.getItemDecorationCount() == 0) {
            binding.recyclerMarket.addItemDecoration(new SpacingItemDecoration(getContext(),0,10));
        }
        // A new adapter is attached on every view creation, so earlier items are dropped until the
        // auto refresh reloads page 1.
        binding.recyclerMarket.setAdapter(marketTypeAdapter = new MarketTypeAdapter(getContext()));

        // Both the id and the url of the clicked item are passed as extras to the detail screen.
        marketTypeAdapter.setOnItemClickListener((position, bean) -> {
            Intent intent = new Intent(getContext(), DetailsDemandActivity.class);
            intent.putExtra("id",bean.id);
            intent.putExtra("url",bean.url);
            startActivity(intent);
        });
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void onBazaarListSuccess(int index, MarketType marketType) {
        // A null response leaves the list and the empty view unchanged.
        if (marketType != null) {
            // Page 1 is the first page after a refresh, so index == 1 tells the adapter this is
            // the start of the list.
            marketTypeAdapter.setData(index == 1, marketType.list);
            // The empty view shows only for an empty first page. Any later page hides it.
            if (index == 1 && marketType.list.size() == 0) {
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dismissLoading() {
        // Both spinners are stopped because this callback cannot tell a refresh from a load-more.
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadmore();
    }

    /**
     * Last requested page. 0 means none, so the next request is page 1.
     */
    private int page = 0;

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Pre-increment: after a refresh page 0 becomes 1, and each scroll to the end asks for the
        // next page.
        mPresenter.CollectionBazaarlist(++page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 first makes the delegated call request page 1.
        this.page = 0;
        onLoadmore(refreshLayout);
    }

}
