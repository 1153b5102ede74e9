/*
 * Shows a paged, filterable list of people and lets the user open a person's details or the
 * nearby-people screen. Every load goes through searchBykey. It reads the keyword from the
 * optional KeyWordInterFace and the filter ids chosen in the drop-down menu, then asks the
 * presenter for the current page and advances the page counter. Pull-to-refresh resets the counter
 * to 1, load-more continues from it, and each filter change triggers a refresh. The isLoding flag
 * allows one request at a time, and dismissLoading clears it and replays any refresh that arrived
 * in the meantime.
 */
package com.evdevex.yinhejian.interaction.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.LazyLoadFragment;
import com.evdevex.yinhejian.bean.FilterCity;
import com.evdevex.yinhejian.bean.FilterResult;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.databinding.FragmentAddressBookBinding;
import com.evdevex.yinhejian.interaction.activity.FriendDetailsActivity;
import com.evdevex.yinhejian.interaction.activity.NearbyPersonalActivity;
import com.evdevex.yinhejian.interaction.adapter.PersonAdapter;
import com.evdevex.yinhejian.interaction.dropmenu.FriendDropMenuAdapter;
import com.evdevex.yinhejian.interaction.inter.AddressBookRefresh;
import com.evdevex.yinhejian.interaction.inter.AreaDoneListener;
import com.evdevex.yinhejian.interaction.inter.KeyWordInterFace;
import com.evdevex.yinhejian.interaction.inter.OrgDoneListener;
import com.evdevex.yinhejian.interaction.inter.SectionDoneListener;
import com.evdevex.yinhejian.interaction.inter.TradeDoneListener;
import com.evdevex.yinhejian.interaction.presenter.AddressBookPresenter;
import com.evdevex.yinhejian.utils.DensityUtil;
import com.evdevex.yinhejian.widget.MyLoadingLayoutView;
import com.evdevex.yinhejian.widget.RecyclerSpace;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressBookFragment extends LazyLoadFragment<AddressBookPresenter, AddressBookPresenter.AddressBookView>
        implements AddressBookPresenter.AddressBookView, OnRefreshLoadmoreListener, AreaDoneListener, OrgDoneListener,
        SectionDoneListener, TradeDoneListener, View.OnClickListener, AddressBookRefresh {

    /**
     * The arguments bundle is empty. The keyword source is attached afterwards through
     * setKeyWordInterFace, which returns this so the call can be chained onto newInstance.
     */
    public static AddressBookFragment newInstance() {
        Bundle args = new Bundle();
        AddressBookFragment fragment = new AddressBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentAddressBookBinding binding;
    /**
     * Optional; while it is null every search sends an empty keyword.
     */
    private KeyWordInterFace keyWordInterFace;

    public AddressBookFragment setKeyWordInterFace(KeyWordInterFace keyWordInterFace) {
        this.keyWordInterFace = keyWordInterFace;
        return this;
    }

    @Override
    public AddressBookPresenter createPresenter() {
        return new AddressBookPresenter();
    }

    private PersonAdapter personAdapter;
    private FriendDropMenuAdapter friendDropMenuAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_book, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvContentList.setAdapter(personAdapter = new PersonAdapter(getActivity()));
        binding.rvContentList.addItemDecoration(new RecyclerSpace(DensityUtil.dip2px(getActivity(), 1),
                ContextCompat.getColor(getActivity(), R.color.color_e5e5e5)));
        // Item clicks open the details screen with the friend's uid, while the other two contact
        // lists use fuid.
        personAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Friend>() {
            @Override
            public void onItemClick(int position, Friend t) {
                startActivity(FriendDetailsActivity.startGoIntent(getActivity(),
                        t.getUid()));
            }
        });
        // This fragment is both the refresh listener and the load-more listener, so a pull and a
        // scroll to the end both end up in searchBykey.
        binding.srlRefreshLayout.setOnRefreshLoadmoreListener(this);
        friendDropMenuAdapter = new FriendDropMenuAdapter(getActivity());
        friendDropMenuAdapter.setAreaDoneListener(this);
        friendDropMenuAdapter.setOrgDoneListener(this);
        friendDropMenuAdapter.setSectionDoneListener(this);
        friendDropMenuAdapter.setTradeDoneListener(this);
        binding.fabNearby.setOnClickListener(this);
        // The drop-down menu gets no adapter until the presenter answers with setFilterData, so
        // the filters become usable only after that callback.
        mPresenter.getFilterData();
    }

    @Override
    protected void loadData() {
        onAddressBookRefresh();
    }

    @Override
    public void setFriendList(int page, List<Friend> friendList) {
        // The adapter's flag is true only when the presenter reports page 1. After the update,
        // zero rows shows the empty state and anything else shows the content.
        personAdapter.setData(page == 1, friendList);
        if (personAdapter.getItemCount() == 0) {
            binding.myloadingView.setStatus(MyLoadingLayoutView.STATUS_EMPTY);
        } else {
            binding.myloadingView.setStatus(MyLoadingLayoutView.STATUS_CONTENT);
        }
    }

    @Override
    public void setFilterData(FilterResult filterData) {
        // All four option lists are set on the adapter before it is attached, so the menu receives
        // an adapter that already holds every list.
        friendDropMenuAdapter.setCity(filterData.getCity());
        friendDropMenuAdapter.setTrade(filterData.getTrade());
        friendDropMenuAdapter.setOrg(filterData.getOrg());
        friendDropMenuAdapter.setSection(filterData.getSection());
        binding.dropDownMenu.setMenuAdapter(friendDropMenuAdapter);
    }

    /**
     * The next page to request; it starts at 1, is reset to 1 by onRefresh and is incremented by
     * each search.
     */
    private int page = 1;

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        searchBykey();
    }


    // 查询
    public void searchBykey() {
        // Returns without effect while a request is running, so overlapping refresh and load-more
        // calls cannot send two requests.
        if (isLoding) {
            return;
        }
        isLoding = true;
        String keyword = "";
        if (keyWordInterFace != null) {
            keyword = keyWordInterFace.getKeyWord();
        }

        // Only non-empty filters are sent. For example, with just a trade chosen the map holds the
        // single entry "trade".
        Map<String, String> params = new HashMap<>();
        setMapValue("province", province, params);
        setMapValue("city", city, params);
        setMapValue("trade", trade, params);
        setMapValue("org", org, params);
        setMapValue("section", section, params);
        // The post-increment sends the current page and readies the next. After a refresh this
        // sends 1 and leaves 2, and the following load-more sends 2 and leaves 3.
        mPresenter.search(page++, keyword, params);
    }

    private void setMapValue(String key, String value, Map<String, String> params) {
        // Null and empty strings are both skipped, so a cleared filter or a "不限" choice is left
        // out of the request.
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    /**
     * True from the moment a search is sent until dismissLoading runs.
     */
    private boolean isLoding;
    /**
     * Set when a refresh arrives during a running request; dismissLoading consumes it and runs the
     * refresh then.
     */
    private boolean refreshPending;

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        isLoding = false;
        // Both finish calls are made because the request may have come from either a refresh or a
        // load-more.
        binding.srlRefreshLayout.finishRefresh();
        binding.srlRefreshLayout.finishLoadmore();
        // The deferred refresh runs only after isLoding has been cleared above; otherwise
        // onRefresh would just set the flag again.
        if (refreshPending) {
            refreshPending = false;
            onRefresh(binding.srlRefreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset before the busy check, so a refresh deferred through refreshPending
        // still starts at page 1 when dismissLoading replays it.
        page = 1;
        if (isLoding) {
            refreshPending = true;
            return;
        }
        onLoadmore(refreshLayout);
    }

    private String province;
    private String city;

    @Override
    public void areaDone(FilterCity filterCity, FilterCity.CitySon citySon) {
        binding.dropDownMenu.close();
        province = null;
        city = null;
        if (filterCity != null) {
            if (TextUtils.equals("不限", filterCity.getName())) {
                binding.dropDownMenu.setPositionIndicatorText(0, "城市");
            } else {
                province = filterCity.getAreaid();
                binding.dropDownMenu.setPositionIndicatorText(0, filterCity.getName());
            }
        }
        if (citySon != null) {
            if (TextUtils.equals("不限", citySon.getName())) {
                binding.dropDownMenu.setPositionIndicatorText(0, filterCity == null ? "城市" : filterCity.getName());
            } else {
                city = citySon.getAreaid();
                binding.dropDownMenu.setPositionIndicatorText(0, citySon.getName());
            }
        }
        // autoRefresh goes through the refresh layout, which calls onRefresh, so the new filters
        // are queried from page 1.
        binding.srlRefreshLayout.autoRefresh();
    }

    private String trade;

    @Override
    public void tradeDone(FilterResult.CategoryBean treeBean) {
        binding.dropDownMenu.close();
        trade = null;
        if (treeBean != null) {
            if (TextUtils.equals("不限", treeBean.getTitle())) {
                binding.dropDownMenu.setPositionIndicatorText(1, "行业");
            } else {
                trade = treeBean.getId();
                binding.dropDownMenu.setPositionIndicatorText(1, treeBean.getTitle());
            }
        }
        binding.srlRefreshLayout.autoRefresh();
    }

    private String org;

    @Override
    public void orgDone(FilterResult.CategoryBean treeBean) {
        binding.dropDownMenu.close();
        org = null;
        if (treeBean != null) {
            if (TextUtils.equals("不限", treeBean.getTitle())) {
                binding.dropDownMenu.setPositionIndicatorText(2, "机构");
            } else {
                org = treeBean.getId();
                binding.dropDownMenu.setPositionIndicatorText(2, treeBean.getTitle());
            }
        }
        binding.srlRefreshLayout.autoRefresh();
    }

    private String section;

    @Override
    public void sectionDone(FilterResult.CategoryBean treeBean) {
        binding.dropDownMenu.close();
        section = null;
        if (treeBean != null) {
            if (TextUtils.equals("不限", treeBean.getTitle())) {
                binding.dropDownMenu.setPositionIndicatorText(3, "部门");
            } else {
                section = treeBean.getId();
                binding.dropDownMenu.setPositionIndicatorText(3, treeBean.getTitle());
            }
        }
        binding.srlRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        // Only the nearby button is registered with this listener; any other id falls through and
        // does nothing.
        switch (v.getId()) {
            case R.id.fab_nearby:
                startActivity(NearbyPersonalActivity.startGoIntent(getActivity()));
                break;
        }
    }

    @Override
    public void onAddressBookRefresh() {
        binding.srlRefreshLayout.autoRefresh();
    }
}
