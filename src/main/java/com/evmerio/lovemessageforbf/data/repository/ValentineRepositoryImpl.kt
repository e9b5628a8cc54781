/*
 * Implements ValentineRepository by delegating every call to the injected ValentineDao. Reads
 * return its LiveData as is, and the two suspend updates must run in a coroutine.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.ValentineDao
import com.evmerio.lovemessageforbf.data.model.ValentineCategory
import com.evmerio.lovemessageforbf.data.model.ValentineMessageModel
import com.evmerio.lovemessageforbf.domain.repository.ValentineRepository
import javax.inject.Inject

class ValentineRepositoryImpl @Inject constructor(private val dao: ValentineDao) :
    ValentineRepository {
    override fun getAllCategory(): LiveData<List<ValentineCategory>> = dao.getCategories()
    override fun getMessages(cid: Int): LiveData<List<ValentineMessageModel>> =
        dao.getMessages(cid)

    override fun getFavMessages(): LiveData<List<ValentineMessageModel>> = dao.getFavMessages()

    override suspend fun updateMessage(valentineMessageModel: ValentineMessageModel): Int =
        dao.updateMessage(valentineMessageModel)

    /**
     * The return type is inferred from the DAO's updateMsg, while updateMessage above declares Int
     * explicitly.
     */
    override suspend fun updateMsg(msgId: Int) = dao.updateMsg(msgId)
}
