/*
 * Parcelable message record whose favorite field alone can be reassigned in place.
 */
package com.evmerio.lovemessageforbf.data.model.`in`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageModelIn(
    val msg_id: Int,
    val msg: String,
    var favorite: Int,
    val c_id: Int
) : Parcelable
