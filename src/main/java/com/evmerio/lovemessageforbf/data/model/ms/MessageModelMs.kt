/*
 * Lets a message record of three ints and one string travel through an Android Parcel.
 * writeToParcel and the Creator share the order msg_id, msg, favorite, c_id, so changing either
 * side alone would shift values into the wrong properties.
 */
package com.evmerio.lovemessageforbf.data.model.ms

import android.os.Parcel
import android.os.Parcelable

data class MessageModelMs(val msg_id:Int, val msg:String, var favorite:Int, val c_id:Int):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(msg_id)
        writeString(msg)
        writeInt(favorite)
        writeInt(c_id)
    }

    class Creator : Parcelable.Creator<MessageModelMs> {
        override fun createFromParcel(parcel: Parcel): MessageModelMs {
            // Each read consumes the next written value, so the argument order here must mirror
            // the writes.
            return MessageModelMs(parcel.readInt(),parcel.readString()!!,parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<MessageModelMs?> {
            return arrayOfNulls(size);
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MessageModelMs> = Creator()

    }
}
