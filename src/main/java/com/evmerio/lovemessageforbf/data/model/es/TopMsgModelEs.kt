/*
 * Holds an msg_id and an id as a plain data class, without Parcelable support.
 */
package com.evmerio.lovemessageforbf.data.model.es

data class TopMsgModelEs(
    val msg_id : Int,
    val id : Int
)
