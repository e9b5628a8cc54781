/*
 * Implements AppRepositoryVi by passing each call straight to the injected AppDaoVi and returning
 * its value. Category and message lists are LiveData that callers observe. The two updates
 * suspend, so they need a coroutine context.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.AppDaoVi
import com.evmerio.lovemessageforbf.data.model.vi.CategoryModelVi
import com.evmerio.lovemessageforbf.data.model.vi.MessageModelVi
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryVi
import javax.inject.Inject

class AppRepositoryViImpl @Inject constructor(
    private val dao: AppDaoVi
) : AppRepositoryVi {

    override fun getCategoriesVi(): LiveData<List<CategoryModelVi>> {
        return dao.getCategoriesVi()
    }

    override fun getAllMessagesVi(): LiveData<List<MessageModelVi>> {
        return dao.getMessagesVi()
    }

    /**
     * Returns the DAO's Int result as is, so callers decide what counts as success.
     */
    override suspend fun updateMessageVi(messageModelVi: MessageModelVi): Int {
        return dao.updateMessageVi(messageModelVi)
    }

    override suspend fun updateMsgVi(msgId: Int) {
        dao.updateMsgVi(msgId)
    }

    /**
     * Passes the category id through unchanged, with no checks in this layer.
     */
    override fun getMessagesCategoryWiseVi(cid: Int): LiveData<List<MessageModelVi>> {
        return dao.getMessagesCategoryWiseVi(cid)
    }
}
