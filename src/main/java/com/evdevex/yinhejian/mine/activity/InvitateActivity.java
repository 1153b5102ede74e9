/*
 * Shows a ranking list loaded from PulseValueOfflinePresenter, plus an invite button that opens
 * ShareCodeActivity. Only the first page is requested, and the reply arrives in
 * onPeopleValueOfflineSuccess, which hands the list to the adapter.
 */
package com.evdevex.yinhejian.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.mine.adapter.PulseValueRankingAdapter;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.PulseValueRankingBean;
import com.evdevex.yinhejian.databinding.ActivityInvitateBinding;
import com.evdevex.yinhejian.mine.presenter.PulseValueOfflinePresenter;
import com.evdevex.yinhejian.widget.RecyclerSpace;

public class InvitateActivity extends BaseActivity<PulseValueOfflinePresenter, PulseValueOfflinePresenter.PulseValueOfflineView> implements PulseValueOfflinePresenter.PulseValueOfflineView {

    private ActivityInvitateBinding binding;
    private int page = 0;
    private PulseValueRankingAdapter rankingAdapter;

    @Override
    public PulseValueOfflinePresenter createPresenter() {
        return new PulseValueOfflinePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invitate);
        LoginLiveData.get().load();
        binding.recyclerPulse.addItemDecoration(new RecyclerSpace(1, R.color.color_eee));
        binding.recyclerPulse.setAdapter(rankingAdapter = new PulseValueRankingAdapter());

        // page is incremented before the call, so the first request is for page 1. Nothing here
        // requests further pages.
        mPresenter.offline(++page);

        binding.tvInviteFriend.setOnClickListener(view1 ->
                startActivity(new Intent(this, ShareCodeActivity.class))
        );
    }

    @Override
    public void onPeopleValueOfflineSuccess(PulseValueRankingBean pulseValue) {
        // A null reply leaves the adapter's current rows unchanged.
        if (pulseValue != null) rankingAdapter.setData(pulseValue.list);
    }
}
