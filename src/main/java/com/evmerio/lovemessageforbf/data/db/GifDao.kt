/*
 * Room data access for the GIF database. Each read returns LiveData that Room queries again and
 * re-emits whenever its table changes. Writes either update a whole entity by primary key or clear
 * one favorite flag by ID, so observers refresh after a write without another call.
 */
package com.evmerio.lovemessageforbf.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.evmerio.lovemessageforbf.data.model.gif.GifMessages
import com.evmerio.lovemessageforbf.data.model.gif.GifMessagesDetails
import com.evmerio.lovemessageforbf.data.model.gif.GifPageInfo
import com.evmerio.lovemessageforbf.data.model.gif.NewGif
import com.evmerio.lovemessageforbf.data.model.gif.NewGifs
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategory
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategoryDetail
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsDetail

@Dao
interface GifDao {
    @Query("Select * From gif_messages")
    fun getGifMessages(): LiveData<List<GifMessages>>

    @Query("Select * From gif_messages_details")
    fun getGifMessagesDetails(): LiveData<List<GifMessagesDetails>>

    @Query("Select * From gif_page_info")
    fun getGifPageInfo(): LiveData<List<GifPageInfo>>

    @Query("Select * From newGif")
    fun getNewGif(): LiveData<List<NewGif>>

    @Query("Select * From newgifs")
    fun getNewGifs(): LiveData<List<NewGifs>>

    @Query("Select * From newgifscategory")
    fun getNewGifsCategory(): LiveData<List<NewGifsCategory>>

    @Query("Select * From newgifscategorydetails")
    fun getNewGifsCategoryDetails(): LiveData<List<NewGifsCategoryDetail>>

    @Query("Select * From newgifsdetails")
    fun getNewGifsDetail(): LiveData<List<NewGifsDetail>>

    /**
     * Room matches the row by the entity's primary key and returns how many rows changed, which is
     * 0 if none matched.
     */
    @Update
    suspend fun updateOldGif(gifMessages: GifMessages): Int

    @Update
    suspend fun updateNewGif(newGifs: NewGifs): Int

    /**
     * This only clears the flag. It is keyed on customId here and on cId below, not on the
     * messageid and gid columns the migration replays against.
     */
    @Query("UPDATE gif_messages Set favorite = 0 where customId = :id")
    suspend fun updateOldGifUsingId(id:Int)

    @Query("UPDATE newgifs SET favorite = 0 where cId = :id")
    suspend fun updateNewGifUsingId(id:Int)

}
