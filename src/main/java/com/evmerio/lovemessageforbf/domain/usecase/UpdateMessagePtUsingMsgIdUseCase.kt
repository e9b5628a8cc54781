/*
 * Passes msgId unchanged to AppRepositoryPt.updateMsg, and the suspend call needs a coroutine
 * scope.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryPt
import javax.inject.Inject

class UpdateMessagePtUsingMsgIdUseCase @Inject constructor(private val repository: AppRepositoryPt) {
    suspend fun execute(msgId: Int) {
        repository.updateMsg(msgId)
    }
}
