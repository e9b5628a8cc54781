/*
 * Parcelable message record whose favorite, url and isNew fields can change after construction.
 */
package com.evmerio.lovemessageforbf.data.model.gif

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GifMessages(
    val messageid: Int,
    val message: String,
    val isImage: Int,
    var favorite: Int,
    var url: String,
    var isNew: Boolean,
):Parcelable{
    /**
     * The four-argument form sets url to an empty string and isNew to false.
     */
    constructor(messageid: Int, message: String, isImage: Int, favorite: Int): this(messageid, message, isImage, favorite, "", false)
}
