/*
 * Implements AppRepositoryAr by passing each call straight to the injected AppDaoAr, with no
 * caching, mapping or threading of its own. Reads come back as the DAO's LiveData lists for
 * observers to watch. The two update methods are suspend functions, so callers must run them
 * inside a coroutine.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.AppDaoAr
import com.evmerio.lovemessageforbf.data.model.ar.CategoryModelAr
import com.evmerio.lovemessageforbf.data.model.ar.MessageModelAr
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryAr
import javax.inject.Inject

class AppRepositoryArImpl @Inject constructor(
    private val dao: AppDaoAr
) : AppRepositoryAr {

    override fun getCategoriesAr(): LiveData<List<CategoryModelAr>> {
        return dao.getCategoriesAr()
    }

    override fun getAllMessagesAr(): LiveData<List<MessageModelAr>> {
        return dao.getMessagesAr()
    }

    /**
     * Hands back the DAO's Int result unchanged, so callers see exactly what the DAO reports for
     * this update.
     */
    override suspend fun updateMessageAr(messageModelAr: MessageModelAr): Int {
        return dao.updateMessageAr(messageModelAr)
    }

    /**
     * Only the message id crosses this call, and nothing is returned, so a caller cannot tell here
     * whether any row changed.
     */
    override suspend fun updateMsgAr(msgId: Int) {
        dao.updateMsgAr(msgId)
    }

    override fun getMessagesCategoryWiseAr(cid: Int): LiveData<List<MessageModelAr>> {
        return dao.getMessagesCategoryWiseAr(cid)
    }
}
