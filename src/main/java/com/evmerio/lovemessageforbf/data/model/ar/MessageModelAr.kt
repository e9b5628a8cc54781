/*
 * Moves one message through a Parcel as four values: id, text, the mutable favorite flag and the
 * owning category id. It rebuilds the message by reading them back in the same fixed order.
 */
package com.evmerio.lovemessageforbf.data.model.ar

import android.os.Parcel
import android.os.Parcelable

data class MessageModelAr(
    val msg_id : Int,
    val msg : String,
    var favorite : Int,
    val c_id : Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msg_id)
        parcel.writeString(msg)
        // favorite is a var, so the value written is whatever it holds when the message is
        // parcelled.
        parcel.writeInt(favorite)
        parcel.writeInt(c_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageModelAr> {
        override fun createFromParcel(parcel: Parcel): MessageModelAr {
            // Reads mirror writeToParcel as int, string, int, int, and a null msg throws.
            return MessageModelAr(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<MessageModelAr?> {
            return arrayOfNulls(size)
        }
    }
}
