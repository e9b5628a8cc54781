/*
 * Drives the Name On Cake section under Robolectric with native graphics, so decoded bitmaps hold
 * real pixels that can be compared. ImageServer runs once for the whole class, and cake pictures
 * are checked against the file under the imageserver.files directory whose path is the cake URL
 * without its scheme. The first test checks every grid picture, opens one cake in SecondActivity,
 * types a name, and checks the pixels of the saved and shared JPEGs. The second test checks which
 * tiles stay locked and where the last tile leads. Call started() to drain older activity starts
 * before any step whose new starts are read.
 */
package com.evmerio.lovemessageforbf.cake

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.Screen
import com.evmerio.lovemessageforbf.messages.home
import com.evmerio.lovemessageforbf.messages.open
import com.evmerio.lovemessageforbf.messages.part
import com.evmerio.lovemessageforbf.other_sections.birthday_cake.SecondActivity
import imageserver.ImageServer
import org.junit.AfterClass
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

/** Name on a birthday cake (English c_id 15): the grid of cakes from the image stand-in, its locks, the name editor's save and share. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CakeTest {
    /**
     * These are class-level hooks, so the server stays up across both tests instead of restarting
     * for each one.
     */
    companion object {
        @BeforeClass @JvmStatic fun up() = ImageServer.start()
        @AfterClass @JvmStatic fun down() = ImageServer.stop()
    }

    /**
     * The cast to Application lets shadowOf return the application shadow that records started
     * activities.
     */
    private val app get() = Screen.context as Application
    /**
     * Cake numbers are 1-based: cake(1) is the picture at grid position 0, so position 3 opens
     * cake(4).
     */
    private fun cake(n: Int) = "https://tzapps-images.s3.us-west-2.amazonaws.com/nameoncake/cake$n.jpg"
    /**
     * This is the centre pixel of the first cake's file. It is decoded on first use in each test
     * instance. Every grid tile and the unedited editor image are expected to show this same
     * centre colour.
     */
    private val cakeColour by lazy {
        BitmapFactory.decodeFile(File(System.getProperty("imageserver.files"), cake(1).removePrefix("https://")).path).let { it.getPixel(it.width / 2, it.height / 2) }
    }

    /**
     * Only the middle pixel is compared, so a view's bitmap can be matched against the file
     * without comparing the whole image.
     */
    private fun centre(b: Bitmap) = b.getPixel(b.width / 2, b.height / 2)
    /**
     * Returns null while the ImageView has no drawable or holds a non-bitmap drawable, which lets
     * Screen.until poll on it.
     */
    private fun bitmap(view: ImageView) = (view.drawable as? BitmapDrawable)?.bitmap

    /** The (near) white pixels of [b]: the name's letters. */
    private fun letters(b: Bitmap) = (0 until b.height step 2).sumOf { y ->
        (0 until b.width step 2).count { x -> b.getPixel(x, y).let { Color.red(it) > 230 && Color.green(it) > 230 && Color.blue(it) > 230 } }
    }

    /** Home → Name On Cake; the cake grid. */
    private fun grid(): RecyclerView {
        home(); open("Name On Cake"); Screen.follow(3000)
        return Screen.byId("recycler_view") as RecyclerView
    }

    /**
     * Scrolls first so that the holder for pos is bound. findViewHolderForAdapterPosition returns
     * null for an unbound position, and the !! then fails the test.
     */
    private fun tile(grid: RecyclerView, pos: Int): View {
        grid.scrollToPosition(pos); Screen.idle(200)
        return grid.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The activities started since the last look. */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun gridToCakeNamedSavedAndShared() {
        val grid = grid()
        // The 18 items are 17 cakes at positions 0–16 plus the promo tile at 17 that the other
        // test opens, which is why the loop stops at 17.
        assertEquals(18, grid.adapter!!.itemCount)
        for (pos in 0 until 17) {
            // Waits until the tile's image has loaded and its centre matches, then asserts again
            // so that a timeout names the failing cake.
            Screen.until { bitmap(tile(grid, pos).part("gridicon"))?.let(::centre) == cakeColour }
            assertEquals("cake ${pos + 1}", cakeColour, bitmap(tile(grid, pos).part("gridicon"))?.let(::centre))
        }

        // Drains the starts recorded so far, so the later started().last() can only be the share
        // intent.
        started()
        Screen.touch(tile(grid, 3).part("gridicon"))
        val editor = Screen.follow(3000)
        assertTrue(editor is SecondActivity)
        // Position 3 carries the 1-based URL cake(4) and the 0-based index 3 in its extras.
        assertEquals(cake(4), editor.intent.getStringExtra("image"))
        assertEquals(3, editor.intent.getIntExtra("index", -1))
        val image = Screen.byId("cakeImage") as ImageView
        Screen.until { bitmap(image) != null }
        val plain = bitmap(image)!!
        assertEquals(256 to 256, plain.width to plain.height)
        assertEquals(cakeColour, centre(plain))
        // Zero near-white samples before typing is the baseline that makes the later count above
        // 50 show that the typed name was drawn.
        assertEquals(0, letters(plain))

        // The short idle gives the editor time to redraw the image with the text before its pixels
        // are counted.
        Screen.type("cakeName", "Anna"); Screen.idle(500)
        assertTrue(letters(bitmap(image)!!) > 50)

        val resolver = shadowOf(editor.contentResolver)
        // Robolectric numbers inserted rows onward from this id. So the save's insert resolves to
        // …/1 and the share's to …/2, the two URIs whose output streams are registered next; the
        // JPEG bytes written there are decoded below.
        resolver.setNextDatabaseIdForInserts(0)
        val saved = ByteArrayOutputStream()
        val shared = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/2"), shared)
        Screen.tapId("saveBtn")
        assertEquals(editor.getString(R.string.imagesaved), ShadowToast.getTextOfLatestToast())
        val values = resolver.insertStatements.last().contentValues
        // Only the pattern of digits plus .jpeg is checked; the digits themselves are not pinned.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("\\d+\\.jpeg")))
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures/" + editor.getString(R.string.app_name), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(letters(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())) > 50)

        Screen.tapId("shareBtn")
        // The share is started directly rather than through a chooser, so the last recorded start
        // is the ACTION_SEND intent itself.
        val share = started().last()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        // The stream is the second inserted row, so sharing inserts its own copy instead of
        // pointing at the saved row.
        assertEquals("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/2", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        assertTrue(letters(BitmapFactory.decodeByteArray(shared.toByteArray(), 0, shared.size())) > 50)
    }

    @Test
    fun onlyTheFreeCakesOpenAndALockedOneStaysLocked() {
        // These positions open without an ad. The other 11 of positions 0–16 must show a lock (17
        // − 6 = 11).
        val free = listOf(0, 1, 3, 5, 10, 13)
        var grid = grid()
        // The lambda reads the variable grid at each call, so reassigning grid later makes
        // locked() scan the reopened grid. Position 17 is scanned too and must show no lock,
        // because the expected list ends at 16.
        val locked = { (0 until 18).filter { tile(grid, it).part<View>("locklayout").isShown } }
        // The expected list is [2, 4, 6, 7, 8, 9, 11, 12, 14, 15, 16].
        assertEquals((0 until 17) - free, locked())

        // A finger on a locked cake lands on its lock: the rewarded ad never fills, so no cake opens.
        started()
        // Four taps check that each further attempt is refused too, not only the first.
        repeat(4) {
            Screen.touch(tile(grid, 2).part("gridicon"))
            assertEquals(Screen.context.getString(R.string.retry), ShadowToast.getTextOfLatestToast())
        }
        // Starts of other activities are allowed; only an opened SecondActivity fails the test.
        assertTrue(started().none { it.component?.className == SecondActivity::class.java.name })

        // Opened again, the grid still shows the same locks.
        Screen.tapText("Name On Cake"); Screen.follow(3000)
        // A fresh lookup is needed, since the reopened section has a new RecyclerView.
        grid = Screen.byId("recycler_view") as RecyclerView
        assertEquals((0 until 17) - free, locked())

        // The last tile is the promo for the store page.
        Screen.touch(tile(grid, 17).part("gridicon"))
        // The promo tile starts an ACTION_VIEW intent whose data is the store page of another app
        // package, not the editor.
        val promo = started().last()
        assertEquals(Intent.ACTION_VIEW, promo.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.evmerio.birthdaywishes", promo.dataString)
    }
}
