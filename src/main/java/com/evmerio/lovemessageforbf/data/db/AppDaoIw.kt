/*
 * Room DAO for message_iw and category_iw. It picks messages by category_name string and top
 * messages by top_message_state = 1, and returns categories unsorted. updateMsg and updateMsgIw
 * hold the same toggle statement.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.iw.CategoryModelIw
import com.evmerio.lovemessageforbf.data.model.iw.MessageModelIw

@Dao
interface AppDaoIw {

    @Query("SELECT * FROM message_iw where category_name = :cat")
    fun getMessagesCategoryWiseIw(cat: String) : LiveData<List<MessageModelIw>>

    @Query("SELECT * FROM category_iw")
    fun getCategoriesIw() : LiveData<List<CategoryModelIw>>

    @Query("SELECT * FROM message_iw")
    fun getMessagesIw(): LiveData<List<MessageModelIw>>

    /**
     * Rows whose top_message_state is 0, NULL or any value other than 1 are left out.
     */
    @Query("SELECT * FROM message_iw where top_message_state = 1")
    fun getAllTopMessagesIw(): LiveData<List<MessageModelIw>>



    @Query("UPDATE message_iw SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsgIw(msgId: Int)

    @Query("UPDATE message_iw SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsg(msgId: Int)

    @Update
    suspend fun updateMessageIw(messageModelIw: MessageModelIw) : Int

}
