/*
 * Lets a pair of ints, msg_id then id, travel through an Android Parcel. createFromParcel reads
 * them back in that same order, so swapping the writes would silently swap the two values.
 */
package com.evmerio.lovemessageforbf.data.model.pt

import android.os.Parcel
import android.os.Parcelable

data class TopMsgModelPt(val msg_id:Int, val id:Int):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(msg_id)
        writeInt(id)
    }

    class Creator : Parcelable.Creator<TopMsgModelPt> {
        override fun createFromParcel(parcel: Parcel): TopMsgModelPt {
            return TopMsgModelPt(parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<TopMsgModelPt?> {
            return arrayOfNulls(size);
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TopMsgModelPt> = Creator()

    }
}
