/*
 * Room access to the Valentine tables: LiveData reads of the categories, one category's messages
 * and all favorites, which re-emit after either write.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.ValentineCategory
import com.evmerio.lovemessageforbf.data.model.ValentineMessageModel

@Dao
interface ValentineDao {
    @Query("Select * from valentineCategory")
    fun getCategories(): LiveData<List<ValentineCategory>>

    @Query("Select * From valentinemodels where cid = :cid")
    fun getMessages(cid: Int): LiveData<List<ValentineMessageModel>>

    @Query("Select * From valentinemodels where favorite = 1")
    fun getFavMessages(): LiveData<List<ValentineMessageModel>>

    @Update
    suspend fun updateMessage(valentineMessageModel: ValentineMessageModel) : Int

    /**
     * This is not a suspend function, so it runs on the caller's thread, and Room rejects
     * main-thread queries unless the builder allows them.
     */
    @Query("UPDATE valentinemodels SET favorite = 0 where mid = :msgId")
    fun updateMsg(msgId : Int)
}
