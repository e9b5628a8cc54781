/*
 * Forwards a search term to the repository's search across all categories and returns the
 * resulting LiveData untouched.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.domain.repository.AppRepository
import javax.inject.Inject

class GetSearchMessagesFromAllCategories @Inject constructor(private val repository: AppRepository) {

    /**
     * The term is not trimmed, lowercased or checked for emptiness here.
     */
    fun execute(searchTerm: String): LiveData<List<MessageModel>> {
        return repository.searchMessagesFromAllCategories(searchTerm)
    }
}
