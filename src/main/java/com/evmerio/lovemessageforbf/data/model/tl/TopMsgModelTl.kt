/*
 * Parcels a pair of integers, msg_id and id, so the pair can be passed between Android components;
 * both the writer and the reader handle msg_id first.
 */
package com.evmerio.lovemessageforbf.data.model.tl

import android.os.Parcel
import android.os.Parcelable

data class TopMsgModelTl(val msg_id: Int, val id: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msg_id)
        parcel.writeInt(id)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopMsgModelTl> {
        override fun createFromParcel(parcel: Parcel): TopMsgModelTl {
            return TopMsgModelTl(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TopMsgModelTl?> {
            return arrayOfNulls(size)
        }
    }

}
