/*
 * Inflates the introduction layout once, puts fixed text into three views each time the view is
 * created, and runs without a presenter.
 */
package com.evdevex.yinhejian.show.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseFragment;
import com.evdevex.yinhejian.databinding.FragmentIntroduceBinding;

/**
 * 路演简介，与文档、负责人两页一样用固定的演示数据，不请求网络
 */
public class IntroduceFragment extends BaseFragment {
    private FragmentIntroduceBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view, so a later onCreateView returns the same root instead of
        // inflating again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_introduce, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTheme.setText("集团管控的4个核心问题分析");
        binding.tvStartTime.setText("2018-05-24");
        binding.tvSpeaker.setText("张三");
    }

    /**
     * Null means this fragment has no presenter.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
