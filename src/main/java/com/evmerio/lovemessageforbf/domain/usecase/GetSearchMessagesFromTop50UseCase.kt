/*
 * Runs the repository's top-50 search for a term and returns its LiveData as is, and this class
 * keeps no state.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.domain.repository.AppRepository
import javax.inject.Inject

class GetSearchMessagesFromTop50UseCase @Inject constructor(private val repository: AppRepository) {
    /**
     * searchTerm reaches the repository exactly as the caller supplied it.
     */
    fun execute(searchTerm: String): LiveData<List<MessageModel>> {
        return repository.searchMessagesFromTop50(searchTerm)
    }
}
