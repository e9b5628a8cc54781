/*
 * Passes a MessageModel to the view model's update use case and stores the returned Int in the
 * caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.MessageModel
import kotlin.jvm.internal.Ref

/**
 * Being suspend, this must be called from a coroutine; the caller reads noOfRows.element after it
 * returns.
 */
suspend fun MessageFragmentViewModel.updateMessageCount(noOfRows:Ref.IntRef,messageModel: MessageModel) {
  noOfRows.element = updateMessageUseCase.execute(messageModel)
}
