/*
 * Read-only Room access to the generator data: all categories, and the messages of one category by
 * cid, each as LiveData that updates when its table changes.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evmerio.lovemessageforbf.data.model.CategoryLLGenerator
import com.evmerio.lovemessageforbf.data.model.LLGeneratorModel

@Dao
interface LLGeneratorDao {
    @Query("Select * from LLGeneratorCategories")
    fun getCategories(): LiveData<List<CategoryLLGenerator>>

    @Query("Select * From llgeneratorModel where cid = :cid")
    fun getMessages(cid: Int): LiveData<List<LLGeneratorModel>>
}
