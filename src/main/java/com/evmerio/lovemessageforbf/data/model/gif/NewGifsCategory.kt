/*
 * Immutable id and name pair, made Parcelable by the Parcelize plugin.
 */
package com.evmerio.lovemessageforbf.data.model.gif

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewGifsCategory(
    val catid: Int,
    val catname: String
) : Parcelable
