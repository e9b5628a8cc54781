/*
 * Declares access to the Fr model types. Reads return LiveData; updateMessageFr takes a whole
 * model and returns an Int, while updateMsgFr needs only the message id.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.fr.CategoryModelFr
import com.evmerio.lovemessageforbf.data.model.fr.MessageModelFr

interface AppRepositoryFr {

    fun getCategoriesFr(): LiveData<List<CategoryModelFr>>
    fun getAllMessagesFr(): LiveData<List<MessageModelFr>>
    fun getMessagesCategoryWiseFr(cid: Int): LiveData<List<MessageModelFr>>
    suspend fun updateMessageFr(messageModelFr: MessageModelFr): Int
    suspend fun updateMsgFr(msgId: Int)

}
