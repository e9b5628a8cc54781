/*
 * Passes a MessageModelFa to the Fa repository's update call and stores the returned Int in the
 * caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.fa.MessageModelFa
import kotlin.jvm.internal.Ref

suspend fun MessageFragmentViewModel.updateMessageCountFa(noOfRows:Ref.IntRef,messageModelFa: MessageModelFa) {
  // The result is written into the caller's IntRef.
  noOfRows.element = appRepositoryFa.updateMessageFa(messageModelFa)
}
