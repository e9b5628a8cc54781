/*
 * Lets a message record of three ints and four strings travel through an Android Parcel. The write
 * order is favorite, msg_id, msg, cat_trans, cat, pg_url, image. It matches the constructor's
 * parameter order, so createFromParcel passes each read straight into the next constructor
 * argument.
 */
package com.evmerio.lovemessageforbf.data.model.pt

import android.os.Parcel
import android.os.Parcelable

data class MessageModelPt(
    var favorite:Int,
    val msg_id:Int,
    val msg:String,
    val cat_trans:String,
    val cat:String,
    val pg_url:String,
    val image: Int
):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(favorite)
        writeInt(msg_id)
        writeString(msg)
        writeString(cat_trans)
        writeString(cat)
        writeString(pg_url)
        writeInt(image)
    }

    class Creator : Parcelable.Creator<MessageModelPt> {
        override fun createFromParcel(parcel: Parcel): MessageModelPt {
            // Each readString()!! throws if it meets a null. writeToParcel never writes one,
            // because all four string properties are non-null.
            return MessageModelPt(parcel.readInt(),parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<MessageModelPt?> {
            return arrayOfNulls(size);
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MessageModelPt> = Creator()

    }
}
