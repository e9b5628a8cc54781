/*
 * Room DAO for message_es and category_es. Unlike the id-based DAOs, it selects messages by
 * category_name text and top messages by top_message_state = 1. Categories come back unsorted, and
 * updateMsg and updateMsgEs run the same toggle SQL.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.es.CategoryModelEs
import com.evmerio.lovemessageforbf.data.model.es.MessageModelEs

@Dao
interface AppDaoEs {

    @Query("SELECT * FROM message_es where category_name = :cat")
    fun getMessagesCategoryWiseEs(cat: String) : LiveData<List<MessageModelEs>>

    @Query("SELECT * FROM category_es")
    fun getCategoriesEs() : LiveData<List<CategoryModelEs>>

    @Query("SELECT * FROM message_es")
    fun getMessagesEs(): LiveData<List<MessageModelEs>>

    @Query("SELECT * FROM message_es where top_message_state = 1")
    fun getAllTopMessagesEs(): LiveData<List<MessageModelEs>>



    /**
     * Flips favorite: 0 becomes 1, and any other value, NULL included, becomes 0, so two calls
     * restore a 0 or 1.
     */
    @Query("UPDATE message_es SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsgEs(msgId: Int)

    @Query("UPDATE message_es SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsg(msgId: Int)

    @Update
    suspend fun updateMessageEs(messageModelEs: MessageModelEs) : Int

}
