package com.evmerio.lovemessageforbf.data.model.vi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A Vietnamese category: category is the shown name, category_en names its drawable.
 */
@Parcelize
data class CategoryModelVi(
    val c_id: Int,
    val category: String,
    val category_en: String
) : Parcelable
