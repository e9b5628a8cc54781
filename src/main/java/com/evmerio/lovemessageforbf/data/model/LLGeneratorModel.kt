/*
 * Holds two ints around a string and makes them Parcelable, with writeToParcel and CREATOR
 * handling the int, string, int order both ways.
 */
package com.evmerio.lovemessageforbf.data.model

import android.os.Parcel
import android.os.Parcelable

data class LLGeneratorModel(val id:Int , val msgs:String , val cat_id:Int):Parcelable{

    /**
     * Must mirror the reads below: int, string, int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(msgs)
        parcel.writeInt(cat_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LLGeneratorModel> {
        override fun createFromParcel(parcel: Parcel): LLGeneratorModel {
            // Reads follow the write order; swapping them would put cat_id into id, and `!!`
            // throws on a null string.
            return LLGeneratorModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LLGeneratorModel?> {
            return arrayOfNulls(size)
        }
    }
}
