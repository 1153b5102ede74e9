/*
 * Holds one bazaar entry's detail: owner and org fields, flags, a raw ctime plus a formatted
 * ctime_str, and its BazaarParam list.
 */
package com.evdevex.yinhejian.bean

data class BazaarDetail(
        val id: Long,
        val cateid: Long,
        val uid: Long,
        val status: Boolean,
        val anonymity: Boolean,
        val ctime: Long,
        val realname: String,
        val org_title: String,
        val section_title: String,
        val cate_name: String,
        val isfav: Boolean,
        val iscard: Int,
        val surname: String,
        val ctime_str: String,
        val param: List<BazaarParam>
)
