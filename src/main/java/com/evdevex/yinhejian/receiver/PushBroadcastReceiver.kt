/*
 * Logs the three JPush broadcast actions it handles and, when a notification is opened, reads that
 * notification's JSON extra. Any other action is ignored.
 */
package com.evdevex.yinhejian.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import org.json.JSONException
import org.json.JSONObject

class PushBroadcastReceiver : BroadcastReceiver() {
    companion object {
        private val TAG = "PushBroadcastReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The null check keeps a broadcast without an action from reaching the when block.
        if (intent.getAction() != null) {
            when (intent.getAction()) {
                "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {//接收到推送下来的自定义消息
                    Log.i(TAG, "onReceive: 接收到推送下来的自定义消息")
                }
                "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {//接收到推送下来的通知
                    Log.i(TAG, "onReceive: 接收到推送下来的通知")
                }
                "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {//用户点击打开了通知
                    Log.i(TAG, "onReceive: 用户点击打开了通知")
                    onNotificationClick(context, intent)
                }
            }
        }
    }


    /**
     * 读取通知附带的 EXTRA 键值对
     */
    private fun onNotificationClick(context: Context, intent: Intent) {
        // A notification without this extra stops here and nothing else happens.
        val extra = intent.getStringExtra("cn.jpush.android.EXTRA") ?: return
        // The extra must hold a JSON object string; a missing or malformed one is skipped.
        val json: JSONObject = try {
            JSONObject(extra)
        } catch (e: JSONException) {
            Log.w(TAG, "onNotificationClick: extra is not a JSON object", e)
            return
        }
        // optString returns a default instead of throwing when a key is absent; only "type" is
        // kept and printed to standard output, and the "txt" result is not stored.
        val any = json.optString("type")
        json.optString("txt")
        println("any = $any")

    }
}
