/*
 * Holds one category row (an id, a name and an English name) and flattens it into a Parcel so it
 * can be passed between Android components. writeToParcel and createFromParcel must keep the same
 * field order: the int first, then the two strings.
 */
package com.evmerio.lovemessageforbf.data.model.fa

import android.os.Parcel
import android.os.Parcelable

data class CategoryModelFa (
    val c_id: Int,
    val category: String,
    val category_en: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(c_id)
        parcel.writeString(category)
        parcel.writeString(category_en)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryModelFa> {
        /**
         * Because of readString()!!, a parcel that holds a null name throws a NullPointerException
         * here.
         */
        override fun createFromParcel(parcel: Parcel): CategoryModelFa {
            return CategoryModelFa(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CategoryModelFa?> {
            return arrayOfNulls(size)
        }
    }
}
