/*
 * Holds a notification's integer date, title and body text.
 */
package com.evmerio.lovemessageforbf.presentation.ui.activity

/**
 * Equality and hashing compare all three fields.
 */
data class ValentineNotification(

    val date:Int,
    val title:String,
    val body:String
    )
