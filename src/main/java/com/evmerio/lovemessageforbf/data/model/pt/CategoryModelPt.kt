/*
 * Lets a category record of one id and two strings travel through an Android Parcel. CREATOR
 * rebuilds it by reading an int and then two strings, which is the order writeToParcel uses for
 * c_id, category and category_en.
 */
package com.evmerio.lovemessageforbf.data.model.pt

import android.os.Parcel
import android.os.Parcelable

data class CategoryModelPt(val c_id:Int, val category:String, val category_en:String):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeInt(c_id)
        writeString(category)
        writeString(category_en)
    }


    class Creator : Parcelable.Creator<CategoryModelPt> {
        override fun createFromParcel(parcel: Parcel): CategoryModelPt{
            // The !! assertions hold for parcels written by writeToParcel, because both string
            // properties are non-null.
            return CategoryModelPt(parcel.readInt(),parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CategoryModelPt?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModelPt> = Creator()
    }
}
