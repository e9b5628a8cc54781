/*
 * Drives the app under Robolectric with native graphics to check the personalize editor from end
 * to end. It covers opening the editor from a card, the Text, Alignment, Color, Effects, template
 * and Filter tabs, and the final screen's share and save. Each test moves through the UI with the
 * Screen helpers and reads back the message view, the card container and the centre pixel of the
 * background image. Comparing one centre pixel instead of whole bitmaps lets a background be
 * matched across views that scale it differently. An ImageServer is started once before the tests
 * and stopped after them, and the template test expects a served image to appear.
 */
package com.evmerio.lovemessageforbf.personalize

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.Screen
import com.evmerio.lovemessageforbf.messages.home
import com.evmerio.lovemessageforbf.messages.open
import com.evmerio.lovemessageforbf.messages.part
import com.evmerio.lovemessageforbf.messages.row
import imageserver.ImageServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

/** A card's personalize button, the editor's tabs, and the final screen's share and save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonalizeTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = ImageServer.start()
        @AfterClass @JvmStatic fun down() = ImageServer.stop()
    }

    /**
     * These are getters rather than stored values, so each read looks the view up again in
     * whatever activity Screen shows now; a stored reference would still point at the previous
     * screen after follow().
     */
    private val message get() = Screen.byId("lblLetterText") as TextView
    private val card get() = Screen.byId("InnerRelative")
    private fun color(id: Int) = Screen.context.getColor(id)
    /**
     * Samples the middle pixel, e.g. (50, 30) for a 100×60 bitmap; integer division rounds down
     * for odd sizes.
     */
    private fun centre(b: Bitmap) = b.getPixel(b.width / 2, b.height / 2)
    /**
     * The editor's background view must hold a BitmapDrawable, otherwise the cast throws and the
     * test fails.
     */
    private fun background() = centre(((Screen.byId("fbimg") as ImageView).drawable as BitmapDrawable).bitmap)

    /** The first Top 50 card's personalize button, and the editor it opens. */
    private fun editor(): android.app.Activity { home(); open("Top 50 Messages"); Screen.tapId("personalize_bt"); return Screen.follow(3000) }

    /** Touches the editor's tab labelled [name]. */
    private fun tab(name: String) { Screen.touch(Screen.byText(name)); Screen.idle(1000) }

    /** The item at [pos] of the shown list [list]. */
    private fun item(list: String, pos: Int): View {
        // Scrolling first and then idling lets the RecyclerView lay out the holder;
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and the
        // !! turns that into a failure.
        val rv = Screen.byId(list) as RecyclerView
        rv.scrollToPosition(pos)
        Screen.idle(100)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Setting progress in code still calls the SeekBar's change listener (with fromUser false);
     * the idle lets the card update before the test reads it.
     */
    private fun seek(id: String, progress: Int) { (Screen.byId(id) as SeekBar).progress = progress; Screen.idle(200) }

    @Test
    fun cardToFinalScreenSharedAndSaved() {
        home(); open("Top 50 Messages")
        // Remembers the first card's text and the centre pixel of its background before leaving,
        // since the editor must show the same message on the same image.
        val shown = row(0).part<TextView>("msg_textView")
        val cardBackground = centre((shown.background as BitmapDrawable).bitmap)
        Screen.tapId("personalize_bt")
        Screen.follow(3000)
        assertEquals(shown.text.toString(), message.text.toString())
        assertEquals(cardBackground, background())
        // The card container's size is the expected size of the rendered image, both on screen and
        // in the saved files.
        val size = card.width to card.height

        // The 2000 ms wait gives Done time to render the card before follow() picks up the final
        // activity.
        Screen.tapId("doneButton", 2000)
        val final = Screen.follow()
        val image = ((Screen.byId("finalImage") as ImageView).drawable as BitmapDrawable).bitmap
        assertEquals(size, image.width to image.height)

        Screen.tapId("shareBtn")
        // Share goes through a chooser that wraps the real send intent, so the image intent is
        // read from EXTRA_INTENT.
        val chooser = shadowOf(final).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream URI uses the app's provider authority and names message.jpg, the file written
        // under the external Pictures files directory that is checked next.
        assertEquals("com.evmerio.lovemessageforbf.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("/message.jpg"))
        val file = File(final.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "message.jpg")
        assertEquals(size.first, BitmapFactory.decodeFile(file.path).width)

        val resolver = shadowOf(final.contentResolver)
        // Seeding the id counter with 0 makes the save's insert return .../1, the URI whose
        // registered stream collects the JPEG bytes the app writes.
        resolver.setNextDatabaseIdForInserts(0)
        val jpeg = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), jpeg)
        Screen.tapId("saveBtn")
        val values = resolver.insertStatements.last().contentValues
        // The display name is one to three digits plus .jpg, e.g. 42.jpg; the test does not pin
        // down which number.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("\\d{1,3}\\.jpg")))
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures/" + final.getString(R.string.app_name), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The bytes written to the stream must decode to an image as wide as the card.
        assertEquals(size.first, BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()).width)
        // one image in the file: a single start-of-image marker (FF D8 FF)
        assertEquals(1, jpeg.toByteArray().toList().windowed(3).count { it == listOf<Byte>(-1, -40, -1) })
        assertEquals(final.getString(R.string.imagesaved), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun textAlignmentColourAndEffectsTabsChangeTheCard() {
        editor()
        tab("Text")
        Screen.tapId("editmessage")
        // The typed text reaches the card only after the check button confirms it.
        Screen.type("editmessage_personalize", "You are my sunshine.")
        Screen.tapId("check_text")
        assertEquals("You are my sunshine.", message.text.toString())
        val font = item("fontStyleReycler", 2).part<TextView>("sampleText")
        Screen.tap(font)
        // This is an identity check: the card must use the very Typeface object of the tapped
        // sample, which is item 2 of the font list.
        assertTrue(message.typeface === font.typeface)
        // Bold and italic exclude each other: each tap gives a face with just that style, never
        // both.
        Screen.tapId("bold_text")
        assertTrue(message.typeface.isBold && !message.typeface.isItalic)
        Screen.tapId("italic_text")
        assertTrue(message.typeface.isItalic && !message.typeface.isBold)

        tab("Alignment")
        Screen.tapId("leftalign_image")
        // Masking with RELATIVE_HORIZONTAL_GRAVITY_MASK drops the vertical bits, so only the start
        // or end choice is compared.
        assertEquals(Gravity.START, message.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        Screen.tapId("rightalign_image")
        assertEquals(Gravity.END, message.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        seek("sizeSeekbar", 100)
        // At progress 100 the text size is 21 sp converted to pixels with scaledDensity; e.g. a
        // scaledDensity of 2 gives 42 px.
        assertEquals(21f * Screen.context.resources.displayMetrics.scaledDensity, message.textSize, 0.01f)
        seek("shadowSeekbar", 10)
        // The shadow radius equals the progress value directly.
        assertEquals(10f, message.shadowRadius, 0f)

        tab("Color")
        // Colour items carry two swatches: bgImage_color of item 5 gives btn6 and bgImage_color2
        // of item 2 gives btn17.
        Screen.tap(item("fontColorReycler", 5).part("bgImage_color"))
        assertEquals(color(R.color.btn6), message.currentTextColor)
        Screen.tap(item("fontColorReycler", 2).part("bgImage_color2"))
        assertEquals(color(R.color.btn17), message.currentTextColor)

        tab("Effects")
        Screen.tap(item("borderColorRecycler", 5).part("borderImage"))
        // The border colour becomes the card container's background colour.
        assertEquals(color(R.color.btn6), (card.background as ColorDrawable).color)
        seek("borderSeekbar", 12)
        // The border seekbar value becomes equal padding in pixels on all four sides of the card.
        assertEquals(listOf(12, 12, 12, 12), listOf(card.paddingLeft, card.paddingTop, card.paddingRight, card.paddingBottom))
    }

    @Test
    fun templatesLoadFromTheServerAndLockedOnesStayLockedOrComeFromTheGallery() {
        val editor = editor()
        val before = background()
        // Scans the first 26 templates and records the positions whose lock icon is visible.
        val locks = (0..25).filter { item("bgImgsReycler", it).part<View>("lock1").visibility == View.VISIBLE }
        assertEquals(listOf(3, 4, 6, 7, 9, 13, 14, 16, 18, 20, 22, 25), locks)
        // Touching a locked template only shows the retry toast: it stays locked and the
        // background does not change.
        Screen.touch(item("bgImgsReycler", 3))
        assertEquals(Screen.context.getString(R.string.retry), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, item("bgImgsReycler", 3).part<View>("lock1").visibility)
        assertEquals(before, background())

        Screen.touch(item("bgImgsReycler", 1))
        // Template 1 loads asynchronously, so the test waits for the centre pixel to change before
        // comparing it with the served file's pixel.
        Screen.until { background() != before }
        // The path is relative to the test's working directory.
        val served = BitmapFactory.decodeFile("stubs/files/cdn.example/custom_messages/square/1.jpg")
        assertEquals(centre(served), background())
        assertEquals(View.VISIBLE, item("bgImgsReycler", 1).part<View>("checkRel").visibility)

        // Item 0 opens the gallery picker instead of applying a template.
        Screen.touch(item("bgImgsReycler", 0))
        val pick = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_PICK to "image/*", pick.action to pick.type)
        val photo = File(Screen.context.cacheDir, "photo.png")
        // A 40×40 PNG in one solid colour is returned as the pick result, so the centre of the
        // loaded background must be exactly that colour.
        val picked = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(18, 52, 86)) }
        photo.outputStream().use { picked.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(editor).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Screen.until { background() == Color.rgb(18, 52, 86) }
        assertEquals(Color.rgb(18, 52, 86), background())
    }

    /** The Valentine list's and Favourites' cards open the editor with their message. */
    private fun opensTheEditor() {
        // The first visible message view is the card whose text and background the editor must
        // carry over; if none is shown, first throws.
        val text = Screen.views().first { it.id == R.id.msg_textView && it.isShown } as TextView
        Screen.tapId("personalize_bt")
        Screen.follow(3000)
        assertEquals(text.text.toString(), message.text.toString())
        assertEquals(centre((text.background as BitmapDrawable).bitmap), background())
    }

    @Test
    fun valentineCardOpensTheEditor() {
        // Begin leads to the Valentine section, and Rose Day opens its list of cards.
        home(); Screen.tapId("beginBtn", 2000); Screen.tapText("Rose Day", 3000)
        opensTheEditor()
    }

    @Test
    fun favouriteCardOpensTheEditor() {
        // bt_fav opens the Favourites list, which must show at least one card for opensTheEditor
        // to find one.
        home(); Screen.tapId("bt_fav", 3000)
        opensTheEditor()
    }

    @Test
    fun filterListShowsTheBackgroundFilteredAndATapAppliesIt() {
        editor()
        val original = background()
        tab("Filter")
        val list = Screen.byId("filterRecycler") as RecyclerView
        // Reads every filter's label, scrolling to each adapter position in turn.
        val names = (0 until list.adapter!!.itemCount).map { item("filterRecycler", it).part<TextView>("filterName").text.toString() }
        assertEquals(listOf("Normal", "Mono", "Sepia", "Warm", "Cool", "Rose", "Vivid", "Fade", "Bright", "Contrast", "Invert"), names)
        // Centre pixel of the thumbnail of filter i.
        fun thumb(i: Int) = centre((item("filterRecycler", i).part<ImageView>("thumbnail").drawable as BitmapDrawable).bitmap)
        assertEquals(original, thumb(0))
        val mono = thumb(1)
        // Mono must give a grey pixel, with equal red, green and blue.
        assertTrue(Color.red(mono) == Color.green(mono) && Color.green(mono) == Color.blue(mono))
        // Invert maps each channel c to 255 − c; e.g. (18, 52, 86) becomes (237, 203, 169).
        val inverted = Color.rgb(255 - Color.red(original), 255 - Color.green(original), 255 - Color.blue(original))
        assertEquals(inverted, thumb(10))

        // Tapping Invert applies it to the background and moves the check mark from Normal to
        // Invert.
        Screen.touch(item("filterRecycler", 10))
        assertEquals(inverted, background())
        assertEquals(View.VISIBLE, item("filterRecycler", 10).part<View>("checkRel").visibility)
        assertNotEquals(View.VISIBLE, item("filterRecycler", 0).part<View>("checkRel").visibility)
    }
}
