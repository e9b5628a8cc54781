/*
 * Passes a MessageModelIn to the In repository's update call and stores the returned Int in the
 * caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.`in`.MessageModelIn
import kotlin.jvm.internal.Ref

suspend fun MessageFragmentViewModel.updateMessageCountIn(noOfRows:Ref.IntRef,messageModelIn: MessageModelIn) {
  // The result is written into the caller's IntRef.
  noOfRows.element = appRepositoryIn.updateMessageIn(messageModelIn)
}
