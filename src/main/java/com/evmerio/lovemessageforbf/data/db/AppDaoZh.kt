/*
 * Room DAO for message_zh and category_zh. It filters messages by category_name text and treats
 * top_message_state = 1 as top, returning categories unsorted. updateMsg and updateMsgZh run one
 * identical toggle statement.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.zh.CategoryModelZh
import com.evmerio.lovemessageforbf.data.model.zh.MessageModelZh

@Dao
interface AppDaoZh {

    @Query("SELECT * FROM message_zh where category_name = :cat")
    fun getMessagesCategoryWiseZh(cat: String) : LiveData<List<MessageModelZh>>

    @Query("SELECT * FROM category_zh")
    fun getCategoriesZh() : LiveData<List<CategoryModelZh>>

    @Query("SELECT * FROM message_zh")
    fun getMessagesZh(): LiveData<List<MessageModelZh>>

    @Query("SELECT * FROM message_zh where top_message_state = 1")
    fun getAllTopMessagesZh(): LiveData<List<MessageModelZh>>



    /**
     * Flips favorite: 0 becomes 1, and every other value, NULL included, becomes 0.
     */
    @Query("UPDATE message_zh SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsgZh(msgId: Int)

    @Query("UPDATE message_zh SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsg(msgId: Int)

    @Update
    suspend fun updateMessageZh(messageModelZh: MessageModelZh) : Int

}
