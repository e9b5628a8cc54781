/*
 * Holds an int id and three strings, and makes them Parcelable so Android can flatten the object
 * into a Parcel and rebuild it later, with writeToParcel and CREATOR handling the two directions.
 */
package com.evmerio.lovemessageforbf.data.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryLLGenerator(
    val cat_id: Int,
    val cat_name: String,
    val question: String,
    val hint_text: String
) : Parcelable {

    /**
     * The order here (int, then three strings) must match the reads in createFromParcel exactly,
     * or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cat_id)
        parcel.writeString(cat_name)
        parcel.writeString(question)
        parcel.writeString(hint_text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryLLGenerator> {
        override fun createFromParcel(parcel: Parcel): CategoryLLGenerator {
            // Each `!!` throws if a null string is read, so the Parcel must come from
            // writeToParcel.
            return CategoryLLGenerator(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CategoryLLGenerator?> {
            return arrayOfNulls(size)
        }
    }
}
