/*
 * Searches the messages in one category by passing both the term and cid straight to the
 * repository, which returns LiveData.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.domain.repository.AppRepository
import javax.inject.Inject

class GetSearchMessagesUseCase @Inject constructor(private val repository: AppRepository) {
    /**
     * The arguments keep the repository's order, with the search term first and then the category
     * id.
     */
    fun execute(searchTerm: String, cid: Int): LiveData<List<MessageModel>> {
        return repository.searchMessages(searchTerm, cid)
    }
}
