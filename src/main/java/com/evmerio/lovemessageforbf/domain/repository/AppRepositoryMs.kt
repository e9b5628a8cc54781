/*
 * Declares access to the Ms model types. Reads return LiveData; updateMessageMs takes a whole
 * model and returns an Int, while updateMsgMs takes only an id.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.ms.CategoryModelMs
import com.evmerio.lovemessageforbf.data.model.ms.MessageModelMs

interface AppRepositoryMs {

    fun getCategoriesMs(): LiveData<List<CategoryModelMs>>
    fun getAllMessagesMs(): LiveData<List<MessageModelMs>>
    fun getMessagesCategoryWiseMs(cid: Int): LiveData<List<MessageModelMs>>
    suspend fun updateMessageMs(messageModelMs: MessageModelMs): Int
    suspend fun updateMsgMs(msgId: Int)
}
