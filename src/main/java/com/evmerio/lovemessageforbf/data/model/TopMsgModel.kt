/*
 * Carries three integer fields through Android's Parcelable mechanism. writeToParcel writes
 * msg_id, lock and id in that order, and createFromParcel reads three ints back by position. The
 * constructor argument order therefore has to match the write order, or the values land in the
 * wrong fields.
 */
package com.evmerio.lovemessageforbf.data.model

import android.os.Parcel
import android.os.Parcelable

data class TopMsgModel(
    val msg_id: Int,
    val lock: Int,
    val id: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msg_id)
        parcel.writeInt(lock)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopMsgModel> {
        override fun createFromParcel(parcel: Parcel): TopMsgModel {
            return TopMsgModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TopMsgModel?> {
            return arrayOfNulls(size)
        }
    }
}
