/*
 * Pairs an int id with a name string and makes them Parcelable: writeToParcel flattens them in one
 * order, and CREATOR rebuilds them by reading in that same order.
 */
package com.evmerio.lovemessageforbf.data.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryModel(val c_id : Int , val category_name : String):Parcelable{

    /**
     * Writes the int before the string; createFromParcel relies on this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(c_id)
        parcel.writeString(category_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            // Reading out of order would break `!!` or mix up the values.
            return CategoryModel(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
