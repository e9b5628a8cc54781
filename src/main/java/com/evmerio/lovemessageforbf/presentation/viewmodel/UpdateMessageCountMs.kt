/*
 * Passes a MessageModelMs to the Ms repository's update call and stores the returned Int in the
 * caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.ms.MessageModelMs
import kotlin.jvm.internal.Ref

suspend fun MessageFragmentViewModel.updateMessageCountMs(noOfRows:Ref.IntRef,messageModelMs: MessageModelMs) {
  // The result is written into the caller's IntRef.
  noOfRows.element = appRepositoryMs.updateMessageMs(messageModelMs)
}
