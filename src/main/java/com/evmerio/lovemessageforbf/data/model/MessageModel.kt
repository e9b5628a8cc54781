/*
 * Holds a message string with ints for id, image and favorite, and makes it Parcelable.
 */
package com.evmerio.lovemessageforbf.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * favorite is a var, so it can change after creation, while the other fields are fixed.
 */
data class MessageModel(
    val msg_id: Int,
    val msg:String,
    val image: Int,
    var favorite: Int
): Parcelable {

    /**
     * Writes favorite's current value; a later change to this object does not reach a copy already
     * rebuilt from the Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msg_id)
        parcel.writeString(msg)
        parcel.writeInt(image)
        parcel.writeInt(favorite)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageModel> {
        override fun createFromParcel(parcel: Parcel): MessageModel {
            // Reads int, string, int, int, matching writeToParcel.
            return MessageModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
