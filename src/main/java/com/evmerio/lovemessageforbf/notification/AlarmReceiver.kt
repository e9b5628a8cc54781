package com.evmerio.lovemessageforbf.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.presentation.ui.activity.MainActivity

/**
 * Receives the app's alarms and posts their notification, which opens MainActivity when tapped.
 * A Valentine alarm ("for_valentine" from a day reminder, "for_valentine_not" from the
 * Valentine-week schedule) shows the "title" and "body1" it carries, under the id of its February
 * "date"; the daily 18:00 alarm carries no extras and shows the daily reminder under id 0.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val forValentine = intent.getBooleanExtra("for_valentine", false) ||
                intent.getBooleanExtra("for_valentine_not", false)
        val title = if (forValentine) intent.getStringExtra("title") else context.getString(R.string.app_name)
        val body = if (forValentine) intent.getStringExtra("body1") else DAILY_TEXT
        val notificationId = if (forValentine) intent.getIntExtra("date", 0) else 0

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        val openApp = Intent(context, MainActivity::class.java)
        openApp.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId, openApp,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(notificationId, notification)
    }

    companion object {
        const val CHANNEL_ID = "reminders"
        const val DAILY_TEXT = "New love messages are waiting for you. Tap to send one today!"
    }
}
