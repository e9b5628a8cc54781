/*
 * Robolectric tests drive the letter generator from Home: they scroll to its entry, pick a
 * category, fill the numbered answer fields and tap Generate. The letter is read back through the
 * copy button and the system clipboard, so every check on letter text depends on clip() running
 * while the result screen is shown. The first generation shows a tutorial dialog whose OK must be
 * tapped before the result buttons are used. Later generations skip it. All helpers share the
 * Screen utility's lookups and idling, and waitFor polls because the generator's data arrives
 * asynchronously.
 */
package com.evmerio.lovemessageforbf.letter

import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The love letter generator (Home's "Love Letter Generator", c_id 32): categories → questions → letter. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LetterGeneratorTest {

    /**
     * Six answers for Romantic, typed into editText1 to editText6 in order. Each must appear
     * verbatim in the letter, so they are distinct and contain no underscores.
     */
    private val romantic = listOf("Alex", "Sam", "at the library", "his laugh", "our first picnic", "more trips")
    /**
     * Five answers for Valentine's Day, which asks only editText2 to editText6.
     * generate(valentine, 2) sends index 0 to editText2.
     */
    private val valentine = listOf("Alex", "Sam", "red", "cook dinner", "to always listen")

    /** Waits in real time too: the generator database is opened on a background thread. */
    private fun waitFor(text: String) {
        // Up to 100 rounds of 100 ms of real sleep plus 100 ms of looper idling, about 20 s in
        // all. Sleeping lets the background thread progress, and idling runs the UI work it posts.
        repeat(100) { if (Screen.texts().contains(text)) return; Thread.sleep(100); Screen.idle(100) }
        // Reached only when polling gave up or returned nothing early, so the outcome for a text
        // that never appeared is whatever this lookup does with it.
        Screen.byText(text)
    }

    /** Home → scrolls the list to "Love Letter Generator" → its categories. */
    private fun openGenerator(): android.app.Activity {
        val activity = Screen.home().get()
        val list = Screen.byId("recyclerView") as RecyclerView
        // Home's RecyclerView only binds rows near the viewport, so the entry's text is only found
        // after scrolling. There are at most 20 steps of 300 px, and scrolling stops as soon as
        // the text shows.
        repeat(20) { if (!Screen.texts().contains("Love Letter Generator")) { list.scrollBy(0, 300); Screen.idle(200) } }
        Screen.tapText("Love Letter Generator", 1000)
        waitFor("Romantic Love Letter")
        return activity
    }

    /** Types [answers] into the shown fields [first]…, then Generate. */
    private fun generate(answers: List<String>, first: Int) {
        // Field ids are built from the index: with first = 2, answer 0 goes to editText2 and
        // answer 1 to editText3. An empty string leaves its field blank, which is how a
        // required-field gap is made.
        answers.forEachIndexed { i, a -> Screen.type("editText${first + i}", a) }
        Screen.tapId("generateBtn", 1000)
    }

    private fun clip(): String {
        Screen.tapId("copyBtn")
        // The !! fails the test if the copy button put nothing on the clipboard.
        return (Screen.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
    }

    /**
     * One pixel at (5, 5) of the letter's bitmap serves as a fingerprint of the background. The
     * cast requires the ImageView to hold a BitmapDrawable.
     */
    private fun background(): Int = ((Screen.byId("imageView") as ImageView).drawable as BitmapDrawable).bitmap.getPixel(5, 5)

    @Test
    fun categoriesQuestionsLetterRefreshAndBackground() {
        openGenerator()
        assertTrue(Screen.texts().contains("Valentine’s Day Love Letter"))

        Screen.tapText("Romantic Love Letter", 1000)
        waitFor("What do you wish for the two of you?")
        listOf("What do you call him?", "What is your name?", "Where did you two first meet?").forEach { Screen.byText(it) }
        // The third field's hint echoes an example answer, "at the library", the same text as
        // romantic[2].
        assertEquals("e.g. at the library", (Screen.byId("editText3") as EditText).hint.toString())

        generate(romantic, 1)
        // The tutorial shows on the first letter; OK stores "tutorial".
        Screen.tapText("OK")
        val letter = clip()
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
        romantic.forEach { assertTrue("$it in $letter", letter.contains(it)) }
        // No "__" placeholder is left unfilled, and the newline check shows the letter spans
        // several lines.
        assertFalse(letter.contains("__"))
        assertTrue(letter.contains("\n"))

        // Refresh: another template with the same answers.
        var other = letter
        // Taps refresh at most 30 times and stops once the copied text differs. A refresh that
        // happens to repeat the same template therefore does not fail the test.
        repeat(30) { if (other == letter) { Screen.tapId("refreshBtn"); other = clip() } }
        assertNotEquals(letter, other)
        romantic.forEach { assertTrue("$it in $other", other.contains(it)) }

        // A tap on the letter: another background.
        val first = background()
        // Same pattern for the background: tap the letter until the sampled pixel changes, with up
        // to 30 taps.
        repeat(30) { if (background() == first) Screen.tapId("imageView") }
        assertNotEquals(first, background())

        // Once OK was tapped the tutorial stays away.
        Screen.tapId("backBtn", 1000)
        // Back on the questions, the answers are still filled in, so Generate goes straight to the
        // result. No OK text shows that the tutorial did not return.
        Screen.tapId("generateBtn", 1000)
        assertFalse(Screen.texts().contains("OK"))
        Screen.byId("refreshBtn")
    }

    @Test
    fun everyShownFieldIsRequired() {
        val activity = openGenerator()
        // Valentine's Day (cat 3) hides the first question: fields 2–6 are asked and required.
        Screen.tapText("Valentine’s Day Love Letter", 1000)
        waitFor("What is one promise you want to make?")
        assertEquals("e.g. Alex", (Screen.byId("editText2") as EditText).hint.toString())
        assertFalse(Screen.views().any { it.id == R.id.editText1 && it.isShown })
        // The answer list becomes Alex, Sam, "", cook dinner, to always listen. Typed from
        // editText2, this leaves editText4 empty.
        generate(valentine.take(2) + "" + valentine.drop(3), 2)
        assertEquals("Field is Empty", (Screen.byId("editText4") as EditText).error)
        // The Generate button is still present, so the empty field kept the user on the questions.
        Screen.byId("generateBtn")
        generate(valentine, 2)
        Screen.tapText("OK")
        val letter = clip()
        valentine.forEach { assertTrue("$it in $letter", letter.contains(it)) }

        // Romantic (cat 2) asks all six: an empty first field stops it.
        Screen.tapId("backBtn", 1000)
        // backBtn returned to the questions, and this second back, through the activity, returns
        // to the category list.
        @Suppress("DEPRECATION") activity.onBackPressed(); Screen.idle(1000)
        waitFor("Romantic Love Letter")
        Screen.tapText("Romantic Love Letter", 1000)
        waitFor("What do you call him?")
        // Answers 2 to 6 go into editText2 to editText6, leaving editText1 empty.
        generate(romantic.drop(1), 2)
        assertEquals("Field is Empty", (Screen.byId("editText1") as EditText).error)
        // Only the empty field is marked. A filled field gets no error.
        assertNull((Screen.byId("editText2") as EditText).error)
        Screen.byId("generateBtn")
    }

    @Test
    fun shareAndSave() {
        openGenerator()
        Screen.tapText("Valentine’s Day Love Letter", 1000)
        waitFor("What is one promise you want to make?")
        generate(valentine, 2)
        Screen.tapText("OK")

        Screen.tapId("shareBtn")
        // The share is recorded on the application's shadow as a chooser that wraps the real send
        // intent.
        val chooser = shadowOf(Screen.context as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.evmerio.lovemessageforbf.provider/pictures/MyImage.jpg", uri.toString())
        val file = File(Screen.context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "MyImage.jpg")
        // More than 1000 bytes shows an image was actually written to the shared file.
        assertTrue(file.length() > 1000)

        // The gallery's stream for the first image row (Robolectric's media provider numbers rows from 1).
        val gallery = java.io.ByteArrayOutputStream()
        shadowOf(Screen.context.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery)
        Screen.tapId("saveBtn")
        assertEquals("Image saved to the gallery", ShadowToast.getTextOfLatestToast())
        // single() also asserts that saving made exactly one insert.
        val saved = shadowOf(Screen.context.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        // The display name is LoveLetter_ followed by digits only.
        assertTrue(saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("LoveLetter_\\d+")))
        assertEquals(0xFF.toByte(), gallery.toByteArray()[0]) // a JPEG
        assertTrue(gallery.size() > 1000)
    }
}
