/*
 * Opens the Valentine Calendar with the clock at 10 February 2028 and checks both of the tab's
 * lists. A day's grid cell is found by its shown text, then by walking up to the RecyclerView's
 * direct child, so the cell's adapter position gives the day's place after the seven weekday
 * headers. The day list is read in order from the title views under recyclerView1.
 */
package com.evmerio.lovemessageforbf.valentine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmerio.lovemessageforbf.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Calendar

/** The Valentine Calendar tab: February of this year as a grid, and the days from today on first. */
@RunWith(ClockRunner::class)
class ValentineCalendarTest {
    @Test
    fun februaryGridAndDayList() {
        Clock.at(2028, Calendar.FEBRUARY, 10)
        Screen.home()
        Screen.tapId("overlay")
        Screen.tapId("beginBtn", 2000)
        Screen.tapText("Valentine Calendar", 2000)
        Screen.byText("February 2028")

        // 1 February 2028 is a Tuesday: two blank cells after the 7 weekday headers; 2028 has a 29th.
        val grid = Screen.byId("recyclerView") as RecyclerView
        // The position minus the 7 headers counts the blanks before the 1st: with Sunday first, a
        // Tuesday start leaves Sunday and Monday blank, which is 2.
        assertEquals(2, grid.getChildAdapterPosition(cell(grid, "1")) - 7)
        // This is only found because leap year 2028 has a 29th; first throws if no cell shows that
        // text.
        cell(grid, "29")

        val title = Screen.context.resources.getIdentifier("title", "id", Screen.context.packageName)
        val rows = Screen.views(Screen.byId("recyclerView1")).filter { it.id == title }.map { (it as TextView).text }
        // The list starts at Teddy Day, the 10th (today), and ends with the days already past,
        // Rose Day to Chocolate Day.
        assertEquals(listOf("Teddy Day", "Promise Day", "Hug Day", "Kiss Day", "Valentine's Day", "Slap Day", "Kick Day",
            "Perfume Day", "Flirting Day", "Confession Day", "Missing Day", "Break Up", "Rose Day", "Propose Day", "Chocolate Day"), rows)
        assertTrue("10th February 2028" in Screen.texts())
    }

    private fun cell(grid: RecyclerView, text: String) =
        Screen.views(grid).first { it is TextView && it.isShown && it.text == text }
            .let { v -> generateSequence(v) { it.parent as? View }.first { it.parent == grid } }
}
