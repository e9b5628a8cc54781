/*
 * Implements AppRepositoryTl by delegating every call to the injected AppDaoTl. Reads, including
 * top messages and category-filtered messages, return the DAO's LiveData directly. Writes are
 * suspend functions. Filtering takes a category String, and two distinct id-based update paths are
 * exposed.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.AppDaoTl
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelTl
import com.evmerio.lovemessageforbf.data.model.tl.MessageModelTl
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryTl
import javax.inject.Inject

class AppRepositoryTlImpl @Inject constructor(
    private val dao: AppDaoTl
) : AppRepositoryTl {

    override fun getCategoriesTl(): LiveData<List<CategoryModelTl>> {
        return dao.getCategoriesTl()
    }

    override fun getAllMessagesTl(): LiveData<List<MessageModelTl>> {
        return dao.getMessagesTl()
    }

    /**
     * Returns the DAO's Int result unchanged for the caller to interpret.
     */
    override suspend fun updateMessageTl(messageModelTl: MessageModelTl): Int {
        return dao.updateMessageTl(messageModelTl)
    }

    override suspend fun updateMsgTl(msgId: Int) {
        dao.updateMsgTl(msgId)
    }

    /**
     * Exposes the DAO's top-message LiveData without further filtering or ordering.
     */
    override fun getAllTopMessagesTl(): LiveData<List<MessageModelTl>> {
        return dao.getAllTopMessagesTl()
    }

    /**
     * The category String reaches the DAO exactly as given.
     */
    override fun getMessagesCategoryWiseTl(cat: String): LiveData<List<MessageModelTl>> {
        return dao.getMessagesCategoryWiseTl(cat)
    }

    /**
     * Calls the DAO's updateMsg, a separate DAO method from updateMsgTl, with the same id
     * argument.
     */
    override suspend fun updateMsg(msgId: Int) {
        dao.updateMsg(msgId)
    }
}
