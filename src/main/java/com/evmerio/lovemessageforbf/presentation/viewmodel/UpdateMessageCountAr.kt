/*
 * Passes a MessageModelAr to the Ar repository's update call and stores the returned Int in the
 * caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.ar.MessageModelAr
import kotlin.jvm.internal.Ref

suspend fun MessageFragmentViewModel.updateMessageCountAr(noOfRows:Ref.IntRef,messageModelAr: MessageModelAr) {
  // The caller's IntRef holds the result after the call returns.
  noOfRows.element = appRepositoryAr.updateMessageAr(messageModelAr)
}
