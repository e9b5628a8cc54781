/*
 * Room DAO for message_in and category_in. It gives LiveData views of messages per category_id,
 * all messages and categories in cat_order, plus two ways to change favorite.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.`in`.CategoryModelIn
import com.evmerio.lovemessageforbf.data.model.`in`.MessageModelIn

@Dao
interface AppDaoIn {

    @Query("SELECT * FROM message_in where category_id = :cid")
    fun getMessagesCategoryWiseIn(cid: Int) : LiveData<List<MessageModelIn>>

    @Query("SELECT * FROM category_in order by cat_order asc")
    fun getCategoriesIn() : LiveData<List<CategoryModelIn>>

    @Query("SELECT * FROM message_in")
    fun getMessagesIn(): LiveData<List<MessageModelIn>>

    /**
     * Runs synchronously on the caller's thread, so Room refuses it on the main thread unless the
     * database was built to allow that. The CASE turns 0 into 1 and anything else into 0.
     */
    @Query("UPDATE message_in SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsgIn(msgId: Int)

    @Update
    suspend fun updateMessageIn(messageModelIn: MessageModelIn) : Int

}
