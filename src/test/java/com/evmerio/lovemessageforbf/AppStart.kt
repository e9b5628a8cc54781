package com.evmerio.lovemessageforbf

import android.app.Activity
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import imageserver.ImageServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: with the stand-in image server running, launches the app as the launcher does, lets the
 * splash run, then takes the taps given in -Dtaps, comma-separated: `id:<view id>`, `text:<shown text>`,
 * `touch:<shown text>` (a finger's tap on that spot), `scroll:<text in a list>` (scrolls to it and taps
 * it), `type:<view id>=<text>`, `back`, `menu` (the toolbar's menu button: the drawer), `wait:<ms>`.
 * An activity of the app that a tap starts opens as the system would open it; other intents (shares,
 * store pages) are printed. Then it writes target/screen.png and prints the texts on screen.
 * -Dextras=key=value;key=value adds intent extras; -Dlang=<language> sets the device language.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val extras = System.getProperty("extras", "").split(';').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        System.getProperty("lang")?.let { RuntimeEnvironment.setQualifiers(it); java.util.Locale.setDefault(java.util.Locale(it)) }
        ImageServer.start()
        val activities = mutableListOf<ActivityController<out Activity>>(Screen.launch(extras))
        System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { tap ->
            println("tap: $tap")
            when {
                tap == "back" -> activities.last().get().onBackPressed()
                tap == "menu" -> {
                    Screen.tap(Screen.views().first { it is ImageButton && it.parent is Toolbar }, 0)
                    Screen.frames(1000)
                }
                tap.startsWith("id:") -> Screen.tapId(tap.removePrefix("id:"))
                tap.startsWith("text:") -> Screen.tapText(tap.removePrefix("text:"))
                tap.startsWith("touch:") -> Screen.touch(Screen.byText(tap.removePrefix("touch:")))
                tap.startsWith("scroll:") -> Screen.tap(Screen.scrollTo(tap.removePrefix("scroll:")))
                tap.startsWith("type:") -> tap.removePrefix("type:").split('=', limit = 2).let { Screen.type(it[0], it[1]) }
                tap.startsWith("wait:") -> Screen.idle(tap.removePrefix("wait:").toLong())
            }
            Screen.idle(500)
            if (activities.size > 1 && activities.last().get().isFinishing) activities.removeLast().destroy()
            while (true) {
                val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
                if (intent.component?.packageName == Screen.context.packageName) {
                    val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                    activities.add(Robolectric.buildActivity(cls, intent).setup())
                    Screen.idle(2000)
                }
                else println("started: $intent ${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) } ?: ""}")
            }
        }
        val png = File(System.getProperty("screen", "target/screen.png"))
        Screen.png(png)
        println("screen: ${png.absolutePath}")
        Screen.texts().forEach { println("text: $it") }
        ImageServer.stop()
    }
}
