/*
 * Declares access to the Iw model types, with LiveData reads, a top-messages list and suspend
 * writes.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.iw.CategoryModelIw
import com.evmerio.lovemessageforbf.data.model.iw.MessageModelIw

interface AppRepositoryIw {

    fun getCategoriesIw(): LiveData<List<CategoryModelIw>>
    fun getAllMessagesIw(): LiveData<List<MessageModelIw>>
    fun getAllTopMessagesIw(): LiveData<List<MessageModelIw>>
    fun getMessagesCategoryWiseIw(cat: String): LiveData<List<MessageModelIw>>
    /**
     * updateMsg and updateMsgIw share the same signature, so callers can tell them apart only by
     * name.
     */
    suspend fun updateMsg(msgId: Int)
    suspend fun updateMsgIw(msgId: Int)
    suspend fun updateMessageIw(messageModelIw: MessageModelIw) :Int

}
