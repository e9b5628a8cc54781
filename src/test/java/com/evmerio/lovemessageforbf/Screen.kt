package com.evmerio.lovemessageforbf

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/** Drives the app as a user does: the launcher's start, taps on what is shown, the screen's texts and picture. */
object Screen {
    val context: android.content.Context get() = RuntimeEnvironment.getApplication()

    /** Starts the launcher activity with the launcher's intent (plus [extras]) and lets [ms] of app time pass. */
    fun launch(extras: Map<String, String> = emptyMap(), ms: Long = 8000): ActivityController<Activity> {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        idle(ms)
        return controller
    }

    /** Launches the app and taps through the consent dialog (when it shows) and the splash's Start to Home. */
    fun home(extras: Map<String, String> = emptyMap()): ActivityController<Activity> {
        val controller = launch(extras)
        until(5000) { "Confirm" in texts() }
        if ("Confirm" in texts()) tapId("btn_confirm")
        tapId("button", 2000)
        return controller
    }

    /**
     * Opens the activity the app started last (Robolectric only records a start) with its intent, as
     * the system would, on top of the windows shown, and lets [ms] of app time pass.
     */
    fun follow(ms: Long = 2000): Activity {
        val intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no activity was started; texts: ${texts()}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle(ms)
        return activity
    }

    /**
     * Lets [ms] of app time pass, in steps, running what is due on the main looper; each step also
     * gives background threads (Room queries, image loads) a moment of real time.
     */
    fun idle(ms: Long = 1000) {
        var left = ms
        while (left > 0) {
            ShadowLooper.idleMainLooper(minOf(left, 100), java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            left -= 100
        }
        ShadowLooper.idleMainLooper()
    }

    /** Lets [ms] pass drawing each frame as a screen does, so view animations (the drawer's slide) run. */
    fun frames(ms: Long) {
        val root = roots().last()
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat((ms / 16).toInt()) {
            root.draw(canvas)
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
    }

    /** Scrolls the shown lists of the top window until a view with the text [text] shows. */
    fun scrollTo(text: String): View {
        repeat(60) {
            roots().last().let { r -> views(r).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
                ?.let { return it }
            views(roots().last()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
                .filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2) }
            idle(200)
        }
        return byText(text)
    }

    /** Lets app time pass and waits in real time (up to [ms]) until [done] holds, for work on background threads (Room). */
    fun until(ms: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); idle(100) }
    }

    /** The windows on screen, bottom first. */
    fun roots(): List<View> = WindowManagerGlobal.getInstance().viewRootNames
        .mapNotNull { WindowManagerGlobal.getInstance().getRootView(it) }.filter { it.isShown }

    fun views(root: View = roots().last()): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** The shown view with the id name [name] (in the top window that has one). */
    fun byId(name: String): View {
        val id = context.resources.getIdentifier(name, "id", context.packageName)
        return roots().reversed().firstNotNullOfOrNull { r -> views(r).firstOrNull { it.id == id && it.isShown } }
            ?: throw AssertionError("no shown view @id/$name; texts: ${texts()}")
    }

    /** The shown TextView whose text is [text]. */
    fun byText(text: String): View = roots().reversed().firstNotNullOfOrNull { r ->
        views(r).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
    } ?: throw AssertionError("no shown text '$text'; texts: ${texts()}")

    /** Taps the view and lets [ms] of app time pass. */
    fun tap(view: View, ms: Long = 500) {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
        idle(ms)
    }

    /** A finger's tap on the middle of the view (for views whose parent takes the touch). */
    fun touch(view: View, ms: Long = 500) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle(ms)
    }

    fun tapId(name: String, ms: Long = 500) = tap(byId(name), ms)
    fun tapText(text: String, ms: Long = 500) = tap(byText(text), ms)

    fun type(id: String, text: String) = (byId(id) as EditText).setText(text)

    /** The texts shown, top window last. */
    fun texts(): List<String> = roots().flatMap { r ->
        views(r).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
    }

    /** Writes a PNG of the windows on screen. */
    fun png(file: File) {
        val all = roots()
        val base = all.first()
        val bitmap = Bitmap.createBitmap(maxOf(base.width, 1), maxOf(base.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        all.forEach { root ->
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); root.draw(canvas); canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
