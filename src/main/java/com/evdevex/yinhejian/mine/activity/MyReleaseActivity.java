/*
 * Shows the market listings requested with ismy set to 1, one tab per publish status, in a paged
 * list with pull to refresh and load-more. Tab selection, refresh and load-more all call
 * MarketListPresenter.MarketList and share one page counter, which is reset to 0 and
 * pre-incremented so a fresh list always asks for page 1. onMarketListSuccess replaces or extends
 * the adapter and toggles the empty view, and dismissLoading stops both refresh animations.
 * Tapping an item opens ReleaseFinancingInvestmentActivity for result, and a RESULT_OK return
 * refreshes the list.
 */
package com.evdevex.yinhejian.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.adapter.MarketTypeAdapter;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.BazaarCate;
import com.evdevex.yinhejian.bean.MarketType;
import com.evdevex.yinhejian.databinding.ActivityMyReleaseBinding;
import com.evdevex.yinhejian.home.ReleaseFinancingInvestmentActivity;
import com.evdevex.yinhejian.market.presenter.MarketListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * 我的发布
 */
public class MyReleaseActivity extends BaseActivity<MarketListPresenter, MarketListPresenter.MarketListView>
        implements MarketListPresenter.MarketListView, TabLayout.OnTabSelectedListener, OnRefreshLoadmoreListener {

    private ActivityMyReleaseBinding binding;
    private MarketTypeAdapter adapter;
    /**
     * Last page number requested; 0 means none yet, and every request pre-increments it, so page 1
     * always marks a fresh list.
     */
    private int page = 0;
    private int ismy = 1;
    private static final int REQUEST_CODE_DETAIL = 407;

    /**
     * Position of the selected tab, sent as the status filter with every request; 0 matches the
     * first tab.
     */
    private int publish_statsu = 0;

    @Override
    public MarketListPresenter createPresenter() {
        return new MarketListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_release);
        // The listener is registered before any tab is added, so the first tab's automatic
        // selection reaches onTabSelected and loads page 1.
        binding.tabMarketType.addOnTabSelectedListener(this);
        binding.swipeRefreshLayout.autoRefresh();
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);

        binding.recyclerMarketType.addItemDecoration(new SpacingItemDecoration(this, 0, 10));
        binding.recyclerMarketType.setAdapter(adapter = new MarketTypeAdapter(this));
        String[] data = getResources().getStringArray(R.array.market_my_name);
        for (String datum : data) {
            // The tag is the same string as the label.
            binding.tabMarketType.addTab(binding.tabMarketType.newTab().
                    setText(datum).setTag(datum));
        }
        adapter.setOnItemClickListener((position, bean) -> {
            BazaarCate cate = new BazaarCate(bean.cateid, bean.cateTitle, false, "");
            // The item id is a String parsed to long; a non-numeric id throws
            // NumberFormatException here.
            startActivityForResult(ReleaseFinancingInvestmentActivity.Companion.generate(this, cate,
                    Long.valueOf(Long.parseLong(bean.id))), REQUEST_CODE_DETAIL);
        });
    }

    @Override
    public void onMarketListSuccess(MarketType data) {
        if (data == null || data.list == null) {
            return;
        }
        // The flag is true only for page 1, which separates a new list from a following page.
        adapter.setData(page == 1, data.list);
        // The empty view shows only for an empty first page; an empty later page hides it and
        // keeps the items already shown.
        if (page == 1 && data.list.size() == 0) {
            binding.noData.setVisibility(View.VISIBLE);
        } else {
            binding.noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        publish_statsu = tab.getPosition();
        page = 0;
        // For example, picking the third tab sends page 1 with status 2.
        mPresenter.MarketList(null, ++page, ismy, publish_statsu);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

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
    public void onLoadmore(RefreshLayout refreshLayout) {
        // After pages 1 and 2 have loaded, the next load-more asks for page 3.
        mPresenter.MarketList(null, ++page, ismy, publish_statsu);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 and reusing onLoadmore makes the refresh request page 1.
        page = 0;
        onLoadmore(refreshLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the item screen reloads; a cancel leaves the list as it is.
        if (REQUEST_CODE_DETAIL == requestCode && resultCode == RESULT_OK) {
            binding.swipeRefreshLayout.autoRefresh();
        }
    }
}
