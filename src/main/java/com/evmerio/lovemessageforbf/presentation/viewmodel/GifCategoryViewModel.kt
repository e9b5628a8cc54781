/*
 * Hands the gif category screen the gif lists and page info that the repository provides. Each
 * property is fetched from the repository once, when the ViewModel is built. Observers then share
 * those same LiveData instances for the whole life of the ViewModel.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.evmerio.lovemessageforbf.data.model.gif.GifMessages
import com.evmerio.lovemessageforbf.data.model.gif.GifMessagesDetails
import com.evmerio.lovemessageforbf.data.model.gif.GifPageInfo
import com.evmerio.lovemessageforbf.data.model.gif.NewGifs
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategory
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsDetail
import com.evmerio.lovemessageforbf.domain.repository.GifRepository

import javax.inject.Inject

class GifCategoryViewModel @Inject constructor(val repository: GifRepository) : ViewModel() {

    /**
     * The first two streams are declared nullable, so callers must check them for null before
     * observing. The other four are typed non-null.
     */
    val gifCategories: LiveData<List<NewGifsCategory>>? = repository.getNewGifsCategory()
    val gifPageInfo: LiveData<List<GifPageInfo>>? = repository.getGifPageInfo()
    val getNewGifsDetail: LiveData<List<NewGifsDetail>> = repository.getNewGifsDetail()
    val newGifs: LiveData<List<NewGifs>> = repository.getNewGifs()
    val getGifMessages: LiveData<List<GifMessages>> = repository.getGifMessages()
    val gifMessagesDetails: LiveData<List<GifMessagesDetails>> = repository.getGifMessagesDetails()

}
