/*
 * Shows a paged list of notices from NewsPresenter; tapping one opens its wapurl in
 * WebViewActivity. Loads start from onResume, from pull to refresh (including the autoRefresh in
 * onCreate) and from load-more. All share one page counter that is reset to 0 and pre-incremented,
 * so a reload asks for page 1. onNewsSuccess replaces the list for page 1 and appends later pages.
 */
package com.evdevex.yinhejian.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.WebViewActivity;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.MineNewsBean;
import com.evdevex.yinhejian.databinding.ActivityNoticeCenterBinding;
import com.evdevex.yinhejian.mine.adapter.NoticeCenterAdapter;
import com.evdevex.yinhejian.mine.presenter.NewsPresenter;
import com.evdevex.yinhejian.widget.RecyclerSpace;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class NoticeCenterActivity extends BaseActivity<NewsPresenter, NewsPresenter.NewsView>
        implements NewsPresenter.NewsView, OnRefreshLoadmoreListener {

    private ActivityNoticeCenterBinding binding;
    private NoticeCenterAdapter noticeCenterAdapter;
    private int page = 0;

    @Override
    public NewsPresenter createPresenter() {
        return new NewsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_center);
        binding.swipeRefreshLayout.autoRefresh();
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
        // Divider of height 1 drawn in color_e1e1e1.
        binding.recyclerNotice.addItemDecoration(new RecyclerSpace(1, R.color.color_e1e1e1));
        binding.recyclerNotice.setAdapter(noticeCenterAdapter = new NoticeCenterAdapter());
        noticeCenterAdapter.setOnItemClickListener((position, bean) -> {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    // The notice URL is passed as the intent's data URI.
                    intent.setData(Uri.parse(bean.wapurl));
                    startActivity(intent);
                });
    }

    @Override
    public void onNewsSuccess(int page, MineNewsBean data) {
        // A null response is ignored and the current list stays.
        if (data != null) {
            noticeCenterAdapter.setData(page == 1, data.list);
            // Empty view only for an empty first page; any later page hides it.
            if (page == 1 && data.list.size() == 0) {
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {
        // Both finish calls run, so whichever animation is active, refresh or load-more, stops.
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadmore();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        mPresenter.getNews(++page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        onLoadmore(refreshLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground, the first start included, reloads from page 1.
        page = 0;
        mPresenter.getNews(++page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
