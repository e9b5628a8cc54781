package com.evmerio.lovemessageforbf.data.model.vi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A Vietnamese message of category c_id; favorite is 1 when marked.
 */
@Parcelize
data class MessageModelVi(
    val msg_id: Int,
    val msg: String,
    var favorite: Int,
    val c_id: Int
) : Parcelable
