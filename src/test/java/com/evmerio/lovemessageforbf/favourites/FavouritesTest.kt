/*
 * Drives the app from Home to the favourites screen, marking and unmarking messages through the
 * heart in each card's row. It polls in real time because Room loads the lists on its own threads.
 * The h2000dp qualifier gives a tall screen so the cards under test are laid out. Three tests
 * cover English, Spanish and Valentine messages. The last plants a waf database with old
 * favourites before launch and checks that they are merged in and the file removed.
 */
package com.evmerio.lovemessageforbf.favourites

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmerio.lovemessageforbf.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Favourites screen reached by the toolbar heart, and the favourites kept from an older `waf` file. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FavouritesTest {
    /**
     * Resolves ids by name at run time. getIdentifier returns 0 for an unknown name, and 0 matches
     * no view here.
     */
    private fun id(name: String) = Screen.context.resources.getIdentifier(name, "id", Screen.context.packageName)

    /** The texts of the message cards shown. */
    private fun cards(): List<String> =
        Screen.views().filter { it.id == id("msg_textView") && it.isShown }.map { (it as TextView).text.toString() }

    /** Taps the heart of the card that shows [text]. */
    private fun heart(text: String) {
        // Climbs from the text up to the direct child of the RecyclerView, the card row, so the
        // heart found belongs to that card.
        var row: View = Screen.byText(text)
        while (row.parent !is RecyclerView) row = row.parent as View
        Screen.tap(row.findViewById(id("fav_bt")))
    }

    /** Lets app time pass until [cond] holds. */
    private fun until(what: String, cond: () -> Boolean) {
        // A 10-second real-time deadline; the failure message lists the shown cards and all shown
        // texts.
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            if (System.currentTimeMillis() > end) throw AssertionError("$what; cards: ${cards()}; texts: ${Screen.texts()}")
            Screen.idle(100)
            Thread.sleep(20)
        }
    }

    /** Taps [text] once it is shown (lists load from Room on its own threads). */
    private fun tapText(text: String) {
        until("'$text' shown") { text in Screen.texts() }
        Screen.tapText(text)
    }

    @Test
    fun favouritedShownUnfavouritedLeaveEmptyShowsText() {
        // These three are already favourites in the English database, so they are listed alongside
        // the newly marked message.
        val seeded = listOf(
            "Coffee is nice, but a morning text from you is better.",
            "My arms feel empty without you in them.",
            "You make ordinary days feel like holidays."
        )
        val marked = "Every minute without you feels like an hour."
        Screen.home()
        Screen.tap(Screen.scrollTo("Missing You Messages"))
        until("message list") { marked in cards() }
        heart(marked)
        Screen.tapId("bt_fav")
        // Compared as sets, so the order on the favourites screen is not checked.
        until("favourites listed") { cards().toSet() == (seeded + marked).toSet() }

        // The heart toggles: a second tap on the favourites screen unmarks the message and removes
        // its row.
        heart(marked)
        until("unfavourited row leaves") { cards().toSet() == seeded.toSet() }
        seeded.forEach { heart(it) }
        // Once all four are unmarked, no card remains and the empty-state text is shown.
        until("empty text") { cards().isEmpty() && "No favourite messages yet" in Screen.texts() }
    }

    @Test
    @Config(qualifiers = "es-h2000dp")
    fun localizedFavourites() {
        val marked = "Las horas son largas sin ti."
        Screen.home()
        tapText("Te extraño")
        until("message list") { marked in cards() }
        heart(marked)
        until("toast in the content language") { ShadowToast.getTextOfLatestToast() == "Marcado como favorito" }
        Screen.tapId("bt_fav")
        // Only the marked message is expected, so the Spanish database holds no seeded favourites.
        until("favourites listed") { cards() == listOf(marked) }
    }

    @Test
    fun valentineScreensListValentineFavourites() {
        val marked = "Roses are red, and my heart is all yours."
        Screen.home()
        Screen.tapId("beginBtn")
        tapText("Rose Day")
        until("message list") { marked in cards() }
        heart(marked)
        Screen.tapId("bt_fav")
        // Valentine favourites are listed on their own: only the marked rose message appears, not
        // the English seeded ones.
        until("valentine favourites listed") { cards() == listOf(marked) }
    }

    @Test
    fun favouritesOfOldWafKeptAtLaunch() {
        val waf = Screen.context.getDatabasePath("waf")
        waf.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(waf, null).use {
            // A minimal message table: only ids and favourite flags are read from the old file.
            it.execSQL("CREATE TABLE message (msg_id INTEGER, favorite INTEGER)")
            // Two favourite rows and one non-favourite row; exactly two messages are expected to
            // come back.
            it.execSQL("INSERT INTO message VALUES (7, 1), (51, 1), (8, 0)")
        }
        val restored = listOf("Every minute without you feels like an hour.", "You are my favourite hello and my hardest goodbye.")
        val first = Screen.home()
        Screen.tapId("bt_fav")
        until("restored favourites listed") { cards().containsAll(restored) }
        assertFalse("I keep looking at my phone, hoping it is you." in cards())
        // Five cards: the three seeded English favourites plus the two restored ones.
        assertEquals(5, cards().size)
        // The old file must be deleted once its favourites have been applied.
        assertFalse(waf.exists())

        // The next start re-applies the current file's favourites: they stay favourite.
        first.pause().stop().destroy()
        Screen.home()
        Screen.tapId("bt_fav")
        // Idles 2 seconds so the second start's work has run before the list is read.
        Screen.idle(2000)
        until("favourites kept at the next start") { cards().size == 5 && cards().containsAll(restored) }
    }
}
