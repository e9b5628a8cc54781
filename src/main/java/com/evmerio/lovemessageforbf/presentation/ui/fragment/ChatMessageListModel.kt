/*
 * Immutable holder of a message list with a cid, a mutable count and a see-more flag.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import com.evmerio.lovemessageforbf.data.model.MessageModel

import java.util.ArrayList

data class ChatMessageListModel(
    val messageList: ArrayList<MessageModel>,
    val cid: Int,
    var messageCount: Int = 0,
    var isSeeMore: Boolean = true,
)
