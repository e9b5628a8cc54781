/*
 * Implements AppRepositoryRu by forwarding each operation to the injected AppDaoRu and returning
 * its result directly. Queries come back as LiveData lists to observe. Updates are suspend
 * functions and must run inside a coroutine.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.AppDaoRu
import com.evmerio.lovemessageforbf.data.model.ru.CategoryModelRu
import com.evmerio.lovemessageforbf.data.model.ru.MessageModelRu
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryRu
import javax.inject.Inject

class AppRepositoryRuImpl @Inject constructor(
    private val dao: AppDaoRu,
) : AppRepositoryRu {

    override fun getCategoriesRu(): LiveData<List<CategoryModelRu>> {
        return dao.getCategoriesRu()
    }

    override fun getAllMessagesRu(): LiveData<List<MessageModelRu>> {
        return dao.getMessagesRu()
    }

    /**
     * The Int is the DAO's update result, handed back untouched.
     */
    override suspend fun updateMessageRu(messageModelRu: MessageModelRu): Int {
        return dao.updateMessageRu(messageModelRu)
    }

    /**
     * Only the id is sent and nothing is returned, so success is not visible to the caller here.
     */
    override suspend fun updateMsgRu(msgId: Int) {
        dao.updateMsgRu(msgId)
    }

    /**
     * Forwards the category id unchanged, without validation.
     */
    override fun getMessagesCategoryWiseRu(cid: Int): LiveData<List<MessageModelRu>> {
        return dao.getMessagesCategoryWiseRu(cid)
    }
}
