/*
 * Parcelable record whose favorite, url and isNew fields can change after creation.
 */
package com.evmerio.lovemessageforbf.data.model.gif

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewGifs(
    val gid: Int,
    var favorite: Int,
    val lock: Int,
    var url: String,
    var isNew: Boolean
) : Parcelable {
    /**
     * The three-argument form starts with an empty url and isNew set to true.
     */
    constructor(gid: Int, favorite: Int, lock: Int) : this(gid, favorite, lock, "", true)
}
