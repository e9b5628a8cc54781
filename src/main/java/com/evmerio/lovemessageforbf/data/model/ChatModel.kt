/*
 * Pairs a message string with a from string; both are read-only.
 */
package com.evmerio.lovemessageforbf.data.model

data class ChatModel(
     val message: String,
     val from: String,
)
