/*
 * Declares access to the Ar model types. Reads return observable LiveData; updateMessageAr takes a
 * whole MessageModelAr and returns an Int, while updateMsgAr takes only an id.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.ar.CategoryModelAr
import com.evmerio.lovemessageforbf.data.model.ar.MessageModelAr

interface AppRepositoryAr {

    fun getCategoriesAr(): LiveData<List<CategoryModelAr>>
    fun getAllMessagesAr(): LiveData<List<MessageModelAr>>
    fun getMessagesCategoryWiseAr(cid: Int): LiveData<List<MessageModelAr>>
    suspend fun updateMessageAr(messageModelAr: MessageModelAr): Int
    suspend fun updateMsgAr(msgId: Int)

}
