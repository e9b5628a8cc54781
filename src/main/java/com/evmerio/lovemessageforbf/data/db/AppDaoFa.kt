/*
 * Room DAO for message_fa and category_fa. Its reads return LiveData that Room re-runs after
 * writes to those tables; categories are sorted by cat_order ascending, and messages have no set
 * order.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.fa.CategoryModelFa
import com.evmerio.lovemessageforbf.data.model.fa.MessageModelFa

@Dao
interface AppDaoFa {

    @Query("SELECT * FROM message_fa where category_id = :cid")
    fun getMessagesCategoryWiseFa(cid: Int) : LiveData<List<MessageModelFa>>

    @Query("SELECT * FROM category_fa order by cat_order asc")
    fun getCategoriesFa() : LiveData<List<CategoryModelFa>>

    @Query("SELECT * FROM message_fa")
    fun getMessagesFa(): LiveData<List<MessageModelFa>>

    /**
     * Toggles in SQL, so no entity is needed: favorite 0 turns to 1, and 1 or NULL turns to 0.
     */
    @Query("UPDATE message_fa SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsgFa(msgId: Int)

    @Update
    suspend fun updateMessageFa(messageModelFa: MessageModelFa) : Int

}
