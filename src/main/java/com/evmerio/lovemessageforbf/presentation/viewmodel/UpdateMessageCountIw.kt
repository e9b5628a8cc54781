/*
 * Passes a MessageModelIw to the Iw repository's update call and stores the returned Int in the
 * caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.iw.MessageModelIw
import kotlin.jvm.internal.Ref

suspend fun MessageFragmentViewModel.updateMessageCountIw(noOfRows:Ref.IntRef,messageModelIw: MessageModelIw) {
  // The result is written into the caller's IntRef.
  noOfRows.element = appRepositoryIw.updateMessageIw(messageModelIw)
}
