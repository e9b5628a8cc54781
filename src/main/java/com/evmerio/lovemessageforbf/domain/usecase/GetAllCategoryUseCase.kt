/*
 * Hands the repository's full category list to callers as LiveData, adding no filtering or
 * ordering of its own.
 */
package com.evmerio.lovemessageforbf.domain.usecase

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.CategoryModel
import com.evmerio.lovemessageforbf.domain.repository.AppRepository
import javax.inject.Inject

class GetAllCategoryUseCase @Inject constructor(private val repository: AppRepository) {
    fun execute(): LiveData<List<CategoryModel>> {
        return repository.getAllCategory()
    }
}
