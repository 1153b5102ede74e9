/*
 * Shows a list of eight header entries in a recycler. The data-bound view is inflated once and its
 * root is reused. On each view creation a new adapter is attached and given a locally built list.
 * Only the first entry is flagged as top and gets its own job text.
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
import com.evdevex.yinhejian.bean.HeaderBean;
import com.evdevex.yinhejian.databinding.FragmentHeaderBinding;
import com.evdevex.yinhejian.show.adapter.HeaderAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeaderFragment extends BaseFragment {
    private FragmentHeaderBinding binding;
    private HeaderAdapter headerAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the first binding on later onCreateView calls instead of inflating the layout
        // again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_header, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter replaces any earlier one each time onViewCreated runs, and the field keeps
        // it for setData below.
        binding.recyclerHeader.setAdapter(headerAdapter = new HeaderAdapter(getContext()));
        List<HeaderBean> headerBeans = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            HeaderBean headerBean = new HeaderBean();
            // For i = 0 the entry is marked top with one job label; for i = 1..7 setTop(false) and
            // a second label apply, giving one top entry and seven others.
            if (i == 0) {
                headerBean.setTop(true);
                headerBean.setJob("负责人");
            } else {
                headerBean.setJob("助理");
                headerBean.setTop(false);
            }
            // All eight entries share the same name and organization text.
            headerBean.setName("张三");
            headerBean.setOrganization("中国建设银行");
            headerBeans.add(headerBean);
        }
        headerAdapter.setData(headerBeans);
    }

    @Override
    public Presenter createPresenter() {
        // No presenter backs this fragment.
        return null;
    }
}
