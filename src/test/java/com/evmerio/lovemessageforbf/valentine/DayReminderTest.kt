/*
 * Drives one reminder through the screens with the clock fixed by Clock. On 1 February 2027 it
 * opens Kiss Day from the Valentine Calendar, picks "A day before" and 8:30 PM, then checks the
 * toast, the stored preferences and the one alarm with its AlarmReceiver intent. It then moves the
 * clock to the 20th and reopens the day, which must show as over. Both halves share one activity,
 * so the second half relies on Done having returned to the calendar.
 */
package com.evmerio.lovemessageforbf.valentine

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import com.evmerio.lovemessageforbf.Screen
import com.evmerio.lovemessageforbf.notification.AlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.GregorianCalendar

/** A calendar day's reminder: set for a coming day it is stored and leaves its alarm; once the day is past it is over. */
@RunWith(ClockRunner::class)
class DayReminderTest {
    @Test
    fun reminderForAComingDayThenThePastDay() {
        // Clock.at sets "now" to 10:00 local on this date, and ClockRunner hands it to the
        // screens' Calendar.getInstance(), so today is the 1st.
        Clock.at(2027, Calendar.FEBRUARY, 1)
        val activity = Screen.home().get()
        Screen.tapId("overlay")
        Screen.tapId("beginBtn", 2000)
        Screen.tapText("Valentine Calendar", 2000)
        Screen.tapText("Kiss Day", 2000)
        Screen.tapText("A day before")
        Screen.tapId("setTime")
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // These are 24-hour values: 20:30 appears as 8:30 PM in the toast, and the positive
            // button applies them.
            updateTime(20, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        Screen.tapId("done", 1000)

        // Kiss Day is the 13th, so "A day before" lands on the 12th at the picked time.
        assertEquals("Kiss Day: Reminder is set on 12 February, 8:30 PM", ShadowToast.getTextOfLatestToast())
        // The whole map is compared, so SP1 must hold exactly these three keys, with this choice
        // stored as radio 2.
        assertEquals(mapOf("Kiss Day_radio" to 2, "Kiss Day_hour" to 20, "Kiss Day_min" to 30),
            activity.getSharedPreferences("SP1", Context.MODE_PRIVATE).all)
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // single() fails unless exactly one alarm is scheduled at this point.
        val alarm = shadowOf(alarmManager).scheduledAlarms.single()
        // 12 February 2027 at 20:30 local, the same moment as the toast.
        assertEquals(GregorianCalendar(2027, Calendar.FEBRUARY, 12, 20, 30).timeInMillis, alarm.triggerAtTime)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, intent.component!!.className)
        assertEquals("Countdown begins!", intent.getStringExtra("title"))
        assertEquals("One day to go for Kiss Day! Save your Kiss Day messages now!", intent.getStringExtra("body1"))

        // Back on the calendar (Done leaves the screen); on the 20th the 13th is over.
        Clock.at(2027, Calendar.FEBRUARY, 20)
        Screen.tapText("Kiss Day", 2000)
        Screen.byText("Kiss Day is Over")
        // All three reminder options must be disabled once the day is past.
        assertFalse(listOf("twoDaysBefore", "aDayBefore", "onDate").any { Screen.byId(it).isEnabled })
        Screen.tapText("Okay", 1000)
        Screen.byText("Valentine Calendar")
    }
}
