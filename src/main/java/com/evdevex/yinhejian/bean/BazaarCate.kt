/*
 * Carries a category's id, title, isson flag and path, and implements Parcelable so it can be put
 * into a Bundle or Intent.
 */
package com.evdevex.yinhejian.bean

import android.os.Parcel
import android.os.Parcelable

data class BazaarCate(
        val id: String,
        val title: String,
        val isson: Boolean,
        val path: String

) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; a null string throws at the !!
     * check.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The boolean is stored as one byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        parcel.writeByte(if (isson) 1 else 0)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BazaarCate> {
        override fun createFromParcel(parcel: Parcel): BazaarCate {
            return BazaarCate(parcel)
        }

        override fun newArray(size: Int): Array<BazaarCate?> {
            return arrayOfNulls(size)
        }
    }
}
