/*
 * Holds one category row (an id, a name and an English name) and makes it Parcelable so Android
 * components can pass it between them.
 */
package com.evmerio.lovemessageforbf.data.model.fr

import android.os.Parcel
import android.os.Parcelable

data class CategoryModelFr (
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

    /**
     * The companion object named CREATOR gives Android the static CREATOR field it needs to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CategoryModelFr> {
        override fun createFromParcel(parcel: Parcel): CategoryModelFr {
            return CategoryModelFr(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CategoryModelFr?> {
            return arrayOfNulls(size)
        }
    }
}
