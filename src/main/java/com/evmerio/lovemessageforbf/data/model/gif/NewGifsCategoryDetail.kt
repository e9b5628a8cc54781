/*
 * Immutable holder of three Int fields; isNew is an Int here, not a Boolean.
 */
package com.evmerio.lovemessageforbf.data.model.gif

data class NewGifsCategoryDetail(
    val subcatid: Int,
    val isNew: Int,
    val viewId: Int
)
