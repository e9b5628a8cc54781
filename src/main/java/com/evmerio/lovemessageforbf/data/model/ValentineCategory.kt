/*
 * Parcelable record of a category id, a name and an integer date. Writing goes int, string, int,
 * and reading mirrors that order exactly.
 */
package com.evmerio.lovemessageforbf.data.model

import android.os.Parcel
import android.os.Parcelable

data class ValentineCategory(
    val c_id: Int,
    val category_name: String,
    val date: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(c_id)
        parcel.writeString(category_name)
        parcel.writeInt(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValentineCategory> {
        /**
         * The !! throws NullPointerException if the parcel yields a null string. writeToParcel
         * writes the non-null category_name, so parcels it produced always meet this.
         */
        override fun createFromParcel(parcel: Parcel): ValentineCategory {
            return ValentineCategory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ValentineCategory?> {
            return arrayOfNulls(size)
        }
    }
}
