/*
 * Binds activity_chat, hands this activity to the input panel as its ChatView, and starts an
 * ImPresenter for the C2C conversation; the presenter's messages come back through showMessage.
 * showMessage converts each message, picks its time label and appends it to SingleChatAdapter.
 * Text, image and voice sends each wrap one element in a TIMMessage and pass it to
 * imPresenter.sendMessage. Voice takes several calls that share voicePressed, voicePath and
 * recordStart: startSendVoice asks for the permission, startVoice records an MP3 into the cache,
 * and endSendVoice stops it and then deletes or sends the file.
 */
package com.evdevex.chatlibrary;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.czt.mp3recorder.MP3Recorder;
import com.evdevex.chatlibrary.adapter.SingleChatAdapter;
import com.evdevex.chatlibrary.databinding.ActivityChatBinding;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.chatlibrary.ui.ChatInput;
import com.evdevex.chatlibrary.util.MessageFactory;
import com.evdevex.chatlibrary.utils.AndroidUtil;
import com.evdevex.chatlibrary.utils.FileUtil;
import com.evdevex.chatlibrary.utils.ImPresenter;
import com.evdevex.chatlibrary.utils.UITools;
import com.evdevex.chatlibrary.viewfeatures.ChatView;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.MVPActivity;
import com.evdevex.library.base.mvp.Presenter;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one chat with the user getIdentify(): the message list, the input panel and the IM C2C
 * conversation. Subclasses supply the avatars and upload sent voice files.
 */
public abstract class BaseImChatActivity<P extends Presenter<V>, V extends IView> extends MVPActivity<P, V> implements ChatView {
    /**
     * Request code that tags the record-audio permission request made in startSendVoice.
     */
    private static final int VOICE_REQUEST_PERMISSION = 21845;
    protected ActivityChatBinding binding;
    protected SingleChatAdapter chatAdapter;
    /**
     * 上一条显示时间的消息的时间戳，间隔1小时以上时给用户提示时间
     */
    protected long timeMillis;
    /**
     * Timestamp of the first message shown with a time label.
     */
    protected long firsttimeMillis;
    /**
     * Created in onCreate and stopped in onDestroy; every outgoing message goes through its
     * sendMessage.
     */
    private ImPresenter imPresenter;
    /**
     * One recorder serves the whole activity, so starting a new recording first ends any that is
     * still running.
     */
    private MP3Recorder mp3Recorder = new MP3Recorder();
    /**
     * Path of the latest MP3 file; set only once the recorder has started, and read by
     * endSendVoice to delete or send it.
     */
    private String voicePath;
    private long recordStart;
    /**
     * Set when the user presses to record and cleared by endSendVoice, however the recording ends.
     */
    private boolean voicePressed;

    public abstract String getIdentify();

    public abstract String getUserHeadUrl();

    public abstract String getFriendHeadUrl();

    public abstract void upLoadeVoice(String path, TIMMessage msg);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        binding.inputPanel.setChatView(this);
        binding.inputPanel.setmActivty(this);
        binding.rvMessage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMessage.setAdapter(chatAdapter = new SingleChatAdapter(this));
        //滚动列表时收起输入法和输入面板
        binding.rvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                AndroidUtil.HideSoftInput(BaseImChatActivity.this, false);
                binding.inputPanel.setInputMode(ChatInput.InputMode.NONE);
            }
        });
        imPresenter = new ImPresenter(this, getIdentify(), TIMConversationType.C2C);
        imPresenter.start();
    }

    @Override
    public void onSendMessageSuccess(TIMMessage message) {
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        showToast(desc);
    }

    @Override
    public void sendText() {
        AndroidUtil.HideSoftInput(this, false);
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        // The text is read before the panel is cleared below; swapping the two would send an empty
        // message.
        elem.setText(binding.inputPanel.getText().toString());
        msg.addElement(elem);
        imPresenter.sendMessage(msg, null);
        binding.inputPanel.setText("");
    }

    /**
     * Adds the message under a time label when it is an hour or more from the last label.
     */
    @Override
    public void showMessage(TIMMessage message) {
        if (message == null) {
            chatAdapter.notifyDataSetChanged();
            return;
        }
        MessageItem messageItem = UITools.transFromTimMessage(message);
        if (messageItem == null) {
            return;
        }
        messageItem.setIcon(message.isSelf() ? getUserHeadUrl() : getFriendHeadUrl());
        long time = message.timestamp();
        // The gap is in seconds and taken with Math.abs, so older history messages can also start
        // a label. Example: with the last label at 1000, a message at 4599 gets none, while one at
        // 4600 gets a label and becomes the new reference. As timeMillis starts at 0, the first
        // message always gets a label.
        if (Math.abs(time - timeMillis) >= 60 * 60) {
            messageItem.isShowDate = true;
            // Only the first labelled message sets firsttimeMillis, while timeMillis is still 0.
            if (timeMillis == 0) {
                firsttimeMillis = time;
            }
            timeMillis = time;
        } else {
            messageItem.isShowDate = false;
        }
        chatAdapter.addOne(MessageFactory.getMessage(messageItem, message));
        chatAdapter.notifyDataSetChanged();
        binding.rvMessage.getLayoutManager().scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    public void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDraft(TIMMessageDraft draft) {
    }

    @Override
    public void clearAllMessage() {
        chatAdapter.getData().clear();
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void sendImage() {
        AndroidUtil.HideSoftInput(this, false);
        Album.image(this)
                .singleChoice()
                .columnCount(3)
                .onResult((requestCode, result) -> {
                    // Single choice, so only the first picked file is sent; an empty result sends
                    // nothing.
                    if (!result.isEmpty()) {
                        sendImage(result.get(0).getPath());
                    }
                }).start();
    }

    @Override
    public void sendPhoto() {
        AndroidUtil.HideSoftInput(this, false);
        // The camera result is a file path, handed straight to sendImage(String).
        Album.camera(this)
                .image()
                .onResult((requestCode, result) -> sendImage(result))
                .start();
    }

    private void sendImage(String path) {
        TIMMessage msg = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        msg.addElement(elem);
        imPresenter.sendMessage(msg, null);
    }

    @Override
    public void sendMarkedWords() {
    }

    @Override
    public void startSendVoice() {
        voicePressed = true;
        // Recording starts only in onSucceed, after the record-audio permission is granted; a
        // refusal only shows a toast.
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
                        showToast("获取权限失败,请打开录音权限");
                    }
                }).start();
    }

    private void startVoice() {
        // No recording starts when the permission was granted after the finger had left.
        if (!voicePressed) return;
        // A recorder that is still running is stopped and its file deleted before a new file is
        // started.
        if (mp3Recorder.isRecording()) endSendVoice(false);
        File dir = new File(FileUtil.getCacheFilePath("tempAudio"));
        dir.mkdirs();
        // Each recording gets a new file under the tempAudio cache directory, named by the current
        // time in milliseconds.
        File file = new File(dir, System.currentTimeMillis() + ".mp3");
        // If the recorder reports a missing permission while running, the recording is dropped on
        // the UI thread, because endSendVoice changes views.
        mp3Recorder.setRunTimeNoPermission(() -> runOnUiThread(() -> endSendVoice(false)));
        try {
            mp3Recorder.start(file);
            // voicePath and recordStart change only after start succeeds; on IOException the
            // overlay stays hidden.
            voicePath = file.getPath();
            recordStart = SystemClock.elapsedRealtime();
            binding.rlVoiceSending.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            showToast("录音失败");
        }
    }

    @Override
    public void cancelSendVoice() {
        // activity_chat has no prompt text under the record icon, so the prompt is a toast
        showToast("松开手指，取消发送");
    }

    /**
     * Sends the recording when isFinish and it lasted a second or more, and uploads it once sent;
     * otherwise drops it.
     */
    @Override
    public void endSendVoice(boolean isFinish) {
        // Cleared first so that a permission result arriving later starts no recording; the
        // overlay is hidden even when nothing was recorded.
        voicePressed = false;
        binding.rlVoiceSending.setVisibility(View.GONE);
        if (!mp3Recorder.isRecording()) {
            return;
        }
        mp3Recorder.stop();
        // Whole seconds by integer division: 2500 ms gives 2, and 999 ms gives 0, which is
        // rejected below as too short.
        long seconds = (SystemClock.elapsedRealtime() - recordStart) / 1000;
        if (!isFinish) {
            new File(voicePath).delete();
            return;
        }
        if (seconds < 1) {
            showToast("录音时间过短！");
            new File(voicePath).delete();
            return;
        }
        // Copied into a final local because voicePath may be replaced by a newer recording before
        // the send callback runs.
        final String path = voicePath;
        TIMMessage msg = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(path);
        elem.setDuration(seconds);
        msg.addElement(elem);
        // The upload runs only from the send callback, with the message that was sent.
        imPresenter.sendMessage(msg, sent -> upLoadeVoice(path, sent));
    }

    @Override
    protected void onDestroy() {
        // Stops and deletes any recording in progress so no partial file is left or sent;
        // imPresenter is stopped after super.onDestroy.
        endSendVoice(false);
        super.onDestroy();
        imPresenter.stop();
    }
}
