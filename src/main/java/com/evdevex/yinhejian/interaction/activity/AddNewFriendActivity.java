/*
 * Shows a list of Friend entries loaded once through the presenter, and lets the user open a
 * profile, send a friend request, or go to search. onCreate wires the layout, adapter and click
 * listeners, then asks the presenter for the list. The presenter answers through setFriendList,
 * which fills the adapter and calls the base list activity's notifyData. getAdapter and
 * getloadView give that base class the adapter and the loading view it works with.
 */
package com.evdevex.yinhejian.interaction.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseListActivity;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.databinding.ActivityAddNewFriendBinding;
import com.evdevex.yinhejian.interaction.adapter.AddNewFriendAdapter;
import com.evdevex.yinhejian.interaction.presenter.AddNewFriendPresenter;
import com.evdevex.yinhejian.utils.DensityUtil;
import com.evdevex.yinhejian.widget.MyLoadingLayoutView;
import com.evdevex.yinhejian.widget.RecyclerSpace;

import java.util.List;

/**
 * 添加新的联系人
 */
public class AddNewFriendActivity extends BaseListActivity<AddNewFriendPresenter, AddNewFriendPresenter.AddNewFriendView> implements AddNewFriendPresenter.AddNewFriendView, View.OnClickListener {

    public static Intent startGoIntent(Context context) {
        return new Intent(context, AddNewFriendActivity.class);
    }

    private ActivityAddNewFriendBinding binding;
    private AddNewFriendAdapter addNewFriendAdapter;

    @Override
    public AddNewFriendPresenter createPresenter() {
        return new AddNewFriendPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before any listener or adapter is attached, since every later
        // step reaches the views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_friend);

        binding.tvSearch.setOnClickListener(this);
        // A 1dp divider is converted to pixels for the current screen density and drawn between
        // rows.
        binding.rvContentList.addItemDecoration(new RecyclerSpace(DensityUtil.dip2px(this, 1), ContextCompat.getColor(this, R.color.color_e5e5e5)));
        // The adapter is built with false here and with true on the search screen; it is kept in a
        // field because the listeners, setFriendList and getAdapter all use it.
        binding.rvContentList.setAdapter(addNewFriendAdapter = new AddNewFriendAdapter(this, false));
        addNewFriendAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener<Friend>() {
            @Override
            public void onViewClick(View view, int position, Friend data) {
                // A click on a view inside a row opens the send screen in add-friend mode for that
                // row's uid, while a click on the row itself (below) opens the friend's details.
                startActivity(AddNewFriendSendActivity.startGoIntent(AddNewFriendActivity.this, data.getUid(), AddNewFriendSendActivity.TYPE_ADDFRIEND));
            }
        });
        addNewFriendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Friend>() {
            @Override
            public void onItemClick(int position, Friend data) {
                startActivity(FriendDetailsActivity.startGoIntent(AddNewFriendActivity.this,data.getUid()));
            }
        });
        // Requested last, once the adapter exists, because the reply lands in setFriendList, which
        // writes into it.
        mPresenter.getFriendList();
    }

    @Override
    public void setFriendList(List<Friend> data) {
        // True is passed, as the search screen does for page 1, since this list comes from a
        // single request.
        addNewFriendAdapter.setData(true, data);
        notifyData();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return addNewFriendAdapter;
    }

    @Override
    public MyLoadingLayoutView getloadView() {
        return binding.myloadingView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // Search is opened with an empty keyword; the search screen needs a non-null
                // string because it calls length() on it.
                startActivity(AddNewFriendSearchActivity.startGoIntent(AddNewFriendActivity.this,""));
                break;
        }
    }
}
