/*
 * Searches Friend entries by keyword, with pull-to-refresh and load-more paging. The keyword
 * arrives as an intent extra and pre-fills the edit box; a search key press or a refresh restarts
 * at page 1, and load-more asks for the next page. Every call to the presenter passes page and
 * then increments it, so between calls page holds the next page to request. Results come back
 * through setFriendList, where page 1 replaces the list and later pages are added to it.
 * dismissLoading also stops the refresh and load-more indicators.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseListActivity;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.databinding.ActivityAddNewFriendSearchBinding;
import com.evdevex.yinhejian.interaction.adapter.AddNewFriendAdapter;
import com.evdevex.yinhejian.interaction.presenter.AddNewFriendSearchPresenter;
import com.evdevex.yinhejian.utils.DensityUtil;
import com.evdevex.yinhejian.utils.KeybordS;
import com.evdevex.yinhejian.widget.MyLoadingLayoutView;
import com.evdevex.yinhejian.widget.RecyclerSpace;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

/**
 * 添加新的联系人  搜索
 */
public class AddNewFriendSearchActivity extends BaseListActivity<AddNewFriendSearchPresenter, AddNewFriendSearchPresenter.AddNewFriendSearchView> implements View.OnClickListener, AddNewFriendSearchPresenter.AddNewFriendSearchView, OnRefreshLoadmoreListener {

    /**
     * The keyword extra must not be null, because onCreate calls length() on it; an empty string
     * is accepted.
     */
    public static Intent startGoIntent(Context context,String keyword) {
        Intent intent = new Intent(context, AddNewFriendSearchActivity.class);
        intent.putExtra("keyword",keyword);
        return intent;
    }

    private ActivityAddNewFriendSearchBinding binding;
    /**
     * Next page number to request: starts at 1, is reset to 1 by a new search or a refresh, and is
     * incremented by each search call.
     */
    private int page = 1;
    private AddNewFriendAdapter addNewFriendAdapter;

    @Override
    public AddNewFriendSearchPresenter createPresenter() {
        return new AddNewFriendSearchPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_friend_search);

        String keyword = getIntent().getStringExtra("keyword");
        binding.edtSearch.setText(keyword);
        // Places the cursor after the pre-filled keyword, so an empty keyword puts it at position
        // 0.
        binding.edtSearch.setSelection(keyword.length());
        binding.tvCancel.setOnClickListener(this);
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is closed on every editor action, before the action id is checked.
                KeybordS.closeKeybord(v, AddNewFriendSearchActivity.this);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = binding.edtSearch.getText().toString().trim();
                    // A blank or whitespace-only keyword shows the hint toast and sends no
                    // request.
                    if (TextUtils.isEmpty(keyword)) {
                        toast(getString(R.string.friend_search_hint));
                        return false;
                    }
                    // a new keyword starts again from page 1
                    page = 1;
                    // Sends page 1 and leaves page at 2, so the next load-more asks for page 2;
                    // the last argument is true here and false from onLoadmore.
                    mPresenter.search(page++, keyword, true);
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        binding.rvContentList.addItemDecoration(new RecyclerSpace(DensityUtil.dip2px(this, 1), ContextCompat.getColor(this, R.color.color_e5e5e5)));
        // Same adapter class as the list screen, but built with true.
        binding.rvContentList.setAdapter(addNewFriendAdapter = new AddNewFriendAdapter(this, true));
        addNewFriendAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener<Friend>() {
            @Override
            public void onViewClick(View view, int position, Friend data) {
                startActivity(AddNewFriendSendActivity.startGoIntent(AddNewFriendSearchActivity.this, data.getUid(), AddNewFriendSendActivity.TYPE_ADDFRIEND));
            }
        });
        addNewFriendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Friend>() {
            @Override
            public void onItemClick(int position, Friend data) {
                startActivity(FriendDetailsActivity.startGoIntent(AddNewFriendSearchActivity.this,data.getUid()));
            }
        });

        binding.srlRefreshLayout.setOnRefreshLoadmoreListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both indicators are finished because the request may have been started by either a
        // refresh or a load-more.
        binding.srlRefreshLayout.finishLoadmore();
        binding.srlRefreshLayout.finishRefresh();
    }

    @Override
    public void setFriendList(int pageNum, List<Friend> data) {
        // Only page 1 replaces the data: a refresh returns page 1 and resets the list, then
        // load-more returns page 2 and adds to it.
        addNewFriendAdapter.setData(pageNum == 1, data);
        notifyData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The keyword is read from the edit box each time, so editing the text changes what later
        // pages ask for; unlike the search key, a blank keyword is not checked here.
        String keyword = binding.edtSearch.getText().toString().trim();
        mPresenter.search(page++, keyword, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets the counter and reuses onLoadmore, so a refresh requests page 1 and leaves page
        // at 2.
        page = 1;
        onLoadmore(refreshlayout);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return addNewFriendAdapter;
    }

    @Override
    public MyLoadingLayoutView getloadView() {
        return binding.myloadingView;
    }
}
