/*
 * Declares access to the Tl model types, with LiveData reads, a top-messages list and suspend
 * writes.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelTl
import com.evmerio.lovemessageforbf.data.model.tl.MessageModelTl

interface AppRepositoryTl {

    fun getCategoriesTl(): LiveData<List<CategoryModelTl>>
    fun getAllMessagesTl(): LiveData<List<MessageModelTl>>
    fun getAllTopMessagesTl(): LiveData<List<MessageModelTl>>
    fun getMessagesCategoryWiseTl(cat: String): LiveData<List<MessageModelTl>>
    suspend fun updateMsgTl(msgId: Int)
    /**
     * updateMsgTl and updateMsg both take just an id, so callers can tell them apart only by name.
     */
    suspend fun updateMsg(msgId: Int)
    suspend fun updateMessageTl(messageModelTl: MessageModelTl) :Int

}
