/*
 * Holds one page entry's ids, title, URL and section fields, and flattens them into an Android
 * Parcel so the object can be passed between components. writeToParcel and createFromParcel must
 * handle the fields in the same order: two ints, then five strings.
 */
package com.evmerio.lovemessageforbf.data.model

import android.os.Parcel
import android.os.Parcelable

data class PageInfoModel(
    val cid: Int,
    val pg_id: Int,
    val pg_title: String,
    val pg_url: String,
    val section: String,
    val sectionid: String,
    val viewpg: String
) : Parcelable {

    /**
     * Parcels are read back by position, so reordering or adding a write here without matching
     * createFromParcel shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cid)
        parcel.writeInt(pg_id)
        parcel.writeString(pg_title)
        parcel.writeString(pg_url)
        parcel.writeString(section)
        parcel.writeString(sectionid)
        parcel.writeString(viewpg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageInfoModel> {
        override fun createFromParcel(parcel: Parcel): PageInfoModel {
            return PageInfoModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PageInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
