package com.evmerio.lovemessageforbf.data.model.zh

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A Chinese category: category is the shown name, category_en names its drawable and selects its
 * messages.
 */
@Parcelize
data class CategoryModelZh(
    val c_id: Int,
    val category: String,
    val category_en: String
) : Parcelable
