/*
 * Holds an image int, a text gravity int, and a changeable text color string that defaults to
 * "#FFFFFF".
 */
package com.evmerio.lovemessageforbf.data.model

data class BgImage(
    val image: Int,
    val textGravity: Int,
    var textColor: String = "#FFFFFF"
)
