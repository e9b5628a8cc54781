/*
 * Launches the main activity through Screen.launch and checks how it starts: the splash with its
 * consent dialog and Start button, the move to Home, the exit layout that Back opens on the
 * splash, and the preferences written when the application starts. One ActivityController is kept
 * in a field, so each launch and the @After hook tear down the previous activity before another
 * runs. The current screen is read from the NavController of the R.id.fragment host.
 */
package com.evmerio.lovemessageforbf.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.navigation.Navigation
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app's start: launch, the splash with its consent dialog and Start, Home, and the splash's exit layout. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so it resolves against the current context each time; mode 0 is MODE_PRIVATE.
     */
    private val prefs get() = Screen.context.getSharedPreferences("SP", 0)
    private var controller: ActivityController<Activity>? = null

    private fun launch(extras: Map<String, String> = emptyMap()): Activity {
        // Pausing, stopping and destroying the previous activity first keeps two instances from
        // being live at once.
        controller?.pause()?.stop()?.destroy()
        controller = Screen.launch(extras)
        return controller!!.get()
    }

    /**
     * Null while the NavController has no current destination.
     */
    private fun destination(activity: Activity) = Navigation.findNavController(activity, R.id.fragment).currentDestination?.id

    /** The consent dialog (the UMP stand-in reports status 1) is shown; its Confirm stores the consent. */
    private fun confirmConsent() {
        assertTrue(Screen.byId("btn_confirm").isShown)
        Screen.tapId("btn_confirm")
        assertTrue(prefs.getBoolean("has_user_consent", false))
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        Screen.idle()
    }

    @Test
    fun launchShowsSplashThenStartOpensHome() {
        val activity = launch()
        assertEquals(R.id.splashFragment, destination(activity))
        assertEquals("Start", (Screen.byId("button") as TextView).text.toString())
        confirmConsent()

        // The 2000 ms wait lets the move to Home finish before the destination is read.
        Screen.tapId("button", 2000)
        assertEquals(R.id.homeFragment, destination(activity))
        assertTrue(Screen.texts().contains("Love Messages for Boyfriend"))

        // a launch with the extra "category" starts at Home, without the splash
        val fromCategory = launch(mapOf("category" to "Love"))
        assertEquals(R.id.homeFragment, destination(fromCategory))
        assertFalse(Screen.texts().contains("Start"))
    }

    @Test
    fun backOnSplashShowsExitLayout() {
        val activity = launch()
        confirmConsent()

        // On the splash, Back swaps the Start button for the exit prompt instead of finishing the
        // activity.
        activity.onBackPressed()
        Screen.idle(500)
        assertTrue(Screen.byText("Do you want to exit?").isShown)
        assertFalse(Screen.texts().contains("Start"))

        // No closes the prompt, restores Start and keeps the activity alive.
        Screen.tapId("noBtn")
        assertFalse(Screen.texts().contains("Do you want to exit?"))
        assertTrue(Screen.byId("button").isShown)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        Screen.idle(500)
        Screen.tapId("rateBtn")
        // The store page is started from the application context, so it is read from the
        // Application's shadow, not the activity's.
        val store = shadowOf(Screen.context as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf"), store.data)

        // Yes finishes the activity.
        Screen.tapId("yesBtn")
        assertTrue(activity.isFinishing)
    }

    /** The application's start stores the Remote Config defaults into the "SP" preferences. */
    @Test
    fun applicationStartStoresRemoteConfigPreferences() {
        launch()
        // prefs.all returns the stored entries, so these checks prove that Boolean values were
        // written, not that getBoolean fell back to a default.
        assertEquals(false, prefs.all["appopen_on_launch"])
        assertEquals(true, prefs.all["show_valentine"])
    }
}
