/*
 * Carries a category row (an integer id plus two strings) through an Android Parcel; writeToParcel
 * and the CREATOR companion must keep the same field order: int, then two strings.
 */
package com.evmerio.lovemessageforbf.data.model.ru

import android.os.Parcel
import android.os.Parcelable

data class CategoryModelRu(val c_id: Int, val category: String, val category_en: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(c_id)
        parcel.writeString(category)
        parcel.writeString(category_en)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryModelRu> {
        override fun createFromParcel(parcel: Parcel): CategoryModelRu {
            return CategoryModelRu(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CategoryModelRu?> {
            return arrayOfNulls(size)
        }
    }

}
