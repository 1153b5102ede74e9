/*
 * Holds one speech's detail record with its attached documents, videos and people, and turns
 * stored times into display text. Times are stored in seconds and multiplied by 1000 before
 * becoming a Date, then formatted with the China locale.
 */
package com.evdevex.yinhejian.bean

import com.evdevex.yinhejian.show.bean.SpeechBean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class SpeechDetail(
    val speakerdescr: String,
    val descr: String,
    val intertime: Long,
    val groupid: String,
    @Deprecated("不再使用")
    val interendtime: String,
    val isinter: Int,
    val answer: Int,
    val url: String,
    val showdetail: Boolean,
    val doc: List<Doc>,
    val video: List<Video>,
    val person: List<Person>
) : SpeechBean() {
    data class Doc(
        val id: Int,
        val name: String,
        val path: String,
        val size: String,
        val ctime: Long,
        val docpic: String
    ) {

        fun fileSizeAndDate(): String {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // Size text and date are joined by two spaces; ctime is in seconds, so ctime 60
            // becomes Date(60000).
            return "$size  ${format.format(Date(ctime * 1000))}"
        }
    }

    data class Person(
        val uid: Int,
        val type: String,
        val userpath: String,
        val friend: Boolean,//-是否好友
        val realname: String?,
        val orgname: String?
    ) {
        fun typeString(): String {
            // Any type other than exactly "charge", including an empty one, gets the second label.
            return if (type == "charge") "负责人" else "助理"
        }

        fun isChargeType(): Boolean {
            return type == "charge"
        }
    }

    fun interactionTime(): String {
        // Only isinter equal to 1 shows the time; 0 or any other value gives the fixed text.
        return if (isinter == 1) {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            format.format(Date(intertime * 1000))
        } else "暂无互动"
    }
}
