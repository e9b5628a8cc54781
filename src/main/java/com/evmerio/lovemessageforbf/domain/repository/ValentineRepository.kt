/*
 * Declares Valentine access: messages for one cid, a favourites list that takes no parameters, and
 * the categories, all as LiveData.
 */
package com.evmerio.lovemessageforbf.domain.repository

import androidx.lifecycle.LiveData
import com.evmerio.lovemessageforbf.data.model.ValentineCategory
import com.evmerio.lovemessageforbf.data.model.ValentineMessageModel

interface ValentineRepository {

    fun getMessages(cid: Int): LiveData<List<ValentineMessageModel>>
    fun getFavMessages(): LiveData<List<ValentineMessageModel>>

    fun getAllCategory(): LiveData<List<ValentineCategory>>
    /**
     * Takes the whole model and returns an Int, whereas updateMsg below needs only the id.
     */
    suspend fun updateMessage(valentineMessageModel: ValentineMessageModel): Int

    suspend fun updateMsg(msgId: Int)

}
