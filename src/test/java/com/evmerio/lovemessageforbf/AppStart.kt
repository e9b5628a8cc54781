package com.evmerio.lovemessageforbf

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: launches the app as the launcher does, lets the splash run, then takes the taps given in
 * -Dtaps (comma-separated: `id:<view id>`, `text:<shown text>`, `type:<view id>=<text>`, `back`, `wait:<ms>`),
 * writes target/screen.png and prints the texts on screen. -Dextras=key=value;key=value adds intent extras.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val extras = System.getProperty("extras", "").split(';').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        val controller = Screen.launch(extras)
        System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { tap ->
            println("tap: $tap")
            when {
                tap == "back" -> { controller.get().onBackPressed(); Screen.idle(500) }
                tap.startsWith("id:") -> Screen.tapId(tap.removePrefix("id:"))
                tap.startsWith("text:") -> Screen.tapText(tap.removePrefix("text:"))
                tap.startsWith("type:") -> tap.removePrefix("type:").split('=', limit = 2).let { Screen.type(it[0], it[1]) }
                tap.startsWith("wait:") -> Screen.idle(tap.removePrefix("wait:").toLong())
            }
        }
        val png = File(System.getProperty("screen", "target/screen.png"))
        Screen.png(png)
        println("screen: ${png.absolutePath}")
        Screen.texts().forEach { println("text: $it") }
    }
}
