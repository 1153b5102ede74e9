/*
 * Declares the bitrate contract: each option gives a play URL and its label.
 */
package com.evdevex.yinhejian.tencentplayer;

/**
 * 播放器控制条；只留下清晰度条目的约定
 */
public class MediaController {

    /**
     * 一个可选的清晰度：播放地址和显示的文字
     */
    public interface Bitrate {
        String videoUrl();

        String bitrateText();
    }
}
