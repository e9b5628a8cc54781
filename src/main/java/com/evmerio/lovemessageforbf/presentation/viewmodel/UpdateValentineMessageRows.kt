/*
 * Updates one valentine message through the view model's valentine repository and passes the Int
 * result back through the caller's IntRef.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import com.evmerio.lovemessageforbf.data.model.ValentineMessageModel
import kotlin.jvm.internal.Ref

internal class UpdateValentineMessageRows(
    private val noOfRows: Ref.IntRef,
    private val viewModel: MessageFragmentViewModel,
    private val valentineMessageModel: ValentineMessageModel
) {

    suspend fun run() {
        // Unlike the language variants, this calls the plain updateMessage, and the caller can
        // read the value only after it completes.
        noOfRows.element = viewModel.valentineRepository.updateMessage(valentineMessageModel)
    }
}
