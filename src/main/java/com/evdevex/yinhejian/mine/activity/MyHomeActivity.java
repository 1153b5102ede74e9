/*
 * Shows the logged-in user's home page: onCreate builds three tab fragments in tab order, wires
 * the tab bar and the two edit buttons, then asks the presenter for the profile. The presenter
 * answers through onGetData, which binds the profile to the layout and publishes it to the
 * activity-scoped view model for the fragments. Coming back from either edit screen with RESULT_OK
 * loads the profile again. A tab switch hides every added fragment before the chosen one goes to
 * fl_my_home.
 */
package com.evdevex.yinhejian.mine.activity;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.TabEntity;
import com.evdevex.yinhejian.bean.UserInfo;
import com.evdevex.yinhejian.databinding.ActivityMyHomeBinding;
import com.evdevex.yinhejian.mine.fragment.DynamicFragment;
import com.evdevex.yinhejian.mine.fragment.InfoFragment;
import com.evdevex.yinhejian.mine.fragment.MyHomeFragment;
import com.evdevex.yinhejian.mine.presenter.MyHomePresenter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的主页: the logged-in user's card with the 主页 / 动态 / 资料 tabs. The loaded profile goes into
 * the activity-scoped HomePageViewModel, which the tab fragments observe.
 */
public class MyHomeActivity extends BaseActivity<MyHomePresenter, MyHomePresenter.MyHomeView> implements MyHomePresenter.MyHomeView, OnTabSelectListener {

    /**
     * Holds the profile shown by the home page tabs; FriendDetailsActivity fills it for other users.
     */
    public static class HomePageViewModel extends ViewModel {
        /**
         * Observers get the latest profile when they subscribe; setValue, used by onGetData, must
         * run on the main thread.
         */
        private final MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();

        public MutableLiveData<UserInfo> getUserInfoLiveData() {
            return userInfoLiveData;
        }
    }

    /**
     * Both request codes lead to the same reload, because onActivityResult does not tell them
     * apart.
     */
    private static final int REQUEST_EDIT_INFO = 0x701;
    private static final int REQUEST_CHANGE_BG = 0x702;

    private ActivityMyHomeBinding binding;
    private HomePageViewModel viewModel;
    /**
     * Index order must match the titles in my_home_tab_data, since a tab's position picks the
     * fragment.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public MyHomePresenter createPresenter() {
        return new MyHomePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_home);
        // Activity-scoped: any lookup with this activity as the owner returns this same instance
        // and its LiveData.
        viewModel = ViewModelProviders.of(this).get(HomePageViewModel.class);

        String uid = String.valueOf(LoginLiveData.get().load().uid);
        fragments.add(MyHomeFragment.newInstance(uid));
        fragments.add(DynamicFragment.newInstance(uid));
        fragments.add(InfoFragment.Companion.newInstance(true));
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : getResources().getStringArray(R.array.my_home_tab_data)) {
            tabEntities.add(new TabEntity(title, 0, 0));
        }
        binding.myHomeTab.setTabData(tabEntities);
        binding.myHomeTab.setOnTabSelectListener(this);
        // Called directly so that the first tab's fragment shows before any tap.
        onTabSelect(0);

        binding.tvEdit.setOnClickListener(v -> startActivityForResult(new Intent(this, EditInfoActivity.class), REQUEST_EDIT_INFO));
        binding.tvChange.setOnClickListener(v -> startActivityForResult(new Intent(this, HomePageChangeBgActivity.class), REQUEST_CHANGE_BG));

        mPresenter.getHomePageData();
    }

    @Override
    public void onTabSelect(int position) {
        // Only fragments already added are hidden; the chosen one is then handed to showFragment
        // with the container id.
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) trans.hide(fragment);
        }
        trans.commitAllowingStateLoss();
        showFragment(fragments.get(position), R.id.fl_my_home);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new profile or background shows on the card once it is loaded again.
        if (resultCode == RESULT_OK) mPresenter.getHomePageData();
    }

    @Override
    public void onGetData(UserInfo userInfo) {
        // A null profile leaves both the card and the view model unchanged.
        if (userInfo == null) return;
        binding.setInfo(userInfo);
        viewModel.getUserInfoLiveData().setValue(userInfo);
    }
}
