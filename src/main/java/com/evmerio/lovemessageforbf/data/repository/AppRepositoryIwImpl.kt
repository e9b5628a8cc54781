/*
 * Implements AppRepositoryIw as a direct pass-through to the injected AppDaoIw. Each override
 * forwards its arguments and returns the DAO's LiveData or Int as is. Writes are suspend functions
 * run from coroutines. Category filtering here uses a String, and two id-based update methods
 * exist side by side.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.AppDaoIw
import com.evmerio.lovemessageforbf.data.model.iw.CategoryModelIw
import com.evmerio.lovemessageforbf.data.model.iw.MessageModelIw
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIw
import javax.inject.Inject

class AppRepositoryIwImpl @Inject constructor(
    private val dao: AppDaoIw
) : AppRepositoryIw {

    override fun getCategoriesIw(): LiveData<List<CategoryModelIw>> {
        return dao.getCategoriesIw()
    }

    override fun getAllMessagesIw(): LiveData<List<MessageModelIw>> {
        return dao.getMessagesIw()
    }

    /**
     * Returns the DAO's Int result unchanged for the caller to check.
     */
    override suspend fun updateMessageIw(messageModelIw: MessageModelIw): Int {
        return dao.updateMessageIw(messageModelIw)
    }

    override suspend fun updateMsgIw(msgId: Int) {
        dao.updateMsgIw(msgId)
    }

    /**
     * Exposes the DAO's top-message LiveData directly; no ordering or limiting is applied here.
     */
    override fun getAllTopMessagesIw(): LiveData<List<MessageModelIw>> {
        return dao.getAllTopMessagesIw()
    }

    /**
     * Filters by a category String passed unchanged to the DAO.
     */
    override fun getMessagesCategoryWiseIw(cat: String): LiveData<List<MessageModelIw>> {
        return dao.getMessagesCategoryWiseIw(cat)
    }

    /**
     * Calls the DAO's updateMsg, which is a separate DAO method from updateMsgIw even though both
     * receive a message id.
     */
    override suspend fun updateMsg(msgId: Int) {
        dao.updateMsg(msgId)
    }
}
