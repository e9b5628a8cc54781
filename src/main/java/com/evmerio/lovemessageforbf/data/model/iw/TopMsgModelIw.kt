/*
 * Pairs msg_id with id; unlike the other models, it is not Parcelable.
 */
package com.evmerio.lovemessageforbf.data.model.iw

data class TopMsgModelIw(
    val msg_id: Int,
    val id: Int
)
