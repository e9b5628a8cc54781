/*
 * Updates one Vi message through the view model's Vi repository and passes the Int result back
 * through the caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.vi.MessageModelVi
import kotlin.jvm.internal.Ref

internal class UpdateMessageViRows(
    private val noOfRows: Ref.IntRef,
    private val viewModel: MessageFragmentViewModel,
    private val messageModelVi: MessageModelVi
) {

    suspend fun run() {
        // The value stays unchanged until this suspending call completes.
        noOfRows.element = viewModel.appRepositoryVi.updateMessageVi(messageModelVi)
    }
}
