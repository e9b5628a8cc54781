/*
 * Wraps two repository queries, top messages and surprise messages, and returns each unchanged as
 * LiveData. The two methods share only the injected repository and keep no state.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.domain.repository.AppRepository
import javax.inject.Inject

class GetAllTopMessagesUseCase @Inject constructor(private val repository: AppRepository) {
    fun execute(): LiveData<List<MessageModel>> {
        return repository.getAllTopMessages()
    }

    /**
     * This method is separate from execute and does not depend on it having been called first.
     */
    fun getAllSurpriseMessages(): LiveData<List<MessageModel>> {
        return repository.getAllSurpriseMessages()
    }
}
