/*
 * Defines the main category and message contract. Each query returns LiveData that callers observe
 * instead of reading once, and both writes are suspend functions that must run inside a coroutine.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.CategoryModel
import com.evmerio.lovemessageforbf.data.model.MessageModel

interface AppRepository {

    fun getAllCategory(): LiveData<List<CategoryModel>>
    fun getAllMessages(): LiveData<List<MessageModel>>
    fun getAllTopMessages(): LiveData<List<MessageModel>>
    fun getAllSurpriseMessages(): LiveData<List<MessageModel>>
    fun getMessagesCategoryWise(cid: Int): LiveData<List<MessageModel>>
    /**
     * Takes both a search term and cid, while the two searches below take only the term.
     */
    fun searchMessages(searchTerm: String, cid: Int): LiveData<List<MessageModel>>
    fun searchMessagesFromAllCategories(searchTerm: String): LiveData<List<MessageModel>>
    fun searchMessagesFromTop50(searchTerm: String): LiveData<List<MessageModel>>
    suspend fun updateMessage(messageModel: MessageModel): Int
    suspend fun updateMsg(msgId: Int)
}
