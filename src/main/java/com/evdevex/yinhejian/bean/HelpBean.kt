/*
 * Immutable help-entry record holding title, hit count, time text and url.
 */
package com.evdevex.yinhejian.bean

data class HelpBean(
        val id: Long,
        val title: String,
        val hits: Int,
        val ctime_str: String,
        val url: String
)
