/*
 * Shows a user's home page: a list of "news" market entries for the uid in the arguments, plus
 * turnover totals and counts from the hosting activity's shared view model. The list loads page 1
 * once per view creation, and no paging is triggered here. Results arrive through
 * onBazaarListSuccess. Tapping an entry opens its detail screen with its id and url.
 */
package com.evdevex.yinhejian.mine.fragment;

import android.arch.lifecycle.ViewModelProviders;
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
import com.evdevex.yinhejian.databinding.FragmentMyHomeBinding;
import com.evdevex.yinhejian.market.activity.DetailsDemandActivity;
import com.evdevex.yinhejian.mine.activity.MyHomeActivity;
import com.evdevex.yinhejian.mine.presenter.MineCollectionMaketListPresenter;

public class MyHomeFragment extends BaseFragment<MineCollectionMaketListPresenter, MineCollectionMaketListPresenter.AuthlistView>
        implements MineCollectionMaketListPresenter.AuthlistView {

    /**
     * The uid goes into the arguments bundle so it survives fragment recreation and can be read
     * when the list is requested.
     */
    public static MyHomeFragment newInstance(String uid) {
        Bundle arguments = new Bundle();
        arguments.putString("uid", uid);
        MyHomeFragment fragment = new MyHomeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private FragmentMyHomeBinding binding;
    private MarketTypeAdapter marketTypeAdapter;
    /**
     * Set to 1 by each new view's request, as the view's new adapter starts empty.
     */
    private int page = 0;

    @Override
    public MineCollectionMaketListPresenter createPresenter() {
        return new MineCollectionMaketListPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation happens only once; later view creations reuse the kept binding and its view
        // tree.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_home, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The reused recycler keeps its decoration, so one is added only while none is present.
        if (binding.recyclerMarket.getItemDecorationCount() == 0) {
            binding.recyclerMarket.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10));
        }
        binding.recyclerMarket.setAdapter(marketTypeAdapter = new MarketTypeAdapter(getContext()));
        binding.recyclerMarket.setFocusable(false);
        // Sets page to 1 and requests that page in one step; the uid is null when there are no
        // arguments.
        mPresenter.MyBazaarlist("news", getArguments() == null ? null : getArguments().getString("uid"), page = 1);
        marketTypeAdapter.setOnItemClickListener((position, item) -> {
            Intent intent = new Intent(getContext(), DetailsDemandActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("url", item.url);
            startActivity(intent);

        });

        // The view model is scoped to the activity, so this fragment shows the user info the
        // activity holds. Updates follow this fragment's view.
        ViewModelProviders.of(requireActivity()).get(MyHomeActivity.HomePageViewModel.class).getUserInfoLiveData().observe(getViewLifecycleOwner(), userInfo -> {
            if (userInfo != null) {
                // Each turnover text is set as the user info getters return it. A null userInfo
                // leaves the previous values in place.
                binding.tvTotalTurnover.setText(userInfo.getTotal_money());
                binding.tvTotalTurnoverNum.setText(userInfo.getTotal_num());
                binding.tvMonthTurnover.setText(userInfo.getMonth_money());
                binding.tvMonthTurnoverNum.setText(userInfo.getMonth_num());
            }
        });
    }

    @Override
    public void onBazaarListSuccess(int pageIndex, MarketType marketType) {
        // Only a non-null list is applied. setData gets true for page 1, which is the only page
        // this fragment requests.
        if (marketType.list != null) {
            marketTypeAdapter.setData(pageIndex == 1, marketType.list);
        }
    }
}
