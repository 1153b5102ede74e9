/*
 * Contact-book screen that pages through three fragments with a tab bar above them and one search
 * box shared by all three. Tabs and pager follow each other: choosing a tab moves the pager, and a
 * page change updates the current tab and refreshes that page. Each fragment gets this activity as
 * its KeyWordInterFace so it can read the search text through getKeyWord. refreshData casts the
 * current fragment to AddressBookRefresh, so every page must implement it. A search key press
 * refreshes only the page on screen.
 */
package com.evdevex.yinhejian.interaction.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.TabEntity;
import com.evdevex.yinhejian.databinding.ActivityAddressBookBinding;
import com.evdevex.yinhejian.interaction.fragment.AddressBookFragment;
import com.evdevex.yinhejian.interaction.fragment.CardcaseFragment;
import com.evdevex.yinhejian.interaction.fragment.MyFriendFragment;
import com.evdevex.yinhejian.interaction.inter.AddressBookRefresh;
import com.evdevex.yinhejian.interaction.inter.KeyWordInterFace;
import com.evdevex.yinhejian.utils.KeybordS;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录
 */
public class AddressBookActivity extends BaseActivity implements OnTabSelectListener, View.OnClickListener, KeyWordInterFace {

    public static Intent startGoIntent(Context context) {
        return new Intent(context, AddressBookActivity.class);
    }

    private ActivityAddressBookBinding binding;
    /**
     * Titles are matched by index to fragmentList and the tabs, so the order here must match the
     * order in which fragments are added below.
     */
    private String[] TYPE_TITLES = new String[]{"同业通讯录", "我的好友", "我的名片盒"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragmentList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_book);

        fragmentList = new ArrayList<>();
        for (int i = 0; i < TYPE_TITLES.length; i++) {
            // One tab entry per title, in the same order as the titles.
            mTabEntities.add(new TabEntity(TYPE_TITLES[i], 0, 0));
        }
        // Each fragment is given this activity as its keyword source before it goes into the list,
        // in the same order as the titles.
        fragmentList.add(AddressBookFragment.newInstance().setKeyWordInterFace(this));
        fragmentList.add(MyFriendFragment.newInstance().setKeyWordInterFace(this));
        fragmentList.add(CardcaseFragment.newInstance().setKeyWordInterFace(this));

        binding.ctlLayout.setTabData(mTabEntities);
        binding.ctlLayout.setOnTabSelectListener(this);
        binding.vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above rather than new ones, so the pager shows the
                // fragments that hold the keyword source.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TYPE_TITLES[position];
            }

            // Left empty without calling super, so FragmentPagerAdapter never detaches a page that
            // scrolls out of range, and each fragment keeps its view.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });

        //切换页面时同步标签并刷新当前页
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.ctlLayout.setCurrentTab(position);
                // Refreshing on every page change makes the newly shown fragment use whatever
                // keyword is in the box now.
                refreshData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.ivBack.setOnClickListener(this);
        binding.ivAddNewFriend.setOnClickListener(this);
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeybordS.closeKeybord(v, AddressBookActivity.this);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the fragment on screen refreshes now; the others pick up the new
                    // keyword when their page is selected.
                    refreshData();
                }
                return false;
            }
        });
    }

    /**
     * The pager's current index picks the fragment from fragmentList; the cast throws
     * ClassCastException if that fragment does not implement AddressBookRefresh.
     */
    private void refreshData() {
        ((AddressBookRefresh) fragmentList.get(binding.vpContent.getCurrentItem())).onAddressBookRefresh();
    }

    @Override
    public void onTabSelect(int position) {
        // Moving the pager to a different page fires onPageSelected, which syncs the tab and
        // refreshes that page.
        binding.vpContent.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add_new_friend:
                startActivity(AddNewFriendActivity.startGoIntent(AddressBookActivity.this));
                break;
        }
    }

    @Override
    public String getKeyWord() {
        // The fragments read the keyword here when they refresh; the text is trimmed, and an empty
        // box gives an empty string.
        return binding.edtSearch.getText().toString().trim();
    }

    @Override
    public Presenter createPresenter() {
        // Returns null: the activity makes no presenter calls itself, and loading is left to each
        // fragment.
        return null;
    }
}
