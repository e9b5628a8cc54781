/*
 * Forwards a message id to AppRepository.updateMsg from a coroutine, and no result comes back to
 * the caller.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import com.evmerio.lovemessageforbf.domain.repository.AppRepository
import javax.inject.Inject

class UpdateMessageUsingMsgIdUseCase @Inject constructor(private val repository: AppRepository) {
    suspend fun execute(msgId: Int) {
        repository.updateMsg(msgId)
    }
}
