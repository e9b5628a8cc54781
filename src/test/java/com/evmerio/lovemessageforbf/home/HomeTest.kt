/*
 * Launches the main activity through Screen and checks the Home grid against rows read directly
 * from the app's SQLite files, then follows taps into the navigation graph or into other
 * activities. home() waits for the grid to fill, backHome() pops to homeFragment, and close()
 * tears the activity down so the next home() builds a new one. Destinations are read from the
 * NavController of R.id.fragment, and started activities from the activity's shadow, whose queue
 * each read consumes. The tests cover the English grid, drawer and launch extra; each special
 * card; and twelve localized databases.
 */
package com.evmerio.lovemessageforbf.home

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.Screen
import com.evmerio.lovemessageforbf.other_sections.birthday_cake.NameCakeActivity
import com.evmerio.lovemessageforbf.other_sections.namepoem.NamePoemSecondActivity
import com.tz.photo.collage.filter.editor.Activities.ThumbListActivity
import com.tz.photo.collage.filter.editor.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.util.Locale

/** Home: the category grid and drawer from the device language's database, and where each tap leads. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    private lateinit var controller: ActivityController<Activity>
    /**
     * Read through controller each time, so it follows the controller that each home() call
     * replaces.
     */
    private val activity get() = controller.get()
    private val nav get() = Navigation.findNavController(activity, R.id.fragment)

    private fun home(extras: Map<String, String> = emptyMap()) {
        // A non-empty map of extras goes through Screen.launch; an empty map uses the plain Home
        // start.
        controller = if (extras.isEmpty()) Screen.home() else Screen.launch(extras)
        // The adapter must exist, and a count above zero shows the categories have loaded.
        Screen.until { (Screen.byId("recyclerView") as RecyclerView).adapter!!.itemCount > 0 }
        // the first-run hint over the grid closes on a tap
        if (Screen.texts().any { it.startsWith("Open the menu") }) Screen.tapId("overlay")
    }

    private fun close() {
        // Runs the full pause, stop and destroy sequence so the next launch starts fresh; the idle
        // then flushes pending work.
        controller.pause().stop().destroy()
        Screen.idle()
    }

    private fun backHome() {
        // false keeps homeFragment itself on the back stack and removes only the destinations
        // above it.
        nav.popBackStack(R.id.homeFragment, false)
        Screen.idle(1000)
    }

    /** Scrolls the list [list] until [text] is shown and returns that view. */
    private fun scrollTo(list: String, text: String): View {
        val rv = Screen.byId(list) as RecyclerView
        // Stops as soon as the text is shown, with at most one scroll per adapter position. If the
        // text never shows, byText is left to fail.
        for (i in 0 until rv.adapter!!.itemCount) {
            if (text in Screen.texts()) break
            rv.scrollToPosition(i)
            Screen.idle(200)
        }
        return Screen.byText(text)
    }

    /** The picture Glide put on the category card that holds [title], waiting for its load. */
    private fun cardImage(title: View): Any? {
        var card = title
        // Climbs from the title to its categoryCardView, so the image taken belongs to that card.
        while (card.id != R.id.categoryCardView) card = card.parent as View
        val image = Screen.views(card).first { it.id == R.id.categoryImage } as ImageView
        Screen.until { image.drawable != null }
        return image.drawable
    }

    /**
     * Reads the app's database file read-only with every column as a string; the sequence ends
     * when moveToNext returns false.
     */
    private fun rows(database: String, sql: String): List<List<String>> =
        SQLiteDatabase.openDatabase(Screen.context.getDatabasePath(database).path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList() }
        }

    private fun shownMessages() = Screen.views().filter { it.id == R.id.msg_textView && it.isShown }.map { (it as TextView).text.toString() }

    private fun assertOpensList(title: String) {
        // The title serves only as the assertion message; the destination must be messageFragment.
        assertEquals(title, R.id.messageFragment, nav.currentDestination?.id)
        Screen.until { shownMessages().isNotEmpty() }
        assertTrue(title, shownMessages().isNotEmpty())
    }

    /**
     * Each call consumes the next recorded start, so starts are checked one at a time in order.
     */
    private fun startedActivity() = shadowOf(activity).nextStartedActivity

    @Test
    fun englishGridShowsEveryCategoryWithItsImageAndOpensItsList() {
        home()
        // Every category_name in the file is checked, plus three cards that are not stored in that
        // table.
        val seeded = rows("wafbf", "SELECT category_name FROM category").map { it[0] }
        for (name in seeded + listOf("Photo Collage", "Love Name Poem", "PIP Collage")) {
            assertNotNull(name, cardImage(scrollTo("recyclerView", name)))
        }
        // Category 9 holds the Sweet Love messages, and the shown list must be a subset of them.
        val sweet = rows("wafbf", "SELECT message FROM message WHERE category_id = 9").map { it[0] }
        Screen.tap(scrollTo("recyclerView", "Sweet Love Messages"), 2000)
        assertOpensList("Sweet Love Messages")
        assertTrue(sweet.containsAll(shownMessages()))

        // the toolbar's menu icon opens the drawer, whose rows route as the grid does
        backHome()
        // The navigation icon is the ImageButton whose parent is the Toolbar. It is tapped with no
        // delay, then frames run while the drawer opens.
        Screen.tap(Screen.views().first { it is ImageButton && it.parent is Toolbar }, 0)
        Screen.frames(1000)
        val morning = rows("wafbf", "SELECT message FROM message WHERE category_id = 1").map { it[0] }
        Screen.tap(scrollTo("drawerRecycler", "Good Morning Messages"), 2000)
        assertOpensList("Good Morning Messages")
        assertTrue(morning.containsAll(shownMessages()))

        // a launch with the extra "category" opens Home, which opens that English category's list
        close()
        // The value has a leading space and lower case, unlike the card title, yet it must still
        // open the Sweet Love list.
        home(mapOf("category" to " sweet love messages"))
        assertOpensList("category extra")
        assertTrue(sweet.containsAll(shownMessages()))
    }

    @Test
    fun eachSpecialCategoryIdReachesItsDestination() {
        home()
        val fragments = mapOf(
            "Love Gifs" to R.id.gifCategoryFragment, "Text Repeater" to R.id.textRepeaterFragment,
            "Upside Down Text" to R.id.upsideDownTextFragment2, "Love Letter Generator" to R.id.letterGeneratorCatFragment,
            "Surprise Me" to R.id.surpriseChooseFragment, "Begin" to R.id.valentineHomeFragment,
        )
        // Each card's destination is checked, then Home is restored before the next tap.
        for ((name, destination) in fragments) {
            Screen.tap(scrollTo("recyclerView", name), 1000)
            assertEquals(name, destination, nav.currentDestination?.id)
            backHome()
        }
        val activities = mapOf(
            "Name On Cake" to NameCakeActivity::class.java, "Love Name Poem" to NamePoemSecondActivity::class.java,
            "Photo Collage" to StartActivity::class.java, "PIP Collage" to ThumbListActivity::class.java,
        )
        // No backHome runs between these taps, and each tap's started intent is read right away.
        for ((name, screen) in activities) {
            Screen.tap(scrollTo("recyclerView", name))
            val intent = startedActivity()
            assertEquals(name, screen.name, intent?.component?.className)
        }

        // the Love Note button
        backHome()
        Screen.tapId("loveNote", 1000)
        assertEquals(R.id.loveNoteFragment, nav.currentDestination?.id)

        // without the Valentine switch the first card is Surprise, which opens the surprise screen
        Screen.context.getSharedPreferences("SP", 0).edit().putBoolean("show_valentine", false).commit()
        close()
        home()
        // With the flag off, the Begin card is absent.
        assertFalse("Begin" in Screen.texts())
        Screen.tapText("Surprise Me", 1000)
        assertEquals(R.id.surpriseChooseFragment, nav.currentDestination?.id)
    }

    @Test
    fun eachLocalizedLanguageShowsItsOwnCategoriesAndOpensTheirLists() {
        for (language in listOf("es", "iw", "pt", "tl", "zh", "fr", "in", "ms", "ru", "vi", "ar", "fa")) {
            // +language adds the language qualifier, and Locale.setDefault switches the JVM
            // default locale to match.
            RuntimeEnvironment.setQualifiers("+$language")
            Locale.setDefault(Locale(language))
            home()
            // The Love Note text must not appear on any of these localized Homes.
            assertFalse(language, "Love Note" in Screen.texts())
            val database = "bfmsg-${language}1"
            // The category table's name differs per file, so it is looked up in sqlite_master.
            val table = rows(database, "SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE 'category%'")[0][0]
            // Maps c_id to category name; the map is mutable so that id 17 can be set.
            val categories = rows(database, "SELECT c_id, category FROM `$table`").associate { it[0].toInt() to it[1] }.toMutableMap()
            // In these five languages the id 17 card shows the photo_collage string, so that
            // string becomes its expected title.
            if (language in listOf("es", "iw", "pt", "tl", "zh")) categories[17] = activity.getString(R.string.photo_collage)
            for ((id, name) in categories) {
                assertNotNull("$language $id", cardImage(scrollTo("recyclerView", name)))
            }
            // Category 1 must open a message list, as it does in English.
            Screen.tap(scrollTo("recyclerView", categories.getValue(1)), 2000)
            assertOpensList(language)
            backHome()
            Screen.tap(scrollTo("recyclerView", categories.getValue(17)))
            assertEquals(language, StartActivity::class.java.name, startedActivity()?.component?.className)
            // Runs only where category 5 exists: its card must start NameCakeActivity with the
            // card name as the title extra.
            categories[5]?.let { cake ->
                Screen.tap(scrollTo("recyclerView", cake))
                val intent = startedActivity()
                assertEquals(language, NameCakeActivity::class.java.name, intent?.component?.className)
                assertEquals(cake, intent?.getStringExtra("title"))
            }
            // The activity is closed before switching language, so the next launch uses the new
            // qualifiers.
            close()
        }
    }
}
