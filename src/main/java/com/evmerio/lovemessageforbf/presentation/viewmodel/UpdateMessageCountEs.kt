/*
 * Passes a MessageModelEs to the Es repository's update call and stores the returned Int in the
 * caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.es.MessageModelEs
import kotlin.jvm.internal.Ref

suspend fun MessageFragmentViewModel.updateMessageCountEs(noOfRows:Ref.IntRef,messageModelEs: MessageModelEs) {
  // The result is written into the caller's IntRef.
  noOfRows.element = appRepositoryEs.updateMessageEs(messageModelEs)
}
