/*
 * Extends ListBean typed on BazaarParam, adding header Info and an isneg flag.
 */
package com.evdevex.yinhejian.bean

data class BazaarParamWrapper(val info: Info, val isneg: Boolean) : ListBean<BazaarParam>() {

    data class Info(val id: Long, val cateid: Long, val uid: Long, val status: Boolean,
                    val publish_statsu: Boolean, val anonymity: Boolean, val isopen: Boolean, val isdel: Boolean,
                    val ctime: Long, val realname: String, val orgid: Long, val title: String)
}
