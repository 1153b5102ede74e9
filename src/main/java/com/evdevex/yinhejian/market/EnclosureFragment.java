/*
 * Shows enclosure pictures in a RecyclerView backed by EnclosurePicAdapter. The binding is kept
 * across view recreation, so onCreateView returns the same root and onViewCreated must avoid
 * stacking a second item decoration, while the adapter is rebuilt each time. The data is a fixed
 * list built in place, and no presenter is created.
 */
package com.evdevex.yinhejian.market;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseFragment;
import com.evdevex.yinhejian.bean.AlbumBean;
import com.evdevex.yinhejian.databinding.FragmentEnclosureBinding;
import com.evdevex.yinhejian.market.adapter.EnclosurePicAdapter;

import java.util.ArrayList;
import java.util.List;

public class EnclosureFragment extends BaseFragment {

    private FragmentEnclosureBinding binding;
    private EnclosurePicAdapter enclosurePicAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the binding keeps the inflated views when the fragment's view is recreated.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enclosure, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without this check, each recreation would add another spacing decoration and widen the
        // gaps.
        if (binding.recyclerEnclosure.getItemDecorationCount() == 0) {
            binding.recyclerEnclosure.addItemDecoration(new SpacingItemDecoration(getContext(),0,10));
        }
        binding.recyclerEnclosure.setAdapter(enclosurePicAdapter = new EnclosurePicAdapter(getContext()));

        List<AlbumBean> list = new ArrayList<>();
        list.add(new AlbumBean("", "", "123.jpg"));
        list.add(new AlbumBean("", "", "123.jpg"));

        enclosurePicAdapter.setData(list);
    }

    @Override
    public Presenter createPresenter() {
        // Returning null means this fragment runs without a presenter.
        return null;
    }
}
