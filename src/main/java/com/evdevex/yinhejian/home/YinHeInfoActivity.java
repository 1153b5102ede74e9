/*
 * Shows a searchable, paged list of news items; tapping one opens NewsDetialActivity with its id.
 * Pull to refresh resets page to 0 and load more pre-increments it, while every edit of the search
 * text jumps straight to page 1 with the new keyword, so later load-more pages follow the latest
 * search. onIndexSuccess fills the adapter and shows the empty view only when the first page has
 * no items.
 */
package com.evdevex.yinhejian.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.NewsListBean;
import com.evdevex.yinhejian.databinding.ActivityYinHeInfoBinding;
import com.evdevex.yinhejian.home.adapter.HomeInfoAdapter;
import com.evdevex.yinhejian.presenter.NewsListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class YinHeInfoActivity extends BaseActivity<NewsListPresenter, NewsListPresenter.NewsListView>
        implements View.OnClickListener, NewsListPresenter.NewsListView, OnRefreshLoadmoreListener {

    private ActivityYinHeInfoBinding binding;
    private HomeInfoAdapter homeInfoAdapter;
    private int page = 0;
    /**
     * Current search text; sent with every page request and empty until the user types.
     */
    private String keyWords = "";

    @Override
    public NewsListPresenter createPresenter() {
        return new NewsListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yin_he_info);
        binding.swipeRefreshLayout.autoRefresh();
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.recyclerInfo.setAdapter(homeInfoAdapter = new HomeInfoAdapter(this));
        binding.tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sets page to 1 directly, so the next load more asks for page 2 of the same
                // keyword. Each keystroke sends a request.
                page = 1;
                keyWords = s.toString();
                // Both index calls on this screen pass null as the second argument.
                mPresenter.index(page,null,keyWords);
            }
        });
        homeInfoAdapter.setOnItemClickListener((position, data) -> {
            Intent intent = new Intent(YinHeInfoActivity.this,NewsDetialActivity.class);
            // The detail screen reads this extra as the article id.
            intent.putExtra("id",data.id);
            YinHeInfoActivity.this.startActivity(intent);
        });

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
        mPresenter.index(++page, null, keyWords);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh keeps the current keyword, so it reloads page 1 of the last search.
        page = 0;
        onLoadmore(refreshlayout);
    }

    @Override
    public void onClick(View view) {
        // The search field also reports clicks here, but only the back button acts.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onIndexSuccess(int page, NewsListBean bean) {
        // A null list changes nothing, the empty view included.
        if (bean.list != null) {
            homeInfoAdapter.setData(page == 1, bean.list);
            // Example: a search matching nothing returns page 1 with 0 items and shows the empty
            // view; an empty later page hides it and keeps the earlier items.
            if (page == 1 && bean.list.size() == 0) {
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.GONE);
            }
        }
    }
}
