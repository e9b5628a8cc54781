/*
 * Implements AppRepositoryFa by forwarding every call to the injected AppDaoFa and returning its
 * result unchanged. Category and message reads are exposed as LiveData for callers to observe.
 * Both updates are suspend functions, so they must be called from a coroutine scope.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.AppDaoFa
import com.evmerio.lovemessageforbf.data.model.fa.CategoryModelFa
import com.evmerio.lovemessageforbf.data.model.fa.MessageModelFa
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFa
import javax.inject.Inject

class AppRepositoryFaImpl @Inject constructor(
    private val dao: AppDaoFa,
) : AppRepositoryFa {

    override fun getCategoriesFa(): LiveData<List<CategoryModelFa>> {
        return dao.getCategoriesFa()
    }

    override fun getAllMessagesFa(): LiveData<List<MessageModelFa>> {
        return dao.getMessagesFa()
    }

    /**
     * The Int comes straight from the DAO's update, so its meaning is whatever the DAO defines.
     */
    override suspend fun updateMessageFa(messageModelFa: MessageModelFa): Int {
        return dao.updateMessageFa(messageModelFa)
    }

    override suspend fun updateMsgFa(msgId: Int) {
        dao.updateMsgFa(msgId)
    }

    /**
     * The category id is passed through as given, so an unknown id yields whatever list the DAO
     * query produces.
     */
    override fun getMessagesCategoryWiseFa(cid: Int): LiveData<List<MessageModelFa>> {
        return dao.getMessagesCategoryWiseFa(cid)
    }
}
