/*
 * Declares access to the Pt model types, with LiveData reads, a top-messages list and suspend
 * writes.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelPt
import com.evmerio.lovemessageforbf.data.model.pt.MessageModelPt

interface AppRepositoryPt {

    fun getCategoriesPt(): LiveData<List<CategoryModelPt>>
    fun getAllMessagesPt(): LiveData<List<MessageModelPt>>
    fun getAllTopMessagesPt(): LiveData<List<MessageModelPt>>
    /**
     * Selects messages by a String cat instead of an Int cid, unlike the Fa or Ru interfaces.
     */
    fun getMessagesCategoryWisePt(cat: String): LiveData<List<MessageModelPt>>
    suspend fun updateMsgPt(msgId: Int)
    suspend fun updateMsg(msgId: Int)
    suspend fun updateMessagePt(messageModelPt: MessageModelPt):Int

}
