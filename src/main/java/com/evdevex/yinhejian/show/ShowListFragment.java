/*
 * Shows a paged, pull-to-refresh list of speeches. Pages come from MineShowPresenter, and like and
 * favourite toggles go through a second ZanFavPresenter that is shared with the adapter. A refresh
 * resets the page counter and reuses the load-more path. Each success either replaces or extends
 * the adapter's data and toggles the empty-state view. Tapping a row opens the speech detail, and
 * tapping share fetches share data and opens the share sheet.
 */
package com.evdevex.yinhejian.show;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.ShowSpeechDetailActivity;
import com.evdevex.yinhejian.base.LazyLoadFragment;
import com.evdevex.yinhejian.bean.ShareBean;
import com.evdevex.yinhejian.databinding.FragmentShowListBinding;
import com.evdevex.yinhejian.mine.presenter.MineShowPresenter;
import com.evdevex.yinhejian.presenter.ZanFavPresenter;
import com.evdevex.yinhejian.show.adapter.MainShowAdapter;
import com.evdevex.yinhejian.show.bean.SpeechBean;
import com.evdevex.yinhejian.widget.SingleSpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class ShowListFragment extends LazyLoadFragment<MineShowPresenter, MineShowPresenter.MainShowView> implements MineShowPresenter.MainShowView, OnRefreshLoadmoreListener, ZanFavPresenter.ZanFavView<SpeechBean> {

    private FragmentShowListBinding binding;

    private MainShowAdapter mainShowAdapter;

    private ZanFavPresenter<SpeechBean> zanFavPresenter;

    /**
     * The flag is stored in the fragment's arguments under the key "flag".
     */
    public static ShowListFragment newInstance(String flag) {
        Bundle args = new Bundle();
        args.putString("flag", flag);
        ShowListFragment fragment = new ShowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MineShowPresenter createPresenter() {
        // Creating and attaching the like/favourite presenter here is a side effect of building
        // the main presenter. onViewCreated passes this instance to the adapter, so it relies on
        // this method having run first. onDestroy detaches it again.
        zanFavPresenter = new ZanFavPresenter<>();
        zanFavPresenter.attachView(this);
        return new MineShowPresenter();
    }


    @Override
    protected void loadData() {

    }

    /**
     * The page starts at 0 and is pre-incremented before each request, so the first request asks
     * for page 1. Both ismy and isfav stay 0 in this class.
     */
    private int page = 0;
    private int ismy = 0;
    private int isfav = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated binding is kept and reused when the view is created again, so the same root
        // view comes back.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_list, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //进入自动下拉刷新
        binding.swipeRefreshLayout.autoRefresh();
        binding.swipeRefreshLayout.setOnRefreshLoadmoreListener(this);

        // The binding can be reused, so the decoration is added only when none exists, which keeps
        // the spacing from stacking up on each view creation.
        if (binding.recyclerShow.getItemDecorationCount() == 0) {
            binding.recyclerShow.addItemDecoration(new SingleSpacingItemDecoration(getContext(), 0, 5));
        }
        // A new adapter is created on every view creation and shares zanFavPresenter, so checkbox
        // toggles in rows send requests through it.
        binding.recyclerShow.setAdapter(mainShowAdapter = new MainShowAdapter(zanFavPresenter));

        mainShowAdapter.setOnItemClickListener((position, item) -> {
            //点击item跳转到演讲详情
            Intent intent = ShowSpeechDetailActivity.Companion.generateIntent(getContext(), item.id);
            startActivityForResult(intent, 53);

        });

        mainShowAdapter.setOnItemViewClickListener((view1, position, item) -> {
            switch (view1.getId()) {
                case R.id.iv_item_share:
                    // Share takes the speech id as a string, and the result comes back in
                    // onShareSuccess.
                    mPresenter.Share(item.id + "");
                    break;
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        // With page reset to 0, the pre-increment in onLoadmore requests page 1. Later load-mores
        // request 2, 3 and so on.
        page = 0;

        onLoadmore(refreshlayout);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        mPresenter.mineSpeechList(++page, ismy, isfav, 1);
    }

    @Override
    public void onSpeechlistSuccess(List<SpeechBean> list, int page) {

        // The first argument is true only for page 1, so the first page is handled apart from
        // later appended pages.
        mainShowAdapter.setData(page == 1, list);

        //显示无数据控件
        if (page == 1 && list.size() == 0) {
            // The empty view shows only when the first page comes back empty. An empty later page
            // keeps it hidden.
            binding.noData.setVisibility(View.VISIBLE);
        }else {
            binding.noData.setVisibility(View.GONE);
        }

    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        //刷新结束
        binding.swipeRefreshLayout.finishRefresh();
        // Both calls are made because dismissLoading ends either a pull-to-refresh or a load-more.
        binding.swipeRefreshLayout.finishLoadmore();
    }

    @Override
    public void onShareSuccess(ShareBean shareBean) {
        OnekeyShare oks = new OnekeyShare();
        // Facebook is hidden from the share sheet, and the title is the share title followed
        // directly by its description.
        oks.addHiddenPlatform(Facebook.NAME);
        oks.setImageUrl(shareBean.src);//网络图片url
        oks.setTitleUrl(shareBean.url);
        oks.setText(shareBean.descr);
        oks.setTitle(shareBean.title + shareBean.descr);
        oks.setUrl(shareBean.url);
        oks.show(getContext());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onFavOrZanSuccess(SpeechBean speechBean) {
        // The row to redraw is found with indexOf, so it depends on SpeechBean equality matching
        // the instance held in the adapter.
        mainShowAdapter.notifyItemChanged(mainShowAdapter.getData().indexOf(speechBean));
    }

    @Override
    public void onDestroy() {
        // Detaches the extra presenter that createPresenter attached to this fragment.
        zanFavPresenter.detachView();
        super.onDestroy();
    }

}
