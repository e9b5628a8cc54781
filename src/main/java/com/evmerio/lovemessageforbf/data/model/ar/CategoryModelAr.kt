/*
 * Moves a category's id and two strings through an Android Parcel and rebuilds it by reading them
 * back in the same order.
 */
package com.evmerio.lovemessageforbf.data.model.ar

import android.os.Parcel
import android.os.Parcelable

data class CategoryModelAr(
    val c_id : Int,
    val category : String,
    val category_en : String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel.
        parcel.writeInt(c_id)
        parcel.writeString(category)
        parcel.writeString(category_en)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryModelAr> {
        override fun createFromParcel(parcel: Parcel): CategoryModelAr {
            // Both string reads are asserted non-null, so a null string throws here.
            return CategoryModelAr(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CategoryModelAr?> {
            return arrayOfNulls(size)
        }
    }
}
