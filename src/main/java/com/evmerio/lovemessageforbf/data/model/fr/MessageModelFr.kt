/*
 * Holds one message row (its id, its text, a favorite value and its category's c_id) and makes it
 * Parcelable so Android components can pass it between them.
 */
package com.evmerio.lovemessageforbf.data.model.fr

import android.os.Parcel
import android.os.Parcelable

data class MessageModelFr (
    val msg_id: Int,
    val msg: String,
    var favorite: Int,
    val c_id: Int): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msg_id)
        parcel.writeString(msg)
        parcel.writeInt(favorite)
        parcel.writeInt(c_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageModelFr> {
        override fun createFromParcel(parcel: Parcel): MessageModelFr {
            // Reads the fields back in write order: msg_id, msg, favorite, then c_id.
            return MessageModelFr(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<MessageModelFr?> {
            return arrayOfNulls(size)
        }
    }
}
