/*
 * Implements GifRepository as a thin pass-through over the injected GifDao. Each read returns the
 * DAO's LiveData as is, and each write forwards its argument and its result unchanged. Nothing is
 * cached or combined here, so any filtering or ordering lives in the DAO. The update methods are
 * suspend functions and must be called from a coroutine.
 */
package com.evmerio.lovemessageforbf.data.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.db.GifDao
import com.evmerio.lovemessageforbf.data.model.gif.GifMessages
import com.evmerio.lovemessageforbf.data.model.gif.GifMessagesDetails
import com.evmerio.lovemessageforbf.data.model.gif.GifPageInfo
import com.evmerio.lovemessageforbf.data.model.gif.NewGif
import com.evmerio.lovemessageforbf.data.model.gif.NewGifs
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategory
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategoryDetail
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsDetail
import com.evmerio.lovemessageforbf.domain.repository.GifRepository
import javax.inject.Inject

class GifRepositoryImpl @Inject constructor(private val dao: GifDao) :
    GifRepository {
    override fun getGifPageInfo(): LiveData<List<GifPageInfo>> = dao.getGifPageInfo()

    override fun getGifMessagesDetails(): LiveData<List<GifMessagesDetails>> =
        dao.getGifMessagesDetails()

    override fun getGifMessages(): LiveData<List<GifMessages>> = dao.getGifMessages()

    override fun getNewGif(): LiveData<List<NewGif>> = dao.getNewGif()

    override fun getNewGifs(): LiveData<List<NewGifs>> = dao.getNewGifs()

    override fun getNewGifsCategory(): LiveData<List<NewGifsCategory>> = dao.getNewGifsCategory()

    /**
     * The repository method name is singular, but it forwards to the DAO's plural
     * getNewGifsCategoryDetails.
     */
    override fun getNewGifsCategoryDetail(): LiveData<List<NewGifsCategoryDetail>> =
        dao.getNewGifsCategoryDetails()

    override fun getNewGifsDetail(): LiveData<List<NewGifsDetail>> = dao.getNewGifsDetail()
    override suspend fun updateNewGif(newGifs: NewGifs): Int = dao.updateNewGif(newGifs)

    override suspend fun updateOldGif(gifMessages: GifMessages): Int = dao.updateOldGif(gifMessages)

    /**
     * The id-based updates infer their return type from the DAO calls, unlike the object-based
     * updates above, which declare Int.
     */
    override suspend fun updateNewGifUsingId(id: Int) = dao.updateNewGifUsingId(id)

    override suspend fun updateOldGifUsingId(id: Int) = dao.updateOldGifUsingId(id)
}
