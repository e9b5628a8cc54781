/*
 * Room DAO for the message and category tables. Each read returns LiveData that Room re-queries
 * when those tables change. The favorite flag changes either through an in-place SQL toggle or by
 * writing back a whole entity.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.CategoryModel
import com.evmerio.lovemessageforbf.data.model.MessageModel

@Dao
interface AppDao {

    @Query("SELECT * FROM message where category_id = :cid")
    fun getMessagesCategoryWise(cid: Int): LiveData<List<MessageModel>>

    @Query("SELECT * FROM category order by cat_order asc")
    fun getCategories(): LiveData<List<CategoryModel>>

    @Query("SELECT * FROM message")
    fun getMessages(): LiveData<List<MessageModel>>

    /**
     * Flips favorite on the matching row: 0 becomes 1, and 1 or any other value, NULL included,
     * becomes 0. An unknown msgId changes nothing.
     */
    @Query("UPDATE message SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsg(msgId: Int)

    @Update
    suspend fun updateMessage(messageModel: MessageModel) : Int

    /**
     * Matches the text anywhere in message. An empty search gives '%%', which returns every row of
     * the category whose message is not NULL.
     */
    @Query("Select * from message where (message like '%' || :search || '%') and category_id = :cid")
        fun searchMessages(search: String, cid:Int) : LiveData<List<MessageModel>>

    @Query("Select * from message where (message like '%' || :search || '%')")
        fun searchMessagesFromAllCategories(search: String) : LiveData<List<MessageModel>>

    /**
     * The msg_id < 51 cut keeps id 50 and drops 51, which is the same id range getAllTopMessages
     * returns.
     */
    @Query("Select * from message where (message like '%' || :search || '%') and msg_id < 51")
        fun searchMessagesFromTop50(search: String)  : LiveData<List<MessageModel>>

    @Query("SELECT * FROM message where favorite=1")
    fun getAllSurpriseMessages(): LiveData<List<MessageModel>>

    @Query("SELECT * FROM message where msg_id < 51")
    fun getAllTopMessages(): LiveData<List<MessageModel>>
}
