/*
 * Room DAO for message_pt and category_pt. It keys messages by category_name, marks top messages
 * with top_message_state = 1, and returns categories in table order. Its two toggle methods,
 * updateMsg and updateMsgPt, execute identical SQL.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelPt
import com.evmerio.lovemessageforbf.data.model.pt.MessageModelPt

@Dao
interface AppDaoPt {

    @Query("SELECT * FROM message_pt where category_name = :cat")
    fun getMessagesCategoryWisePt(cat: String) : LiveData<List<MessageModelPt>>

    @Query("SELECT * FROM category_pt")
    fun getCategoriesPt() : LiveData<List<CategoryModelPt>>

    @Query("SELECT * FROM message_pt")
    fun getMessagesPt(): LiveData<List<MessageModelPt>>

    @Query("SELECT * FROM message_pt where top_message_state = 1")
    fun getAllTopMessagesPt(): LiveData<List<MessageModelPt>>



    /**
     * The CASE maps favorite 0 to 1 and every other value, NULL included, to 0, so two calls bring
     * a 0 or 1 back to where it started.
     */
    @Query("UPDATE message_pt SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsgPt(msgId: Int)

    @Query("UPDATE message_pt SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsg(msgId: Int)

    @Update
    suspend fun updateMessagePt(messageModelPt: MessageModelPt) : Int

}
