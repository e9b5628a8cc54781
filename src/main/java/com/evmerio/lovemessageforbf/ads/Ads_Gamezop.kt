/*
 * Opens one of two fixed pages in a browser custom tab on each call, switching between them
 * through a flag that all instances share.
 */
package com.evmerio.lovemessageforbf.ads

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

class Ads_Gamezop {
    companion object {
        /**
         * Starts true, so the first call opens the Gamezop page.
         */
        var openGamezopNext = true
    }

    private val gameZopUrl = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"
    private val quizZopUrl = "https://YOUR_QUIZZOP_ID.play.quizzop.com"
    var url = ""

    // Opens the Gamezop and Quizzop pages in a custom tab, alternating on each call
    fun adFunction(c: Context) {
        if (openGamezopNext) {
            url = gameZopUrl
            openGamezopNext = false
        } else {
            url = quizZopUrl
            openGamezopNext = true
        }
        try {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(c, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
