/*
 * Checks the alarms MainActivity schedules against a fixed clock, and what firing them posts.
 * homeAllowingNotifications opens home and then hands the activity a granted POST_NOTIFICATIONS
 * result, after which the tests expect the alarms to be scheduled. Alarms are told apart by
 * interval: the daily one repeats every INTERVAL_DAY and the Valentine ones don't. Each Valentine
 * alarm carries its February day in the "date" extra.
 */
package com.evmerio.lovemessageforbf.valentine

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import com.evmerio.lovemessageforbf.Screen
import com.evmerio.lovemessageforbf.presentation.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar
import java.util.GregorianCalendar

/** The alarms MainActivity schedules once notifications are allowed, and the notifications AlarmReceiver posts for them. */
@RunWith(ClockRunner::class)
class ValentineAlarmsTest {
    /**
     * This is a getter, so each use takes a fresh AlarmManager shadow from the current context.
     */
    private val alarms get() = shadowOf(Screen.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /** Home asks for the notification permission; the user allows it. */
    private fun homeAllowingNotifications(): Activity {
        val activity = Screen.home().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The grant above makes later permission checks pass. This call then delivers the result
        // under request code 101, as the system dialog would.
        activity.onRequestPermissionsResult(101, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        return activity
    }

    /**
     * Local time in February 2027 on the hour; for example, time(10, 18) is 10 February 2027 at
     * 18:00.
     */
    private fun time(day: Int, hour: Int) = GregorianCalendar(2027, Calendar.FEBRUARY, day, hour, 0).timeInMillis

    @Test
    fun firstLaunchSchedulesTheValentineAlarmsOnce() {
        Clock.at(2027, Calendar.FEBRUARY, 10)
        homeAllowingNotifications()
        // The list is split by repeat interval: daily gets the INTERVAL_DAY alarms and valentine
        // gets the rest.
        val (daily, valentine) = alarms.scheduledAlarms.partition { it.interval == AlarmManager.INTERVAL_DAY }
        // Exactly one daily alarm, first due at 18:00 on the 10th.
        assertEquals(listOf(time(10, 18)), daily.map { it.triggerAtTime })
        // The Valentine-week alarms from today (the 10th) to the 21st, at 9:00.
        assertEquals((10..21).map { time(it, 9) }, valentine.map { it.triggerAtTime }.sorted())
        // A missing "date" extra reads as 0, which no expected day matches.
        assertEquals((10..21).toList(), valentine.map { shadowOf(it.operation).savedIntent.getIntExtra("date", 0) }.sorted())

        // Every alarm is cancelled first, so whatever remains after the relaunch came from the
        // relaunch. Only the daily alarm comes back, so the Valentine set is made once.
        alarms.scheduledAlarms.forEach { Screen.context.getSystemService(AlarmManager::class.java).cancel(it.operation) }
        Screen.launch()
        assertEquals(listOf(AlarmManager.INTERVAL_DAY), alarms.scheduledAlarms.map { it.interval })
    }

    @Test
    fun aLaunchAfterFebruaryLeavesNextYearsAlarmsToNextYearsLaunch() {
        // A launch in March 2027 schedules only the daily alarm.
        Clock.at(2027, Calendar.MARCH, 1)
        homeAllowingNotifications()
        assertEquals(listOf(AlarmManager.INTERVAL_DAY), alarms.scheduledAlarms.map { it.interval })

        Clock.at(2028, Calendar.JANUARY, 10)
        Screen.launch()
        val valentine = alarms.scheduledAlarms.filter { it.interval != AlarmManager.INTERVAL_DAY }
        // The January relaunch schedules 2028's alarms for the 6th to the 21st at 9:00. The first
        // test got only the 10th onward, as it launched on the 10th.
        assertEquals((6..21).map { GregorianCalendar(2028, Calendar.FEBRUARY, it, 9, 0).timeInMillis },
            valentine.map { it.triggerAtTime }.sorted())
    }

    @Test
    fun alarmsPostNotificationsThatOpenTheApp() {
        Clock.at(2027, Calendar.FEBRUARY, 1)
        homeAllowingNotifications()
        val daily = alarms.scheduledAlarms.first { it.interval == AlarmManager.INTERVAL_DAY }
        // Launched on the 1st, the 14th is still ahead, so its alarm is among those scheduled.
        val valentinesDay = alarms.scheduledAlarms.first { shadowOf(it.operation).savedIntent.getIntExtra("date", 0) == 14 }
        alarms.fireAlarm(daily)
        alarms.fireAlarm(valentinesDay)
        // Both intents are delivered first and the looper is then run, so the receiver's
        // notifications exist before they are read.
        Screen.idle()

        val notifications = shadowOf(Screen.context.getSystemService(NotificationManager::class.java))
        // A missing extra becomes the text "null" through Kotlin's null-safe toString.
        fun text(n: Notification) = listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { n.extras.getCharSequence(it).toString() }
        assertEquals(listOf("Love Messages for Boyfriend", "New love messages are waiting for you. Tap to send one today!"),
            text(notifications.getNotification(0)))
        assertEquals(listOf("Happy Valentine's Day!", "Make this Valentine's Day extra special with Valentine's Day message."),
            text(notifications.getNotification(14)))

        notifications.getNotification(14).contentIntent.send()
        // Sending the content intent must start MainActivity, seen as the application's next
        // started activity.
        assertEquals(MainActivity::class.java.name, shadowOf(Screen.context as android.app.Application).nextStartedActivity.component!!.className)
    }
}
