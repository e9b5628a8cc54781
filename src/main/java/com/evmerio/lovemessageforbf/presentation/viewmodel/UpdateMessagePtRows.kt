/*
 * Updates one Pt message through the view model's Pt repository and passes the Int result back
 * through the caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.pt.MessageModelPt
import kotlin.jvm.internal.Ref

internal class UpdateMessagePtRows(
    private val noOfRows: Ref.IntRef,
    private val viewModel: MessageFragmentViewModel,
    private val messageModelPt: MessageModelPt
) {

    suspend fun run() {
        // The caller can read this value only after run returns.
        noOfRows.element = viewModel.appRepositoryPt.updateMessagePt(messageModelPt)
    }
}
