/*
 * Shows a paged list of PulseDetail records from PulseDetailPresenter. onCreate registers the
 * refresh listener before calling autoRefresh, so the first load runs through onRefresh, which
 * resets the page counter and delegates to onLoadmore. Each request pre-increments the counter, so
 * the first request is page 1. onGetData replaces the list for page 1, appends otherwise, and
 * toggles the empty view.
 */
package com.evdevex.yinhejian.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.PulseDetail;
import com.evdevex.yinhejian.databinding.ActivityPulseDetailBinding;
import com.evdevex.yinhejian.mine.adapter.PulseDetailAdapter;
import com.evdevex.yinhejian.mine.presenter.PulseDetailPresenter;
import com.evdevex.yinhejian.widget.RecyclerSpace;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

/**
 * 脉源详情
 */
public class PulseDetailActivity extends BaseActivity<PulseDetailPresenter, PulseDetailPresenter.PulseDetailView>
        implements PulseDetailPresenter.PulseDetailView, OnRefreshLoadmoreListener {

    private ActivityPulseDetailBinding binding;
    /**
     * Starts at the int default 0, so the first pre-incremented request is page 1.
     */
    private int page;
    private PulseDetailAdapter pulseDetailAdapter;

    @Override
    public PulseDetailPresenter createPresenter() {
        return new PulseDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pulse_detail);
        binding.recyclerPulse.addItemDecoration(new RecyclerSpace(1, R.color.color_e5e5e5));
        binding.recyclerPulse.setAdapter(pulseDetailAdapter = new PulseDetailAdapter());
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
        // Called after the listener is set, so the automatic refresh reaches onRefresh and loads
        // page 1.
        binding.swipeRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        onLoadmore(refreshLayout);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        mPresenter.getDetail(++page);
    }

    @Override
    public void dismissLoading() {
        // Runs the base class's dismissal, then stops both refresh animations.
        super.dismissLoading();
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadmore();
    }

    @Override
    public void onGetData(int page, List<PulseDetail> data) {
        // Uses the page reported with the response, not the field, to choose replace (page 1) or
        // append.
        pulseDetailAdapter.setData(page == 1, data);
        // For example, an empty page 1 shows noData, while an empty page 3 hides it and keeps
        // pages 1 and 2.
        if (page == 1 && data.size() == 0) {
            binding.noData.setVisibility(View.VISIBLE);
        } else {
            binding.noData.setVisibility(View.GONE);
        }
    }
}
