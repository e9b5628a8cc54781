/*
 * Immutable value holder of subcategory, category and view fields; categoryid is a String.
 */
package com.evmerio.lovemessageforbf.data.model.gif

data class GifPageInfo(
    val subcategoryid: Int,
    val subcategoryname: String,
    val url: String,
    val category: String,
    val categoryid: String,
    val view_id: Int
)
