/*
 * Exposes generator messages for the category chosen by cid, plus the category list, both as
 * LiveData. No write methods are declared.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.CategoryLLGenerator
import com.evmerio.lovemessageforbf.data.model.LLGeneratorModel

interface LLGeneratorRepository {

    fun getAllMessages(cid: Int): LiveData<List<LLGeneratorModel>>

    fun getAllCategory(): LiveData<List<CategoryLLGenerator>>

}
