/*
 * Room DAO for message_ms and category_ms. Reads return LiveData that Room updates after table
 * writes, categories come in ascending cat_order, and favorites are flipped in SQL or saved by
 * entity.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.ms.CategoryModelMs
import com.evmerio.lovemessageforbf.data.model.ms.MessageModelMs

@Dao
interface AppDaoMs {

    @Query("SELECT * FROM message_ms where category_id = :cid")
    fun getMessagesCategoryWiseMs(cid: Int) : LiveData<List<MessageModelMs>>

    @Query("SELECT * FROM category_ms order by cat_order asc")
    fun getCategoriesMs() : LiveData<List<CategoryModelMs>>

    @Query("SELECT * FROM message_ms")
    fun getMessagesMs(): LiveData<List<MessageModelMs>>

    @Query("UPDATE message_ms SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsgMs(msgId: Int)

    /**
     * As a suspend call it runs off the caller's thread. The Int is the count of rows whose
     * primary key matched, so 0 means no row was written.
     */
    @Update
    suspend fun updateMessageMs(messageModelMs: MessageModelMs) : Int

}
