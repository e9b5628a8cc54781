/*
 * Implements LLGeneratorRepository by forwarding both reads to the injected LLGeneratorDao and
 * returning its LiveData unchanged.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.LLGeneratorDao
import com.evmerio.lovemessageforbf.data.model.CategoryLLGenerator
import com.evmerio.lovemessageforbf.data.model.LLGeneratorModel
import com.evmerio.lovemessageforbf.domain.repository.LLGeneratorRepository
import javax.inject.Inject

class LLGeneratorRepositoryImpl @Inject constructor(private val dao: LLGeneratorDao) :
    LLGeneratorRepository {
    override fun getAllCategory(): LiveData<List<CategoryLLGenerator>> = dao.getCategories()

    /**
     * cid goes to the DAO unchecked, so the DAO decides what an unknown id yields.
     */
    override fun getAllMessages(cid: Int): LiveData<List<LLGeneratorModel>> =
        dao.getMessages(cid)
}
