/*
 * Parcelable category record with an integer id and two label strings.
 */
package com.evmerio.lovemessageforbf.data.model.`in`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryModelIn(
    val c_id: Int,
    val category: String,
    val category_en: String
) : Parcelable
