/*
 * Lists SpeechBean posts in two tabs, each mapped to an ismy/isfav pair, with paging through
 * MineShowPresenter. A second presenter, ZanFavPresenter, is attached here and handed to
 * MainShowAdapter, so rows can send zan and fav requests; their success callback redraws the
 * changed row. Tapping a post opens ShowSpeechDetailActivity. The share icon asks
 * MineShowPresenter for share data, which onShareSuccess passes to the OnekeyShare dialog. Tab
 * changes, refresh and load-more share one page counter, reset to 0 and pre-incremented so that a
 * fresh list is page 1.
 */
package com.evdevex.yinhejian.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.evdevex.library.widget.recyclerview.GridSpacingItemDecoration;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.ShowSpeechDetailActivity;
import com.evdevex.yinhejian.base.BaseActivity;
import com.evdevex.yinhejian.bean.ShareBean;
import com.evdevex.yinhejian.databinding.ActivityMyShowListBinding;
import com.evdevex.yinhejian.mine.presenter.MineShowPresenter;
import com.evdevex.yinhejian.presenter.ZanFavPresenter;
import com.evdevex.yinhejian.show.adapter.MainShowAdapter;
import com.evdevex.yinhejian.show.bean.SpeechBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 我的说吧
 */
public class MyShowListActivity extends BaseActivity<MineShowPresenter, MineShowPresenter.MainShowView>
        implements MineShowPresenter.MainShowView, TabLayout.OnTabSelectedListener, OnRefreshLoadmoreListener, ZanFavPresenter.ZanFavView<SpeechBean> {

    private ActivityMyShowListBinding binding;
    private int page = 0;
    /**
     * The defaults (ismy 0, isfav 1) equal what onTabSelected sets for tab 0.
     */
    private int ismy = 0;
    private int isfav = 1; //我说过----》我赞过 、我喜欢的

    private MainShowAdapter mainShowAdapter;
    /**
     * Created at field initialisation, so it exists before the adapter receives it; attached in
     * onCreate and detached in onDestroy.
     */
    private ZanFavPresenter<SpeechBean> zanFavPresenter = new ZanFavPresenter<>();

    @Override
    public MineShowPresenter createPresenter() {
        return new MineShowPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_show_list);
        binding.myShowTab.addOnTabSelectedListener(this);
        String[] data = getResources().getStringArray(R.array.my_show_tab_data);
        for (String datum : data) {
            // The first tab added becomes selected, firing onTabSelected. There is no autoRefresh
            // here, so that selection is the initial load.
            binding.myShowTab.addTab(binding.myShowTab.newTab().setText(datum).setTag(datum));
        }
        binding.srlLayout.setOnRefreshLoadmoreListener(this);
        binding.rvSpeech.addItemDecoration(new GridSpacingItemDecoration(this, 1, 5, true));
        // The adapter receives the zan/fav presenter, so row actions go to it directly, not
        // through this activity.
        mainShowAdapter = new MainShowAdapter(zanFavPresenter);//赞+收藏
        binding.rvSpeech.setAdapter(mainShowAdapter);
        mainShowAdapter.setOnItemClickListener((view, item) ->
                startActivityForResult(ShowSpeechDetailActivity.Companion.generateIntent(MyShowListActivity.this, item.id), 53));
        // Attached after the adapter exists; onFavOrZanSuccess is delivered to this view.
        zanFavPresenter.attachView(this);
        mainShowAdapter.setOnItemViewClickListener((v, position, speechBean) -> {
            switch (v.getId()) {
                case R.id.iv_item_share://分享说吧
                    // The numeric id is turned into a String by concatenation.
                    mPresenter.Share(speechBean.id + "");
                    break;
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        onLoadmore(refreshLayout);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Pre-increment: after refresh sets page to 0 this sends 1, and later calls send 2, 3 and
        // so on.
        mPresenter.mineSpeechList(++page, ismy, isfav, 0);
    }

    @Override
    public void onSpeechlistSuccess(List<SpeechBean> data, int page) {
        mainShowAdapter.setData(page == 1, data);
        // The empty view shows only when the first page is empty.
        if (page == 1 && data.size() == 0) {
            binding.noData.setVisibility(View.VISIBLE);
        } else {
            binding.noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadmore();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions other than 0 and 1 leave both flags unchanged but still reload page 1.
        if (tab.getPosition() == 0) {
            ismy = 0;
            isfav = 1;
        } else if (tab.getPosition() == 1) {
            ismy = 1;
            isfav = 0;
        }
        page = 0;
        mPresenter.mineSpeechList(++page, ismy, isfav, 0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onFavOrZanSuccess(@NotNull SpeechBean o) {
        // The row is located with indexOf on the adapter's list, so it depends on the returned
        // bean matching an element by equals.
        mainShowAdapter.notifyItemChanged(mainShowAdapter.getData().indexOf(o));
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the zan/fav presenter drops its view before the
        // activity is torn down.
        zanFavPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onShareSuccess(ShareBean data) {
        OnekeyShare oks = new OnekeyShare();
        // Facebook is hidden from the share platform list.
        oks.addHiddenPlatform(Facebook.NAME);
        oks.setImageUrl(data.src);
        oks.setTitleUrl(data.url);
        oks.setText(data.descr);
        // The title is the title and description joined with nothing between them; the description
        // is also the body text.
        oks.setTitle(data.title + data.descr);
        oks.setUrl(data.url);
//启动分享GUI
        oks.show(this);
    }
}
