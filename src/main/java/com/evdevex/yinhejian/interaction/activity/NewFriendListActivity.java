/*
 * Shows incoming friend applications grouped under sticky section headers. The presenter's grouped
 * result arrives in setFriendsList, which flattens every group's items into one list and writes
 * the group title onto each item. This lets the StickyDecoration's GroupListener read the header
 * for any row straight from the adapter data. Tapping a row opens FriendApplyActivity for a
 * result, and a RESULT_OK return triggers autoRefresh, which reloads the list through onRefresh.
 */
package com.evdevex.yinhejian.interaction.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseListActivity;
import com.evdevex.yinhejian.bean.FriendStatue;
import com.evdevex.yinhejian.bean.NewFriendList;
import com.evdevex.yinhejian.databinding.ActivityNewFriendBinding;
import com.evdevex.yinhejian.interaction.adapter.NewFriendAdapter;
import com.evdevex.yinhejian.interaction.presenter.NewFriendListPresenter;
import com.evdevex.yinhejian.utils.DensityUtil;
import com.evdevex.yinhejian.widget.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的好友
 */

public class NewFriendListActivity extends BaseListActivity<NewFriendListPresenter, NewFriendListPresenter.NewFriendListView>
        implements NewFriendListPresenter.NewFriendListView, OnRefreshListener {

    private ActivityNewFriendBinding binding;
    private NewFriendAdapter newFriendAdapter;

    public static Intent startGoIntent(Context context) {
        return new Intent(context, NewFriendListActivity.class);
    }

    @Override
    public NewFriendListPresenter createPresenter() {
        return new NewFriendListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_friend);
        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    // Positions outside the adapter data, such as -1 or the list size, return null
                    // instead of indexing the list.
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组
                        if (newFriendAdapter.getData().size() > position && position > -1) {
                            return newFriendAdapter.getData().get(position).getSection_title();
                        }
                        return null;
                    }
                })
                //设置悬停栏背景和高度，单位是px
                .setGroupBackground(ContextCompat.getColor(this, R.color.window_background))
                .setGroupHeight(DensityUtil.dip2px(this, 28))
                //设置分割线颜色，宽高，这里控制Recyclerview自己的item间隔，侧面的间隔自己使用addItemdecoration去设置
                .setDivideColor(ContextCompat.getColor(this, R.color.color_e5e5e5))
                .setDivideHeight(DensityUtil.dip2px(this, 1))
                .setGroupTextColor(ContextCompat.getColor(this, R.color.color666))
                .setGroupTextSize(DensityUtil.sp2px(this, 13))
                .setTextSideMargin(DensityUtil.dip2px(this, 11))
                .build();
        binding.srlRefreshLayout.setOnRefreshListener(this);
        binding.rvNewFriend.addItemDecoration(decoration);
        binding.rvNewFriend.setAdapter(newFriendAdapter = new NewFriendAdapter(this));
        newFriendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<FriendStatue>() {
            @Override
            public void onItemClick(int position, FriendStatue friendStatue) {
                // The tag chooses the type: "friend" gives TYPE_ADDFRIEND, and any other tag,
                // including null, gives TYPE_EXCHAGE. The status and both ID-card images are
                // passed along, and REQUEST_APPLY lets onActivityResult refresh the list.
                startActivityForResult(FriendApplyActivity.startGoIntent(NewFriendListActivity.this, friendStatue, friendStatue.getStatus(),
                        TextUtils.equals(friendStatue.getTag(),"friend")?FriendApplyActivity.TYPE_ADDFRIEND:FriendApplyActivity.TYPE_EXCHAGE,friendStatue.getIdcard_front(), friendStatue.getIdcard_back()), REQUEST_APPLY);
            }
        });
        // Initial load; later reloads come through onRefresh.
        mPresenter.getNewFriendList();
    }

    @Override
    public void setFriendsList(List<NewFriendList> friendStatues) {
        // With a null result, only notifyData is called and the adapter keeps its current items.
        if (friendStatues == null) {
            notifyData();
            return;
        }
        List<FriendStatue> statues = new ArrayList<>();
        // Flattening keeps group order; for example, group A with 2 items and group B with 1 gives
        // 3 rows titled A, A, B.
        for (int i = 0; i < friendStatues.size(); i++) {
            for (int j=0;j<friendStatues.get(i).getList().size();j++){
                FriendStatue friendStatue=friendStatues.get(i).getList().get(j);
                // The title is stored on the item itself, and getGroupName reads it back to decide
                // where a new header starts.
                friendStatue.setSection_title(friendStatues.get(i).getTitle());
                statues.add(friendStatue);
            }
        }
        // Passing true here, the same flag the nearby list uses for page 1, on every load.
        newFriendAdapter.setData(true, statues);
        notifyData();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return newFriendAdapter;
    }

    @Override
    public MyLoadingLayoutView getloadView() {
        return binding.myloadingView;
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Ends both animations, so the pull started by onRefresh or autoRefresh stops once loading
        // is dismissed.
        binding.srlRefreshLayout.finishLoadmore();
        binding.srlRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.getNewFriendList();
    }

    private final int REQUEST_APPLY=12;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the apply screen reloads the list; a cancelled return
        // leaves it as is.
        if (requestCode==REQUEST_APPLY&&resultCode==RESULT_OK){
            //刷新各种请求
            binding.srlRefreshLayout.autoRefresh();
        }
    }
}
