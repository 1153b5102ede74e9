/*
 * Group chat-room dialog built on BaseRoomImChatDialog. When its view is created, it reads the
 * group id from its arguments, joins the Tencent IM group, and then loads history through
 * ChatRoomPresenter. Pull-to-refresh fetches further history pages, which are prepended to the
 * list. Sent voice messages are uploaded through the presenter. On destroy it detaches the
 * presenter, quits the group and notifies the dismiss listener.
 */
package com.evdevex.yinhejian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdevex.chatlibrary.inter.AvatarClickListener;
import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.chatlibrary.model.ImageMessage;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.chatlibrary.model.TextMessage;
import com.evdevex.chatlibrary.model.VoiceMessage;
import com.evdevex.chatlibrary.ui.ChatInput;
import com.evdevex.chatlibrary.utils.AndroidUtil;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.util.ToastUtil;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.base.BaseRoomImChatDialog;
import com.evdevex.yinhejian.bean.LoginInfoBean;
import com.evdevex.yinhejian.interaction.activity.FriendDetailsActivity;
import com.evdevex.yinhejian.mine.activity.MyHomeActivity;
import com.evdevex.yinhejian.presenter.ChatRoomPresenter;
import com.evdevex.yinhejian.utils.AndroidKeyboardHeight;
import com.evdevex.yinhejian.utils.UserHeadCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 群聊天室
 */
public class ChatRoomFragment extends BaseRoomImChatDialog implements View.OnClickListener,
        ChatRoomPresenter.ChatRoomView, OnRefreshListener, AvatarClickListener {

    /**
     * The initial load uses page 1, each refresh increments the counter before requesting, and
     * onError rolls it back.
     */
    private int page = 1;
    private String groupId;
    private String userName;
    private ChatRoomPresenter chatRoomPresenter;
    ChatFragmentDismissListener chatFragmentDismissListener;


    /**
     * The group id is stored under "group_id", where prepareData reads it.
     */
    public static ChatRoomFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        args.putString("group_id", groupId);
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setChatFragmentDismissListener(ChatFragmentDismissListener chatFragmentDismissListener) {
        this.chatFragmentDismissListener = chatFragmentDismissListener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before super.onViewCreated, so groupId and userName are already set when the base
        // class's view setup runs.
        prepareData();
        super.onViewCreated(view, savedInstanceState);
        AndroidKeyboardHeight.assistActivity(getActivity());
        binding.ivClose.setOnClickListener(this);
        binding.srlLayout.setOnRefreshListener(this);
        chatRoomPresenter = new ChatRoomPresenter();
        chatRoomPresenter.attachView(this);
        LoginInfo info = LoginLiveData.get().load();
        List<String> friendArrays = new ArrayList<>();
        friendArrays.add(info.uid + "");
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Error code 10013 is handled like success and loads history; any other error
                // shows a toast and closes the dialog.
                if (code == 10013) {
                    chatRoomPresenter.getRoomChatHistory(groupId, page, false);
                } else {
                    ToastUtil.show(getActivity(),"未知错误,请稍后重试");
                    dismiss();
                }
            }

            @Override
            public void onSuccess() {
                chatRoomPresenter.getRoomChatHistory(groupId, page, false);
            }
        });
        chatAdapter.setAvatarClickListener(this);
        chatAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<BaseMessage>() {
            @Override
            public void onItemClick(int position, BaseMessage data) {
                // Tapping any message hides the keyboard and collapses the input panel.
                AndroidUtil.HideSoftInput(getActivity(), false);
                binding.inputPanel.setInputMode(ChatInput.InputMode.NONE);
            }
        });

    }

    private void prepareData() {
        groupId = getArguments().getString("group_id");
        LoginInfo info = LoginLiveData.get().load();
        // userName is set only for a logged-in LoginInfoBean with a non-empty token; otherwise it
        // stays null.
        if (info.token != null && info.token.length() > 0 && info instanceof LoginInfoBean) {
            userName = ((LoginInfoBean) info).realname;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onError(String message) {
        // Undoes the increment made by onRefresh, so the failed page is requested again next time;
        // the counter never goes below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {
        binding.srlLayout.finishLoadmore();
        binding.srlLayout.finishRefresh();
    }

    @Override
    public String getIdentify() {
        return groupId;
    }

    @Override
    public String getUserHeadUrl() {
        return UserHeadCacheUtils.getUserHead(getActivity());
    }

    @Override
    protected String getUserName() {
        return userName;
    }

    @Override
    public void upLoadeVoice(String path, TIMMessage timMessage) {
        // Each sound element is uploaded with its local path and uuid; other element types are
        // skipped.
        for (int i = 0; i < timMessage.getElementCount(); ++i) {
            TIMElem elem = timMessage.getElement(i);
            if (elem.getType() == TIMElemType.Sound) {
                TIMSoundElem sound = (TIMSoundElem) elem;
                chatRoomPresenter.uploadVoice(sound.getPath(), sound.getUuid());
            }
        }
    }

    @Override
    public void uploadVoiceSuccess() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // For example, the first pull after the initial load requests page 2.
        page++;
        chatRoomPresenter.getRoomChatHistory(groupId, page, true);
    }


    @Override
    public void showChatRoomHistory(List<MessageItem> chatRoomHistories, boolean isFresh) {
        chatAdapter.setHasHead(false);
        // A null result only redraws the list and skips the empty-view update.
        if (chatRoomHistories == null) {
            chatAdapter.notifyDataSetChanged();
            return;
        }
        List<BaseMessage> messages = new ArrayList<>();
        for (int i = 0; i < chatRoomHistories.size(); i++) {
            chatRoomHistories.get(i).setShowUserName(true);
            long stime = chatRoomHistories.get(i).getCtime();
            // A date header appears when a message's time is at least 3600 away from the last
            // header time; for example, times 5000 and then 6000 give a header only on the first.
            if (Math.abs(stime - timeMillis) >= 3600) {
                chatRoomHistories.get(i).isShowDate = true;
                // Recorded only when no header has been shown yet.
                if (timeMillis == 0) {
                    firsttimeMillis = stime;
                }
                timeMillis = stime;
            } else {
                chatRoomHistories.get(i).isShowDate = false;
            }
            // Only the first content element's type decides the message kind; empty contents and
            // unknown types are dropped.
            if (chatRoomHistories.get(i).getContent() != null && chatRoomHistories.get(i).getContent().size() > 0) {
                switch (chatRoomHistories.get(i).getContent().get(0).getMsgType()) {
                    case "TIMTextElem":
                        //文本消息
                        messages.add(new TextMessage(chatRoomHistories.get(i)));
                        break;
                    case "TIMImageElem":
                        messages.add(new ImageMessage(chatRoomHistories.get(i)));
                        break;
                    case "TIMSoundElem":
                        messages.add(new VoiceMessage(chatRoomHistories.get(i)));
                        break;
                    default:
                        break;
                }
            }
        }
        // The batch is reversed and inserted at index 0, so each fetched page sits above the
        // messages already shown; date headers were computed in the order the presenter returned.
        Collections.reverse(messages);
        chatAdapter.getData().addAll(0, messages);
        chatAdapter.notifyDataSetChanged();
        // 非下拉刷新时滚动到底部
        if (!isFresh) {
            // Scrolls to the newest message only on the initial load, so pulling for older history
            // keeps the user's position.
            binding.rvMessage.getLayoutManager().scrollToPosition(chatAdapter.getItemCount() - 1);
        }
        notifyEmptyView();

    }

    @Override
    public void onDestroy() {

        // The presenter is null if the view was never created.
        if (chatRoomPresenter != null) {
            chatRoomPresenter.detachView();
        }
        // Leaves the group on destroy; both outcomes are ignored.
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
        if (chatFragmentDismissListener != null) {
            chatFragmentDismissListener.onChatFragmentDismissListener();
        }
        super.onDestroy();
    }

    public interface ChatFragmentDismissListener {
        void onChatFragmentDismissListener();
    }

    @Override
    public void onVatarClickListener(boolean isHead, String identify) {
        // isHead true opens the user's own home page; otherwise it opens the details of the user
        // given by identify.
        if (!isHead) {
            startActivity(FriendDetailsActivity.startGoIntent(getActivity(), identify));
        } else {
            startActivity(new Intent(getActivity(), MyHomeActivity.class));
        }
    }

    @Override
    public String getFriendHeadUrl() {
        return "";
    }

}
