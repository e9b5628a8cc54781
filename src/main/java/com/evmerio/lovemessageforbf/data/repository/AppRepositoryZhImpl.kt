/*
 * Implements AppRepositoryZh by passing each call straight to the injected AppDaoZh, with no
 * caching, mapping or checks of its own. Reads hand back the DAO's LiveData unchanged, so
 * observers see whatever it emits. Writes are suspend functions, so callers must run them from a
 * coroutine.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.AppDaoZh
import com.evmerio.lovemessageforbf.data.model.zh.CategoryModelZh
import com.evmerio.lovemessageforbf.data.model.zh.MessageModelZh
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryZh
import javax.inject.Inject

class AppRepositoryZhImpl @Inject constructor(private val dao: AppDaoZh) :
    AppRepositoryZh {
    override fun getCategoriesZh(): LiveData<List<CategoryModelZh>> = dao.getCategoriesZh()
    override fun getAllMessagesZh(): LiveData<List<MessageModelZh>> = dao.getMessagesZh()
    override suspend fun updateMessageZh(messageModelZh: MessageModelZh): Int =
        dao.updateMessageZh(messageModelZh)

    /**
     * Its return type is inferred from the DAO's updateMsgZh, so it must stay compatible with what
     * AppRepositoryZh declares.
     */
    override suspend fun updateMsgZh(msgId: Int) = dao.updateMsgZh(msgId)
    override fun getAllTopMessagesZh(): LiveData<List<MessageModelZh>> =
        dao.getAllTopMessagesZh()

    override fun getMessagesCategoryWiseZh(cat: String): LiveData<List<MessageModelZh>> =
        dao.getMessagesCategoryWiseZh(cat)
    override suspend fun updateMsg(msgId: Int) = dao.updateMsg(msgId)
}
