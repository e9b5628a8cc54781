/*
 * Parcels one message as seven values: favorite, id, text, two category strings, pg_url and image.
 * It rebuilds the message by reading the same values in the same order.
 */
package com.evmerio.lovemessageforbf.data.model.es

import android.os.Parcel
import android.os.Parcelable

data class MessageModelEs(
    var favorite : Int,
    val msg_id : Int,
    val msg : String,
    val cat_trans : String,
    val cat : String,
    val pg_url : String,
    val image : Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // favorite is written first here, unlike MessageModelAr where msg_id leads, so reads must
        // follow this class's own order.
        parcel.writeInt(favorite)
        parcel.writeInt(msg_id)
        parcel.writeString(msg)
        parcel.writeString(cat_trans)
        parcel.writeString(cat)
        parcel.writeString(pg_url)
        parcel.writeInt(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageModelEs> {
        override fun createFromParcel(parcel: Parcel): MessageModelEs {
            // The first two ints are favorite then msg_id, and swapping them would silently
            // exchange their values. Any null string throws.
            return MessageModelEs(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<MessageModelEs?> {
            return arrayOfNulls(size)
        }
    }
}
