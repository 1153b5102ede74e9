/*
 * Describes one video for the player's bitrate interface: video_path is returned unchanged as the
 * URL, and the label is always the same fixed text.
 */
package com.evdevex.yinhejian.bean

import com.evdevex.yinhejian.tencentplayer.MediaController

data class Video(
    val id: Int,
    val name: String,
    val size: String,
    val cover_url: String,
    val video_path: String
) : MediaController.Bitrate {
    override fun videoUrl(): String {
        return video_path
    }

    override fun bitrateText(): String {
        return "高清"
    }
}
