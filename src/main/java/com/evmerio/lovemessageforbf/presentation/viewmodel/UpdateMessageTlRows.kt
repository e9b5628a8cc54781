/*
 * Updates one Tl message through the view model's Tl repository and passes the Int result back
 * through the caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.tl.MessageModelTl
import kotlin.jvm.internal.Ref

internal class UpdateMessageTlRows(
    private val noOfRows: Ref.IntRef,
    private val viewModel: MessageFragmentViewModel,
    private val messageModelTl: MessageModelTl
) {

    suspend fun run() {
        // The caller can read this value only after run returns.
        noOfRows.element = viewModel.appRepositoryTl.updateMessageTl(messageModelTl)
    }
}
