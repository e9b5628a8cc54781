/*
 * Updates one Zh message through the view model's Zh repository and passes the Int result back
 * through the caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.zh.MessageModelZh
import kotlin.jvm.internal.Ref

internal class UpdateMessageZhRows(
    private val noOfRows: Ref.IntRef,
    private val viewModel: MessageFragmentViewModel,
    private val messageModelZh: MessageModelZh
) {

    suspend fun run() {
        // The caller can read this value only after run returns.
        noOfRows.element = viewModel.appRepositoryZh.updateMessageZh(messageModelZh)
    }
}
