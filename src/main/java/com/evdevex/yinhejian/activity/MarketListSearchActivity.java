/*
 * Shows market entries matching a keyword chosen in SearchActivity and loads them page by page
 * through SreachMarketListPresenter. The fields keyword and page hold the state that every request
 * reads. onActivityResult sets the keyword and starts again at page 1, and onRefresh reloads page
 * 1. onLoadmore asks for page + 1, but the counter moves only when onMarketListSuccess accepts the
 * answer. dismissLoading stops both the refresh and the load-more indicators, so it ends either
 * gesture.
 */
package com.evdevex.yinhejian.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.adapter.MarketTypeAdapter;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.MarketType;
import com.evdevex.yinhejian.databinding.ActivityMaketSearchBinding;
import com.evdevex.yinhejian.dialog.NoteAuthDialogUtils;
import com.evdevex.yinhejian.market.activity.DetailsDemandActivity;
import com.evdevex.yinhejian.market.presenter.SreachMarketListPresenter;
import com.evdevex.yinhejian.utils.UserAuthorityCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * 市场搜索：按关键字搜索市场信息，下拉刷新，上拉加载下一页
 */
public class MarketListSearchActivity extends BaseActivity<SreachMarketListPresenter, SreachMarketListPresenter.MarketListView> implements SreachMarketListPresenter.MarketListView, OnRefreshLoadmoreListener {

    private ActivityMaketSearchBinding binding;
    private MarketTypeAdapter adapter;
    /**
     * Empty until a search returns, so a pull-to-refresh before any search sends an empty keyword.
     */
    private String keyword = "";
    /**
     * 1-based number of the last page whose rows were accepted.
     */
    private int page = 1;

    @Override
    public SreachMarketListPresenter createPresenter() {
        return new SreachMarketListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maket_search);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.recyclerView.setAdapter(adapter = new MarketTypeAdapter(this));
        // Same rule as the market table: only members with card authentication open the detail.
        adapter.setOnItemClickListener((position, bean) -> {
            if (UserAuthorityCacheUtils.isVip()) {
                Intent intent = new Intent(this, DetailsDemandActivity.class);
                intent.putExtra("id", bean.id);
                intent.putExtra("url", bean.url);
                startActivity(intent);
            } else {
                NoteAuthDialogUtils.showNote(this);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
        // Request code 1; the chosen text comes back in onActivityResult as the extra "content".
        binding.edtSearch.setOnClickListener(v -> startActivityForResult(new Intent(this, SearchActivity.class), 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is handled and the request code is not checked. A back press from
        // SearchActivity gives another code and leaves the keyword and list as they were.
        if (resultCode == 1) {
            keyword = data.getStringExtra("content");
            binding.edtSearch.setText(keyword);
            // A new keyword always restarts at page 1, so the old results are replaced instead of
            // extended.
            page = 1;
            showLoading();
            mPresenter.MarketList(keyword, page);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.MarketList(keyword, page);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page is not advanced here. If page 3 comes back empty, page stays 2 and the next pull
        // asks for 3 again.
        mPresenter.MarketList(keyword, page + 1);
    }

    @Override
    public void onMarketListSuccess(int page, MarketType data) {
        // The page counter moves only when a page brings rows.
        if (page == 1 || (data != null && data.list != null && !data.list.isEmpty())) {
            this.page = page;
            adapter.setData(page == 1, data == null ? null : data.list);
        }
        // Read after the update, so the empty view reflects what the adapter actually holds.
        binding.noData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadmore();
    }
}
