/*
 * Implements AppRepositoryEs as a thin pass-through over the injected AppDaoEs: each override
 * forwards its arguments and returns the DAO's value as is. Queries yield LiveData lists that
 * callers observe. The updates are suspend functions, so writes run inside a coroutine.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.AppDaoEs
import com.evmerio.lovemessageforbf.data.model.es.CategoryModelEs
import com.evmerio.lovemessageforbf.data.model.es.MessageModelEs
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryEs
import javax.inject.Inject

class AppRepositoryEsImpl @Inject constructor(
    private val dao: AppDaoEs
) : AppRepositoryEs {

    override fun getCategoriesEs(): LiveData<List<CategoryModelEs>> {
        return dao.getCategoriesEs()
    }

    override fun getAllMessagesEs(): LiveData<List<MessageModelEs>> {
        return dao.getMessagesEs()
    }

    /**
     * Returns the DAO's Int result untouched, so any success check is left to the caller.
     */
    override suspend fun updateMessageEs(messageModelEs: MessageModelEs): Int {
        return dao.updateMessageEs(messageModelEs)
    }

    override suspend fun updateMsgEs(msgId: Int) {
        dao.updateMsgEs(msgId)
    }

    override fun getAllTopMessagesEs(): LiveData<List<MessageModelEs>> {
        return dao.getAllTopMessagesEs()
    }

    /**
     * Filters by a category String rather than an Int id and passes it to the DAO unchanged, with
     * no trimming or validation here.
     */
    override fun getMessagesCategoryWiseEs(cat: String): LiveData<List<MessageModelEs>> {
        return dao.getMessagesCategoryWiseEs(cat)
    }

    /**
     * Calls the DAO's updateMsg, a different DAO method from updateMsgEs above, although both take
     * the same message id.
     */
    override suspend fun updateMsg(msgId: Int) {
        dao.updateMsg(msgId)
    }
}
