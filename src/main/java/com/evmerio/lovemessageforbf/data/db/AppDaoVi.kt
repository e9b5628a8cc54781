/*
 * Room DAO for message_vi and category_vi. It offers LiveData reads per category_id, over all
 * messages, and over categories sorted by cat_order, plus a SQL toggle and an entity update for
 * favorites.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.vi.CategoryModelVi
import com.evmerio.lovemessageforbf.data.model.vi.MessageModelVi

@Dao
interface AppDaoVi {

    @Query("SELECT * FROM message_vi where category_id = :cid")
    fun getMessagesCategoryWiseVi(cid: Int) : LiveData<List<MessageModelVi>>

    @Query("SELECT * FROM category_vi order by cat_order asc")
    fun getCategoriesVi() : LiveData<List<CategoryModelVi>>

    @Query("SELECT * FROM message_vi")
    fun getMessagesVi(): LiveData<List<MessageModelVi>>

    @Query("UPDATE message_vi SET favorite = (CASE WHEN favorite = 0 THEN 1 ELSE 0 END)  where msg_id=:msgId")
    fun updateMsgVi(msgId: Int)

    /**
     * Writes every column of the given entity to the row with the same primary key. It returns the
     * number of rows changed, which is 0 if the key is absent.
     */
    @Update
    suspend fun updateMessageVi(messageModelVi: MessageModelVi) : Int

}
