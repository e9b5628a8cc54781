/*
 * Declares GIF data access. Each of the eight reads takes no parameters and returns LiveData for
 * one model type. Writes come in pairs for the old and new GIF kinds: one update takes a whole
 * object, and the other takes only an id.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.gif.GifMessages
import com.evmerio.lovemessageforbf.data.model.gif.GifMessagesDetails
import com.evmerio.lovemessageforbf.data.model.gif.GifPageInfo
import com.evmerio.lovemessageforbf.data.model.gif.NewGif
import com.evmerio.lovemessageforbf.data.model.gif.NewGifs
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategory
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategoryDetail
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsDetail

interface GifRepository {

    fun getNewGif(): LiveData<List<NewGif>>
    fun getNewGifs(): LiveData<List<NewGifs>>
    fun getNewGifsCategory(): LiveData<List<NewGifsCategory>>
    fun getNewGifsDetail(): LiveData<List<NewGifsDetail>>

    fun getNewGifsCategoryDetail(): LiveData<List<NewGifsCategoryDetail>>

    fun getGifMessages(): LiveData<List<GifMessages>>
    fun getGifMessagesDetails(): LiveData<List<GifMessagesDetails>>
    fun getGifPageInfo(): LiveData<List<GifPageInfo>>
    /**
     * The whole-object updates return an Int, while the id-based pair below returns nothing.
     * GifMessages goes with the old-GIF update and NewGifs with the new one.
     */
    suspend fun updateOldGif(gifMessages: GifMessages): Int
    suspend fun updateNewGif(newGifs: NewGifs): Int
    suspend fun updateNewGifUsingId(id: Int)
    suspend fun updateOldGifUsingId(id: Int)


}
