/*
 * Declares access to the In model types. Queries return LiveData; updateMessageIn takes a whole
 * MessageModelIn and returns an Int, while updateMsgIn takes only an id.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.`in`.CategoryModelIn
import com.evmerio.lovemessageforbf.data.model.`in`.MessageModelIn

interface AppRepositoryIn {

    fun getCategoriesIn(): LiveData<List<CategoryModelIn>>
    fun getAllMessagesIn(): LiveData<List<MessageModelIn>>
    fun getMessagesCategoryWiseIn(cid: Int): LiveData<List<MessageModelIn>>
    suspend fun updateMessageIn(messageModelIn: MessageModelIn): Int
    suspend fun updateMsgIn(msgId: Int)
}
