/*
 * Plain holder with a message string, two ints and a changeable favorite value.
 */
package com.evmerio.lovemessageforbf.data.model

data class NewCatMessages(
    val msgid: Int,
    val message: String,
    val c_id: Int,
    var favorite: Int
)
