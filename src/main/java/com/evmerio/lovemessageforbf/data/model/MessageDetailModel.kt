/*
 * Holds three ints and a string and makes them Parcelable, with writeToParcel and CREATOR sharing
 * one field order.
 */
package com.evmerio.lovemessageforbf.data.model

import android.os.Parcel
import android.os.Parcelable

data class MessageDetailModel(
    val msg_id: Int,
    val pg_id:Int,
    val pg_url:String,
    val lock: Int
): Parcelable {

    /**
     * Writes int, int, string, int; createFromParcel reads them back in this exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msg_id)
        parcel.writeInt(pg_id)
        parcel.writeString(pg_url)
        parcel.writeInt(lock)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageDetailModel> {
        override fun createFromParcel(parcel: Parcel): MessageDetailModel {
            // Since the two int reads come one after another, swapping them would not fail but
            // would put pg_id into msg_id; the `!!` throws if the string read back is null.
            return MessageDetailModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MessageDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
