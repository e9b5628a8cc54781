/*
 * Parcelable category record, field-for-field identical to CategoryModelIn but a distinct type.
 */
package com.evmerio.lovemessageforbf.data.model.iw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryModelIw(
    val c_id: Int,
    val category: String,
    val category_en: String
) : Parcelable
