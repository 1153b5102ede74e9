/*
 * Shows the user's friends grouped by initial, with sticky letter headers and a side index bar
 * that scrolls to a letter. A pull-to-refresh calls searchBykey, which sends the keyword from the
 * optional KeyWordInterFace to the presenter. setFriends then sorts the result by initial, with
 * "#" last, and hands it to the adapter. The isLoding flag allows one query at a time and is
 * cleared in dismissLoading.
 */
package com.evdevex.yinhejian.interaction.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gavin.com.library.StickyDecoration;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.LazyLoadFragment;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.databinding.FragmentMyFriendBinding;
import com.evdevex.yinhejian.interaction.activity.FriendDetailsActivity;
import com.evdevex.yinhejian.interaction.adapter.MyFriendAdapter;
import com.evdevex.yinhejian.interaction.inter.AddressBookRefresh;
import com.evdevex.yinhejian.interaction.inter.KeyWordInterFace;
import com.evdevex.yinhejian.interaction.presenter.MyFriendPresenter;
import com.evdevex.yinhejian.utils.DensityUtil;
import com.evdevex.yinhejian.widget.MyLoadingLayoutView;
import com.evdevex.yinhejian.widget.SideIndexBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyFriendFragment extends LazyLoadFragment<MyFriendPresenter, MyFriendPresenter.MyFriendView>
        implements SideIndexBar.OnIndexTouchedChangedListener, MyFriendPresenter.MyFriendView, OnRefreshListener, AddressBookRefresh {

    public static MyFriendFragment newInstance() {
        Bundle args = new Bundle();
        MyFriendFragment fragment = new MyFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentMyFriendBinding binding;
    private MyFriendAdapter myFriendAdapter;


    @Override
    public MyFriendPresenter createPresenter() {
        return new MyFriendPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_friend, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The overlay view is given to the side bar, and its index changes come back to
        // onIndexChanged.
        binding.cpSideIndexBar.setOverlayTextView(binding.cpOverlay).setOnIndexChangedListener(this);
        // Group names come from each row's section initial, so the sort in setFriends keeps each
        // letter's rows together under one header. Positions outside the data get null.
        StickyDecoration decoration = StickyDecoration.Builder
                .init(position -> {
                    //组名回调
                    if (myFriendAdapter.getData().size() > position && position > -1){
                        return myFriendAdapter.getData().get(position).getSectionInitial();
                    }
                    return null;
                })
                .setGroupBackground(ContextCompat.getColor(getActivity(), R.color.window_background))
                .setGroupHeight(DensityUtil.dip2px(getActivity(), 28))
                .setDivideColor(ContextCompat.getColor(getActivity(), R.color.color_e5e5e5))
                .setDivideHeight(DensityUtil.dip2px(getActivity(), 1))
                .setGroupTextColor(ContextCompat.getColor(getActivity(), R.color.color333))
                .setGroupTextSize(DensityUtil.sp2px(getActivity(), 13))
                .setTextSideMargin(DensityUtil.dip2px(getActivity(), 11))
                .build();
        binding.srlRefreshLayout.setOnRefreshListener(this);

        binding.rvContentList.addItemDecoration(decoration);
        binding.rvContentList.setAdapter(myFriendAdapter = new MyFriendAdapter(getActivity()));
        // The same layout manager is set on the list and also handed to the adapter, so both refer
        // to the one the list is using.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvContentList.setLayoutManager(manager);
        myFriendAdapter.setLayoutManager(manager);
        myFriendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Friend>() {
            @Override
            public void onItemClick(int position, Friend t) {
                // Details open with the friend's fuid.
                startActivity(FriendDetailsActivity.startGoIntent(getActivity(), t.getFuid()));
            }
        });
    }

    @Override
    protected void loadData() {
        onAddressBookRefresh();
    }

    private KeyWordInterFace keyWordInterFace;

    /**
     * 设置 KeyWordInterFace
     *
     * @param keyWordInterFace KeyWordInterFace
     */
    public MyFriendFragment setKeyWordInterFace(KeyWordInterFace keyWordInterFace) {
        this.keyWordInterFace = keyWordInterFace;
        return this;
    }

    // 查询
    private void searchBykey() {
        // A refresh that arrives while a query is running is dropped, not queued.
        if (isLoding) {
            return;
        }
        isLoding = true;
        String keyword = "";
        if (keyWordInterFace != null) {
            keyword = keyWordInterFace.getKeyWord();
        }
        // The full friend list is requested in one call, with no paging.
        mPresenter.getMyFriend(keyword);
    }

    @Override
    public void onIndexChanged(String s, int selectedPosition) {
        // Only the letter is used to scroll the adapter to its section; selectedPosition is
        // ignored.
        myFriendAdapter.scrollToSection(s);
    }

    @Override
    public void setFriends(List<Friend> friendList) {
        // Rows with "#" go last, and the rest compare case-insensitively. For initials b, #, A the
        // order becomes A, b, #.
        Collections.sort(friendList, new Comparator<Friend>() {
            @Override
            public int compare(Friend o1, Friend o2) {
                if (TextUtils.equals(o1.getSectionInitial(), "#") && TextUtils.equals(o2.getSectionInitial(), "#")) {
                    return 0;
                } else if (TextUtils.equals(o2.getSectionInitial(), "#")) {
                    return -1;
                } else if (TextUtils.equals(o1.getSectionInitial(), "#")) {
                    return 1;
                } else {
                    return o1.getSectionInitial().compareToIgnoreCase(o2.getSectionInitial());
                }
            }
        });
        // The sorted list is passed with the flag set to true, then zero rows shows the empty
        // state and anything else the content.
        myFriendAdapter.setData(true, friendList);
        if (myFriendAdapter.getItemCount() == 0) {
            binding.myloadingView.setStatus(MyLoadingLayoutView.STATUS_EMPTY);
        } else {
            binding.myloadingView.setStatus(MyLoadingLayoutView.STATUS_CONTENT);
        }
    }

    private boolean isLoding;

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // isLoding is cleared before the layout is finished, so a refresh started right afterwards
        // can send a new query.
        isLoding = false;
        binding.srlRefreshLayout.finishRefresh();
        binding.srlRefreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        searchBykey();
    }

    @Override
    public void onAddressBookRefresh() {
        binding.srlRefreshLayout.autoRefresh();
    }
}
