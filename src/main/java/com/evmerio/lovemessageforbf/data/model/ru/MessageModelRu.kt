/*
 * Parcels one message row: its id, text, favorite flag and category id. writeToParcel writes int,
 * string, int, int, and createFromParcel must read them back in exactly that sequence, or values
 * shift into the wrong fields.
 */
package com.evmerio.lovemessageforbf.data.model.ru

import android.os.Parcel
import android.os.Parcelable

/**
 * favorite is a var but still part of the generated equals and hashCode, so changing it changes
 * the object's hash.
 */
data class MessageModelRu(val msg_id: Int, val msg: String, var favorite: Int, val c_id: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msg_id)
        parcel.writeString(msg)
        parcel.writeInt(favorite)
        parcel.writeInt(c_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageModelRu> {
        override fun createFromParcel(parcel: Parcel): MessageModelRu {
            return MessageModelRu(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MessageModelRu?> {
            return arrayOfNulls(size)
        }
    }

}
