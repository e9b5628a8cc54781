/*
 * Room DAO for message_ar and category_ar. Reads return LiveData that Room refreshes when the
 * tables change, and categories come sorted by cat_order. Favorites are either toggled in SQL or
 * saved as a whole entity.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.ar.CategoryModelAr
import com.evmerio.lovemessageforbf.data.model.ar.MessageModelAr

@Dao
interface AppDaoAr {

    @Query("SELECT * FROM message_ar where category_id = :cid")
    fun getMessagesCategoryWiseAr(cid: Int) : LiveData<List<MessageModelAr>>

    @Query("SELECT * FROM category_ar order by cat_order asc")
    fun getCategoriesAr() : LiveData<List<CategoryModelAr>>

    @Query("SELECT * FROM message_ar")
    fun getMessagesAr(): LiveData<List<MessageModelAr>>

    @Query("UPDATE message_ar SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsgAr(msgId: Int)

    /**
     * Returns how many rows matched the entity's primary key, so 0 means nothing was written.
     */
    @Update
    suspend fun updateMessageAr(messageModelAr: MessageModelAr) : Int

}
