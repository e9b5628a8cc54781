/*
 * Immutable pair of Int ids with generated equals, hashCode and copy.
 */
package com.evmerio.lovemessageforbf.data.model.gif

data class NewGifsDetail(
    val gid: Int,
    val catid: Int
)
