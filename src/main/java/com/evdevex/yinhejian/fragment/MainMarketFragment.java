/*
 * Hosts one MarketTableFragment per entry of the market_type_name array and swaps the shown table
 * as the scrollable tabs change. The status checkbox sets statue, which the tables read back
 * through getStatue, and every status change refreshes the current table. The tables also report
 * floating-menu taps to this fragment, which launches the matching publish screen, and menu
 * toggles, which it passes on to every table. After a state restore, the tables already in the
 * child fragment manager are reused instead of created again.
 */
package com.evdevex.yinhejian.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.MarketListSearchActivity;
import com.evdevex.yinhejian.base.BaseFragment;
import com.evdevex.yinhejian.databinding.FragmentMainMarketBinding;
import com.evdevex.yinhejian.home.ReleaseFinancingInvestmentCateActivity;
import com.evdevex.yinhejian.market.MarketTableFragment;
import com.evdevex.yinhejian.market.activity.ReleaseQuotationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 市场页面
 */
public class MainMarketFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, CompoundButton.OnCheckedChangeListener, MarketTableFragment.StatueSwithListener, MarketTableFragment.FloatMennuOnlickListener {

    private FragmentMainMarketBinding binding;
    /**
     * One request code is shared by all four publish launches in onFloatMennuOnlickListener.
     */
    private static final int REQUEST_CODE_PUBLISH = 324;
    /**
     * Set to 1 when cbStatus is checked and 0 otherwise. The tables read it through getStatue.
     */
    private Integer statue = 0;

    /**
     * A tab's position is the index of its table in this list; changeFragment and showFragment
     * both rely on that.
     */
    private List<Fragment> fragmentList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_market, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tabMarketType.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The tab listener is added before the tabs. The first tab added therefore becomes
        // selected and its table is shown through onTabSelected.
        binding.tabMarketType.addOnTabSelectedListener(this);
        binding.cbStatus.setOnCheckedChangeListener(this);

        // After a state restore, the child fragment manager already holds the restored tables.
        // They are reused, but their listeners are not part of saved state, so they are set again
        // here.
        if (savedInstanceState != null) {
            //系统回收的Fragment
            fragmentList = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof MarketTableFragment) {
                    ((MarketTableFragment) fragment).setStatueSwithListener(this);
                    ((MarketTableFragment) fragment).setFloatMennuOnlickListener(this);
                }
            }
            String[] names = getResources().getStringArray(R.array.market_type_name);
            for (int i = 0; i < names.length; i++) {
                binding.tabMarketType.addTab(binding.tabMarketType.newTab().setText(names[i]).setTag(names[i]));
            }
        } else {
            //原始MarketFragment
            fragmentList = new ArrayList<>();
            String[] names = getResources().getStringArray(R.array.market_type_name);
            for (int i = 0; i < names.length; i++) {
                // Each table is given its type name and tab index, and registered to read the
                // status and report menu events.
                MarketTableFragment table = MarketTableFragment.newInstance(names[i], i).setStatueSwithListener(this);
                table.setFloatMennuOnlickListener(this);
                fragmentList.add(table);
                binding.tabMarketType.addTab(binding.tabMarketType.newTab().setText(names[i]).setTag(names[i]));
            }
        }

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MarketListSearchActivity.class));
            }
        });
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        statue = isChecked ? 1 : 0;
        // Refreshes the currently selected table so it reloads with the new status value.
        changeFragment(binding.tabMarketType.getTabAt(binding.tabMarketType.getSelectedTabPosition()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The binding is null before the view exists. Only the visible tab fits system windows,
        // and requestApplyInsets re-dispatches the insets so the change takes effect.
        if (binding != null) {
            if (hidden) {
                binding.headWrapperLayout.setFitsSystemWindows(false);
            } else {
                binding.headWrapperLayout.setFitsSystemWindows(true);
            }
            binding.headWrapperLayout.requestApplyInsets();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Shows the table at the tab's index in fragment_attach_layout, then asks it to reload.
        showFragment(fragmentList, R.id.fragment_attach_layout, tab.getPosition());
        changeFragment(tab);
    }

    private void changeFragment(TabLayout.Tab tab) {
        // A table not yet added to a fragment manager is skipped. An added one reloads through
        // onRefresh(null).
        if (fragmentList.get(tab.getPosition()) != null && fragmentList.get(tab.getPosition()).isAdded()) {
            ((MarketTableFragment) fragmentList.get(tab.getPosition())).onRefresh(null);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public Integer getStatue() {
        return statue;
    }

    @Override
    public void onFloatMennuOnlickListener(int tag) {
        // Tag 1 publishes a quotation (flag false) and tag 2 a demand (flag true). Tag 3 opens
        // financing categories (type 1) and tag 4 investment categories (type 2). Any other tag
        // does nothing.
        switch (tag) {
            case 1:
                //发布报价
                startActivityForResult(ReleaseQuotationActivity.Companion.generateIntent(requireContext(), false), REQUEST_CODE_PUBLISH);
                break;
            case 2:
                //发布需求
                startActivityForResult(ReleaseQuotationActivity.Companion.generateIntent(requireContext(), true), REQUEST_CODE_PUBLISH);
                break;
            case 3:
                //发布融资信息cate
                startActivityForResult(ReleaseFinancingInvestmentCateActivity.Companion.generateIntent(requireContext(), 1), REQUEST_CODE_PUBLISH);
                break;
            case 4:
                //发布投资信息cate
                startActivityForResult(ReleaseFinancingInvestmentCateActivity.Companion.generateIntent(requireContext(), 2), REQUEST_CODE_PUBLISH);
                break;
        }
    }

    @Override
    public void onFloatMennuTaggleListener(boolean taggle) {
        // Sends the toggle state to every non-null table, so all floating menus show the same open
        // or closed state.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i) != null) {
                ((MarketTableFragment) fragmentList.get(i)).refreshFloatMenu(taggle);
            }
        }
    }

    @Override
    public Presenter createPresenter() {
        // This fragment uses no presenter and returns null.
        return null;
    }

}
