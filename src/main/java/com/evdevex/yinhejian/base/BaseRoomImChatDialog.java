/*
 * Bottom dialog that holds a group chat for the conversation named by getIdentify(). ImPresenter
 * sends messages and delivers them back through showMessage, which sets avatar, name and
 * time-header flags and appends each one to chatAdapter. For voice, startVoice records an MP3
 * while a 200 ms handler loop animates the mic icon and a one-second Timer counts the duration;
 * endSendVoice(true) sends the recording if at least one tick has passed, then hands the path to
 * upLoadeVoice. Subclasses supply the identifier, user names and avatar URLs.
 */
package com.evdevex.yinhejian.base;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.czt.mp3recorder.MP3Recorder;
import com.evdevex.chatlibrary.adapter.SingleChatAdapter;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.chatlibrary.ui.ChatInput;
import com.evdevex.chatlibrary.util.MessageFactory;
import com.evdevex.chatlibrary.utils.AndroidUtil;
import com.evdevex.chatlibrary.utils.FileUtil;
import com.evdevex.chatlibrary.utils.ImPresenter;
import com.evdevex.chatlibrary.utils.UITools;
import com.evdevex.chatlibrary.viewfeatures.ChatView;
import com.evdevex.yinhejian.R;
import com.evdevex.yinhejian.databinding.FragmentChatRoomBinding;
import com.evdevex.yinhejian.widget.MyLoadingLayoutView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseRoomImChatDialog extends DialogFragment implements ChatView {
    public static final String TAG = "BaseRoomImChatDialog";
    protected FragmentChatRoomBinding binding;
    /**
     * Created in onViewCreated and stopped in onDestroy; every send in this class goes through it.
     */
    private ImPresenter imPresenter;
    protected SingleChatAdapter chatAdapter;
    /**
     * 上一条显示时间的消息的时间戳，间隔1小时以上时给用户提示时间
     */
    protected long timeMillis;
    private MP3Recorder mp3Recorder = new MP3Recorder();

    /**
     * Timestamp of the first message that showed a time header, recorded while timeMillis was
     * still 0.
     */
    protected long firsttimeMillis;
    LinearLayoutManager linearLayoutManager;

    /**
     * Group identifier passed to ImPresenter; it must be available by the time onViewCreated runs.
     */
    public abstract String getIdentify();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetEdit);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);  //弹出窗体显示在底部
        //设置边距为0
        //必须加，否则左右会有空隙
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //是否点击空白处消失
        getDialog().setCanceledOnTouchOutside(true);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置dialog铺满屏幕
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Layout views used below: inputPanel, rvMessage, myloadingView, rlVoiceSending and
        // ivRecord.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_room, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The drawables must exist before any recording, because mHandler indexes drawable_Anims.
        initVoiceAnimRes();
        imPresenter = new ImPresenter(this, getIdentify(), TIMConversationType.Group);
        // The voice button is hidden, so recording starts only when startSendVoice is called.
        binding.inputPanel.getBtnVoice().setVisibility(View.GONE);
        binding.inputPanel.setChatView(this);
        binding.inputPanel.setmActivty(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvMessage.setLayoutManager(linearLayoutManager);
        binding.rvMessage.setFocusable(false);
        binding.rvMessage.setNestedScrollingEnabled(false);
        binding.rvMessage.setHasFixedSize(true);
        // chatAdapter is assigned before imPresenter.start(), because showMessage writes every
        // delivered message into it.
        binding.rvMessage.setAdapter(chatAdapter = new SingleChatAdapter(getActivity()));
        imPresenter.start();
        //滚动列表时收起输入法和输入面板
        binding.rvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state hides both the keyboard and the input panel.
                AndroidUtil.HideSoftInput(getActivity(), false);
                binding.inputPanel.setInputMode(ChatInput.InputMode.NONE);
            }
        });
        // The one-second counter runs for the whole life of the view; startVoice resets it to 0 to
        // measure a recording.
        initTimer();
    }


    /**
     * 模拟定时器
     */
    private Timer recordTimer;
    private Drawable[] drawable_Anims;         // 录音动画
    /**
     * Path of the recording in progress, set in startVoice and read by endSendVoice and the send
     * callback.
     */
    private String voicePath;

    private void initVoiceAnimRes() {
        // Indexes 0 to 4 are volume levels chosen by mHandler; index 5 is the cancel image.
        drawable_Anims = new Drawable[]{ContextCompat.getDrawable(getActivity(), R.drawable.chat_icon_voice2),
                ContextCompat.getDrawable(getActivity(), R.drawable.chat_icon_voice3),
                ContextCompat.getDrawable(getActivity(), R.drawable.chat_icon_voice4),
                ContextCompat.getDrawable(getActivity(), R.drawable.chat_icon_voice5),
                ContextCompat.getDrawable(getActivity(), R.drawable.chat_icon_voice6),
                ContextCompat.getDrawable(getActivity(), R.drawable.cancel_record)
        };
    }

    @Override
    public void onSendMessageSuccess(TIMMessage message) {

    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {

    }

    @Override
    public void sendText() {
        // The ChatView entry point passes null, so the text is taken from the input panel.
        sendText(null);
    }

    protected void sendText(String text) {
        AndroidUtil.HideSoftInput(getActivity(), false);
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        // A null or empty argument falls back to the panel's current text.
        if (TextUtils.isEmpty(text)) {
            elem.setText(binding.inputPanel.getText().toString());
        } else {
            elem.setText(text);
        }
        msg.addElement(elem);
        imPresenter.sendMessage(msg, null);
        // The panel is cleared even if the send later fails.
        binding.inputPanel.setText("");
    }

    /**
     * 界面显示 一条消息的回调
     *
     * @param message
     */
    @Override
    public void showMessage(TIMMessage message) {
        // A null message only refreshes the list.
        if (message == null) {
            chatAdapter.notifyDataSetChanged();
            return;
        }
        MessageItem messageItem = UITools.transFromTimMessage(message);
        // Messages that UITools cannot convert are dropped.
        if (messageItem == null) {
            return;
        }
        // Names are shown for every message. Own messages get the user's avatar and name, C2C
        // messages only the friend's avatar, and group messages the sender profile's avatar and
        // nickname.
        messageItem.setShowUserName(true);
        long timestamp = message.timestamp();
        //绘制头像和用户名字
        if (message.isSelf()) {
            messageItem.setIcon(getUserHeadUrl());
            messageItem.setName(getUserName());
        } else if (message.getConversation().getType() == TIMConversationType.C2C) {
            messageItem.setIcon(getFriendHeadUrl());
        } else if (message.getConversation().getType() == TIMConversationType.Group) {
            messageItem.setIcon(message.getSenderProfile().getFaceUrl());
            messageItem.setName(message.getSenderProfile().getNickName());
        }
        //绘制距离消息
        if (Math.abs(timestamp - timeMillis) >= 60 * 60) {
            // A header appears when the gap to the last header reaches 3600. For example, with a
            // last header at 10000, a message at 13700 shows a header and moves timeMillis to
            // 13700, while a later one at 14000 (gap 300) shows none.
            messageItem.isShowDate = true;
            if (timeMillis == 0) {
                firsttimeMillis = timestamp;
            }
            timeMillis = timestamp;
        } else {
            messageItem.isShowDate = false;
        }
        //添加消息进入界面
        chatAdapter.addOne(MessageFactory.getMessage(messageItem, message));
        chatAdapter.notifyDataSetChanged();
        // Keeps the newest message in view.
        binding.rvMessage.getLayoutManager().scrollToPosition(chatAdapter.getItemCount() - 1);
        notifyEmptyView();
    }

    /**
     * Switches the loading layout by whether the adapter holds any data.
     */
    protected void notifyEmptyView() {
        // 2: 空数据，1: 有数据
        if (chatAdapter.getData().isEmpty()) {
            binding.myloadingView.setStatus(MyLoadingLayoutView.STATUS_EMPTY);
        } else {
            binding.myloadingView.setStatus(MyLoadingLayoutView.STATUS_CONTENT);
        }
    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void showDraft(TIMMessageDraft draft) {

    }

    @Override
    public void clearAllMessage() {

    }

    @Override
    public void sendImage() {
        AndroidUtil.HideSoftInput(getActivity(), false);
        // Only one image can be picked; it is sent as an image element with its local path.
        Album.image(this) // Image selection.
                .singleChoice()
                .columnCount(3)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // An empty result, for example when the picker is cancelled, sends
                        // nothing.
                        if (!result.isEmpty()) {
                            String path = result.get(0).getPath();
                            TIMMessage msg = new TIMMessage();
                            TIMImageElem elem = new TIMImageElem();
                            elem.setPath(path);
                            msg.addElement(elem);
                            imPresenter.sendMessage(msg, null);
                        }
                    }
                }).start();
    }

    @Override
    public void sendPhoto() {
        // Photo and image both go to the same album picker.
        sendImage();
    }

    @Override
    public void sendMarkedWords() {

    }

    /**
     * Request code that tags the audio permission request.
     */
    private static final int VOICE_REQUEST_PERMISSION = 21845;

    @Override
    public void startSendVoice() {
        // Recording starts only after RECORD_AUDIO is granted; a refusal shows a toast and nothing
        // else.
        AndPermission.with(this)
                .permission(Manifest.permission.RECORD_AUDIO)
                .requestCode(VOICE_REQUEST_PERMISSION)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        startVoice();
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        Toast.makeText(getActivity(), "获取权限失败,请打开录音权限", Toast.LENGTH_SHORT).show();

                    }
                }).start();
    }

    public void startVoice() {
        // The overlay is shown before the file work; the catch below hides it again on failure.
        binding.rlVoiceSending.setVisibility(View.VISIBLE);
        String storagePath = FileUtil.getCacheFilePath("tempAudio");
        // If a writable file already exists at the cache path, it is replaced by a directory; if
        // it is not writable, nothing changes.
        File file = new File(storagePath);
        if (!file.exists()) {
            file.mkdirs();
        } else if (!file.isDirectory()) {
            //存在同名文件时，删除后重建目录
            if (file.canWrite()) {
                file.delete();
                file.mkdirs();
            }
        }
        // A millisecond-time name gives each recording its own file.
        voicePath = file.getPath() + File.separator + System.currentTimeMillis() + ".mp3";
        File voiceFile = new File(voicePath);
        // The recorder can report missing permission off the UI thread, so endSendVoice(false) is
        // posted to the UI thread, where it stops recording and hides the overlay.
        mp3Recorder.setRunTimeNoPermission(new MP3Recorder.RunTimeNoPermission() {
            @Override
            public void onNoPermission() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endSendVoice(false);
                    }
                });
            }
        });
        try {
            // Failure to create the file or to start the recorder lands in the catch below.
            voiceFile.createNewFile();
            mp3Recorder.start(voiceFile);
            //录音的声音动画
            updateMicStatus();
            // Resets the shared tick counter so that endSendVoice reads the length of this
            // recording.
            setCurrentRecordTime(0);
        } catch (IOException e) {
            e.printStackTrace();
            binding.rlVoiceSending.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "录音失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Duration of the last recording sent, in counter ticks.
     */
    private int recordTime;   //录音时间
    private boolean isShowCancelRecord = false;

    private void updateMicStatus() {
        // The loop ends by itself: once the recorder stops, no further runnable is posted.
        if (mp3Recorder.isRecording()) {
            int ratio = mp3Recorder.getRealVolume();
            mHandler.postDelayed(mUpdateMicStatusTimer, 200);
            // The volume is divided by 20 to get a level; for example, 57 gives 2
            // (chat_icon_voice4), and 130 gives 6, which handleMessage clamps to 4.
            mHandler.sendEmptyMessage(ratio / 20);
        }
    }

    /**
     * The no-argument Handler runs on the looper of the thread that builds this dialog, and it
     * sets ivRecord there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int ration = msg.what;
            if (!isShowCancelRecord) {
                // Keeps the level within indexes 0 to 4 of drawable_Anims.
                if (ration > 4)
                    ration = 4;
                else if (ration < 0)
                    ration = 0;
                binding.ivRecord.setImageDrawable(drawable_Anims[ration]);
            } else {
                // Index 5 is the cancel image, shown whenever isShowCancelRecord is true.
                binding.ivRecord.setImageDrawable(drawable_Anims[5]);
            }
        }
    };

    /**
     * Posted every 200 ms by updateMicStatus to poll the volume again.
     */
    private Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            updateMicStatus();
        }
    };

    private void initTimer() {
        // Ticks start immediately and repeat every 1000 ms on the Timer's own thread until
        // onDestroyView cancels it.
        recordTimer = new Timer();
        recordTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The count runs in whole ticks from the last reset, so a recording's length is
                // measured to about one second.
                currentRecordTime++;
            }
        }, 0, 1000);
    }

    private int currentRecordTime;

    /**
     * 设置当前录音时间
     *
     * @param currentRecordTime
     */
    public void setCurrentRecordTime(int currentRecordTime) {
        this.currentRecordTime = currentRecordTime;
    }

    public int getCurrentRecordTime() {
        return currentRecordTime;
    }

    /**
     * Called only after the voice message has been sent successfully, with the local MP3 path and
     * the sent message.
     */
    public abstract void upLoadeVoice(String path, TIMMessage timMessage);

    @Override
    public void cancelSendVoice() {

    }

    @Override
    public void endSendVoice(boolean isFinish) {
        AndroidUtil.HideSoftInput(getActivity(), false);
        // The overlay is hidden in both cases before the recorder is checked.
        binding.rlVoiceSending.setVisibility(View.GONE);
        // false stops any recording and hides the overlay; nothing is sent.
        if (!isFinish) {
            if (mp3Recorder.isRecording()) mp3Recorder.stop();
            return;
        }
        // If nothing is recording, a finished call sends nothing.
        if (mp3Recorder.isRecording()) {
            mp3Recorder.stop();
            // Zero ticks means the recording ended before the counter first advanced; it is
            // stopped but not sent.
            if (getCurrentRecordTime() < 1) {
                Toast.makeText(getActivity(), "录音时间过短！", Toast.LENGTH_SHORT).show();
                return;
            } else {
                recordTime = getCurrentRecordTime();
                // The recorded file is sent first; the upload happens only in the success
                // callback.
                imPresenter.sendMessage(getVoiceMessage(recordTime, voicePath), new ImPresenter.TIMMessageSendListener() {
                    /**
                     * 发送成功回调 并上传服务器
                     */
                    @Override
                    public void onSuccess(TIMMessage msg) {
                        upLoadeVoice(voicePath, msg);
                    }
                });
            }
        }


    }

    /**
     * Builds a message with one sound element; the duration is the tick count.
     */
    private TIMMessage getVoiceMessage(long time, String path) {
        TIMMessage timMessage = new TIMMessage();
        TIMSoundElem timSoundElem = new TIMSoundElem();
        timSoundElem.setPath(path);
        timSoundElem.setDuration(time);
        timMessage.addElement(timSoundElem);
        return timMessage;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the tick counter and any recording still running, so neither outlives the view.
        if (recordTimer != null) recordTimer.cancel();
        if (mp3Recorder.isRecording()) mp3Recorder.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped here rather than in onDestroyView, which matches where
        // onViewCreated created it.
        imPresenter.stop();
    }

    protected abstract String getUserName();

    public abstract String getUserHeadUrl();

    public abstract String getFriendHeadUrl();
}
