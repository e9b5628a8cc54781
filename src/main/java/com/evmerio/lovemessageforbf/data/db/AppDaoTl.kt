/*
 * Room DAO for message_tl and category_tl. It selects messages by the category_name string and top
 * messages by top_message_state = 1, with no ordering on categories. updateMsg and updateMsgTl
 * carry the same toggle.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelTl
import com.evmerio.lovemessageforbf.data.model.tl.MessageModelTl

@Dao
interface AppDaoTl {

    /**
     * With no ORDER BY, messages arrive in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM message_tl where category_name = :cat")
    fun getMessagesCategoryWiseTl(cat: String) : LiveData<List<MessageModelTl>>

    @Query("SELECT * FROM category_tl")
    fun getCategoriesTl() : LiveData<List<CategoryModelTl>>

    @Query("SELECT * FROM message_tl")
    fun getMessagesTl(): LiveData<List<MessageModelTl>>

    @Query("SELECT * FROM message_tl where top_message_state = 1")
    fun getAllTopMessagesTl(): LiveData<List<MessageModelTl>>



    @Query("UPDATE message_tl SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsgTl(msgId: Int)

    @Query("UPDATE message_tl SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsg(msgId: Int)

    @Update
    suspend fun updateMessageTl(messageModelTl: MessageModelTl) : Int

}
