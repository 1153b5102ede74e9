/*
 * Shows a one-to-one chat screen and loads its history in pages from SingleMessagePresenter.
 * onCreate sizes the title bar under the status bar and requests page 1. setSingleMessageList
 * turns each returned item into a text, image or voice message and puts the batch at the top of
 * the adapter. Each pull-down asks for the next page, and onError steps the page counter back.
 * Taps on avatars open the user's own home or the friend's details.
 */
package com.evdevex.yinhejian.interaction.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.evdevex.chatlibrary.BaseImChatActivity;
import com.evdevex.chatlibrary.inter.AvatarClickListener;
import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.chatlibrary.model.ImageMessage;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.chatlibrary.model.TextMessage;
import com.evdevex.chatlibrary.model.VoiceMessage;
import com.evdevex.chatlibrary.ui.ChatInput;
import com.evdevex.chatlibrary.utils.AndroidUtil;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.bean.SingleChatMessage;
import com.evdevex.yinhejian.interaction.presenter.SingleMessagePresenter;
import com.evdevex.yinhejian.mine.activity.MyHomeActivity;
import com.evdevex.yinhejian.utils.AndroidKeyboardHeight;
import com.evdevex.yinhejian.utils.StatusBarUtil;
import com.evdevex.yinhejian.utils.UserHeadCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatActivity extends BaseImChatActivity<SingleMessagePresenter, SingleMessagePresenter.SingleMessageView> implements SingleMessagePresenter.SingleMessageView, OnRefreshListener, AvatarClickListener {


    private int page = 1;
    private int pageSize = 10;
    private int isChat = -1;
    private String userHeadUrl;
    private int isPrompt;
    private List<String> labels;
    private String noteChat;

    /**
     * Puts the peer id, the peer's avatar URL and the nickname into the intent; getIdentify,
     * getFriendHeadUrl and the title bar read them back under the same keys.
     */
    public static void startGo(Context context, String id, String friendhead, String nickName) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("friendhead", friendhead);
        intent.putExtra("nickName", nickName);
        context.startActivity(intent);
    }

    @Override
    public SingleMessagePresenter createPresenter() {
        return new SingleMessagePresenter();
    }

    @Override
    public String getIdentify() {

        return getIntent().getStringExtra("id");
    }

    @Override
    public String getUserHeadUrl() {

        return userHeadUrl;
    }

    @Override
    public String getFriendHeadUrl() {

        return getIntent().getStringExtra("friendhead");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any call to getUserHeadUrl made during the base setup
        // already gets the cached avatar and not null.
        userHeadUrl = UserHeadCacheUtils.getUserHead(this);

        super.onCreate(savedInstanceState);

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);

        AndroidKeyboardHeight.assistActivity(this);

        binding.ctlChatTitle.setBackgroundResource(R.drawable.shape_head_bg);

        ViewGroup.LayoutParams param = binding.ctlChatTitle.getLayoutParams();
        // The bar is as tall as the theme's action bar plus the status bar; with a 168px action
        // bar and a 72px status bar it becomes 240px.
        param.height = (int) (getActionBarHeight() + AndroidKeyboardHeight.getStatusBarHeight(this));
        binding.ctlChatTitle.setLayoutParams(param);

        // The extra top padding equals the status-bar height, so the title content starts below
        // the translucent status bar and not behind it.
        binding.ctlChatTitle.setPadding(
                binding.ctlChatTitle.getPaddingLeft(),
                binding.ctlChatTitle.getPaddingTop() + AndroidKeyboardHeight.getStatusBarHeight(this),
                binding.ctlChatTitle.getPaddingRight(),
                binding.ctlChatTitle.getPaddingBottom()
        );

        binding.ctlChatTitle.setTitle(getIntent().getStringExtra("nickName"));
        binding.srlLayout.setOnRefreshListener(this);
        // The first load always asks for page 1 with isLoadMore false, so setSingleMessageList
        // scrolls to the newest message.
        mPresenter.getSingMessageList(getIntent().getStringExtra("id"), page, pageSize, false);
        chatAdapter.setAvatarClickListener(this);

        // Tapping any message closes both the soft keyboard and the input panel.
        chatAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<BaseMessage>() {
            @Override
            public void onItemClick(int position, BaseMessage item) {
                // 隐藏软键盘
                AndroidUtil.HideSoftInput(ChatActivity.this, false);
                // 隐藏输入面板
                binding.inputPanel.setInputMode(ChatInput.InputMode.NONE);
            }
        });
    }

    private float getActionBarHeight() {
        // Reads the theme's actionBarSize in pixels, using 0 when the theme does not define it;
        // the TypedArray is recycled once the value has been read.
        TypedArray typedArray = this.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        float actionBarHeight = typedArray.getDimension(0, 0);
        typedArray.recycle();
        return actionBarHeight;
    }

    @Override
    public void setSingleMessageList(SingleChatMessage singlemessage, boolean isLoadMore) {
        labels = singlemessage.getLgs();
        noteChat = singlemessage.getChat();
        isChat = singlemessage.getIschat();
        isPrompt = singlemessage.getIsprompt();
        // A head row is shown only when isprompt is 0, and the prompt text is handed to the
        // adapter as its note.
        chatAdapter.setHasHead(isPrompt == 0);
        chatAdapter.setNote(singlemessage.getPrompt());

        List<MessageItem> messageItemBeans = singlemessage.getList();
        // With no list, the adapter is still refreshed so the head and note changes appear, but
        // nothing is added and nothing scrolls.
        if (messageItemBeans == null) {
            chatAdapter.notifyDataSetChanged();
            return;
        }
        List<BaseMessage> tempList = new ArrayList<>();
        for (int i = 0; i < messageItemBeans.size(); i++) {
            long time = messageItemBeans.get(i).getCtime();
            // 判断时间间隔是否大于一小时，大于一个小时，显示时间
            long lastTime = Math.abs(time - timeMillis);
            // A date is shown only when a message is at least 3600 time units away from the last
            // message that showed one; that message then becomes the new reference. With the
            // reference at 10000, a message at 12000 shows no date, while one at 14000 shows it
            // and moves the reference to 14000. Dates are marked in server order, before the
            // reversal below.
            if (lastTime >= 60 * 60) {
                messageItemBeans.get(i).isShowDate = true;
                // A reference of 0 means no date has been shown yet, so the first dated message
                // also sets firsttimeMillis.
                if (timeMillis == 0) {
                    firsttimeMillis = time;
                }
                timeMillis = time;
            } else {
                messageItemBeans.get(i).isShowDate = false;
            }

            if (messageItemBeans.get(i).getContent() != null && messageItemBeans.get(i).getContent().size() > 0) {

                // Only the first content element decides the type. Items with empty content or a
                // type other than these three are dropped, though they still count in the date
                // check above.
                String messageType = messageItemBeans.get(i).getContent().get(0).getMsgType();
                int type = -1;
                switch (messageType) {
                    case "TIMTextElem":
                        type = 0;
                        break;
                    case "TIMImageElem":
                        type = 1;
                        break;
                    case "TIMSoundElem":
                        type = 2;
                        break;
                }

                switch (type) {
                    case 0:
                        tempList.add(new TextMessage(messageItemBeans.get(i)));
                        break;
                    case 1:
                        tempList.add(new ImageMessage(messageItemBeans.get(i)));
                        break;
                    case 2:
                        tempList.add(new VoiceMessage(messageItemBeans.get(i)));
                        break;
                }
            }
        }
        // The page is reversed and then put at index 0, so an older page fetched by a pull-down
        // sits above the messages already loaded.
        Collections.reverse(tempList);
        chatAdapter.getData().addAll(0, tempList);

        chatAdapter.notifyDataSetChanged();

        // Loading older pages does not jump to the newest message; only a first load scrolls to
        // the last item.
        if (!isLoadMore) {
            binding.rvMessage.getLayoutManager().scrollToPosition(chatAdapter.getItemCount() - 1);
        }

    }

    @Override
    public void sendMarkedWords() {
    }

    @Override
    public void uploadVoiceSuccess() {

    }

    @Override
    public void upLoadeVoice(String uuid, TIMMessage timMessage) {
        // Every sound element in the message is uploaded with its own local path and uuid; other
        // element types are ignored.
        for (int i = 0; i < timMessage.getElementCount(); i++) {
            final TIMElem elem = timMessage.getElement(i);
            if (elem.getType() == TIMElemType.Sound) {
                //语音类型
                final TIMSoundElem e = (TIMSoundElem) elem;
                mPresenter.uploadVoice(e.getPath(), e.getUuid());

            }
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both the refresh and the load-more indicators are ended whichever request just finished.
        binding.srlLayout.finishLoadmore();
        binding.srlLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pulling down fetches the next older page; onError steps back if it fails. page is never
        // reset.
        page = page + 1;
        mPresenter.getSingMessageList(getIntent().getStringExtra("id"), page, pageSize, true);

    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // The guard keeps page from dropping below 1. If page 3 fails, page goes back to 2 and the
        // next pull asks for 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onVatarClickListener(boolean isSelf, String uid) {

        // Your own avatar opens MyHomeActivity; any other avatar opens FriendDetailsActivity for
        // that uid.
        if (!isSelf) {
            startActivity(FriendDetailsActivity.startGoIntent(this, uid));
        } else {
            startActivity(new Intent(this, MyHomeActivity.class));
        }

    }
}
