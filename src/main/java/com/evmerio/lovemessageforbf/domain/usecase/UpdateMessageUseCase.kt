/*
 * Hands a whole MessageModel to the repository for update and returns the Int that the repository
 * reports, without changing it.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.domain.repository.AppRepository
import javax.inject.Inject

class UpdateMessageUseCase @Inject constructor(private val repository: AppRepository) {
    /**
     * Because this is suspend, callers must invoke it from a coroutine.
     */
    suspend fun execute(messageModel: MessageModel): Int {
        return repository.updateMessage(messageModel)
    }
}
