/*
 * Hosts five tab fragments above a radio group, and each button's position in the group matches a
 * fragment slot. Tabs are created on first show, then hidden or shown, and are found again by tag
 * after a restore. selectTab and onCheckedChanged both end in showTab, which does nothing for the
 * tab already shown. An intent with IS_LOGOUT removes every tab so they are built again, and the
 * unread badge is refreshed on resume or by an event, and only while a token exists.
 */
package com.evdevex.yinhejian.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.MessageEvent;
import com.evdevex.yinhejian.databinding.ActivityMainBinding;
import com.evdevex.yinhejian.event.RefreshMessageEvent;
import com.evdevex.yinhejian.fragment.MainHomeFragment;
import com.evdevex.yinhejian.fragment.MainInteractionFragment;
import com.evdevex.yinhejian.fragment.MainMarketFragment;
import com.evdevex.yinhejian.fragment.MainMineFragment;
import com.evdevex.yinhejian.fragment.MainShowFragment;
import com.evdevex.yinhejian.mine.bean.DetailsDataBean;
import com.evdevex.yinhejian.presenter.Mainpresenter;
import com.evdevex.yinhejian.utils.UnreadMsgViewUtils;
import com.flyco.tablayout.widget.MsgView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：首页、市场、互动、路演、我的五个标签。
 * extra "getChildAt" 选中的标签下标，"IS_LOGOUT" 退出登录后重建各标签。
 */
public class MainActivity extends BaseActivity<Mainpresenter, Mainpresenter.MainView>
        implements Mainpresenter.MainView, IChangeMainMarket, RadioGroup.OnCheckedChangeListener {
    private static final int TAB_COUNT = 5;

    private ActivityMainBinding binding;
    /**
     * Indexed like the radio buttons. A null slot means that tab was never created, or was removed
     * at logout.
     */
    private final Fragment[] fragments = new Fragment[TAB_COUNT];
    private MsgView unreadView;
    /**
     * -1 means no tab is shown, so the next showTab never returns early.
     */
    private int current = -1;

    @Override
    public Mainpresenter createPresenter() {
        return new Mainpresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        unreadView = findViewById(R.id.tv_main_unread);
        // Fragments left by a restore are reused instead of added twice.
        for (int i = 0; i < fragments.length; i++) {
            // Null on a fresh start. After a restore, it returns the fragment already added under
            // the same tag.
            fragments[i] = getSupportFragmentManager().findFragmentByTag(tag(i));
        }
        binding.mainRadioGroup.setOnCheckedChangeListener(this);
        // With no extra, the home tab at index 0 opens.
        selectTab(getIntent().getIntExtra("getChildAt", 0));
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls see the new extras.
        setIntent(intent);
        if (intent.getBooleanExtra("IS_LOGOUT", false)) {
            // Every tab is built again so none keeps the logged-out user's data.
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                if (fragments[i] != null) trans.remove(fragments[i]);
                fragments[i] = null;
            }
            // Committed now so the old fragments are gone before selectTab adds new ones under the
            // same tags.
            trans.commitNowAllowingStateLoss();
            // Reset so the following selectTab really shows a fresh tab.
            current = -1;
            UnreadMsgViewUtils.show(unreadView, 0);
        }
        // Without the extra, the shown tab is kept, unless logout left nothing shown.
        if (intent.hasExtra("getChildAt") || current == -1) {
            selectTab(intent.getIntExtra("getChildAt", 0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUnread();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The unread count belongs to the logged-in user, so nothing is asked while logged out.
     */
    private void refreshUnread() {
        if (!TextUtils.isEmpty(LoginLiveData.get().load().token)) {
            // The presenter answers through onIndexSuccess.
            mPresenter.index();
        } else {
            UnreadMsgViewUtils.show(unreadView, 0);
        }
    }

    @Override
    public void onIndexSuccess(DetailsDataBean bean) {
        // A null bean leaves the badge showing its last count.
        if (bean != null) UnreadMsgViewUtils.show(unreadView, bean.msg_num);
    }

    @Override
    public void onNeedChange(int index) {
        selectTab(index);
    }

    /** rl_more_market on the home tab: opens the market tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Index 1 is the market tab.
        selectTab(1);
    }

    /** Login state changed (login, token refreshed): the unread count is asked again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(RefreshMessageEvent event) {
        refreshUnread();
    }

    private void selectTab(int index) {
        // Any index outside 0..4 falls back to home; for example, 7 opens tab 0.
        if (index < 0 || index >= TAB_COUNT) index = 0;
        ((RadioButton) binding.mainRadioGroup.getChildAt(index)).setChecked(true);
        // Checking an already checked button calls no listener, so the fragment is shown here too.
        showTab(index);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Turns the checked id into the button's position in the group, which is also the fragment
        // slot.
        showTab(group.indexOfChild(group.findViewById(checkedId)));
    }

    private void showTab(int index) {
        // setChecked in selectTab has already shown the tab through the listener, so the second
        // call from selectTab stops here.
        if (index == current) return;
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // Created and added on first show only. Later switches reuse the instance.
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            trans.add(R.id.fragment_attach_layout, fragments[index], tag(index));
        }
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) continue;
            // Hidden instead of removed, so each created tab keeps its state between switches.
            if (i == index) trans.show(fragments[i]);
            else trans.hide(fragments[i]);
        }
        // Allows the switch even after state is saved, for example from an event or a new intent.
        trans.commitAllowingStateLoss();
        current = index;
    }

    private static String tag(int index) {
        // For example, index 2 gives "main_tab_2". onCreate uses the same name to find restored
        // fragments.
        return "main_tab_" + index;
    }

    private static Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new MainMarketFragment();
            case 2:
                return new MainInteractionFragment();
            case 3:
                return new MainShowFragment();
            case 4:
                return new MainMineFragment();
            // Index 0, and any index not listed, builds the home tab.
            default:
                return new MainHomeFragment();
        }
    }
}
