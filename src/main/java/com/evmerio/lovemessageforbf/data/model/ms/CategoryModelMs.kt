/*
 * Lets a category record of one id and two strings travel through an Android Parcel. The
 * companion's CREATOR rebuilds it by reading fields in exactly the order writeToParcel writes
 * them: c_id, category, category_en.
 */
package com.evmerio.lovemessageforbf.data.model.ms

import android.os.Parcel
import android.os.Parcelable

data class CategoryModelMs(val c_id:Int, val category:String, val category_en:String):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeInt(c_id)
        writeString(category)
        writeString(category_en)
    }


    class Creator : Parcelable.Creator<CategoryModelMs> {
        override fun createFromParcel(parcel: Parcel): CategoryModelMs{
            return CategoryModelMs(parcel.readInt(),parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CategoryModelMs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModelMs> = Creator()
    }
}
