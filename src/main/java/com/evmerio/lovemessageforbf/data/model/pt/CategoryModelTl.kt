/*
 * Lets a category record of one id and two strings travel through an Android Parcel. The Creator
 * reads c_id, category and category_en in the same order that writeToParcel writes them, so the
 * two must change together.
 */
package com.evmerio.lovemessageforbf.data.model.pt

import android.os.Parcel
import android.os.Parcelable

data class CategoryModelTl(val c_id:Int, val category:String, val category_en:String):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeInt(c_id)
        writeString(category)
        writeString(category_en)
    }


    class Creator : Parcelable.Creator<CategoryModelTl> {
        override fun createFromParcel(parcel: Parcel): CategoryModelTl{
            return CategoryModelTl(parcel.readInt(),parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CategoryModelTl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModelTl> = Creator()
    }
}
