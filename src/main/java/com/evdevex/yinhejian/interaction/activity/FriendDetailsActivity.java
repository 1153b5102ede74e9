/*
 * Shows one friend's profile, looked up by the "tuid" extra, with a tabbed pager of profile pages
 * under a collapsing header. onCreate builds the tabs and pager and wires the clicks, then asks
 * the presenter for the details as its last step. setUserInfo fills the header, shares the user
 * with an activity-scoped view model and keeps the user for the click handlers. Chat, unfriend and
 * add-friend actions do nothing until a user has arrived, and the friend and card actions first
 * require VIP status.
 */
package com.evdevex.yinhejian.interaction.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.viewlibrary.dialog.BottomSingleChoiceDialog;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.IdNameBean;
import com.evdevex.yinhejian.bean.TabEntity;
import com.evdevex.yinhejian.bean.UserInfo;
import com.evdevex.yinhejian.databinding.ActivityFriendDetailsBinding;
import com.evdevex.yinhejian.dialog.NoteAuthDialogUtils;
import com.evdevex.yinhejian.interaction.adapter.FriendsHeadAdapter;
import com.evdevex.yinhejian.interaction.inter.AppBarStateChangeListener;
import com.evdevex.yinhejian.interaction.presenter.FriendDetailsPresenter;
import com.evdevex.yinhejian.mine.activity.MyHomeActivity;
import com.evdevex.yinhejian.mine.fragment.DynamicFragment;
import com.evdevex.yinhejian.mine.fragment.InfoFragment;
import com.evdevex.yinhejian.mine.fragment.MyHomeFragment;
import com.evdevex.yinhejian.utils.UserAuthorityCacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友资料
 */
public class FriendDetailsActivity extends BaseActivity<FriendDetailsPresenter, FriendDetailsPresenter.FriendDetailsView> implements OnTabSelectListener, FriendDetailsPresenter.FriendDetailsView, View.OnClickListener {

    /**
     * The extra key "tuid" must match the one onCreate reads, and the same id is passed to the
     * fragments, the presenter and the friend actions.
     */
    public static Intent startGoIntent(Context context, String tuid) {
        Intent intent = new Intent(context, FriendDetailsActivity.class);
        intent.putExtra("tuid", tuid);
        return intent;
    }

    private ActivityFriendDetailsBinding binding;
    private FriendsHeadAdapter friendsHeadAdapter;
    private String[] titles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Passed to the head adapter; setUserInfo also compares the mutual count against it.
     */
    private final int LIMIT_HEAD = 5;

    private MyHomeActivity.HomePageViewModel viewModel;
    /**
     * Null until setUserInfo receives a non-null user; the chat and friend clicks return early
     * while it is null.
     */
    private UserInfo userInfo;
    private String tuid;

    @Override
    public FriendDetailsPresenter createPresenter() {
        return new FriendDetailsPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_details);
        // The adapter is kept in a field because setUserInfo later feeds it the mutual-friend
        // list.
        binding.rvHead.setAdapter(friendsHeadAdapter = new FriendsHeadAdapter(this, LIMIT_HEAD));
        binding.tvFriend.setOnClickListener(this);
        binding.tvCard.setOnClickListener(this);
        binding.tvCommonFriend.setOnClickListener(this);
        binding.llBottomChat.setOnClickListener(this);


        //初始化标签页信息
        titles = getResources().getStringArray(R.array.my_home_tab_data);
        // One tab entity per title; the pager's page count comes from fragmentList, so the title
        // array needs at least as many entries as there are fragments, or getPageTitle indexes
        // past its end.
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], 0, 0));
        }
        // Read before the fragments are built, because two of them receive the id.
        tuid = getIntent().getStringExtra("tuid");
        fragmentList.add(MyHomeFragment.newInstance(tuid));
        fragmentList.add(DynamicFragment.newInstance(tuid));
        fragmentList.add(InfoFragment.Companion.newInstance(false));

        // The tab strip and the pager are synced both ways: a selected tab moves the pager in
        // onTabSelect, and a swiped page moves the tab in onPageSelected.
        binding.ctlLayout.setTabData(mTabEntities);
        binding.ctlLayout.setOnTabSelectListener(this);
        binding.vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // 不销毁页面，保留各标签页的 Fragment
            }
        });

        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.ctlLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only the fully collapsed state hides the top bar; expanded and any in-between state show
        // it again.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                //折叠时隐藏顶部栏
                if (state == State.COLLAPSED) {//折叠
                    binding.llTop.setVisibility(View.GONE);
                } else {//否则重新显示顶部栏
                    if (binding.llTop.getVisibility() == View.GONE)
                        binding.llTop.setVisibility(View.VISIBLE);
                }
            }
        });
        // Issued last, once the binding and head adapter that setUserInfo writes to exist.
        mPresenter.getFriendDetails(tuid);
    }

    @Override
    public void onTabSelect(int position) {
        binding.vpContent.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        if (userInfo == null) return;
        if (viewModel == null) {
            // Created lazily on the first non-null user; ViewModelProviders.of(this) scopes it to
            // this activity, so anything else asking this activity for the same class gets this
            // instance and its live data.
            viewModel = ViewModelProviders.of(this).get(MyHomeActivity.HomePageViewModel.class);
        }
        viewModel.getUserInfoLiveData().setValue(userInfo);

        this.userInfo = userInfo;
        binding.setDetails(userInfo);
        RequestOptions options = new RequestOptions()
                .circleCrop();


        Glide.with(this)
                .load(userInfo.getIcon())
                .apply(options)
                .into(binding.ivHeader);

        // The adapter was built with LIMIT_HEAD, so this list drives the row of avatars while the
        // count text below comes from getCountmutual.
        friendsHeadAdapter.setData(userInfo.getMutual());

        //是否认证 1 是
        if (1 == userInfo.getAuth()) {
            binding.ivAuth.setBackgroundResource(R.drawable.yrz_icon);
        } else {
            binding.ivAuth.setBackgroundResource(R.drawable.wrz_icon);
        }


        //共同好友
        if (userInfo.getCountmutual() > LIMIT_HEAD) {
            // Above the limit the count gets a leading ellipsis, e.g. 12 gives "...12个共同好友 >", and
            // the avatar row's visibility is left as it was.
            binding.tvCommonFriend.setText("..." + userInfo.getCountmutual() + "个共同好友" + " >");
        } else {
            // At or below the limit, a count of 0 hides the avatar row and 1 to 5 shows it, e.g. 3
            // gives "3个共同好友 >".
            if (userInfo.getCountmutual() == 0) {
                binding.rvHead.setVisibility(View.GONE);
            } else {
                binding.rvHead.setVisibility(View.VISIBLE);
            }
            binding.tvCommonFriend.setText(userInfo.getCountmutual() + "个共同好友" + " >");
        }

        //部门

        binding.tvOrganization.setText(TextUtils.isEmpty(userInfo.getOrg()) ? userInfo.getSection() : userInfo.getOrg() + "-" + userInfo.getSection());

        Glide.with(this)
                .load(userInfo.getLevel_path())
                .into(binding.ivDj);

        RequestOptions options2 = new RequestOptions()
                .placeholder(R.drawable.hd_bg_top)
                .error(R.drawable.hd_bg_top);
        // The backdrop falls back to the same default header image while loading and on failure.
        Glide.with(this)
                .load(userInfo.getBackdrop_path())
                .apply(options2)
                .into(binding.ivTopBack);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bottom_chat:
                // Ignored until the details have loaded, since the chat screen needs the uid, icon
                // and name.
                if (userInfo == null) return;
                ChatActivity.startGo(this, userInfo.getUid(), userInfo.getIcon(), userInfo.getRealname());

                break;
            case R.id.tv_friend:
                // The VIP check comes before the null check, so a non-VIP user sees the note even
                // before the details load.
                if (!UserAuthorityCacheUtils.isVip()) {
                    NoteAuthDialogUtils.showNote(this);
                    return;
                }

                if (userInfo == null) return;
                // An existing friend gets a confirmation sheet with a single "确定" item; anyone
                // else goes to the add-friend request screen.
                if (userInfo.getIsfriend() == 1) {

                    List<IdNameBean> data = new ArrayList<>();
                    data.add(new IdNameBean(1L, "确定"));


                    BottomSingleChoiceDialog dialog = new BottomSingleChoiceDialog(this, data, "确定要和该好友解除好友关系吗？");
                    dialog.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SingleChoicePreference.SingleChoiceBean>() {
                        @Override
                        public void onItemClick(int position, SingleChoicePreference.SingleChoiceBean data) {
                            // Any item tap confirms, since the sheet holds only the one choice;
                            // the delete is sent for the id from the intent.
                            mPresenter.delcard(tuid);
                        }
                    }).show();
                } else {
                    startActivity(AddNewFriendSendActivity.startGoIntent(this, tuid, AddNewFriendSendActivity.TYPE_ADDFRIEND));
                }
                break;
            case R.id.tv_card:
                if (!UserAuthorityCacheUtils.isVip()) {
                    NoteAuthDialogUtils.showNote(this);
                    return;
                }
                //发送名片
                startActivity(AddNewFriendSendActivity.startGoIntent(this, tuid, AddNewFriendSendActivity.TYPE_EXCHAGE));

                break;
            case R.id.tv_common_friend:
                // No VIP or loaded-user check here; only the id from the intent is needed.
                startActivity(CommonFriendListActivity.startGoIntent(this, tuid));
                break;
        }
    }

    @Override
    public void delectSuccess(String msg) {
        // The screen closes after the message, since it no longer shows a friend.
        toast(msg);
        finish();
    }
}
