/*
 * Room DAO for message_ru and category_ru. LiveData reads are re-queried by Room on table changes,
 * messages are filtered by category_id, and categories are sorted by cat_order.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.ru.CategoryModelRu
import com.evmerio.lovemessageforbf.data.model.ru.MessageModelRu

@Dao
interface AppDaoRu {

    @Query("SELECT * FROM message_ru where category_id = :cid")
    fun getMessagesCategoryWiseRu(cid: Int) : LiveData<List<MessageModelRu>>

    @Query("SELECT * FROM category_ru order by cat_order asc")
    fun getCategoriesRu() : LiveData<List<CategoryModelRu>>

    @Query("SELECT * FROM message_ru")
    fun getMessagesRu(): LiveData<List<MessageModelRu>>

    /**
     * Toggles in place: favorite 0 becomes 1, and 1 or NULL becomes 0. A msgId with no row updates
     * nothing.
     */
    @Query("UPDATE message_ru SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsgRu(msgId: Int)

    @Update
    suspend fun updateMessageRu(messageModelRu: MessageModelRu) : Int

}
