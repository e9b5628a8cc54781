/*
 * Implements AppRepositoryIn by delegating every call to the injected AppDaoIn and returning its
 * value directly. Reads produce LiveData lists for observers. Updates are suspend functions and
 * need a coroutine. The `in` package name is backquoted in the imports because it is a Kotlin
 * keyword.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.AppDaoIn
import com.evmerio.lovemessageforbf.data.model.`in`.CategoryModelIn
import com.evmerio.lovemessageforbf.data.model.`in`.MessageModelIn
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIn
import javax.inject.Inject

class AppRepositoryInImpl @Inject constructor(
    private val dao: AppDaoIn
) : AppRepositoryIn {

    override fun getCategoriesIn(): LiveData<List<CategoryModelIn>> {
        return dao.getCategoriesIn()
    }

    override fun getAllMessagesIn(): LiveData<List<MessageModelIn>> {
        return dao.getMessagesIn()
    }

    /**
     * The Int is the DAO's own update result, returned untouched.
     */
    override suspend fun updateMessageIn(messageModelIn: MessageModelIn): Int {
        return dao.updateMessageIn(messageModelIn)
    }

    override suspend fun updateMsgIn(msgId: Int) {
        dao.updateMsgIn(msgId)
    }

    /**
     * Passes the category id to the DAO as given, with no validation in this layer.
     */
    override fun getMessagesCategoryWiseIn(cid: Int): LiveData<List<MessageModelIn>> {
        return dao.getMessagesCategoryWiseIn(cid)
    }
}
