/*
 * Holds one message (its id, its text, a mutable favorite value and its category's c_id) and
 * writes it to a Parcel so it can be passed between Android components.
 */
package com.evmerio.lovemessageforbf.data.model.fa

import android.os.Parcel
import android.os.Parcelable

data class MessageModelFa (
    val msg_id: Int,
    val msg: String,
    var favorite: Int,
    val c_id: Int
    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msg_id)
        parcel.writeString(msg)
        parcel.writeInt(favorite)
        parcel.writeInt(c_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageModelFa> {
        override fun createFromParcel(parcel: Parcel): MessageModelFa {
            // Reads the fields back in the order they were written: int, string, int, int. If the
            // order differs, the fields get the wrong values, and a null text throws.
            return MessageModelFa(parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<MessageModelFa?> {
            return arrayOfNulls(size)
        }
    }
}
