/*
 * Lists posts from a category tab, an optional sort order and a search keyword, with
 * pull-to-refresh and paged load-more. Categories are requested first. When they arrive,
 * onCateSuccess builds the tabs with an extra 全部 tab in front and starts a refresh. Every trigger
 * funnels into onRefresh: tab selection, a sort choice from the popup, and the search key.
 * onRefresh resets the page counter and delegates to onLoadmore, which sends the request. A second
 * presenter handles like and favourite actions from the adapter, and a detail screen can return an
 * updated post that is swapped into the list.
 */
package com.evdevex.yinhejian.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListPopupWindow;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.evdevex.library.widget.recyclerview.GridSpacingItemDecoration;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.activity.ShowSpeechDetailActivity;
import com.evdevex.yinhejian.adapter.SortPopupListAdapter;
import com.evdevex.yinhejian.base.BaseFragment;
import com.evdevex.yinhejian.bean.ShareBean;
import com.evdevex.yinhejian.databinding.FragmentMainShowBinding;
import com.evdevex.yinhejian.dialog.NoteAuthDialogUtils;
import com.evdevex.yinhejian.presenter.ZanFavPresenter;
import com.evdevex.yinhejian.show.adapter.MainShowAdapter;
import com.evdevex.yinhejian.show.bean.CateBean;
import com.evdevex.yinhejian.show.bean.SpeechBean;
import com.evdevex.yinhejian.show.presenter.MainShowPresenter;
import com.evdevex.yinhejian.utils.UserAuthorityCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 秀列表Fragment页面
 */
public class MainShowFragment extends BaseFragment<MainShowPresenter, MainShowPresenter.MainShowView>
        implements View.OnClickListener, MainShowPresenter.MainShowView, OnRefreshLoadmoreListener, TabLayout.OnTabSelectedListener, ZanFavPresenter.ZanFavView<SpeechBean> {
    private FragmentMainShowBinding binding;
    private MainShowAdapter mainShowAdapter;
    /**
     * Created in createPresenter, attached in onCreate and detached in onDestroy. The adapter gets
     * the same instance, so item actions report back through onFavOrZanSuccess.
     */
    private ZanFavPresenter<SpeechBean> zanFavPresenter;

    @Override
    public MainShowPresenter createPresenter() {
        zanFavPresenter = new ZanFavPresenter<>();
        return new MainShowPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachView runs on the instance built in createPresenter, so that call has to have
        // happened already.
        zanFavPresenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_show, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the categories are requested here. List requests need a selected tab tagged with a
        // CateBean, so loading really starts in onCateSuccess.
        mPresenter.speechcate();
        binding.srlLayout.setOnRefreshLoadmoreListener(this);
        binding.ivShowMenu.setOnClickListener(this);


        binding.rvSpeech.addItemDecoration(new GridSpacingItemDecoration(requireContext(),
                1, 5, true));//设置间距
        mainShowAdapter = new MainShowAdapter(zanFavPresenter);//设置适配器
        binding.rvSpeech.setAdapter(mainShowAdapter);

        mainShowAdapter.setOnItemClickListener((position, bean) -> {//添加点击事件
            // Users who are not VIP get a note dialog instead of the detail screen.
            if(!UserAuthorityCacheUtils.isVip()){
                NoteAuthDialogUtils.showNote(getActivity());
            }else {
                // The request code 0x35 is matched in onActivityResult to merge the returned post
                // back into the list.
                startActivityForResult(ShowSpeechDetailActivity.Companion.generateIntent(requireContext(), bean.id), 0x35);
            }
        });

        binding.tabShow.addOnTabSelectedListener(this);
        binding.searchKeywordEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed. Returning false for other actions leaves them to
            // the editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // autoRefresh fires the refresh listener, so the new keyword is read when
                // onLoadmore builds the request.
                binding.srlLayout.autoRefresh();
                return true;
            }
            return false;
        });
        mainShowAdapter.setOnItemViewClickListener((clickedView, position, bean) -> {
            if(clickedView.getId()==R.id.iv_item_share){//分享按钮
                // The presenter fetches share data by the post id as a string, and the result
                // arrives in onShareSuccess.
                mPresenter.Share(bean.id +"");
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // binding is still null if the visibility changes before onCreateView.
        if (binding != null) {
            if (hidden) {
                //Fragment不显示的时候, 更改根View的fitSystemWindow属性
                binding.headWrapperLayout.setFitsSystemWindows(false);
            } else {
                binding.headWrapperLayout.setFitsSystemWindows(true);
            }
            // Asks for insets to be dispatched again so the changed fitsSystemWindows setting
            // takes effect right away.
            binding.headWrapperLayout.requestApplyInsets();
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.iv_show_menu) {
            ListPopupWindow popupWindow = new ListPopupWindow(requireContext(), null,
                    R.attr.showFragmentPopupList);//默认值为 R.attr.listPopupWindowStyle
            popupWindow.setAdapter(new SortPopupListAdapter());
            popupWindow.setAnchorView(v);//设置popuw对齐的view
            popupWindow.setModal(true);//模态, 在popuw显示时, 下层view无法获得焦点
            // The width is in pixels.
            popupWindow.setContentWidth(360);
            popupWindow.setOnItemClickListener((parent, view, position, l) -> {
                // Popup positions are shifted by one, so the first item gives sort 1. Until the
                // user picks one, sort stays null and requests go out without an order.
                sort = position + 1;
                popupWindow.dismiss();
                onRefresh(binding.srlLayout);
            });
            popupWindow.show();
        }
    }

    /**
     * Holds the last requested page. onRefresh sets it to 0 and onLoadmore pre-increments it, so a
     * refresh asks for page 1 and each later load-more asks for 2, 3 and so on.
     */
    private int page = 0;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        onLoadmore(refreshLayout);
    }

    private Integer sort = null;

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Without a selected tab or a tag, no request is sent and page is not incremented.
        TabLayout.Tab tab = binding.tabShow.getTabAt(binding.tabShow.getSelectedTabPosition());
        if (tab != null) {
            CateBean cateBean = (CateBean) tab.getTag();
            if (cateBean != null) {
                // For the 全部 tab this passes the id of a CateBean that was never assigned one.
                mPresenter.speechlist(cateBean.id, sort,
                        binding.searchKeywordEdit.getEditableText().toString(), ++page);
            }
        }
    }

    @Override
    public void onCateSuccess(List<CateBean> dataList) {
        // A local tab placed ahead of the server categories, with no id set.
        CateBean cateAll = new CateBean();
        cateAll.title = "全部";
        TabLayout tabShow = binding.tabShow;
        tabShow.addTab(tabShow.newTab().setText(cateAll.title).setTag(cateAll));
        for (CateBean cateBean : dataList) {
            tabShow.addTab(tabShow.newTab().setText(cateBean.title).setTag(cateBean));
        }
        // The tabs exist at this point, so the first page can be requested.
        onRefresh(binding.srlLayout);
    }

    @Override
    public void onSpeechlistSuccess(List<SpeechBean> dataList, int page) {
        // The page number echoed back tells the adapter whether this is the first page or a later
        // one.
        mainShowAdapter.setData(page == 1, dataList);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both indicators are finished, since the caller may have been either a refresh or a
        // load-more.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadmore();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        onRefresh(binding.srlLayout);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onDestroy() {
        zanFavPresenter.detachView();
        if (binding != null) {
            binding.tabShow.removeOnTabSelectedListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onFavOrZanSuccess(@NotNull SpeechBean speechBean) {
        final List<SpeechBean> speechBeanList = mainShowAdapter.getData();
        // The position is found with indexOf, so it depends on SpeechBean.equals matching the
        // adapter's instance.
        int index = speechBeanList.indexOf(speechBean);
        mainShowAdapter.notifyItemChanged(index);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x35 && resultCode == Activity.RESULT_OK) {
            // The detail screen returns the updated post under "data". It replaces the list entry
            // in place only when an equal entry is found.
            SpeechBean speechBean = data.getParcelableExtra("data");
            List<SpeechBean> speechBeanList = mainShowAdapter.getData();
            int index = speechBeanList.indexOf(speechBean);
            if (index >= 0) {
                speechBeanList.set(index, speechBean);
                mainShowAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void onShareSuccess(ShareBean shareBean) {
        OnekeyShare oks = new OnekeyShare();

        // Hides Facebook from the share panel. The shared title is the title followed by the
        // description.
        oks.addHiddenPlatform(Facebook.NAME);
        oks.setImageUrl(shareBean.src);
        oks.setTitleUrl(shareBean.url);
        oks.setText(shareBean.descr);
        oks.setTitle(shareBean.title+shareBean.descr);
        oks.setUrl(shareBean.url);
        oks.show(getContext());
    }

    /**
     * Left empty, so this fragment shows no loading indicator, while dismissLoading still closes
     * the refresh indicators.
     */
    @Override
    public void showLoading() {

    }
}
