package com.evmerio.lovemessageforbf.cake

import com.evmerio.lovemessageforbf.Screen
import com.evmerio.lovemessageforbf.messages.home
import com.evmerio.lovemessageforbf.messages.open
import imageserver.ImageServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CakeScratch {
    companion object { @BeforeClass @JvmStatic fun up() = ImageServer.start(); @AfterClass @JvmStatic fun down() = ImageServer.stop() }

    @Test
    fun scratch() {
        home(); open("Name On Cake")
        Screen.follow(3000)
        println("TEXTS1: ${Screen.texts()}")
        Screen.png(File("/tmp/cake-grid.png"))
        val grid = Screen.byId("recycler_view") as androidx.recyclerview.widget.RecyclerView
        println("COUNT ${grid.adapter!!.itemCount}")
        for (p in 0 until 18) { grid.scrollToPosition(p); Screen.idle(200)
            val v = grid.findViewHolderForAdapterPosition(p)!!.itemView
            println("POS $p lock=${v.findViewById<android.view.View>(com.evmerio.lovemessageforbf.R.id.locklayout).isShown} new=${v.findViewById<android.view.View>(com.evmerio.lovemessageforbf.R.id.newclick).isShown}") }
        grid.scrollToPosition(2); Screen.idle(200)
        Screen.tap(grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(com.evmerio.lovemessageforbf.R.id.locklayout))
        println("TOAST ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} next=${org.robolectric.Shadows.shadowOf(Screen.context as android.app.Application).peekNextStartedActivity()}")
        grid.scrollToPosition(3); Screen.idle(200)
        Screen.tap(grid.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(com.evmerio.lovemessageforbf.R.id.gridicon))
        val second = Screen.follow(3000)
        println("EXTRAS ${second.intent.extras?.let { e -> e.keySet().map { it + "=" + e.get(it) } }}")
        Screen.until(10000) { (Screen.byId("cakeImage") as android.widget.ImageView).drawable != null }
        Screen.type("cakeName", "Anna"); Screen.idle(500)
        println("TEXTS2: ${Screen.texts()}")
        Screen.png(File("/tmp/cake-second.png"))
        Screen.tapId("saveBtn")
        println("TOAST ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
        Screen.tapId("shareBtn")
        println("NEXT ${org.robolectric.Shadows.shadowOf(second).nextStartedActivity?.let { it.toString() + it.extras?.keySet()?.map { k -> k + "=" + it.extras!!.get(k) } }}")
        println("TOAST ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
    }
}
