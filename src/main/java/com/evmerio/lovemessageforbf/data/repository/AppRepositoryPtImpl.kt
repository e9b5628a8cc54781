/*
 * Implements AppRepositoryPt as a thin layer over the injected AppDaoPt, forwarding arguments and
 * returning DAO values directly. Reads produce LiveData, including a top-message list. Writes are
 * suspend functions. Categories are filtered by String, and two separate id-based update calls
 * reach different DAO methods.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.AppDaoPt
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelPt
import com.evmerio.lovemessageforbf.data.model.pt.MessageModelPt
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryPt
import javax.inject.Inject

class AppRepositoryPtImpl @Inject constructor(
    private val dao: AppDaoPt
) : AppRepositoryPt {

    override fun getCategoriesPt(): LiveData<List<CategoryModelPt>> {
        return dao.getCategoriesPt()
    }

    override fun getAllMessagesPt(): LiveData<List<MessageModelPt>> {
        return dao.getMessagesPt()
    }

    /**
     * Returns the DAO's Int result unchanged.
     */
    override suspend fun updateMessagePt(messageModelPt: MessageModelPt): Int {
        return dao.updateMessagePt(messageModelPt)
    }

    override suspend fun updateMsgPt(msgId: Int) {
        dao.updateMsgPt(msgId)
    }

    /**
     * Returns the DAO's top-message LiveData as is, with no limit or sort added here.
     */
    override fun getAllTopMessagesPt(): LiveData<List<MessageModelPt>> {
        return dao.getAllTopMessagesPt()
    }

    /**
     * Passes the category String straight to the DAO without trimming or checks.
     */
    override fun getMessagesCategoryWisePt(cat: String): LiveData<List<MessageModelPt>> {
        return dao.getMessagesCategoryWisePt(cat)
    }

    /**
     * Calls the DAO's updateMsg rather than updateMsgPt; both take only a message id.
     */
    override suspend fun updateMsg(msgId: Int) {
        dao.updateMsg(msgId)
    }
}
