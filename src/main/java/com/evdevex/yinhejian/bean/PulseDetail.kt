/*
 * Immutable record of one entry: description, integer amount and time text.
 */
package com.evdevex.yinhejian.bean

data class PulseDetail(
        val id: Long,
        val descr: String,
        val amount: Int,
        val ctime_str: String
)
