// Stands in for Aliyun's VOD player view (com.aliyun.vodplayerview), a video renderer: a plain view that keeps
// the source it is given and its play state.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.media.AliyunPlayAuth;

public class AliyunVodPlayerView extends RelativeLayout {

    private AliyunPlayAuth authInfo;
    private boolean autoPlay;
    private boolean circlePlay;
    private boolean playing;
    private boolean stoppedWhilePlaying;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    /** A new source starts playing at once when auto play is on. */
    public void setAuthInfo(AliyunPlayAuth authInfo) {
        this.authInfo = authInfo;
        playing = autoPlay;
    }

    public AliyunPlayAuth getAuthInfo() {
        return authInfo;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void refreshScreen() {
        requestLayout();
    }

    public void onResume() {
        if (stoppedWhilePlaying) {
            playing = true;
            stoppedWhilePlaying = false;
        }
    }

    public void onStop() {
        stoppedWhilePlaying = playing;
        playing = false;
    }

    public void onDestroy() {
        authInfo = null;
        playing = false;
        stoppedWhilePlaying = false;
    }
}
