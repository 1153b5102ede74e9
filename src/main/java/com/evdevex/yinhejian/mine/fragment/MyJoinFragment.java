/*
 * Shows a two-tab page whose tab titles and child fragments depend on the "flag" argument that
 * newInstance stores. Flag 1 pairs an info list built with "fav" and a market list, and flag 2
 * pairs an info list built with "zan" and a show list. onCreateView inflates the binding once and
 * reuses it. onViewCreated fills the tab and fragment lists only while they are empty, wires tab
 * clicks to showFragment on the fl_my_join container, and shows position 0 first. Tab position i
 * shows mFragments.get(i), so each titles array must list its titles in the same order as the
 * fragments are added.
 */
package com.evdevex.yinhejian.mine.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseFragment;
import com.evdevex.yinhejian.bean.TabEntity;
import com.evdevex.yinhejian.databinding.FragmentMyJoinBinding;
import com.evdevex.yinhejian.home.fragment.HomeInfoFragment;
import com.evdevex.yinhejian.home.fragment.MarketListFragment;
import com.evdevex.yinhejian.show.ShowListFragment;

import java.util.ArrayList;

/**
 * 我的参与
 */

public class MyJoinFragment extends BaseFragment{

    /**
     * Kept across view re-creation, so the layout is inflated only once per fragment instance.
     */
    private FragmentMyJoinBinding binding;
    /**
     * Tab titles, indexed in step with mFragments.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Child pages; the tab position passed to showFragment is used as the index into this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * 我的参与Fragment实例
     * @param flag 1 收藏（资讯、市场），2 点赞（资讯、路演）
     */
    public static MyJoinFragment newInstance(int flag){
        // The flag goes into the arguments bundle rather than a field, so getArguments can still
        // read it after the system re-creates the fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("flag",flag);
        MyJoinFragment myJoinFragment = new MyJoinFragment();
        myJoinFragment.setArguments(bundle);
        return myJoinFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A second onCreateView on the same instance returns the existing root instead of
        // inflating again.
        if (binding == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_join,container,false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both lists live on the instance, so without this guard a re-created view would add a
        // second set of tabs and fragments. A missing flag reads as 1, and a flag other than 1 or
        // 2 matches no case and leaves both lists empty.
        if (mFragments.isEmpty())
        switch (getArguments().getInt("flag",1)){
            case 1://我的参与
                String[] my_join_tab1 = getResources().getStringArray(R.array.my_join_tab1_data);
                for (int i = 0;i<my_join_tab1.length;i++){
                    mTabEntities.add(new TabEntity(my_join_tab1[i],0,0));
                }
                mFragments.add(new HomeInfoFragment("fav"));
                mFragments.add(new MarketListFragment());
                break;
            case 2:
                String[] my_join_tab2 = getResources().getStringArray(R.array.my_join_tab2_data);
                for (int i = 0;i<my_join_tab2.length;i++){
                    mTabEntities.add(new TabEntity(my_join_tab2[i],0,0));
                }
                mFragments.add(new HomeInfoFragment("zan"));
                mFragments.add(new ShowListFragment());
                break;
        }

        binding.myJoinTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showFragment(mFragments,R.id.fl_my_join,position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The listener is set before the tab data, so it is already attached when the tabs are
        // built.
        binding.myJoinTab.setTabData(mTabEntities);
        // Shows the first page directly, matching the first tab.
        showFragment(mFragments,R.id.fl_my_join,0);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
