/*
 * Models a form parameter whose options (Son) can each hold a further BazaarParam, forming a tree;
 * Son implements SingleChoiceBean so options can back a SingleChoicePreference, and identity rests
 * on id alone.
 */
package com.evdevex.yinhejian.bean

import com.evdevex.library.widget.preference.SingleChoicePreference

data class BazaarParam(
        val id: Long, val title: String, val type: String, val sub_title: String,
        var ismust: Boolean, val bid: String, val paramid: String, var value: String,
        val `val`: Any, var assist: String,
        val son: List<Son>
) {


    data class Son(
            val id: Long,
            val pid: Long,
            val option: String,
            val `val`: String,
            val son: BazaarParam?,
            val cid: String
    ) : SingleChoicePreference.SingleChoiceBean {

        override fun id(): Long {
            return id
        }

        override fun idString(): String {
            return ""
        }

        override fun text(): String {
            return option
        }

        /**
         * Splits cid on commas each time it is read, e.g. "3,7" gives ["3", "7"].
         */
        val cidList
            get() = cid.split(",").toList()
    }

    /**
     * Declared in the body, so copy() and toString() leave it out.
     */
    var isneg: Boolean = false

    //<editor-fold desc="equals">

    // Two params are considered equal when their ids match
    override fun equals(other: Any?): Boolean {
        if (other !is BazaarParam) {
            return false
        }
        if (other === this) {
            return true
        }
        if (other.id == id) {
            return true
        }
        // Differing ids reach Any.equals, which is reference identity and was already checked
        // above, so this yields false.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    //</editor-fold>

}
