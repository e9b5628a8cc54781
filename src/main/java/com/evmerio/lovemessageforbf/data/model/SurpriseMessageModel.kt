/*
 * Wraps a single message id so it can travel through an Android Parcel. The one int written by
 * writeToParcel is the one int read back by createFromParcel.
 */
package com.evmerio.lovemessageforbf.data.model

import android.os.Parcel
import android.os.Parcelable

data class SurpriseMessageModel(
    val msg_id: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msg_id)
    }

    /**
     * Returns 0 because the class holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurpriseMessageModel> {
        override fun createFromParcel(parcel: Parcel): SurpriseMessageModel {
            return SurpriseMessageModel(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SurpriseMessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
