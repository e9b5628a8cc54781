/*
 * Parcelable message holding its text, its category id and a mutable favorite value. Fields are
 * written and read in the order msg_id, msg, favorite, c_id.
 */
package com.evmerio.lovemessageforbf.data.model

import android.os.Parcel
import android.os.Parcelable

data class ValentineMessageModel(
    val msg_id: Int,
    val msg: String,
    var favorite: Int,
    val c_id: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msg_id)
        parcel.writeString(msg)
        // favorite is a var, so the value parceled is whatever it holds when this runs. Because it
        // sits in the primary constructor, changing it also changes equals and hashCode results.
        parcel.writeInt(favorite)
        parcel.writeInt(c_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValentineMessageModel> {
        override fun createFromParcel(parcel: Parcel): ValentineMessageModel {
            return ValentineMessageModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ValentineMessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
