/*
 * Tests what each button on a message card gives, on the Top 50 list and on the text-only Cute
 * Names list: image share to a set app or through a chooser, gallery save, copy, favourite
 * toggling and restyling. Results are read from outside the UI, through the activity shadow's
 * started intents, the content resolver shadow's inserts and registered streams, the clipboard,
 * toasts and the database file opened directly. Each test starts from Home using the package's
 * home, open, row and part helpers.
 */
package com.evmerio.lovemessageforbf.messages

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.TextView
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.Screen
import com.evmerio.lovemessageforbf.common.GetRandomImagesAndFonts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** The cards of a message list and what each of their buttons gives. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageCardTest {
    /**
     * The first Top 50 card's text. Copying it yields this text plus a trailing newline.
     */
    private val first = "Good morning, handsome. I hope today is as kind to you as you are to me."

    private fun topFifty() = home().get().also { open("Top 50 Messages") }

    /** The chooser started last and the share intent in it. */
    private fun shared(activity: android.app.Activity): Intent {
        // nextStartedActivity removes the record it returns, so each call reads the next start.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** The favourite flag of message [id] in the database file [db]. */
    private fun favorite(db: String, table: String, id: Int): Int =
        SQLiteDatabase.openDatabase(Screen.context.getDatabasePath(db).path, null, SQLiteDatabase.OPEN_READONLY).use {
            // The id is bound as a query argument. moveToFirst's result is ignored, so a missing
            // row fails at getInt.
            it.rawQuery("SELECT favorite FROM $table WHERE msg_id = ?", arrayOf("$id")).use { c -> c.moveToFirst(); c.getInt(0) }
        }

    @Test
    fun shareImageToWhatsAppAndToAnyApp() {
        val activity = topFifty()
        val greeting = activity.getString(R.string.sharegreet1)
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyImage.jpg")

        Screen.tapId("shareWhatsApp")
        val whatsApp = shared(activity)
        // The direct share names a fixed target package, while the generic share below names none.
        assertEquals("com.whatsapp", whatsApp.`package`)
        val uri = whatsApp.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.evmerio.lovemessageforbf.provider", uri.authority)
        assertTrue(whatsApp.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(greeting))
        val card = BitmapFactory.decodeFile(file.path)
        // The shared JPEG is as wide as the card's layout, so it is rendered from the card view.
        assertEquals(row(0).part<android.view.View>("message_view_layout").width, card.width)

        // Deleting the file first means the later decode only succeeds if the second share wrote
        // it again.
        file.delete()
        Screen.tapId("shareImage")
        val any = shared(activity)
        assertEquals(null, any.`package`)
        assertEquals("image/*", any.type)
        // Both shares point at the same content URI, since the file name is the same.
        assertEquals(uri, any.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertNotNull(BitmapFactory.decodeFile(file.path))
    }

    @Test
    fun saveImageToTheGallery() {
        val activity = topFifty()
        val resolver = shadowOf(activity.contentResolver)
        // With the insert id counter at 0, the app's insert is expected to land on row 1, whose
        // stream is registered next, so the JPEG bytes arrive in jpeg.
        resolver.setNextDatabaseIdForInserts(0)
        val jpeg = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), jpeg)

        Screen.tapId("saveImage")
        val values = resolver.insertStatements.last().contentValues
        assertEquals("1", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // The image goes to a subfolder of Pictures named after the app.
        assertEquals("Pictures/Love Messages for Boyfriend", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertNotNull(BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()))
        assertEquals(activity.getString(R.string.image_saved), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun copyText() {
        val activity = topFifty()
        Screen.tapId("copyText")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("$first\n", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(activity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun favouriteAndUnfavourite() {
        topFifty()
        Screen.tapId("fav_bt")
        // Waits for the toast instead of a fixed idle before reading the database.
        Screen.until { ShadowToast.getTextOfLatestToast() == "Marked as a Favorite" }
        // Message 1 is the first Top 50 card. Its flag is 1 after marking and 0 after unmarking.
        assertEquals(1, favorite("wafbf", "message", 1))
        Screen.tapId("fav_bt")
        Screen.until { ShadowToast.getTextOfLatestToast() == "Favorite Unmarked" }
        assertEquals(0, favorite("wafbf", "message", 1))
    }

    @Test
    fun restyleTheCard() {
        topFifty()
        val text = row(0).part<TextView>("msg_textView")
        val fonts = GetRandomImagesAndFonts.typefaceList
        // Backgrounds are compared by constantState, because each getDrawable call returns a new
        // instance while the shared state stays comparable.
        val backgrounds = GetRandomImagesAndFonts.bgImages.map { Screen.context.getDrawable(it.image)!!.constantState }
        val font = fonts.indexOf(text.typeface)
        val background = backgrounds.indexOf(text.background.constantState)

        Screen.tapId("bt_font_change")
        // The font button steps to the next index modulo the list size: from the last font, (size
        // - 1 + 1) % size wraps to 0. assertSame demands the very same Typeface object.
        assertSame(fonts[(font + 1) % fonts.size], text.typeface)
        Screen.tapId("bt_img_change")
        assertEquals(backgrounds[(background + 1) % backgrounds.size], text.background.constantState)

        // Tapping the text picks a random look, so only membership in the two lists is checked.
        Screen.tap(text)
        val shown = text.typeface to text.background.constantState
        assertTrue(shown.first in fonts && shown.second in backgrounds)
        // the new look stays when the card is drawn again
        row(11); row(0)
        assertEquals(shown, text.typeface to text.background.constantState)
    }

    @Test
    fun cuteNamesAreTextRowsWithShareTextAndCopy() {
        val activity = home().get()
        open("Cute Names For Him")
        assertEquals(listOf("Sunshine", "Honey Bear", "Captain Cuddles", "My Rock", "Sweet Pea", "Dream Boy"), listed())
        // Text rows have no image-share button, so the lookup in the top window finds none.
        assertEquals(null, Screen.roots().last().findViewById<android.view.View>(R.id.shareWhatsApp))

        Screen.tap(row(0).part("shareText"))
        val text = shared(activity)
        assertEquals("text/plain", text.type)
        // The shared text is the name, a blank line, then the greeting.
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Sunshine\n\n" + activity.getString(R.string.sharegreet1)))
        Screen.tap(row(0).part("copyText"))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Sunshine\n", clipboard.primaryClip!!.getItemAt(0).text)
    }
}
