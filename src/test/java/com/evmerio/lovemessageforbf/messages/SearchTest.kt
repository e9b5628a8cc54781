/*
 * Tests English search in two places: Home's search field, which lists every matching message, and
 * the toolbar SearchView inside a category, which filters that list and restores it when closed. A
 * Spanish-locale test checks that neither search is offered. Expected results come straight from
 * the wafbf database and are compared sorted, except where the filtered order itself is asserted.
 */
package com.evmerio.lovemessageforbf.messages

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.SearchView
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Search (English): all messages from Home, and the toolbar search inside a category. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {
    /**
     * These three are the category search's result, in exactly this order.
     */
    private val morning = listOf(
        "Good morning, handsome. I hope today is as kind to you as you are to me.",
        "Coffee is nice, but a morning text from you is better.",
        "Another morning, another chance to tell you I love you.",
    )

    /** The English messages (msg_id, text) as the database holds them. */
    private fun messages(): List<Pair<Int, String>> =
        SQLiteDatabase.openDatabase(Screen.context.getDatabasePath("wafbf").path, null, SQLiteDatabase.OPEN_READONLY).use {
            // Reads every English row as (msg_id, text).
            it.rawQuery("SELECT msg_id, message FROM message", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getInt(0) to c.getString(1) else null }.toList()
            }
        }

    @Test
    fun searchAllMessagesFromHome() {
        val app = home()
        // a category seen before the search adds nothing to it
        open("Cute Names For Him")
        app.get().onBackPressed(); Screen.idle(1000)

        // Blank input is rejected with a toast, and the search field still being found shows Home
        // stayed open.
        Screen.type("searchEditText", "  ")
        Screen.tapId("searchBtn")
        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast())
        Screen.byId("searchEditText")

        // Surrounding spaces are trimmed, as the heading shows 'morning' without them.
        Screen.type("searchEditText", " morning ")
        Screen.tapId("searchBtn", 2000)
        assertTrue("Search Results For 'morning'" in Screen.texts())
        // Home's search matches case-insensitively anywhere in the text.
        val expected = messages().map { it.second }.filter { it.contains("morning", ignoreCase = true) }
        assertTrue(expected.containsAll(morning))
        assertEquals(expected.sorted(), listed().sorted())
        // Search results use image cards, which carry the share button.
        assertTrue(row(0).part<View>("shareWhatsApp").isShown)
    }

    @Test
    fun searchInsideACategoryAndClose() {
        home()
        open("Top 50 Messages")
        val all = listed()
        // Top 50 holds the messages with msg_id 1 to 50.
        assertEquals(messages().filter { it.first < 51 }.map { it.second }.sorted(), all.sorted())
        // a favourite tap before the search does not stop it
        Screen.tap(row(0).part("fav_bt"), 1000)

        // The SearchView's parts are reached by their platform ids in the android namespace.
        Screen.tapId("android:id/search_button")
        Screen.type("android:id/search_src_text", "morning")
        Screen.tapId("android:id/search_go_btn", 1000)
        assertEquals(morning, listed())

        Screen.tapId("android:id/search_close_btn")
        // The first close tap clears the query text and the second collapses the field, after
        // which the full list is back in its original order.
        Screen.tapId("android:id/search_close_btn")
        assertEquals(all, listed())
    }

    @Test
    @Config(qualifiers = "es")
    fun localizedListsOfferNoSearch() {
        home()
        // The last root is Home's window, where no search field is shown.
        assertFalse(Screen.views(Screen.roots().last()).any { it.isShown && it.id == R.id.searchEditText })
        open("Buenos días")
        assertFalse(Screen.roots().any { root -> Screen.views(root).any { it is SearchView && it.isShown } })
    }
}
