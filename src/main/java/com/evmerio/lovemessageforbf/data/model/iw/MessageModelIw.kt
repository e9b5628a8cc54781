/*
 * Parcelable message record with text, two category strings, pg_url and image; only favorite is
 * reassignable.
 */
package com.evmerio.lovemessageforbf.data.model.iw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageModelIw(
    var favorite: Int,
    val msg_id: Int,
    val msg: String,
    val cat_trans: String,
    val cat: String,
    val pg_url: String,
    val image: Int
) : Parcelable
