/*
 * Tests Love Name Poem from Home to the result: a name and an optional template tile lead to a
 * screen that downloads the template from a local ImageServer, shared by the whole class, and
 * draws the poem on it. Robolectric does not launch activities by itself, so follow() builds
 * whatever intent the app queued last. poemScreen drains older requests so later calls get the
 * right one. Drawn text is found by scanning pixel rows (bands) and counting heading, one line per
 * letter and closing line. Save, share and copy results are checked through resolver shadows, the
 * clipboard and the poem database, and gestures through the image view's transform.
 */
package com.evmerio.lovemessageforbf.namepoem

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.Screen
import com.evmerio.lovemessageforbf.messages.home
import com.evmerio.lovemessageforbf.messages.open
import com.evmerio.lovemessageforbf.messages.part
import com.evmerio.lovemessageforbf.other_sections.namepoem.NamePoemSecondActivity
import com.evmerio.lovemessageforbf.other_sections.namepoem.ResultActivity
import imageserver.ImageServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.abs

/** Love Name Poem (English c_id 20): a name and a template from the grid give a poem drawn on the downloaded template. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NamePoemTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = ImageServer.start()
        @AfterClass @JvmStatic fun down() = ImageServer.stop()
        /**
         * Prefix of the template addresses the app is expected to pass. Tile position p maps to
         * love(p+1).jpg.
         */
        const val TEMPLATES = "https://images.example/namepoem/templates/"
    }

    private val app get() = Screen.context as Application

    /** Starts the activity the app last asked for, as the system would. */
    private fun follow(): ActivityController<Activity> {
        // Pops the last queued start. When there is none, the error lists the visible texts to
        // show where the flow stopped.
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity started; texts: ${Screen.texts()}")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    /** Home → Love Name Poem: the name field and the template grid. */
    private fun poemScreen() {
        home(); open("Love Name Poem")
        assertEquals(NamePoemSecondActivity::class.java, follow().get().javaClass)
        Screen.idle(1000)
        // Drains every queued start so the next follow() gets the Generate intent.
        while (shadowOf(app).nextStartedActivity != null) Unit // Home's earlier requests (permissions)
    }

    private fun grid() = Screen.byId("bggrid") as GridView

    /** The grid's tile for template [pos], scrolled into view. */
    private fun tile(pos: Int): View {
        grid().setSelection(pos)
        Screen.idle(300)
        // A GridView only has children for visible positions, indexed from the first visible one.
        // For example, pos 20 with first visible 18 is child 2.
        return grid().getChildAt(pos - grid().firstVisiblePosition)
    }

    /** Types [name], taps Generate and opens the result screen; waits until the poem is drawn on the template. */
    private fun generate(name: String): ActivityController<Activity> {
        Screen.type("editname", name)
        Screen.tapId("resultbtn")
        val result = follow()
        assertEquals(ResultActivity::class.java, result.get().javaClass)
        // Up to 20 s for the download and drawing, until at least one text row shows.
        Screen.until(20000) { bands(shown(result)).isNotEmpty() }
        // The first band may appear before every line is drawn, so the result is given more time.
        Screen.idle(500)
        return result
    }

    private fun shown(result: ActivityController<Activity>): Bitmap? =
        (result.get().findViewById<ImageView>(R.id.bgimg).drawable as? BitmapDrawable)?.bitmap

    private fun close(result: ActivityController<Activity>) {
        result.get().finish(); result.pause().stop().destroy(); Screen.idle(300)
    }

    /**
     * Colours count as equal when each of red, green and blue differs by less than 40. The
     * function references are applied to both colours.
     */
    private fun near(a: Int, b: Int) = listOf(Color::red, Color::green, Color::blue).all { abs(it(a) - it(b)) < 40 }

    /** The rows of text drawn on [b]: runs of pixel rows where, right of x = 49, a pixel differs from the row's left edge. */
    private fun bands(b: Bitmap?): List<IntRange> {
        if (b == null) return emptyList()
        // A row is inked when any pixel from x = 49 on differs from the row's own pixel at x = 5,
        // which is taken as that row's background.
        val inked = (0 until b.height).map { y -> (49 until b.width).any { x -> !near(b.getPixel(x, y), b.getPixel(5, y)) } }
        val out = mutableListOf<IntRange>()
        var start = -1
        // Running to b.height inclusive, with on forced false there, closes a band that reaches
        // the last row. Example: inked rows 10 to 12 and 20 give 10 until 13 and 20 until 21.
        for (y in 0..b.height) {
            val on = y < b.height && inked[y]
            if (on && start < 0) start = y
            if (!on && start >= 0) { out += start until y; start = -1 }
        }
        return out
    }

    /**
     * The server's copy of a template is read from its files directory, at the URL path without
     * the scheme.
     */
    private fun served(url: String) = BitmapFactory.decodeFile(File(System.getProperty("imageserver.files"), url.removePrefix("https://")).path)

    /**
     * Returns the first column of every row the query yields from the poem database.
     */
    private fun rows(sql: String, vararg args: String): List<String> =
        SQLiteDatabase.openDatabase(Screen.context.getDatabasePath("poem").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        }

    /** The shown image is template [url] with the heading, one line per letter of [name] and the closing line drawn inside it. */
    private fun assertPoemOn(result: ActivityController<Activity>, url: String, name: String) {
        val b = shown(result)!!
        val lines = bands(b)
        // Heading, one line per letter and the closing line: "Tom" gives 5 bands.
        assertEquals("$url: $lines", name.length + 2, lines.size)
        // No band touches the top or bottom edge, so all text lies inside the image.
        assertTrue("$url: $lines", lines.first().first > 0 && lines.last().last < b.height - 1)
        // The corner pixel matches the served template, so the template is the background.
        assertTrue(url, near(b.getPixel(5, 5), served(url).getPixel(5, 5)))
    }

    @Test
    fun generateWithoutPickingATemplateWritesALinePerLetterOnTheFirstTemplate() {
        poemScreen()
        val result = generate("Tom")
        // With no tile picked, the first template is used.
        assertEquals("${TEMPLATES}love1.jpg", result.get().intent.getStringExtra("bgimg"))
        assertPoemOn(result, "${TEMPLATES}love1.jpg", "Tom")
    }

    @Test
    fun emptyNameAsksForOneAndLockedTemplatesStayLocked() {
        poemScreen()
        Screen.tapId("resultbtn")
        assertEquals("Please enter your name.", ShadowToast.getTextOfLatestToast())
        // An empty name starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)

        val locked = listOf(3, 5, 6, 7, 10, 11, 13, 17, 22, 26, 28, 31, 32, 33)
        assertEquals(36, grid().adapter.count)
        assertEquals(locked, (0 until 36).filter { tile(it).part<View>("locklayout").isShown })

        // a finger on a locked tile reaches the rewarded ad, which never rewards: the tile stays locked and unpicked
        Screen.touch(tile(3))
        assertEquals(Screen.context.getString(R.string.retry), ShadowToast.getTextOfLatestToast())
        assertTrue(tile(3).part<View>("locklayout").isShown)
        // The default is true, so this passes when the key is absent. It fails only if the tile
        // was stored as unlocked.
        assertTrue(Screen.context.getSharedPreferences("SP", 0).getBoolean("lockedPoem3", true))
        Screen.type("editname", "Tom")
        Screen.tapId("resultbtn")
        // Generate still uses the first template, so touching the locked tile did not select it.
        assertEquals("${TEMPLATES}love1.jpg", shadowOf(app).nextStartedActivity.getStringExtra("bgimg"))
    }

    @Test
    fun eachLayoutKindDrawsThePoemInsideItsTemplate() {
        poemScreen()
        // every margin kind an unlocked template is routed with ("bottom60" is only routed for locked 13)
        val kinds = linkedMapOf(0 to "bottom70", 8 to "bottom50", 9 to "center",
            16 to "margin35", 19 to "margin25", 30 to "left", 29 to "right")
        // Each pass picks a tile and checks its margin kind and template. For example, pos 29
        // gives love30.jpg with "right".
        for ((pos, kind) in kinds) {
            Screen.touch(tile(pos))
            val result = generate("Anna")
            assertEquals(kind, result.get().intent.getStringExtra("margin"))
            val url = "${TEMPLATES}love${pos + 1}.jpg"
            assertEquals(url, result.get().intent.getStringExtra("bgimg"))
            assertPoemOn(result, url, "Anna")
            // The result activity is closed before the next pass, so the next follow() starts a
            // fresh one.
            close(result)
        }
    }

    @Test
    fun saveWritesTheImageShareSendsItAndCopyTakesThePoem() {
        poemScreen()
        Screen.touch(tile(0))
        val result = generate("Tom")
        val resolver = shadowOf(Screen.context.contentResolver)
        resolver.setNextDatabaseIdForInserts(0)
        val gallery = ByteArrayOutputStream()
        // The save's insert is expected at row 1, whose stream receives the JPEG.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery)
        Screen.tapId("saveBtn")
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast())
        val saved = resolver.insertStatements.last().contentValues
        // The display name is digits followed by .jpeg.
        assertTrue(saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("\\d+\\.jpeg")))
        assertEquals("Pictures/Love Messages for Boyfriend", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        val image = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size())
        // "Tom" gives 5 text rows in the saved image, so the saved JPEG carries the drawn poem.
        assertEquals(5, bands(image).size)

        val sent = ByteArrayOutputStream()
        // Sharing makes a second insert, expected at row 2. The share intent then carries that
        // row's URI.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2), sent)
        Screen.tapId("shareBtn")
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        @Suppress("DEPRECATION")
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2), share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals(5, bands(BitmapFactory.decodeByteArray(sent.toByteArray(), 0, sent.size())).size)
        // The share text is the upper-cased name, an invitation line and the app's store link.
        assertEquals("TOM \nMake your own love name poem with this app: \nhttps://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf",
            share.getStringExtra(Intent.EXTRA_TEXT))

        Screen.tapId("copyBtn")
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast())
        val poem = (Screen.context.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text.toString().lines()
        // The copied poem opens with the upper-cased name and a blank line.
        assertEquals(listOf("TOM", ""), poem.take(2))
        "tom".forEachIndexed { i, letter ->
            val line = poem[2 + i]
            assertTrue(line, line.startsWith("${letter.uppercaseChar()}  "))
            // Each letter line is the capital letter, two spaces, then a stored message for that
            // lower-case letter. substring(3) strips the letter and the spaces.
            assertTrue(line, line.substring(3) in rows("SELECT message FROM messages WHERE category = 'love' AND alphabet = ?", "$letter"))
        }
        assertEquals("", poem[5])
        // After a blank line, the closing line is "TOM, " followed by a stored line of the love
        // category.
        assertTrue(poem[6], poem[6].removePrefix("TOM, ") in rows("SELECT line FROM lines WHERE category = 'love'"))

        // one finger moves the picture
        val view = result.get().findViewById<ImageView>(R.id.bgimg)
        val x = view.x
        val now = android.os.SystemClock.uptimeMillis()
        // Down at x = 100 and a move to 140 make a 40 px drag, so view.x should grow by 40.
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 140f, MotionEvent.ACTION_UP to 140f).forEach { (action, at) ->
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at, 100f, 0).also { it.setLocation(at, 100f) })
        }
        Screen.idle(300)
        assertEquals(x + 40, view.x, 1f)

        // two fingers spread to twice their distance and turned a quarter: reported twice, the picture is twice as big and turned a quarter
        fun touch(action: Int, vararg at: Float) = view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at.size / 2,
            Array(at.size / 2) { MotionEvent.PointerProperties().apply { id = it } },
            Array(at.size / 2) { MotionEvent.PointerCoords().apply { this.x = at[2 * it]; y = at[2 * it + 1] } }, 0, 0, 1f, 1f, 0, 0, 0, 0))
        touch(MotionEvent.ACTION_DOWN, 200f, 100f)
        // The second pointer's index 1 is packed into the action bits.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200f, 100f, 100f, 100f)
        // The pointers start at (200, 100) and (100, 100), 100 apart horizontally, and move to
        // (150, 200) and (150, 0), 200 apart vertically. That is double the distance and a
        // 90-degree turn.
        repeat(2) { touch(MotionEvent.ACTION_MOVE, 150f, 200f, 150f, 0f) }
        assertEquals(2f, view.scaleX, 0.01f)
        assertEquals(90f, view.rotation, 0.5f)
    }
}
