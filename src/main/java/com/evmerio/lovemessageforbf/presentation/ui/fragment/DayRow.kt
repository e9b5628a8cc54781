/*
 * Immutable value holding an image id, a title and an integer date.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

data class DayRow(val imageId: Int, val title: String, val date: Int)
