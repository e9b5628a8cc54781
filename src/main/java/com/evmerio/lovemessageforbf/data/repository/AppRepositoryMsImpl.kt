/*
 * Implements AppRepositoryMs by handing each call to the injected AppDaoMs and returning the
 * result as is. Lists are delivered as LiveData so the UI can observe them. The update methods
 * suspend and so must be invoked from a coroutine.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.AppDaoMs
import com.evmerio.lovemessageforbf.data.model.ms.CategoryModelMs
import com.evmerio.lovemessageforbf.data.model.ms.MessageModelMs
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryMs
import javax.inject.Inject

class AppRepositoryMsImpl @Inject constructor(
    private val dao: AppDaoMs
) : AppRepositoryMs {

    override fun getCategoriesMs(): LiveData<List<CategoryModelMs>> {
        return dao.getCategoriesMs()
    }

    override fun getAllMessagesMs(): LiveData<List<MessageModelMs>> {
        return dao.getMessagesMs()
    }

    /**
     * Passes the DAO's Int result back without interpreting it.
     */
    override suspend fun updateMessageMs(messageModelMs: MessageModelMs): Int {
        return dao.updateMessageMs(messageModelMs)
    }

    override suspend fun updateMsgMs(msgId: Int) {
        dao.updateMsgMs(msgId)
    }

    /**
     * The category id is forwarded unchanged; an id with no matches gives whatever the DAO query
     * returns.
     */
    override fun getMessagesCategoryWiseMs(cid: Int): LiveData<List<MessageModelMs>> {
        return dao.getMessagesCategoryWiseMs(cid)
    }
}
