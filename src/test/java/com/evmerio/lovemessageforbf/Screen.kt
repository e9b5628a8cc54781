package com.evmerio.lovemessageforbf

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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

    /** Lets [ms] of app time pass, in steps, running what is due on the main looper. */
    fun idle(ms: Long = 1000) {
        var left = ms
        while (left > 0) {
            ShadowLooper.idleMainLooper(minOf(left, 100), java.util.concurrent.TimeUnit.MILLISECONDS)
            left -= 100
        }
        ShadowLooper.idleMainLooper()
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
