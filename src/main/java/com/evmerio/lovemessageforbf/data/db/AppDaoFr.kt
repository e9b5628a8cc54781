/*
 * Room DAO for message_fr and category_fr. Its LiveData reads are refreshed by Room on table
 * changes, messages are filtered by category_id, and categories are ordered by cat_order.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.fr.CategoryModelFr
import com.evmerio.lovemessageforbf.data.model.fr.MessageModelFr

@Dao
interface AppDaoFr {

    @Query("SELECT * FROM message_fr where category_id = :cid")
    fun getMessagesCategoryWiseFr(cid: Int) : LiveData<List<MessageModelFr>>

    @Query("SELECT * FROM category_fr order by cat_order asc")
    fun getCategoriesFr() : LiveData<List<CategoryModelFr>>

    @Query("SELECT * FROM message_fr")
    fun getMessagesFr(): LiveData<List<MessageModelFr>>

    @Query("UPDATE message_fr SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsgFr(msgId: Int)

    /**
     * Room matches the entity by primary key and writes all its columns. It returns the number of
     * rows updated, which is 0 when no row has that key.
     */
    @Update
    suspend fun updateMessageFr(messageModelFr: MessageModelFr) : Int

}
