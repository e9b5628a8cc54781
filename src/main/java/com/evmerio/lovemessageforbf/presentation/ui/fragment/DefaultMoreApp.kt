/*
 * Immutable value pairing a name, an integer icon and a link string.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

data class DefaultMoreApp(
    val name: String,
    val icon : Int,
    val appLink: String
)
