/*
 * Relays msgId to AppRepositoryZh.updateMsg, and because execute suspends it needs a coroutine to
 * run.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryZh
import javax.inject.Inject

class UpdateMessageZhUsingMsgIdUseCase @Inject constructor(private val repository: AppRepositoryZh) {
    suspend fun execute(msgId: Int) {
        repository.updateMsg(msgId)
    }
}
