/*
 * Fetches the messages for one category id through the repository and returns its LiveData
 * unchanged.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.domain.repository.AppRepository
import javax.inject.Inject

class GetMessagesCatWiseUseCase @Inject constructor(private val repository: AppRepository) {
    /**
     * cid is passed on as given, because this layer does no range or existence check.
     */
    fun execute(cid: Int): LiveData<List<MessageModel>> {
        return repository.getMessagesCategoryWise(cid)
    }
}
