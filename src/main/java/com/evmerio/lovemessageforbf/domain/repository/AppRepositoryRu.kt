/*
 * Declares access to the Ru model types. Reads return LiveData; updateMessageRu takes a whole
 * MessageModelRu and returns an Int, while updateMsgRu needs only an id.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.ru.CategoryModelRu
import com.evmerio.lovemessageforbf.data.model.ru.MessageModelRu

interface AppRepositoryRu {

    fun getCategoriesRu(): LiveData<List<CategoryModelRu>>
    fun getAllMessagesRu(): LiveData<List<MessageModelRu>>
    fun getMessagesCategoryWiseRu(cid: Int): LiveData<List<MessageModelRu>>
    suspend fun updateMessageRu(messageModelRu: MessageModelRu):Int
    suspend fun updateMsgRu(msgId: Int)

}
