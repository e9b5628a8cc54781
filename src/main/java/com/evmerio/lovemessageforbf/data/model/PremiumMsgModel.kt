/*
 * Immutable record pairing a message with its category and page URL.
 */
package com.evmerio.lovemessageforbf.data.model

data class PremiumMsgModel(
    val msg_id: Int,
    val msg: String,
    val category: String,
    val category_id: Int,
    val pg_url: String
)
