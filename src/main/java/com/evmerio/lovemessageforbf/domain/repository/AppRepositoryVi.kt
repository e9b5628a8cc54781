/*
 * Declares access to the Vi model types. Reads return LiveData; updateMessageVi takes a whole
 * model and returns an Int, while updateMsgVi takes only an id.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.vi.CategoryModelVi
import com.evmerio.lovemessageforbf.data.model.vi.MessageModelVi

interface AppRepositoryVi {

    fun getCategoriesVi(): LiveData<List<CategoryModelVi>>
    fun getAllMessagesVi(): LiveData<List<MessageModelVi>>
    fun getMessagesCategoryWiseVi(cid: Int): LiveData<List<MessageModelVi>>
    suspend fun updateMessageVi(messageModelVi: MessageModelVi) :Int
    suspend fun updateMsgVi(msgId: Int)

}
