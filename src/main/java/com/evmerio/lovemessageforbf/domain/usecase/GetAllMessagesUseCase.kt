/*
 * Passes the repository's getAllMessages result to callers unchanged, as LiveData, so this class
 * adds no filtering or mapping.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.domain.repository.AppRepository
import javax.inject.Inject

class GetAllMessagesUseCase @Inject constructor(private val repository: AppRepository) {
    fun execute(): LiveData<List<MessageModel>> {
        return repository.getAllMessages()
    }
}
