/*
 * Implements AppRepository over the injected AppDao with one-line delegations and no logic of its
 * own. Category lists, top messages, surprise messages and search results all come back as the
 * DAO's LiveData, while the two updates are suspend functions. Search methods differ only in
 * scope: one category, the top set, or every category.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.AppDao
import com.evmerio.lovemessageforbf.data.model.CategoryModel
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.domain.repository.AppRepository
import javax.inject.Inject

class AppRepositoryImpl @Inject constructor(
    private val dao: AppDao
) : AppRepository {

    override fun getAllCategory(): LiveData<List<CategoryModel>> = dao.getCategories()

    override fun getAllTopMessages(): LiveData<List<MessageModel>> = dao.getAllTopMessages()

    override fun getAllMessages(): LiveData<List<MessageModel>> = dao.getMessages()

    /**
     * Returns the DAO's Int result unchanged, so callers must read it according to the DAO's
     * contract.
     */
    override suspend fun updateMessage(messageModel: MessageModel): Int = dao.updateMessage(messageModel)

    /**
     * Sends only the message id to the DAO and returns nothing, unlike updateMessage, which takes
     * a full model and returns an Int.
     */
    override suspend fun updateMsg(msgId: Int) {
        dao.updateMsg(msgId)
    }

    override fun getMessagesCategoryWise(cid: Int): LiveData<List<MessageModel>> = dao.getMessagesCategoryWise(cid)

    /**
     * The search term reaches the DAO exactly as given, so blank or padded input is not filtered
     * here; cid narrows the search to one category.
     */
    override fun searchMessages(searchTerm: String, cid: Int): LiveData<List<MessageModel>> = dao.searchMessages(searchTerm, cid)

    /**
     * Searches only the top message set, with no category argument.
     */
    override fun searchMessagesFromTop50(searchTerm: String): LiveData<List<MessageModel>> = dao.searchMessagesFromTop50(searchTerm)

    /**
     * Searches across every category, with the term passed through unmodified.
     */
    override fun searchMessagesFromAllCategories(searchTerm: String): LiveData<List<MessageModel>> = dao.searchMessagesFromAllCategories(searchTerm)

    override fun getAllSurpriseMessages(): LiveData<List<MessageModel>> = dao.getAllSurpriseMessages()
}
