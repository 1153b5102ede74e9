/*
 * Builds the whole input bar in code and routes every user action to the ChatView given through
 * setChatView, which must be set before the first tap. setInputMode is the one place that decides
 * which parts show. The text box and the hold-to-talk button share one slot, and the extra panel
 * shows only in MORE. The hold-to-talk button drives a voice recording through start, cancel and
 * end calls tied to the touch sequence.
 */
package com.evdevex.chatlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evdevex.chatlibrary.utils.AndroidUtil;
import com.evdevex.chatlibrary.viewfeatures.ChatView;

/**
 * The chat input bar: a text box with send, a hold-to-talk button (sliding off it cancels), and a
 * panel of picture, photo and phrase buttons.
 */
public class ChatInput extends LinearLayout {

    private final Button btnVoice, btnTalk;
    private final EditText editText;
    private final LinearLayout morePanel;
    private ChatView chatView;
    /**
     * Used only to hide the soft keyboard; while it is null, mode changes leave the keyboard
     * alone.
     */
    private Activity mActivty;
    /**
     * Mirrors the last mode passed to setInputMode, which the voice and more buttons read to
     * decide where to go next.
     */
    private InputMode inputMode = InputMode.NONE;
    /**
     * Set once a drag leaves the talk button, so the cancel fires only once and the release no
     * longer sends.
     */
    private boolean talkCanceled;

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        btnVoice = button(bar, "语音");
        editText = new EditText(context);
        // Text box and talk button both take weight 1 in the same bar, and setInputMode keeps
        // exactly one of them visible.
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        btnTalk = button(bar, "按住 说话");
        btnTalk.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button btnMore = button(bar, "+");
        Button btnSend = button(bar, "发送");
        addView(bar);
        morePanel = new LinearLayout(context);
        Button btnImage = button(morePanel, "图片");
        Button btnPhoto = button(morePanel, "拍照");
        Button btnWords = button(morePanel, "常用语");
        addView(morePanel);

        // From NONE, TEXT or MORE this goes to VOICE; from VOICE it returns to TEXT.
        btnVoice.setOnClickListener(v -> setInputMode(inputMode == InputMode.VOICE ? InputMode.TEXT : InputMode.VOICE));
        btnMore.setOnClickListener(v -> setInputMode(inputMode == InputMode.MORE ? InputMode.NONE : InputMode.MORE));
        // Focusing the box switches to TEXT, which also hides the extra panel.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) setInputMode(InputMode.TEXT);
        });
        btnSend.setOnClickListener(v -> {
            // Input made only of spaces is not sent.
            if (!TextUtils.isEmpty(editText.getText().toString().trim())) chatView.sendText();
        });
        btnImage.setOnClickListener(v -> chatView.sendImage());
        btnPhoto.setOnClickListener(v -> chatView.sendPhoto());
        btnWords.setOnClickListener(v -> chatView.sendMarkedWords());
        btnTalk.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    talkCanceled = false;
                    chatView.startSendVoice();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only the vertical bounds count: with a 120 px tall button, a finger at y =
                    // -30 cancels, while sliding sideways past the edges does not.
                    if (!talkCanceled && (event.getY() < 0 || event.getY() > v.getHeight())) {
                        talkCanceled = true;
                        chatView.cancelSendVoice();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // After a slide-off this still ends the recording, but with false.
                    chatView.endSendVoice(!talkCanceled);
                    break;
                // The system took the gesture away, so the recording is ended unsent.
                case MotionEvent.ACTION_CANCEL:
                    chatView.endSendVoice(false);
                    break;
            }
            // Consuming every event, DOWN included, is what makes the button receive the MOVE and
            // UP events that follow.
            return true;
        });
        // Sets the starting visibility; no keyboard is hidden here because no activity has been
        // set yet.
        setInputMode(InputMode.NONE);
    }

    private Button button(LinearLayout parent, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        parent.addView(button);
        return button;
    }

    /**
     * NONE hides the keyboard and the picture panel; VOICE swaps the text box for hold-to-talk.
     */
    public void setInputMode(InputMode mode) {
        inputMode = mode;
        // Any mode but TEXT hides the keyboard, so it does not cover the talk button or the panel.
        if (mode != InputMode.TEXT && mActivty != null) {
            AndroidUtil.HideSoftInput(mActivty, false);
        }
        morePanel.setVisibility(mode == InputMode.MORE ? VISIBLE : GONE);
        editText.setVisibility(mode == InputMode.VOICE ? GONE : VISIBLE);
        btnTalk.setVisibility(mode == InputMode.VOICE ? VISIBLE : GONE);
        btnVoice.setText(mode == InputMode.VOICE ? "键盘" : "语音");
    }

    public View getBtnVoice() {
        return btnVoice;
    }

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    public void setmActivty(Activity activity) {
        this.mActivty = activity;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public enum InputMode {
        NONE, TEXT, VOICE, MORE
    }
}
