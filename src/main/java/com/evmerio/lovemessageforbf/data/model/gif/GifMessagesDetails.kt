/*
 * Plain value holder of three ids, each of which may be null.
 */
package com.evmerio.lovemessageforbf.data.model.gif

data class GifMessagesDetails(
    val messageid:Int?,
    val subcategoryid: Int?,
    val view_id: Int?
)
