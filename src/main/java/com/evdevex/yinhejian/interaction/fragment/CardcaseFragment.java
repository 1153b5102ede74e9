/*
 * Shows the saved business cards, sorted by creation time under sticky date headers. The user can
 * open a card's owner, view its picture full screen, or delete it after a confirmation. A refresh
 * reaches searchBykey, which sends the current keyword to the presenter, and the result comes back
 * through setFriends, which sorts it and shows it. During a deletion the chosen row is kept in
 * deletingItem until the presenter reports success through delectSuccess. The isLoding flag allows
 * one query at a time and is cleared in dismissLoading.
 */
package com.evdevex.yinhejian.interaction.fragment;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gavin.com.library.StickyDecoration;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.util.ToastUtil;
import com.evdevex.viewlibrary.util.GalleryActivityWrapper;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.LazyLoadFragment;
import com.evdevex.yinhejian.bean.Friend;
import com.evdevex.yinhejian.databinding.FragmentCardcaseBinding;
import com.evdevex.yinhejian.interaction.activity.FriendDetailsActivity;
import com.evdevex.yinhejian.interaction.adapter.CardcaseAdapter;
import com.evdevex.yinhejian.interaction.inter.AddressBookRefresh;
import com.evdevex.yinhejian.interaction.inter.KeyWordInterFace;
import com.evdevex.yinhejian.interaction.presenter.CardcasePresenter;
import com.evdevex.yinhejian.mine.fragment.InfoFragment;
import com.evdevex.yinhejian.utils.DensityUtil;
import com.evdevex.yinhejian.widget.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CardcaseFragment extends LazyLoadFragment<CardcasePresenter, CardcasePresenter.CardcaseView>
        implements BaseRecyclerAdapter.OnItemLongClickListener<Friend>, CardcasePresenter.CardcaseView, AddressBookRefresh, OnRefreshListener {

    public static CardcaseFragment newInstance() {
        Bundle args = new Bundle();
        CardcaseFragment fragment = new CardcaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentCardcaseBinding binding;
    /**
     * Optional; while it is null the query uses an empty keyword.
     */
    private KeyWordInterFace keyWordInterFace;

    public CardcaseFragment setKeyWordInterFace(KeyWordInterFace keyWordInterFace) {
        this.keyWordInterFace = keyWordInterFace;
        return this;
    }

    private CardcaseAdapter cardcaseAdapter;

    @Override
    public CardcasePresenter createPresenter() {
        return new CardcasePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cardcase, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The header callback returns the row's ctime_str as its group name, and null for any
        // position outside 0 to size-1.
        StickyDecoration decoration = StickyDecoration.Builder
                .init(position -> {
                    //组名回调
                    if (cardcaseAdapter.getData().size() > position && position>-1){
                        return cardcaseAdapter.getData().get(position).getCtime_str();
                    }
                    return null;
                })
                .setGroupBackground(ContextCompat.getColor(getActivity(), R.color.window_background))
                .setGroupHeight(DensityUtil.dip2px(getActivity(), 28))
                .setDivideColor(ContextCompat.getColor(getActivity(), R.color.color_e5e5e5))
                .setDivideHeight(DensityUtil.dip2px(getActivity(), 1))
                .setGroupTextColor(ContextCompat.getColor(getActivity(), R.color.color333))
                .setGroupTextSize(DensityUtil.sp2px(getActivity(), 13))
                .setTextSideMargin(DensityUtil.dip2px(getActivity(), 11))
                .build();

        // The decoration is added before the adapter is assigned. Its callback reads the
        // cardcaseAdapter field only when headers are drawn, which happens after the assignment
        // below.
        binding.rvContentList.addItemDecoration(decoration);
        binding.rvContentList.setAdapter(cardcaseAdapter = new CardcaseAdapter(getActivity()));

        cardcaseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Friend>() {
            @Override
            public void onItemClick(int position, Friend t) {
                // Details open with the card's fuid, while deletion sends its uid.
                startActivity(FriendDetailsActivity.startGoIntent(getActivity(), t.getFuid()));
            }
        });
        binding.srlRefreshLayout.setOnRefreshListener(this);
        cardcaseAdapter.setOnItemLongClickListener(this);
        cardcaseAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener<Friend>() {
            @Override
            public void onViewClick(View view, int position, Friend friend) {
                // The gallery gets a one-item list built from the card's picture path, opened at
                // index 0 with selection turned off.
                ArrayList<InfoFragment.ImagePic> imagePics = new ArrayList<>();
                imagePics.add(new InfoFragment.ImagePic(friend.getPath()));
                new GalleryActivityWrapper(getActivity())
                        .checkedList(imagePics)
                        .currentPosition(0)
                        .checkable(false)
                        .start();
            }
        });
    }

    @Override
    protected void loadData() {
        onAddressBookRefresh();
    }

    private void searchBykey() {
        // A refresh that arrives while a query is running is dropped rather than queued; the
        // spinner still stops when dismissLoading runs.
        if (isLoding) {
            return;
        }
        isLoding = true;
        String keyword = "";
        if (keyWordInterFace != null) {
            keyword = keyWordInterFace.getKeyWord();
        }
        // The whole card list is requested at once, with no page number.
        mPresenter.getCardcase(keyword);
    }

    @Override
    public void onItemLongClick(final int position, final Friend item) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage("确定删除该名片?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored before the request so that delectSuccess removes the row by
                        // object, not by the position passed back.
                        deletingItem = item;
                        mPresenter.delcard(position, item.getUid());

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void delectSuccess(int position, String msg) {
        ToastUtil.show(getActivity(), msg);
        // The row is removed locally when it is still in the list, otherwise the list is
        // reloaded; then the empty state is re-evaluated.
        if (!cardcaseAdapter.getData().remove(deletingItem)) {
            onAddressBookRefresh();
        }
        cardcaseAdapter.notifyDataSetChanged();
        checkEmpty();
    }

    /**
     * The last card confirmed for deletion; a second confirmation before the first reply
     * overwrites it.
     */
    private Friend deletingItem;

    private boolean isLoding;

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        isLoding = false;
        // Both finish calls are made so the layout's indicator stops whichever way the query was
        // started.
        binding.srlRefreshLayout.finishLoadmore();
        binding.srlRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        searchBykey();
    }

    @Override
    public void setFriends(List<Friend> friendList) {
        // Sorts in ascending order by ctime read as a number, so "20" comes before "100", which a
        // string compare would reverse. If the first value fails to parse, both times stay 0 and
        // the pair counts as equal. If only the second fails, it counts as 0.
        Collections.sort(friendList, new Comparator<Friend>() {
            @Override
            public int compare(Friend o1, Friend o2) {
                double time1 = 0;
                double time2 = 0;
                try {
                    time1 = Double.parseDouble(o1.getCtime());
                    time2 = Double.parseDouble(o2.getCtime());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (time1 > time2) {
                    return 1;
                }
                if (time1 < time2) {
                    return -1;
                }
                return 0;
            }
        });
        // The sorted list is passed with the flag set to true, and the empty state is then
        // recomputed from the adapter's item count.
        cardcaseAdapter.setData(true, friendList);
        checkEmpty();
    }

    /**
     * Shared by setFriends and delectSuccess, so both loading and deleting switch between the
     * empty and content views in the same way.
     */
    private void checkEmpty(){
        if (cardcaseAdapter.getItemCount() == 0) {
            binding.myloadingView.setStatus(MyLoadingLayoutView.STATUS_EMPTY);
        } else {
            binding.myloadingView.setStatus(MyLoadingLayoutView.STATUS_CONTENT);
        }
    }

    @Override
    public void onAddressBookRefresh() {
        binding.srlRefreshLayout.autoRefresh();
    }
}
