/*
 * Updates one Ru message through the view model's Ru repository and passes the Int result back
 * through the caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.ru.MessageModelRu
import kotlin.jvm.internal.Ref

internal class UpdateMessageRuRows(
    private val noOfRows: Ref.IntRef,
    private val viewModel: MessageFragmentViewModel,
    private val messageModelRu: MessageModelRu
) {

    suspend fun run() {
        // The value stays unchanged until this suspending call completes.
        noOfRows.element = viewModel.appRepositoryRu.updateMessageRu(messageModelRu)
    }
}
