/*
 * Passes a MessageModelFr to the Fr repository's update call and stores the returned Int in the
 * caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.fr.MessageModelFr
import kotlin.jvm.internal.Ref

suspend fun MessageFragmentViewModel.updateMessageCountFr(noOfRows:Ref.IntRef,messageModelFr: MessageModelFr) {
  // The result is written into the caller's IntRef.
  noOfRows.element = appRepositoryFr.updateMessageFr(messageModelFr)
}
