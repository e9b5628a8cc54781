/*
 * Forwards a message id to AppRepositoryEs.updateMsg, and execute is suspend, so callers must run
 * it inside a coroutine.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryEs
import javax.inject.Inject

class UpdateMessageEsUsingMsgIdUseCase @Inject constructor(private val repository: AppRepositoryEs) {
    suspend fun execute(msgId: Int) {
        repository.updateMsg(msgId)
    }
}
