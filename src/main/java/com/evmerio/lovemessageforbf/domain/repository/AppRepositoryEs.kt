/*
 * Declares access to the Es model types, with LiveData for every read and suspend functions for
 * every write.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.es.CategoryModelEs
import com.evmerio.lovemessageforbf.data.model.es.MessageModelEs

interface AppRepositoryEs {

    fun getCategoriesEs(): LiveData<List<CategoryModelEs>>
    fun getAllMessagesEs(): LiveData<List<MessageModelEs>>
    fun getAllTopMessagesEs(): LiveData<List<MessageModelEs>>
    /**
     * Filters by a String cat rather than the Int cid that several sibling interfaces use.
     */
    fun getMessagesCategoryWiseEs(cat: String): LiveData<List<MessageModelEs>>
    suspend fun updateMsgEs(msgId: Int)
    suspend fun updateMsg(msgId: Int)
    suspend fun updateMessageEs(messageModelEs: MessageModelEs) :Int

}
