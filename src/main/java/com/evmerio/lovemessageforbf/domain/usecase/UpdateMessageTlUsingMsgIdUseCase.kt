/*
 * Delegates a message id to AppRepositoryTl.updateMsg, and execute suspends, so it must be called
 * from a coroutine.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryTl
import javax.inject.Inject

class UpdateMessageTlUsingMsgIdUseCase @Inject constructor(private val repository: AppRepositoryTl) {
    suspend fun execute(msgId: Int) {
        repository.updateMsg(msgId)
    }
}
