/*
 * Parcels a message row with its favorite state, id, text, two category strings, a URL string and
 * an int image value. writeToParcel and CREATOR.createFromParcel form a pair: the seven fields go
 * out and come back in declaration order.
 */
package com.evmerio.lovemessageforbf.data.model.tl

import android.os.Parcel
import android.os.Parcelable

data class MessageModelTl(
    var favorite: Int,
    val msg_id: Int,
    val msg: String,
    val cat_trans: String,
    val cat: String,
    val pg_url: String,
    val image: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    companion object CREATOR : Parcelable.Creator<MessageModelTl> {
        override fun createFromParcel(parcel: Parcel): MessageModelTl {
            // Arguments bind by position to the constructor, so the four readString calls must
            // stay in the order msg, cat_trans, cat, pg_url; each throws if the parcel holds a
            // null string.
            return MessageModelTl(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MessageModelTl?> {
            return arrayOfNulls(size)
        }
    }

}
