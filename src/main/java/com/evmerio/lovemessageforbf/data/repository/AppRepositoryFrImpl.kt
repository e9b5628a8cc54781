/*
 * Implements AppRepositoryFr by delegating each operation one-to-one to the injected AppDaoFr.
 * Reads return the DAO's LiveData lists directly, so updates written through the DAO reach
 * observers only if that LiveData reflects them. Writes are suspend functions meant to run in a
 * coroutine.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.AppDaoFr
import com.evmerio.lovemessageforbf.data.model.fr.CategoryModelFr
import com.evmerio.lovemessageforbf.data.model.fr.MessageModelFr
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFr
import javax.inject.Inject

class AppRepositoryFrImpl @Inject constructor(
    private val dao: AppDaoFr
) : AppRepositoryFr {

    override fun getCategoriesFr(): LiveData<List<CategoryModelFr>> {
        return dao.getCategoriesFr()
    }

    override fun getAllMessagesFr(): LiveData<List<MessageModelFr>> {
        return dao.getMessagesFr()
    }

    /**
     * Hands back the DAO's Int result as is, without interpreting it.
     */
    override suspend fun updateMessageFr(messageModelFr: MessageModelFr): Int {
        return dao.updateMessageFr(messageModelFr)
    }

    override suspend fun updateMsgFr(msgId: Int) {
        dao.updateMsgFr(msgId)
    }

    /**
     * The category id goes to the DAO unchanged; there is no range or existence check here.
     */
    override fun getMessagesCategoryWiseFr(cid: Int): LiveData<List<MessageModelFr>> {
        return dao.getMessagesCategoryWiseFr(cid)
    }
}
