/*
 * Lets ad code hand control back to the screen after a regular or exit ad.
 */
package com.evmerio.lovemessageforbf.ads

interface BackButtonCallback {
    fun callBackPress()
    fun callBackPressExit()
}
