/*
 * Lists the friends the current user shares with the user named by the "tuid" extra, loading them
 * page by page through CommonFriendListPresenter into a PersonAdapter. onRefresh resets the page
 * counter and reuses onLoadmore, and onLoadmore sends the current page before moving the counter
 * on. Tapping a row opens that friend's details.
 */
package com.evdevex.yinhejian.interaction.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseListActivity;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.databinding.ActivityCommonFriendListBinding;
import com.evdevex.yinhejian.interaction.adapter.PersonAdapter;
import com.evdevex.yinhejian.interaction.presenter.CommonFriendListPresenter;
import com.evdevex.yinhejian.utils.DensityUtil;
import com.evdevex.yinhejian.widget.MyLoadingLayoutView;
import com.evdevex.yinhejian.widget.RecyclerSpace;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class CommonFriendListActivity extends BaseListActivity<CommonFriendListPresenter, CommonFriendListPresenter.CommonFriendListView>
        implements OnRefreshLoadmoreListener, CommonFriendListPresenter.CommonFriendListView {

    private String tuid;
    private PersonAdapter personAdapter;
    private int page = 1;
    private ActivityCommonFriendListBinding binding;

    public static Intent startGoIntent(Context context, String uid) {
        Intent intent = new Intent(context, CommonFriendListActivity.class);
        intent.putExtra("tuid", uid);
        return intent;
    }

    @Override
    public CommonFriendListPresenter createPresenter() {
        return new CommonFriendListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_friend_list);
        tuid = getIntent().getStringExtra("tuid");
        // Rows are split by a 1dp divider in colour e5e5e5.
        binding.rvContentList.addItemDecoration(new RecyclerSpace(
                DensityUtil.dip2px(this, 1),
                ContextCompat.getColor(this, R.color.color_e5e5e5)));
        binding.srlRefreshLayout.setOnRefreshLoadmoreListener(this);

        binding.rvContentList.setAdapter(personAdapter = new PersonAdapter(this));
        personAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Friend>() {
            @Override
            public void onItemClick(int position, Friend item) {
                startActivity(FriendDetailsActivity.startGoIntent(CommonFriendListActivity.this, item.getUid()));
            }
        });
        // The first load goes through onRefresh with a null layout, which works because neither
        // onRefresh nor onLoadmore uses that argument.
        onRefresh(null);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return personAdapter;
    }

    @Override
    public MyLoadingLayoutView getloadView() {
        return binding.myloadingView;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Post-increment sends the current page and then advances it: after a refresh, page 1 is
        // requested and page becomes 2, so the next load-more asks for page 2.
        mPresenter.commonFriend(tuid, page++);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The counter goes back to 1 before the shared request path runs, so a refresh always
        // starts again from the first page.
        page = 1;
        onLoadmore(refreshlayout);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Ends both indicators, since the same dismiss follows either a refresh or a load-more.
        binding.srlRefreshLayout.finishRefresh();
        binding.srlRefreshLayout.finishLoadmore();
    }

    @Override
    public void showFriendList(List<Friend> friendList, int pageNum) {
        // The adapter's first flag is true only when pageNum is 1.
        personAdapter.setData(pageNum == 1, friendList);
        notifyData();
    }
}
