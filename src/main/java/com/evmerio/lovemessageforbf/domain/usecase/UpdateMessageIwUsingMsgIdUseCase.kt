/*
 * Sends a message id to AppRepositoryIw.updateMsg, and callers must run execute inside a coroutine
 * because it suspends.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIw
import javax.inject.Inject

class UpdateMessageIwUsingMsgIdUseCase @Inject constructor(private val repository: AppRepositoryIw) {
    suspend fun execute(msgId: Int) {
        repository.updateMsg(msgId)
    }
}
