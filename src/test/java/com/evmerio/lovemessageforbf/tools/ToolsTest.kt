/*
 * Drives the tools reached from Home under Robolectric on a 2000dp-tall screen: the text repeater,
 * upside-down text, Surprise with favourites, and the LoveNote chat. A test reaches a tool through
 * openTile, which scrolls Home's grid until the tile's label is shown, then types into fields,
 * taps controls and reads outputs, the clipboard and started intents. Work that finishes off the
 * main thread is awaited with until, which alternates Robolectric idling with real sleeps up to a
 * 15 s limit.
 */
package com.evmerio.lovemessageforbf.tools

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The text tools (repeater, upside-down), Surprise and LoveNote, each reached from Home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ToolsTest {
    /**
     * Resolves an id name to its resource id at run time, so checks can scan all views for it
     * instead of looking up one view.
     */
    private fun id(name: String) = Screen.context.resources.getIdentifier(name, "id", Screen.context.packageName)
    private fun text(id: String) = (Screen.byId(id) as TextView).text.toString()
    /**
     * Text of the clipboard's first item; fails if nothing has been copied.
     */
    private fun clip() = (Screen.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /** Lets app time and real time pass until [cond] holds (Room, IO work and chat delays run on other threads). */
    private fun until(what: String, cond: () -> Boolean) {
        // The limit is wall-clock time, and on timeout the error lists the visible texts to show
        // where the flow stopped.
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            if (System.currentTimeMillis() > end) throw AssertionError("$what; texts: ${Screen.texts()}")
            Screen.idle(100)
            Thread.sleep(50)
        }
    }

    /** Home → scrolls the category grid to the tile [name] and taps it. */
    private fun openTile(name: String): android.app.Activity {
        val activity = Screen.home().get()
        Screen.tapId("overlay")
        val grid = Screen.byId("recyclerView") as RecyclerView
        // Up to 30 scrolls of 400 px; once the name is among the shown texts, the remaining rounds
        // do nothing.
        repeat(30) { if (name !in Screen.texts()) { grid.scrollBy(0, 400); Screen.idle(200) } }
        Screen.tapText(name, 1000)
        return activity
    }

    @Test
    fun textRepeaterRepeatsOncePerLineWithinItsLimit() {
        val activity = openTile("Text Repeater")
        Screen.tapId("bt_generate")
        // The checks run in order: empty text, then empty count, then a count above 2000; while
        // any of them fails, the output box stays hidden.
        assertEquals("Field is empty", (Screen.byId("et_text") as EditText).error)
        Screen.type("et_text", "ab")
        // The counter shows the length against a 30-character limit, e.g. 2/30 for ab.
        assertEquals("2/30", text("etSize"))
        Screen.tapId("bt_generate")
        assertEquals("Field is empty", (Screen.byId("et_times") as EditText).error)
        Screen.type("et_times", "2001")
        Screen.tapId("bt_generate")
        assertEquals("Repeat times should not be greater than 2000", (Screen.byId("et_times") as EditText).error)
        assertFalse(Screen.views().any { it.id == id("outputBox") && it.isShown })

        Screen.type("et_times", "3")
        Screen.tapId("bt_generate")
        until("three lines") { Screen.views().any { it.id == id("outputTv") && it.isShown } }
        // Every repetition ends with a newline, so 3 times ab gives three lines plus a trailing
        // newline.
        assertEquals("ab\nab\nab\n", text("outputTv"))
        Screen.tapId("copyText")
        assertEquals("ab\nab\nab\n", clip())
        Screen.tapId("shareText")
        val chooser = shadowOf(activity).nextStartedActivity
        // Share also goes through a chooser, so the text intent is read from EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertEquals("ab\nab\nab\n", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun upsideDownFlipsAndReverses() {
        openTile("Upside Down Text")
        Screen.tapId("bt_generate")
        assertEquals("Field is empty", (Screen.byId("et_text") as EditText).error)
        Screen.type("et_text", "hello")
        // This tool's limit is 60 characters.
        assertEquals("5/60", text("etSize"))
        Screen.tapId("bt_generate")
        // With no options, characters are replaced in place: only h and e change, while l and o
        // stay as they are.
        assertEquals("\u0265\u01ddllo", text("outputTv"))
        Screen.tapId("checkBoxReverse")
        // Reverse reverses the order of the flipped result.
        Screen.tapId("bt_generate")
        assertEquals("oll\u01dd\u0265", text("outputTv"))
        Screen.tapId("checkBoxInvert")
        // After the invert box is tapped only the reversal remains, so the plain word comes out
        // backwards.
        Screen.tapId("bt_generate")
        assertEquals("olleh", text("outputTv"))
        Screen.tapId("copyText")
        assertEquals("olleh", clip())
    }

    @Test
    fun surpriseShowsAFavouriteAndSharesItsImage() {
        val favourites = setOf("Every minute without you feels like an hour.", "Being with you feels like coming home.")
        val activity = openTile("Surprise Me")
        // The user's favourites: exactly these two.
        SQLiteDatabase.openDatabase(Screen.context.getDatabasePath("wafbf").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            // Sets favorite to 1 for message ids 7 and 52 and to 0 for every other row, so only
            // those two can be shown.
            it.execSQL("UPDATE message SET favorite = CASE WHEN msg_id IN (7, 52) THEN 1 ELSE 0 END")
        }
        Screen.tapId("image", 1000)
        // The message is filled in asynchronously, so the test waits until the text view is shown
        // and not empty.
        until("a favourite shown") { Screen.views().any { it.id == id("msgTextView") && it.isShown && (it as TextView).text.isNotEmpty() } }
        assertTrue(text("msgTextView") in favourites)
        // Each of the three image buttons shows another message, which must still be one of the
        // favourites.
        listOf("image1", "image2", "image3").forEach {
            Screen.tapId(it)
            assertTrue(text("msgTextView") in favourites)
        }
        val shown = text("msgTextView")
        Screen.tapId("copyBtn")
        // Copy appends a newline to the shown text.
        assertEquals("$shown\n", clip())

        Screen.tapId("shareBtn")
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", share.type)
        assertEquals("MyImage.jpg", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
        // The shared image is MyImage.jpg, written non-empty under the external Pictures files
        // directory.
        assertTrue(File(Screen.context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "MyImage.jpg").length() > 0)
    }

    @Test
    fun loveNoteAsksTheNameOnceThenListsACategory() {
        val charming = setOf("You could charm the stars right out of the sky.", "Your smile is my favourite part of every day.")
        val activity = Screen.home().get()
        Screen.tapId("loveNote1", 1000)
        until("name asked") { "What would you like me to call you?" in Screen.texts() }
        Screen.tapId("send")
        // An empty name is refused with the field error, and the chat does not move on.
        assertEquals("Field is empty", (Screen.byId("editText") as EditText).error)
        Screen.type("editText", "Sam")
        Screen.tapId("send")
        until("categories offered") { "Charming Messages" in Screen.texts() }
        // The name is saved in SP under lovenote_name, and the input bar is hidden once categories
        // are offered.
        assertEquals("Sam", Screen.context.getSharedPreferences("SP", Context.MODE_PRIVATE).getString("lovenote_name", null))
        assertFalse(Screen.views().any { it.id == id("bottom") && it.isShown })

        // Five messages of the category, one at a time, with forward.
        Screen.tapText("Charming Messages")
        until("messages listed") { Screen.views().any { it.id == id("message") && it.isShown } }
        // The 100 ms wait after each forward lets the next message appear before it is read.
        repeat(5) {
            assertTrue(text("message") in charming)
            Screen.tapId("forward", 100)
        }
        Screen.tapText("See More Messages")
        until("explore offered") { "Explore Category" in Screen.texts() }
        Screen.tapText("Explore Category")
        val nav = Navigation.findNavController(activity, R.id.fragment)
        // Explore opens the message list destination, which must show both charming texts.
        until("category list") { nav.currentDestination?.id == R.id.messageFragment && charming.all { it in Screen.texts() } }

        // Back in the chat, a new session greets by the saved name and asks no more.
        activity.onBackPressed()
        until("back in the chat") { nav.currentDestination?.id == R.id.loveNoteFragment && "Would you like to explore more?" in Screen.texts() }
        Screen.tapText("No")
        until("session end offered") { "Start New Session" in Screen.texts() }
        Screen.tapText("Start New Session")
        // The greeting starts with "Hey, " and ends with the saved name; the text between them is
        // not fixed.
        until("greeted") { Screen.texts().any { it.startsWith("Hey, ") && it.endsWith("Sam") } }
        assertFalse("What would you like me to call you?" in Screen.texts())
        assertFalse(Screen.views().any { it.id == id("bottom") && it.isShown })
    }
}
