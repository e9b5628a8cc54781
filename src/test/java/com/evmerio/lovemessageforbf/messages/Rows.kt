package com.evmerio.lovemessageforbf.messages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmerio.lovemessageforbf.Screen

/** The message list's row at [pos], scrolled into view. */
fun row(pos: Int): View {
    val list = Screen.byId("recyclerView") as RecyclerView
    list.scrollToPosition(pos)
    Screen.idle(100)
    return list.findViewHolderForAdapterPosition(pos)!!.itemView
}

/** The view with the id name [name] inside [row]. */
fun <T : View> View.part(name: String): T =
    findViewById(Screen.context.resources.getIdentifier(name, "id", Screen.context.packageName))

/** The message texts of every row of the list, in order. */
fun listed(): List<String> =
    (0 until (Screen.byId("recyclerView") as RecyclerView).adapter!!.itemCount)
        .map { row(it).part<TextView>("msg_textView").text.toString() }

/** Home, with its first-run hint closed. */
fun home() = Screen.home().also { if (Screen.texts().any { it.startsWith("Open the menu") }) Screen.tapId("overlay") }

/** Scrolls Home's category grid until [category] is shown and taps it. */
fun open(category: String) {
    val grid = Screen.byId("recyclerView") as RecyclerView
    for (i in 0 until grid.adapter!!.itemCount) {
        if (category in Screen.texts()) break
        grid.scrollToPosition(i)
        Screen.idle(100)
    }
    Screen.tapText(category, 2000)
}
