/*
 * Runs on the plain RobolectricTestRunner, so Clock has no effect here. The first test opens Rose
 * Day's messages, copies the first one to the clipboard and taps the lock on the fourth. It then
 * checks that the lock stays visible and that a preference flag is set. The second test backs out
 * of the Valentine section and checks that no DaysFragment or WeekFragment remains anywhere in the
 * fragment tree.
 */
package com.evmerio.lovemessageforbf.valentine

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evmerio.lovemessageforbf.Screen
import com.evmerio.lovemessageforbf.presentation.ui.fragment.DaysFragment
import com.evmerio.lovemessageforbf.presentation.ui.fragment.WeekFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's Valentine banner → Days of Love → a day's messages, their card actions and lock. */
@RunWith(RobolectricTestRunner::class)
class ValentineDaysTest {
    @Test
    fun dayShowsItsMessages() {
        val activity = Screen.home().get()
        Screen.tapId("overlay")
        Screen.tapId("beginBtn")
        // Rose Day must appear before the section's labels are checked together.
        Screen.until { "Rose Day" in Screen.texts() }
        assertTrue(Screen.texts().containsAll(listOf("Days of Love", "Valentine Calendar", "Rose Day", "7th February")))

        Screen.tapText("Rose Day")
        Screen.until { "A rose for you, because you make my life bloom." in Screen.texts() }
        val list = Screen.byId("recyclerView") as RecyclerView
        // itemCount counts every message, including ones not yet laid out, so all five count.
        assertEquals(5, list.adapter!!.itemCount)
        Screen.tapId("copyText")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard must hold the first message once surrounding whitespace is trimmed.
        assertEquals("A rose for you, because you make my life bloom.", clipboard.primaryClip!!.getItemAt(0).text.trim())

        // The 4th message is locked, and the rewarded ad that would unlock it never rewards.
        list.scrollToPosition(3); Screen.idle()
        val lock = list.findViewHolderForAdapterPosition(3)!!.itemView
            .findViewById<View>(activity.resources.getIdentifier("lockImage", "id", activity.packageName))
        Screen.tap(lock)
        assertEquals(View.VISIBLE, lock.visibility)
        // The flag is read with a false default, so the check fails if the key was never written.
        assertTrue(activity.getSharedPreferences("SP", 0).getBoolean("1-valentine-104", false))
    }

    @Test
    fun leavingTheSectionEndsItsPages() {
        val activity = Screen.home().get() as FragmentActivity
        Screen.tapId("overlay")
        Screen.tapId("beginBtn")
        Screen.tapText("Valentine Calendar", 2000)
        // Back goes through the dispatcher, as the system back key would.
        activity.onBackPressedDispatcher.onBackPressed(); Screen.idle(2000)
        Screen.byText("Begin")
        // An empty list means neither page survives at any depth.
        assertEquals(emptyList<Fragment>(), pages(activity.supportFragmentManager))
    }

    /**
     * The tree is walked depth first, taking each fragment and then the fragments in its child
     * manager, and only DaysFragment and WeekFragment are kept.
     */
    private fun pages(fragments: FragmentManager): List<Fragment> =
        fragments.fragments.flatMap { listOf(it) + pages(it.childFragmentManager) }.filter { it is DaysFragment || it is WeekFragment }
}
