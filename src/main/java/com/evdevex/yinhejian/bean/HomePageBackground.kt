/*
 * Background record whose status flag stays mutable after creation.
 */
package com.evdevex.yinhejian.bean

/**
 * 主页背景
 */
data class HomePageBackground(
        val id: Long,
        val title: String,
        var status: Boolean,
        val path: String
)
{
    /**
     * A true status picks the first label.
     */
    fun statusString() = if (status) "已设置" else "设为背景"
}
