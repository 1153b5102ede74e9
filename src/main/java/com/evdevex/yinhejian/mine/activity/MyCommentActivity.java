/*
 * Lists the user's comments in tabs with paging, pull-to-refresh and load-more. The page and type
 * fields are shared by tab selection, refresh, load-more and delete, and every request increments
 * page before sending it. Tapping an item's more icon asks for confirmation and deletes the
 * comment, then reloads page 1. Tapping the item itself opens the news detail screen.
 */
package com.evdevex.yinhejian.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.evdevex.library.bean.BaseBean;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.MyCommentListBean;
import com.evdevex.yinhejian.databinding.ActivityMyCommentBinding;
import com.evdevex.yinhejian.home.NewsDetialActivity;
import com.evdevex.yinhejian.mine.adapter.CommentAdapter;
import com.evdevex.yinhejian.mine.presenter.MyCommentListPresenter;
import com.evdevex.yinhejian.widget.SingleSpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class MyCommentActivity extends BaseActivity<MyCommentListPresenter, MyCommentListPresenter.MyCommentListView>
        implements MyCommentListPresenter.MyCommentListView, TabLayout.OnTabSelectedListener, OnRefreshLoadmoreListener {

    private ActivityMyCommentBinding binding;
    private CommentAdapter commentAdapter;
    /**
     * Holds the last page requested. Because each request increments first, resetting to 0 makes
     * the next request page 1.
     */
    private int page = 0;
    /**
     * "" is sent for the first tab and "tomy" for any other tab.
     */
    private String type ="";

    @Override
    public MyCommentListPresenter createPresenter() {
        return new MyCommentListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_comment);
        // The listener is added before the tabs. TabLayout selects the first tab added to an empty
        // layout, so onTabSelected makes the initial request.
        binding.myCommentTab.addOnTabSelectedListener(this);
        for (String str : getResources().getStringArray(R.array.my_comment_tab_data)) {
            binding.myCommentTab.addTab(binding.myCommentTab.newTab().setText(str).setTag(str));
        }
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);
        binding.recyclerComment.addItemDecoration(new SingleSpacingItemDecoration(this, 0, 10));
        binding.recyclerComment.setAdapter(commentAdapter = new CommentAdapter());

        commentAdapter.setOnItemViewClickListener((view, position, item) -> {
            if (view.getId() == R.id.iv_more) {
                // One listener serves both buttons. Both dismiss the dialog, and only the positive
                // button deletes.
                DialogInterface.OnClickListener dialogOnClickListener = (dialog, which) -> {
                    dialog.dismiss();
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            mPresenter.delcomment(item.id);
                            break;
                    }
                };
                new AlertDialog.Builder(this)
                        .setMessage("确定删除这条评论？")
                        .setPositiveButton("确定", dialogOnClickListener)
                        .setNegativeButton("取消", dialogOnClickListener)
                        .show();
            }
        });

        commentAdapter.setOnItemClickListener((position, item) -> {
            // The comment's cid is passed as the "id" of the news to open.
            Intent intent = new Intent(this, NewsDetialActivity.class);
            intent.putExtra("id", item.cid);
            startActivity(intent);
        });
    }

    @Override
    public void onMyCommentListSuccess(int page, MyCommentListBean info) {
        // page == 1 tells the adapter whether the rows belong to the first page. A null list
        // leaves the rows and the empty view unchanged.
        if (info.list != null) {
            commentAdapter.setData(page == 1, info.list);

            // The empty view shows only when the first page comes back empty. An empty later page
            // just hides it.
            if (page == 1 && info.list.size() == 0) {
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDelcommentSuccess(BaseBean info) {
        // After a delete, page 1 of the current tab's type is reloaded.
        if (info.isSuccess()) {
            page = 0;
            mPresenter.mycomment(++page, type);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 shows all comments. Any other position switches type to "tomy", and both
        // reload from page 1.
        if(tab.getPosition() ==0){
            page = 0;
            type ="";
            mPresenter.mycomment(++page, type);
        }else{
            page = 0;
            type = "tomy";
            mPresenter.mycomment(++page, type);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {
        // Both indicators are ended because this one callback follows either a refresh or a
        // load-more.
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadmore();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Asks for the next page with the current tab's type.
        mPresenter.mycomment(++page, type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 and reusing onLoadmore means page 1 is requested.
        page = 0;
        onLoadmore(refreshLayout);
    }
}
