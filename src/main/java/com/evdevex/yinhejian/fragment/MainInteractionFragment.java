/*
 * Shows the interaction tab: the message list with a local name search, a new-friend request badge
 * and entry points to the friend screens. InteractionPresenter.getMessageList supplies the data
 * through messageSuccess. It is requested on every resume, on pull-to-refresh and whenever an IM
 * callback brings a one-to-one message. The last non-null list from the server is cached in
 * interactionList, and search keystrokes filter from that cache without any network call. An
 * ImPresenter is attached to this fragment when the view is created and detached in onDestroy.
 */
package com.evdevex.yinhejian.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.chatlibrary.utils.ImPresenter;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.adapter.InteractionAdapter;
import com.evdevex.yinhejian.base.BaseFragment;
import com.evdevex.yinhejian.bean.Message;
import com.evdevex.yinhejian.bean.MessageListResult;
import com.evdevex.yinhejian.databinding.FragmentMainInteractionBinding;
import com.evdevex.yinhejian.interaction.activity.AddNewFriendActivity;
import com.evdevex.yinhejian.interaction.activity.AddressBookActivity;
import com.evdevex.yinhejian.interaction.activity.ChatActivity;
import com.evdevex.yinhejian.interaction.activity.NearbyPersonalActivity;
import com.evdevex.yinhejian.interaction.activity.NewFriendListActivity;
import com.evdevex.yinhejian.interaction.presenter.InteractionPresenter;
import com.evdevex.yinhejian.utils.DensityUtil;
import com.evdevex.yinhejian.utils.UnreadMsgViewUtils;
import com.evdevex.yinhejian.widget.MyLoadingLayoutView;
import com.evdevex.yinhejian.widget.RecyclerSpace;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.ArrayList;
import java.util.List;

public class MainInteractionFragment extends BaseFragment<InteractionPresenter, InteractionPresenter.HomeView>
        implements View.OnClickListener, InteractionPresenter.HomeView, TIMMessageListener,
        OnRefreshListener {

    private FragmentMainInteractionBinding binding;
    private InteractionAdapter interactionAdapter;
    private ImPresenter imPresenter;
    /**
     * Holds the last non-null message list from the server and is the source the search filter
     * reads from.
     */
    List<Message> interactionList = new ArrayList<>();

    @Override
    public InteractionPresenter createPresenter() {
        return new InteractionPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike the home fragment, a fresh binding is inflated every time the view is created.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_interaction, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached here and detached in onDestroy, which checks for null in case no view was ever
        // created.
        imPresenter = new ImPresenter();
        imPresenter.attach(this);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyWord = s.toString();
                // An empty search box restores the full cached list.
                if (TextUtils.isEmpty(keyWord)) {
                    interactionAdapter.setData(true, interactionList);
                } else {
                    // Otherwise the adapter data is rebuilt from every cached message whose name
                    // contains the keyword. The match is a case-sensitive substring test, so "Li"
                    // matches "Lin" but not "lin". A single notifyDataSetChanged call follows the
                    // loop.
                    interactionAdapter.getData().clear();
                    for (int i = 0; i < interactionList.size(); i++) {
                        String name = interactionList.get(i).getName();
                        if (name.contains(keyWord)) {
                            interactionAdapter.addOne(interactionList.get(i));
                        }
                    }

                    interactionAdapter.notifyDataSetChanged();
                }
            }
        });

        binding.rlNewFriend.setOnClickListener(this);
        binding.rlNearbyPeople.setOnClickListener(this);
        binding.ivAddressBook.setOnClickListener(this);
        binding.ivAddNewFriend.setOnClickListener(this);
        binding.srlRefreshLayout.setOnRefreshListener(this);
        binding.myloadingView.setStrEmptyText("暂无互动消息");
        // Adds a 1dp divider, converted to pixels, in color_e5e5e5 between rows.
        binding.recyclerInteraction.addItemDecoration(new RecyclerSpace(DensityUtil.dip2px(getActivity(), 1f), ContextCompat.getColor(getActivity(), R.color.color_e5e5e5)));
        binding.recyclerInteraction.setAdapter(interactionAdapter = new InteractionAdapter(getContext()));
        interactionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Message>() {
            @Override
            public void onItemClick(int position, Message message) {
                // Reports the opened chat through updateChatInfo, then starts ChatActivity right
                // away with the uid as a string plus the icon and name. It does not wait for the
                // server's reply.
                mPresenter.updateChatInfo(message.getUid());
                ChatActivity.startGo(getActivity(), message.getUid() + "",
                        message.getIcon(), message.getName());
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded each time the fragment resumes. It is also reloaded on
        // pull-to-refresh and on new one-to-one messages.
        refreshData();
    }

    private void refreshData() {
        mPresenter.getMessageList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The binding is null before the view exists. Only the visible tab fits system windows,
        // and requestApplyInsets re-dispatches the insets so the change takes effect.
        if (binding != null) {
            if (hidden) {
                binding.headWrapperLayout.setFitsSystemWindows(false);
            } else {
                binding.headWrapperLayout.setFitsSystemWindows(true);
            }
            binding.headWrapperLayout.requestApplyInsets();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_new_friend:
                startActivity(NewFriendListActivity.startGoIntent(getActivity()));
                break;
            case R.id.rl_nearby_people:
                startActivity(NearbyPersonalActivity.startGoIntent(getActivity()));
                break;
            case R.id.iv_address_book:
                startActivity(AddressBookActivity.startGoIntent(getActivity()));
                break;
            case R.id.iv_add_new_friend:
                startActivity(AddNewFriendActivity.startGoIntent(getActivity()));
                break;
            default:
                break;
        }
    }

    @Override
    public void messageSuccess(MessageListResult result) {
        // A positive new-friend count shows the badge and text; for example, 3 gives "3条新请求". A
        // count of zero or less hides the badge and clears the text.
        if (result.getNewfriend() > 0) {
            binding.tvMessageUnread.setVisibility(View.VISIBLE);
            UnreadMsgViewUtils.show(binding.tvMessageUnread, result.getNewfriend());
            binding.tvNewPeople.setText(result.getNewfriend() + "条新请求");
        } else {
            binding.tvMessageUnread.setVisibility(View.GONE);
            binding.tvNewPeople.setText("");
        }
        // The search cache is replaced only when the server returns a list, so a null list leaves
        // the previous cache in place.
        if (result.getList() != null) {
            interactionList = result.getList();
        }
        interactionAdapter.setData(true, result.getList());
        // The empty or content state is chosen from the adapter's item count after the new data is
        // set.
        if (interactionAdapter.getItemCount() == 0) {
            binding.myloadingView.setStatus(MyLoadingLayoutView.STATUS_EMPTY);
        } else {
            binding.myloadingView.setStatus(MyLoadingLayoutView.STATUS_CONTENT);
        }
    }

    @Override
    public void updateChatInfoSuccess() {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Stops both the refresh and the load-more indicators whenever loading ends, so a
        // pull-to-refresh never stays spinning.
        binding.srlRefreshLayout.finishRefresh();
        binding.srlRefreshLayout.finishLoadmore();
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        boolean refresh = false;
        // One message in a C2C conversation is enough to trigger a reload, so the loop breaks at
        // the first one; messages in other conversation types are ignored. The method returns
        // false in every case.
        for (int i = 0; i < msgs.size(); i++) {
            if (msgs.get(i).getConversation() != null
                    && msgs.get(i).getConversation().getType() == TIMConversationType.C2C) {
                refresh = true;
                break;
            }
        }
        if (refresh) {
            refreshData();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (imPresenter != null) {
            imPresenter.detach(this);
        }
        super.onDestroy();
    }

}
