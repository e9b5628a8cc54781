/*
 * Declares access to the Fa model types. Reads return LiveData; updateMessageFa takes a whole
 * MessageModelFa and returns an Int, while updateMsgFa takes only an id.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.fa.CategoryModelFa
import com.evmerio.lovemessageforbf.data.model.fa.MessageModelFa

interface AppRepositoryFa {

    fun getCategoriesFa(): LiveData<List<CategoryModelFa>>
    fun getAllMessagesFa(): LiveData<List<MessageModelFa>>
    fun getMessagesCategoryWiseFa(cid: Int): LiveData<List<MessageModelFa>>
    suspend fun updateMessageFa(messageModelFa: MessageModelFa): Int
    suspend fun updateMsgFa(msgId: Int)

}
