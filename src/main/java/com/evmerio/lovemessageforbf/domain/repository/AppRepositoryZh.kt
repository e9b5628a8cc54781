/*
 * Declares access to the Zh model types, with LiveData reads, a top-messages list and suspend
 * writes.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.zh.CategoryModelZh
import com.evmerio.lovemessageforbf.data.model.zh.MessageModelZh

interface AppRepositoryZh {

    fun getCategoriesZh(): LiveData<List<CategoryModelZh>>
    fun getAllMessagesZh(): LiveData<List<MessageModelZh>>
    fun getAllTopMessagesZh(): LiveData<List<MessageModelZh>>
    /**
     * Filters by a String cat, matching the Es, Iw, Pt and Tl interfaces rather than those keyed
     * by cid.
     */
    fun getMessagesCategoryWiseZh(cat: String): LiveData<List<MessageModelZh>>
    suspend fun updateMsgZh(msgId: Int)
    suspend fun updateMsg(msgId: Int)
    suspend fun updateMessageZh(messageModelZh: MessageModelZh) :Int

}
