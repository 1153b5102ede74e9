/*
 * Shows one market category as a scrollable table whose header cells open filter drop-downs, with
 * pull-to-refresh, load-more paging and a floating release menu whose clicks are passed to a host
 * listener. A refresh starts in onRefresh. If no filter columns are held yet, it asks the
 * presenter for them, and setFilterData then builds the header and drop menus and loads the first
 * page. Otherwise it loads page 1 directly. The page field holds the next page to request: each
 * request advances it, and a failed or empty page steps it back. Selected filter options collect
 * in searchList and are sent as JSON with every list request.
 */
package com.evdevex.yinhejian.market;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.GsonBuilder;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseFragment;
import com.evdevex.yinhejian.bean.DropAttribute;
import com.evdevex.yinhejian.bean.MarketAttribute;
import com.evdevex.yinhejian.bean.MarketType;
import com.evdevex.yinhejian.databinding.FragmentMarketTableBinding;
import com.evdevex.yinhejian.dialog.NoteAuthDialogUtils;
import com.evdevex.yinhejian.market.activity.DetailsDemandActivity;
import com.evdevex.yinhejian.market.adapter.MarketDropMenuAdapter;
import com.evdevex.yinhejian.market.adapter.ScrollablePanelAdapter;
import com.evdevex.yinhejian.market.presenter.MarketTablePresenter;
import com.evdevex.yinhejian.utils.KeybordS;
import com.evdevex.yinhejian.utils.UserAuthorityCacheUtils;
import com.evdevex.yinhejian.widget.dropmenu.BaseDropMenuAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MarketTableFragment extends BaseFragment<MarketTablePresenter, MarketTablePresenter.MarketTableView> implements MarketTablePresenter.MarketTableView, OnRefreshLoadmoreListener {


    /**
     * Values stored under the "type" argument; the chosen one becomes sub, which is sent to the
     * presenter for both column and list requests.
     */
    public static final String FUND = "fund";
    public static final String INVEST = "invest";
    public static final String MONEY = "money";


    private GsonBuilder gsonBuilder;


    private StatueSwithListener statueSwithListener;
    private FloatMennuOnlickListener floatMennuOnlickListener;
    private MarketDropMenuAdapter marketDropMenuAdapter;

    /**
     * Codes passed to onFloatMennuOnlickListener, one for each of the four release buttons of the
     * floating menu.
     */
    public static final int SINGLERELEASE = 1;
    public static final int MORERELEASE = 2;
    public static final int RONGZIRELEASE = 3;
    public static final int TOUZIRELEASE = 4;

    /**
     * Filter columns from the last setFilterData; when empty, the next refresh fetches the columns
     * before any rows.
     */
    private List<DropAttribute> mDrop = new ArrayList<>();

    private FragmentMarketTableBinding binding;
    private ScrollablePanelAdapter scrollablePanelAdapter;
    /**
     * Next page number to request; onRefresh resets it to 1.
     */
    private int page = 1;
    private String sub;
    /**
     * Open state requested through refreshFloatMenu while the fragment was not added, applied once
     * the view is created.
     */
    private boolean isFloatOpen = false;


    /**
     * Current filter selections, at most one per (type, pid) pair, serialized for every list
     * request.
     */
    private List<DropAttribute.SearchBean> searchList = new ArrayList<>();

    /**
     * Maps type 0, 1 and 2 to FUND, INVEST and MONEY; any other value leaves the type argument as
     * an empty string. For example newInstance(f, 1) stores "invest" under "type".
     */
    public static MarketTableFragment newInstance(String falg, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("flag", falg);

        String typename = "";
        switch (type) {
            case 0:
                typename = FUND;
                break;

            case 1:
                typename = INVEST;
                break;

            case 2:
                typename = MONEY;
                break;
        }
        bundle.putString("type", typename);
        MarketTableFragment fragment = new MarketTableFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Returns this so the call can be chained after newInstance. getContentData reads the status
     * from this listener on every load, so it must be set before the first refresh.
     */
    public MarketTableFragment setStatueSwithListener(StatueSwithListener statueSwithListener) {
        this.statueSwithListener = statueSwithListener;
        return this;
    }

    public void setFloatMennuOnlickListener(FloatMennuOnlickListener floatMennuOnlickListener) {
        this.floatMennuOnlickListener = floatMennuOnlickListener;
    }

    @Override
    public MarketTablePresenter createPresenter() {
        return new MarketTablePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so a returning fragment reuses the same
        // inflated root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_table, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();

        // A fresh adapter is made on every view creation, which is why the filter columns are
        // cleared further down.
        scrollablePanelAdapter = new ScrollablePanelAdapter(getContext(), binding.scrollablePanel.getHeaderRecyclerView());

        binding.scrollablePanel.setPanelAdapter(scrollablePanelAdapter);
        scrollablePanelAdapter.setOnHeadItemViewClickListener(new ScrollablePanelAdapter.OnHeadItemViewClickListener() {
            @Override
            public void onItemHeadClick(int position, boolean isOpen) {
                KeybordS.closeKeybord(binding.scrollablePanel, getActivity());
                binding.scrollablePanel.switchDropMenu(position, isOpen);
            }
        });

        // Only VIP users open the detail page. The position is one past the item index, so
        // position 1 opens items.get(0).
        scrollablePanelAdapter.setOnContentItemClickListener((position, items) -> {
            if (UserAuthorityCacheUtils.isVip()) {
                String url = items.get(position - 1).url;
                String id = items.get(position - 1).id;
                Intent intent = new Intent(getContext(), DetailsDemandActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("url", url);
                startActivity(intent);
            } else {
                NoteAuthDialogUtils.showNote(getActivity());
            }
        });


        binding.scrollablePanel.getSmartRefreshLayout().setOnRefreshLoadmoreListener(this);
        binding.scrollablePanel.getFabMenuCircle().setOnMenuToggleListener((isOpen) -> {
            if (floatMennuOnlickListener != null)
                floatMennuOnlickListener.onFloatMennuTaggleListener(isOpen);
        });
        // Applies an open request that reached refreshFloatMenu before the fragment was added.
        if (isFloatOpen) {
            refreshFloatMenu(true);
        }

        binding.scrollablePanel.getSingleRelease().setOnClickListener(v -> {
            if (floatMennuOnlickListener != null)
                floatMennuOnlickListener.onFloatMennuOnlickListener(SINGLERELEASE);
        });

        binding.scrollablePanel.getMoreRelease().setOnClickListener(v -> {
            if (floatMennuOnlickListener != null)
                floatMennuOnlickListener.onFloatMennuOnlickListener(MORERELEASE);
        });

        binding.scrollablePanel.getRongZiRelease().setOnClickListener(v -> {
            if (floatMennuOnlickListener != null)
                floatMennuOnlickListener.onFloatMennuOnlickListener(RONGZIRELEASE);
        });

        binding.scrollablePanel.getTouZiRelease().setOnClickListener(v -> {
            if (floatMennuOnlickListener != null)
                floatMennuOnlickListener.onFloatMennuOnlickListener(TOUZIRELEASE);
        });

        // Reads the category string that newInstance stored in the arguments.
        sub = getArguments().getString("type");

        // A new panel adapter needs the filter columns again, so the next refresh reloads them.
        mDrop.clear();
        // Starts the refresh indicator, which leads to onRefresh and the first load.
        autoRefresh();
    }


    /**
     * Asks for the filter columns of this category; rows are requested only once setFilterData has
     * run.
     */
    private void refreshData() {
        mPresenter.getcolumn(sub);
    }

    public void autoRefresh() {
        binding.scrollablePanel.getSmartRefreshLayout().autoRefresh();
    }


    public interface StatueSwithListener {
        Integer getStatue();
    }

    public interface FloatMennuOnlickListener {
        void onFloatMennuOnlickListener(int type);

        void onFloatMennuTaggleListener(boolean isOpen);
    }


    /**
     * Before the fragment is added, only the wanted state is stored. Afterwards the menu is opened
     * or closed only when its current state differs, so repeated calls do not replay the
     * animation.
     */
    public void refreshFloatMenu(boolean isOpen) {
        if (!isAdded()) {
            this.isFloatOpen = isOpen;
            return;
        }
        if (isOpen && !binding.scrollablePanel.getFabMenuCircle().isOpened()) {//展开的时候需要开启动画
            binding.scrollablePanel.getFabMenuCircle().open();
        } else if (!isOpen && binding.scrollablePanel.getFabMenuCircle().isOpened()) {
            binding.scrollablePanel.getFabMenuCircle().close();
        }
    }

    @Override
    public void setFilterData(List<DropAttribute> list) {
        // A null list leaves mDrop empty, so the next refresh asks for the columns again.
        mDrop.clear();
        if (list != null)
            mDrop.addAll(list);
        initDropMenuData(scrollablePanelAdapter);
    }

    /**
     * Builds one header cell per filter column. Each cell gets its name and previous name from the
     * column's sub_title, so a cleared filter can restore the title. Then it installs a new drop
     * menu adapter and loads the first page of rows.
     */
    private void initDropMenuData(ScrollablePanelAdapter scrollablePanelAdapter) {
        List<MarketAttribute> marketAttributeList = new ArrayList<>();
        for (int i = 0; i < mDrop.size(); i++) {
            MarketAttribute marketAttribute = new MarketAttribute();
            marketAttribute.setName(mDrop.get(i).sub_title);
            marketAttribute.setPreviousName(mDrop.get(i).sub_title);
            marketAttributeList.add(marketAttribute);
        }
        scrollablePanelAdapter.setMarketAttributeList(marketAttributeList);
        marketDropMenuAdapter = new MarketDropMenuAdapter(getContext());
        marketDropMenuAdapter.setList(mDrop);


        marketDropMenuAdapter.setFilterOnClickListener(new BaseDropMenuAdapter.FilterOnClickListener() {
            @Override
            public void onFilterOnClickListener(int position, DropAttribute.SearchBean bean) {
                try {
                    // An option with an empty id clears the filter and restores the column title;
                    // otherwise the header shows the option text. Errors here are only logged, and
                    // the search update below still runs.
                    MarketAttribute marketAttribute = MarketTableFragment.this.scrollablePanelAdapter.getMarketAttributeList().get(position);
                    if (TextUtils.isEmpty(bean.id)) {
                        marketAttribute.setName(marketAttribute.getPreviousName());
                    } else {
                        marketAttribute.setName(bean.option);
                    }
                    binding.scrollablePanel.getHeaderRecyclerView().getAdapter().notifyDataSetChanged();
                    MarketTableFragment.this.scrollablePanelAdapter.notifyMenuData(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                //重新设置搜索
                int indexSub = -1;
                // Selections are keyed by type and pid. Picking another option in the same column
                // replaces the old one, and a new column is appended. Cleared options stay in the
                // list with their empty id.
                for (int i = 0; i < searchList.size(); i++) {
                    if (TextUtils.equals(bean.type, searchList.get(i).type) && TextUtils.equals(bean.pid, searchList.get(i).pid)) {
                        indexSub = i;
                        break;
                    }
                }

                if (indexSub != -1) {
                    searchList.set(indexSub, bean);
                } else {
                    searchList.add(bean);
                }

                // Reloads from page 1 so the rows match the new filters.
                autoRefresh();
            }
        });
        binding.scrollablePanel.setMenuAdapter(marketDropMenuAdapter);
        // Advances page like onLoadmore, so the first load-more asks for page 2.
        getContentData(page++);
    }

    private void getContentData(int page) {
        // An empty selection sends null instead of an empty JSON array.
        mPresenter.indexList(sub, page, statueSwithListener.getStatue(), searchList.size() == 0 ? null : gsonBuilder.create().toJson(searchList));
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both indicators are finished because either a refresh or a load-more may be the one in
        // progress.
        binding.scrollablePanel.getSmartRefreshLayout().finishRefresh();
        binding.scrollablePanel.getSmartRefreshLayout().finishLoadmore();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        getContentData(page++);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset before either path, so both request page 1 and leave page at 2.
        page = 1;
        if (mDrop.size() == 0)
            refreshData();
        else
            onLoadmore(refreshLayout);
    }

    @Override
    public void onMarketListSuccess(MarketType list, int page) {
        initContentData(scrollablePanelAdapter, list.list, page);
    }

    @Override
    public void onMarketListFail() {
        // Undoes the advance made when the request was sent, so the next load-more asks for the
        // same page again; page never goes below 1.
        if (page > 1) page--;
    }

    private void initContentData(ScrollablePanelAdapter scrollablePanelAdapter, List<MarketType.ListBean> list, int page) {
        // An empty page also undoes the advance: with page at 3 after requesting 2, an empty
        // result sets it back to 2. The adapter gets the page number passed into
        // onMarketListSuccess, not this field.
        if ((null == list || list.isEmpty()) && this.page > 1) {
            this.page--;
        }
        scrollablePanelAdapter.setMarketDetailList(list, page);
        binding.scrollablePanel.notifyDataSetChanged();
    }
}
