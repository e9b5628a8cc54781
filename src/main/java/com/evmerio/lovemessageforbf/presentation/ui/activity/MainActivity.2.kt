package com.evmerio.lovemessageforbf.presentation.ui.activity

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.notification.AlarmReceiver
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Shared by every caller of rateAndReview; both must be set beforehand for the in-app review to
 * launch. The complete listener clears them again.
 */
var manager: ReviewManager? = null
var reviewInfo: ReviewInfo? = null

/**
 * When null, the rate count reads as 0 and is never written.
 */
var sharedPreferences: SharedPreferences? = null

// one notification per February day of the Valentine's weeks
val valentineNotList = listOf(
    ValentineNotification(
        6,
        "Next Upcoming: Valentine's Week!",
        "Celebrate love with beautiful romantic love messages this Valentine's!"
    ),
    ValentineNotification(7, "Token of love \u2764", "Express your love with Romantic Rose Day Messages."),
    ValentineNotification(
        8,
        "Unlock Next Level",
        "Take your relationship to the next level with Propose Day Messages!"
    ),
    ValentineNotification(
        9,
        "Chocolate for Sweet tooth?",
        "Sweeten the romance with Chocolate day messages!"
    ),
    ValentineNotification(
        10,
        "It's Teddy Time!",
        "Wish your loved ones a Happy Teddy Day with a cute teddy bear message!"
    ),
    ValentineNotification(
        11,
        "We promise never to leave you!",
        "Make a promise of love with your partner on Promise Day."
    ),
    ValentineNotification(12, "Hug it out", "Spread love and warmth with a hug on Hug Day!"),
    ValentineNotification(
        13,
        "Tap for a Kiss!",
        "Experience romance like never before. Send Kiss Day Messages to your partner."
    ),
    ValentineNotification(
        14,
        "Happy Valentine's Day!",
        "Make this Valentine's Day extra special with Valentine's Day message."
    ),
    ValentineNotification(
        15,
        "**SLAP DAY** \ud83d\udc4b",
        "We would throw hands at anyone who hurts you! Let's start by sending a Slap Day message to them!"
    ),
    ValentineNotification(16, "KICK THE NEGATIVITY OUT", "Tap to try these Kick day messages!"),
    ValentineNotification(
        17,
        "The fragrance of love!",
        "Tell them how much little things remind you of them with these Perfume day messages."
    ),
    ValentineNotification(
        18,
        "Roses are red; Violets are blue; it's time to flirt; Where are you?",
        "Add a touch of playfulness to your relationship on Flirt Day."
    ),
    ValentineNotification(
        19,
        "It's now or never!",
        "Confess your feelings to your partner this Confession Day!"
    ),
    ValentineNotification(
        20,
        "MISS YOU!",
        "Bridge the distance with a message of love and longing on Missing Day."
    ),
    ValentineNotification(
        21,
        "It's not you; it's me...",
        "Break up with toxicity. Choose your happiness and peace of mind with these messages!\n"
    )
)

/**
 * Schedules a daily 18:00 alarm with request code 0. The Valentine alarms use codes 1 and up, so
 * the two kinds never replace each other. A null context makes the cast below throw.
 */
fun schedulePushNotifications(context: Context?) {
    val alarmManager =
        context?.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
    val intent = Intent(context, AlarmReceiver::class.java)
    // On API 31 and up the PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
    // there.
    val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
        PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    } else {
        PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    val calendar = GregorianCalendar.getInstance()
    // Any time from 18:00 on, including 18:30, moves the first alarm to tomorrow. Before 18:00 it
    // fires today.
    if (calendar.get(Calendar.HOUR_OF_DAY) >= 18) {
        calendar.add(Calendar.DAY_OF_MONTH, 1) // move to next day if it is past 6 pm
    }
    calendar.set(Calendar.HOUR_OF_DAY, 18)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)


    // Since API 19, setRepeating is inexact, so delivery may drift from 18:00.
    alarmManager.setRepeating(
        android.app.AlarmManager.RTC_WAKEUP,
        calendar.timeInMillis,
        AlarmManager.INTERVAL_DAY,
        pendingIntent
    )
}




/**
 * Schedules one alarm at 09:00 on the entry's February day of the current year. The extras carry
 * that entry's day and texts.
 */
fun schedulePushNotificationsForValentine(
    context: Context?,
    valentineNotification: ValentineNotification
) {
    val alarmManager =
        context?.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
    val intent = Intent(context, AlarmReceiver::class.java)
    intent.putExtra("for_valentine_not", true)
    intent.putExtra("date",valentineNotification.date)
    intent.putExtra("title",valentineNotification.title)
    intent.putExtra("body1",valentineNotification.body)

    val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
        // The request code is the list index plus 1, so each entry gets its own code (1..16). A
        // PendingIntent matched only by intent would otherwise overwrite earlier extras.
        PendingIntent.getBroadcast(
            context, (valentineNotList.indexOf(valentineNotification) +1), intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    } else {
        PendingIntent.getBroadcast(
            context, (valentineNotList.indexOf(valentineNotification) +1), intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    val calendar = GregorianCalendar.getInstance()

    calendar.set(Calendar.DATE, valentineNotification.date)
    // Calendar months are zero-based, so 1 is February.
    calendar.set(Calendar.MONTH, 1)
    calendar.set(Calendar.HOUR_OF_DAY, 9)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)


    val presentCalendar = Calendar.getInstance()
    val presentDate = presentCalendar.get(Calendar.DATE)
    val presentMonth = presentCalendar.get(Calendar.MONTH)
    // Nothing is scheduled once the day has passed or after February. On Feb 10 after 09:00,
    // entries 10..21 are set, and the alarm for day 10 is already in the past. AlarmManager
    // delivers such an alarm right away.
    if (presentMonth < 1 || (presentMonth == 1 && presentDate <= valentineNotification.date)){
        alarmManager.set(
            android.app.AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pendingIntent
        )
    }
}



fun Fragment.rateAndReview(showCustomDialog: Boolean = false) {
    if (!showCustomDialog) {
        // The flow is started before the null check below, so a missing manager or reviewInfo
        // never launches it.
        val flow = if (reviewInfo != null && manager != null) {
            manager?.launchReviewFlow(requireActivity(), reviewInfo!!)
        } else {
            null
        }
        if (reviewInfo == null || manager == null) {
            Log.i("MyTagRate", "reviewinfo & manager null")
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
            }

            return
        }
        // After the flow, native_rate_count goes up by one and both globals are cleared. Later
        // calls just navigate up until they are set again.
        flow?.addOnCompleteListener {
            Log.i("MyTagRate", "flow completed")
            val count = sharedPreferences?.getInt("native_rate_count", 0) ?: 0
            sharedPreferences?.edit()?.putInt("native_rate_count", count+ 1)?.apply()
            manager = null
            reviewInfo = null
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
            }

        }

        // Navigation errors are swallowed here and in the complete listener.
        flow?.addOnFailureListener {
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
            }
            Log.i("MyTagRate", "flow failed")
        }
    } else {
        (requireContext()).showCustomRateDialog(this)
    }

}

/**
 * Any exception while building the dialog is swallowed, and then no dialog is shown.
 */
private fun Context.showCustomRateDialog(fragment: Fragment) {
    try {
        val dialog = Dialog(this)

        val infaltedView = View.inflate(this, R.layout.rateus_dialog, null)

        try {
            // requestWindowFeature only works before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        } catch (ex: Exception) {
        }

        dialog.setContentView(infaltedView)
        // Not cancelable, so the dialog closes only through Yes or Later.
        dialog.setCancelable(false)


        val ratemsg = dialog.findViewById<TextView>(R.id.ratedailog_text)
        ratemsg.setTextColor(Color.BLACK)
        ratemsg.text = this.resources.getString(R.string.rate_us)

        val yesbtn = dialog.findViewById<Button>(R.id.btn_yes)

        val laterbtn = dialog.findViewById<Button>(R.id.btn_later)

        yesbtn.setOnClickListener {

            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                // Fails when no app can open the link, for example with no browser or store app.
                startActivity(goToMarket)
            } catch (e: Exception) {
                Toast.makeText(
                    this,
                    "Your Device is Not Supporting Browser Visit Play Store to Rate it",
                    Toast.LENGTH_LONG
                )
                    .show()
            }

            com.evmerio.lovemessageforbf.BaseApplication.eventAnalytics.trackEvent(
                "Rate_Us",
                "rate",
                "Yes_I_will",
                false,
                false
            )

            try {
                dialog.dismiss()
                fragment.findNavController().navigateUp()
            } catch (e: Exception) {
            }
        }


        laterbtn.setOnClickListener {
            com.evmerio.lovemessageforbf.BaseApplication.eventAnalytics.trackEvent(
                "Rate_Us",
                "rate",
                "Ask_Me_Later",
                false,
                false
            )
            dialog.cancel()
            try {
                // The fragment must implement BackButtonCallback. Otherwise the cast throws and
                // the fallback navigates up directly.
                Ads_Interstitial.displayInterstitial(
                    fragment.requireActivity(),
                    fragment as BackButtonCallback
                )
            } catch (exception: Exception) {
                fragment.findNavController().navigateUp()
            }
        }

        // Text sizes are in sp and chosen per screen-size bucket: xlarge, large, or everything
        // else.
        val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

        when (screenSize) {
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> {
                ratemsg.textSize = 32F
                yesbtn.textSize = 30F
                laterbtn.textSize = 30F
            }
            Configuration.SCREENLAYOUT_SIZE_LARGE -> {
                ratemsg.textSize = 28F
                yesbtn.textSize = 26F
                laterbtn.textSize = 26F
            }
            else -> {
                ratemsg.textSize = 20F
                yesbtn.textSize = 18F
                laterbtn.textSize = 18F
            }
        }

        dialog.show()
    } catch (e: Exception) {
    }
}
