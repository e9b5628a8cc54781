package com.evmerio.lovemessageforbf.data.model.zh

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A Chinese message; cat holds the English name of its category, favorite is 1 when marked.
 */
@Parcelize
data class MessageModelZh(
    var favorite: Int,
    val msg_id: Int,
    val msg: String,
    val cat_trans: String,
    val cat: String,
    val pg_url: String,
    val image: Int
) : Parcelable
