/*
 * Immutable value holder of three Int fields with generated equality and copy.
 */
package com.evmerio.lovemessageforbf.data.model.gif

data class NewGif(
    val gid: Int,
    val favorite: Int,
    val lock: Int
)
