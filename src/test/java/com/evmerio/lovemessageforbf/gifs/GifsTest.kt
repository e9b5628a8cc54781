/*
 * Exercises the Love Gifs section with ImageServer running for the class. The bytes Glide decoded
 * in each row are compared with files read from under the imageserver.files directory. Each test
 * starts at Home, opens Love Gifs, then opens a category by name. gif() polls a row's ImageView
 * until it holds a GifDrawable and copies its whole buffer. Saving is checked through the shadow
 * content resolver's insert and a registered output stream, sharing through the chooser intent and
 * the file it names. Favourites and locks are checked again after leaving and reopening
 * categories.
 */
package com.evmerio.lovemessageforbf.gifs

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.Screen
import com.evmerio.lovemessageforbf.messages.home
import com.evmerio.lovemessageforbf.messages.open
import com.evmerio.lovemessageforbf.messages.part
import com.evmerio.lovemessageforbf.messages.row
import imageserver.ImageServer
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer

/** Love Gifs (English c_id 0): the category grid, each category's GIFs from the image stand-in, save, share, favourites, locks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GifsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = ImageServer.start()
        @AfterClass @JvmStatic fun down() = ImageServer.stop()
    }

    /** The bytes the stand-in serves for [url]. */
    private fun served(url: String) = File(System.getProperty("imageserver.files"), url.removePrefix("https://")).readBytes()

    private fun list() = Screen.byId("recyclerView") as RecyclerView
    /**
     * Counts adapter items, not laid-out views, so rows off screen are included.
     */
    private fun rows() = list().adapter!!.itemCount

    /** The bytes of the GIF Glide shows in row [pos], waiting (in real time: Glide's threads) for its load. */
    private fun gif(pos: Int, image: String = "gif_imageView"): ByteArray {
        var drawable: Any? = null
        // Keeps the drawable seen on the last poll, so the value checked is the one used after the
        // wait.
        Screen.until { row(pos).part<ImageView>(image).drawable.also { drawable = it } is GifDrawable }
        // On timeout, the error names what the row showed instead of a GifDrawable.
        val buffer = (drawable as? GifDrawable ?: throw AssertionError("row $pos shows $drawable")).buffer
        // Copies the full capacity from a duplicate whose clear() resets position and limit,
        // leaving Glide's own buffer position untouched. The cast is needed because clear() is
        // declared on Buffer.
        return ByteArray(buffer.capacity()).also { (buffer.duplicate().clear() as ByteBuffer).get(it) }
    }

    /** Opens Love Gifs from Home and then the GIF category [name]. */
    private fun category(name: String) {
        Screen.until { name in Screen.texts() }
        Screen.tapText(name, 1000)
        // Parsed as (itemCount ?: 0) > 0, so a missing adapter counts as empty.
        Screen.until { list().adapter?.itemCount ?: 0 > 0 }
    }

    /**
     * Returns home()'s controller so tests can press back on the activity.
     */
    private fun gifs() = home().also { open("Love Gifs") }

    /**
     * Waits for the toast, then asserts, so a timeout reports the expected text against the actual
     * text.
     */
    private fun toast(text: String) = Screen.until { ShadowToast.getTextOfLatestToast() == text }.also {
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /**
     * A row is locked when its lockImage is shown; every adapter position is checked through
     * row().
     */
    private fun lockedRows() = (0 until rows()).filter { row(it).part<View>("lockImage").isShown }

    @Test
    fun gridOfCategoriesOpensTheirGifs() {
        val app = gifs()
        Screen.until { "Hugs" in Screen.texts() }
        val names = listOf("Love You", "Miss You", "Sweet Love", "Hugs")
        assertTrue(Screen.texts().containsAll(names))
        // two columns: the first two side by side, the third under the first
        val at = names.map { IntArray(2).also { xy -> Screen.byText(it).getLocationOnScreen(xy) } }
        // The first two names share a y coordinate and the second lies to the right, so they sit
        // side by side.
        assertEquals(at[0][1], at[1][1]); assertTrue(at[1][0] > at[0][0])
        assertEquals(at[0][0], at[2][0]); assertTrue(at[2][1] > at[0][1])
        (0 until 4).forEach { gif(it, "gifImageView") }

        category("Love You")
        // Love You has five rows, and row n holds GIF 101 + n, so row 0 is 101.gif and row 4 is
        // 105.gif.
        assertEquals(5, rows())
        (0 until 5).forEach { assertArrayEquals(served("https://gif-cdn-a.example/gifs/${101 + it}.gif"), gif(it)) }

        // Back returns to the category grid; the idle lets the transition finish before the next
        // tap.
        app.get().onBackPressed(); Screen.idle(1000)
        category("Hugs")
        // Hugs rows come from a different host and follow 306 + n with a -2019 suffix, so row 0 is
        // 306-2019.gif.
        assertEquals(5, rows())
        (0 until 5).forEach { assertArrayEquals(served("https://gif-cdn-b.example/gifs/11/${306 + it}-2019.gif"), gif(it)) }
    }

    @Test
    fun saveWritesTheGifAndShareSendsIt() {
        gifs()
        category("Love You")
        // Row 1's displayed bytes, kept to compare with the shared file later.
        val bytes = gif(1)
        val resolver = shadowOf(Screen.context.contentResolver)
        // With ids counting onward from 0, the single insert resolves to …/1, whose output stream
        // is registered next.
        resolver.setNextDatabaseIdForInserts(0)
        val gallery = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)

        Screen.tap(row(1).part("saveGif"))
        toast("Gif Saved in Gallery")
        val values = resolver.insertStatements.last().contentValues
        // 102.gif carries the same number as row 1's URL: 101 + 1.
        assertEquals("102.gif", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("image/gif", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures/Lovegifs_GF", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The gallery stream must receive the served file's bytes unchanged.
        assertArrayEquals(served("https://gif-cdn-a.example/gifs/102.gif"), gallery.toByteArray())

        Screen.tap(row(1).part("shareGif"))
        // Sharing goes through a chooser, and the SEND intent is carried in its EXTRA_INTENT.
        val chooser = shadowOf(Screen.context as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/gif", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI uses the app's provider authority and points at MyGif.gif under the pictures
        // path.
        assertEquals("content://com.evmerio.lovemessageforbf.provider/pictures/MyGif.gif", uri.toString())
        // The shared file must hold the same bytes Glide displayed in row 1.
        assertArrayEquals(bytes, File(Screen.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyGif.gif").readBytes())
    }

    @Test
    fun favouriteGifsListedAndUnfavouritedLeave() {
        val app = gifs()
        category("Love You")
        // Marks row 1 of Love You here and row 0 of Hugs below, giving two favourites.
        Screen.tap(row(1).part("fav_bt"))
        toast("Favorite Marked")
        app.get().onBackPressed(); Screen.idle(1000)
        category("Hugs")
        Screen.tap(row(0).part("fav_bt"))
        toast("Favorite Marked")

        Screen.tapId("bt_fav", 1000)
        Screen.until { rows() == 2 }
        assertEquals(2, rows())
        // On the favourites screen, row 0 is the Love You GIF and row 1 the Hugs GIF. Both load
        // from URLs other than the category lists' but carry the same numbers, 102 and 306-2019.
        assertArrayEquals(served("https://media-store.example/animated/102.gif"), gif(0))
        assertArrayEquals(served("https://media-archive.example/gifs/11/306-2019.gif"), gif(1))

        // Unmarks the first favourite on the favourites screen. The screen is left and reopened
        // below to see that row gone.
        Screen.tap(row(0).part("fav_bt"))
        toast("Favorite Unmarked")
        app.get().onBackPressed(); Screen.idle(1000)
        Screen.tapId("bt_fav", 1000)
        Screen.until { rows() == 1 }
        assertEquals(1, rows())
        assertArrayEquals(served("https://media-archive.example/gifs/11/306-2019.gif"), gif(0))
    }

    @Test
    fun everyFourthGifLockedAndStaysLocked() {
        val app = gifs()
        category("Miss You")
        // Nine rows, of which rows 3 and 7, the fourth and eighth, are locked.
        assertEquals(9, rows())
        assertEquals(listOf(3, 7), lockedRows())

        // a finger on the locked row's Save reaches the lock: the rewarded ad never fills, nothing is saved
        val inserts = shadowOf(Screen.context.contentResolver).insertStatements.size
        Screen.touch(row(3).part("saveGif"))
        assertEquals(Screen.context.getString(R.string.retry), ShadowToast.getTextOfLatestToast())
        assertEquals(inserts, shadowOf(Screen.context.contentResolver).insertStatements.size)
        // Pausing and resuming the activity must not unlock any row.
        app.pause().resume(); Screen.idle(500)
        assertEquals(listOf(3, 7), lockedRows())

        app.get().onBackPressed(); Screen.idle(1000)
        category("Hugs")
        // Hugs has five rows, and only row 3 is locked.
        assertEquals(listOf(3), lockedRows())
    }
}
