/*
 * Hosts the app's single navigation graph and, at startup, ties together favorites restoring, ad
 * consent and ads SDK start-up, notification alarms and in-app review preparation. onCreate picks
 * the start screen from an optional "category" intent extra, then gathers consent; both its
 * callback and an immediate check can start the ads SDK, which is guarded so it runs once. Daily
 * and February alarms are scheduled through top-level functions that the permission result handler
 * also calls. The top-level manager, reviewInfo and sharedPreferences values are filled in
 * onCreate, read by the Fragment extension rateAndReview and cleared in onDestroy, so that
 * extension only finds them while this activity is alive.
 */
package com.evmerio.lovemessageforbf.presentation.ui.activity

import android.Manifest
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.ads.GoogleMobileAdsConsentManager
import com.evmerio.lovemessageforbf.ads.RewardLockAds
import com.evmerio.lovemessageforbf.data.db.backupFavoritesFromCurrentDB
import com.evmerio.lovemessageforbf.data.db.backupFavoritesFromOldDb
import com.evmerio.lovemessageforbf.data.db.favoriteMsgId
import com.evmerio.lovemessageforbf.databinding.ActivityMainBinding
import com.evmerio.lovemessageforbf.domain.usecase.UpdateMessageUsingMsgIdUseCase
import com.evmerio.lovemessageforbf.notification.AlarmReceiver
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt entry point: the generated base class injects updateMessageUsingMsgIdUseCase during
 * super.onCreate, before the coroutine below uses it.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    /**
     * Kept so onDestroy can cancel the favorites-restoring coroutine started in onCreate.
     */
    private var job: Job? = null
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Set by the first call of initializeMobileAdsSdk. Both the consent callback and the
     * previous-session check in onCreate can call it, and only the first call proceeds.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Process-wide flags read by other screens. onCreate resets showNative to true and
     * isFcmTriggered to false, and sets isHomeFragmentParent from whether a category extra
     * arrived.
     */
    companion object {
        var isFcmTriggered = false
        var isHomeFragmentParent = false
        var showNative = true
        private const val TAG = "UMP-SDK"
    }

    @Inject
    lateinit var updateMessageUsingMsgIdUseCase: UpdateMessageUsingMsgIdUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the top-level sharedPreferences used by the review-count checks below and by
        // rateAndReview. schedulePushValent reopens the same "SP" file.
        sharedPreferences = getSharedPreferences("SP", MODE_PRIVATE)

        // Runs on the IO dispatcher: both backup steps run in order, then each id then in
        // favoriteMsgId is passed to the use case one by one. The collection is cleared on both
        // branches, so a later run does not resend those ids.
        job = lifecycleScope.launch(Dispatchers.IO) {
            backupFavoritesFromOldDb()
            backupFavoritesFromCurrentDB()
            if (favoriteMsgId.isEmpty()) {
                favoriteMsgId.clear()
            } else {
                for (i in favoriteMsgId) {
                    Log.i("MyDbTag", "backupFavoritesFromOldDb")
                    updateMessageUsingMsgIdUseCase.execute(i)
                }
                favoriteMsgId.clear()
            }
        }


        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With a category the splash screens are skipped: the graph starts at homeFragment and
        // receives the value under fcm_category. Without one it starts at splashLoadingFragment
        // and gets a null argument.
        val category = intent.getStringExtra("category")

        isHomeFragmentParent = category != null

        val bundle = bundleOf("fcm_category" to category)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        navController = navHostFragment.findNavController()
        // The start destination must be set on the inflated graph before setGraph, because
        // setGraph navigates to it right away with the bundle as its arguments.
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        navGraph.setStartDestination(
            if (category == null) R.id.splashLoadingFragment else R.id.homeFragment
        )

        navController.setGraph(navGraph, bundle)

        // The toolbar must be installed as the support action bar before
        // setupActionBarWithNavController, which then updates its title and up button for each
        // destination.
        setSupportActionBar(binding.toolbar)
        // Setup the ActionBar with navController
        setupActionBarWithNavController(navController)

        // Each screen change adjusts keyboard resizing and the action bar. Home, message and the
        // two text tool screens use ADJUST_NOTHING and never call show(), so the bar keeps
        // whatever visibility the previous destination left. Splash screens and the generated
        // letter hide the bar; every other destination resizes for the keyboard and shows the bar
        // again.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.homeFragment -> {
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_menu_24)
                }

                R.id.splashFragment -> {
                    supportActionBar?.hide()
                }

                R.id.splashLoadingFragment -> {
                    supportActionBar?.hide()
                }

                R.id.textRepeaterFragment -> {
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                }

                R.id.upsideDownTextFragment2 -> {
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                }

                R.id.messageFragment -> {
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_menu_24)
                }

                R.id.generatedLoveLetterFragment -> {
                    supportActionBar?.hide()
                }

                else -> {
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    supportActionBar?.show()
                }
            }
        }


        // Logs the stored consent status and whether ads may be requested before this session's
        // consent round, for comparison with the callback's own log.
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
        Log.d(
            TAG,
            "consent status before " + googleMobileAdsConsentManager.consentStatus.value.toString()
        )

        Log.d(TAG, "Can request Ads " + googleMobileAdsConsentManager.canRequestAds)


        // The callback runs when the consent flow ends, with or without an error. canRequestAds is
        // read again here, so consent given in this session can start the SDK even when the check
        // after this call found ads not allowed.
        googleMobileAdsConsentManager.gatherConsent(this) { consentError, consentStatus ->
            if (consentError != null) {
                // Consent not obtained in current session.
                googleMobileAdsConsentManager.consentStatus.value = 111
                Log.d(TAG, "${consentError.errorCode}: ${consentError.message}")
            } else if (consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                // Only an explicit OBTAINED status records has_user_consent. Other statuses leave
                // the stored flag as it was.
                sharedPreferences?.edit()?.putBoolean("has_user_consent", true)?.apply()
            }

            Log.i(TAG, "Current session " + googleMobileAdsConsentManager.canRequestAds)
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }

            // Sets the manager's LiveData so that observers can show a privacy options entry.
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                // Signal that a privacy options entry is needed.
                googleMobileAdsConsentManager.isPrivacyOptionRequiredLiveData().value = true
            }
        }



        // Consent kept from a previous session lets the SDK start now without waiting for the
        // consent callback. The AtomicBoolean then turns the callback's own call into a no-op.
        if (googleMobileAdsConsentManager.canRequestAds) {
            Log.i(TAG, "Previous session " + googleMobileAdsConsentManager.canRequestAds)
            initializeMobileAdsSdk()
        }

        BaseApplication.shuffleCategory = true
        BaseApplication.categoryList.clear()

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). Older
        // versions schedule at once; newer ones schedule only if the permission is already
        // granted, and otherwise wait for a granted result in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            schedulePushNotifications(this)
            schedulePushValent()
        } else if (checkNotificationPermission()) {
            schedulePushNotifications(this)
            schedulePushValent()
        }

        showNative = true
        isFcmTriggered = false

        Log.i("MyTagRateNative", (sharedPreferences?.getInt("native_rate_count", 0) ?: 0).toString())

        try {
            // The review flow is prepared only while fewer than two in-app reviews have completed.
            // rateAndReview adds one to native_rate_count on each completion, so once the count
            // reaches 2, manager and reviewInfo stay null and rateAndReview just navigates up.
            if (sharedPreferences!!.getInt("native_rate_count", 0) < 2) {
                manager = ReviewManagerFactory.create(this)
                val request = manager?.requestReviewFlow()
                // reviewInfo is filled asynchronously. A rateAndReview call made before this
                // listener runs finds it null and skips the review.
                request?.addOnCompleteListener { task: Task<ReviewInfo> ->
                    if (task.isSuccessful) {
                        reviewInfo = task.result
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * getAndSet returns the previous value: the first call sees false and continues, and every
     * later call returns here.
     */
    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this) { initializationStatus ->
            Log.i(TAG, "Ads Loading")
            BaseApplication.appOpenManager?.showAdIfAvailable(true)

            Ads_Interstitial.startRunnable(this)
            Ads_Interstitial.loadInterstitial(this)

            RewardLockAds.loadRewardedAd(this)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Lets the nav controller pop its back stack first. The activity default runs only when
        // there is nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == BaseApplication.storageRequestCode) {
            // An empty result array, which Android delivers when the request is interrupted, is
            // treated as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "App need storage permission to save images",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else if (requestCode == BaseApplication.notiRequestCode) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "Notification Permission is not granted. Please allow from app settings",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // A grant here covers the Android 13+ case that onCreate skipped for lack of
                // permission.
                schedulePushNotifications(this)
                schedulePushValent()
            }
        }
    }

    private fun checkNotificationPermission(): Boolean {
        val writePermissionCheck = ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        return writePermissionCheck
    }

    /**
     * Schedules each entry of valentineNotList at most once per calendar year. Because the year is
     * built into the preference key, a new year gets a fresh key and schedules the entries again.
     */
    private fun schedulePushValent() {
        val sp = this.getSharedPreferences("SP", MODE_PRIVATE)
        val valentineKey = "is_valentine_not_set_" + Calendar.getInstance().get(Calendar.YEAR)
        // Defaults to false, so the first run of each year schedules every Valentine notification.
        // The flag for that year is set afterwards, so they are scheduled only once per year.
        if (!sp.getBoolean(valentineKey, false)) {
            for (i in valentineNotList) {
                schedulePushNotificationsForValentine(this, i)
            }
            sp.edit().putBoolean(valentineKey, true).apply()
        }
    }

    /**
     * Clearing the shared top-level values keeps rateAndReview from using a review manager or
     * preferences tied to this destroyed activity. It then takes its null path and navigates up.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedPreferences = null
        manager = null
        reviewInfo = null
        job?.cancel()
    }
}

/**
 * Shared by MainActivity and rateAndReview. Both are null until onCreate's review request
 * succeeds, and null again after a completed review flow or onDestroy.
 */
var manager: ReviewManager? = null
var reviewInfo: ReviewInfo? = null

/**
 * The same "SP" preferences file opened in onCreate. It is null before onCreate and after
 * onDestroy; then the ?. calls in rateAndReview skip reading and writing native_rate_count.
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
 * Sets one repeating alarm, delivered to AlarmReceiver, at 18:00. Each call uses request code 0
 * and the same extras-free intent, so it matches the same PendingIntent and setRepeating replaces
 * the earlier alarm rather than adding a second one.
 */
fun schedulePushNotifications(context: Context?) {
    val alarmManager =
        context?.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
    val intent = Intent(context, AlarmReceiver::class.java)
    // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used there;
    // older versions use FLAG_UPDATE_CURRENT.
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
    if (calendar.get(Calendar.HOUR_OF_DAY) >= 18) {
        calendar.add(Calendar.DAY_OF_MONTH, 1) // move to next day if it is past 6 pm
    }
    // Worked example: at 19:30 the first alarm falls tomorrow at 18:00:00.000; at 10:00 it falls
    // today at 18:00:00.000.
    calendar.set(Calendar.HOUR_OF_DAY, 18)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)


    // Repeats every INTERVAL_DAY from that first time. On current Android versions, repeating
    // alarms may be delivered inexactly.
    alarmManager.setRepeating(
        android.app.AlarmManager.RTC_WAKEUP,
        calendar.timeInMillis,
        AlarmManager.INTERVAL_DAY,
        pendingIntent
    )
}




/**
 * Schedules one single-shot alarm at 09:00 on the entry's February day of the current year. The
 * alarm carries the entry's date, title and body as extras for AlarmReceiver.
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

    // The request code is the entry's position in valentineNotList plus one, giving 1 to 16 for
    // the 16 entries. Each day therefore gets its own PendingIntent, and none reuses the daily
    // alarm's code 0.
    val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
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
    // Calendar months start at 0, so 1 is February. The year is left as the current one.
    calendar.set(Calendar.MONTH, 1)
    calendar.set(Calendar.HOUR_OF_DAY, 9)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)


    val presentCalendar = Calendar.getInstance()
    val presentDate = presentCalendar.get(Calendar.DATE)
    val presentMonth = presentCalendar.get(Calendar.MONTH)
    // Schedules only days still ahead in this year's run: any entry when run in January, or in
    // February, entries up to and including today's date. For example, on February 10 the 6th to
    // 9th are skipped and the 10th to 21st are set; from March on nothing is set.
    // schedulePushValent marks the year done regardless, so skipped days are not retried.
    if (presentMonth < 1 || (presentMonth == 1 && presentDate <= valentineNotification.date)){
        alarmManager.set(
            android.app.AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pendingIntent
        )
    }
}



/**
 * Without the custom dialog, launches the in-app review prepared by MainActivity.onCreate and
 * navigates up when it completes or fails; if no review is ready, it navigates up at once. With
 * showCustomDialog it shows the app's own rating dialog instead.
 */
fun Fragment.rateAndReview(showCustomDialog: Boolean = false) {
    if (!showCustomDialog) {
        val flow = if (reviewInfo != null && manager != null) {
            manager?.launchReviewFlow(requireActivity(), reviewInfo!!)
        } else {
            null
        }
        if (reviewInfo == null || manager == null) {
            Log.i("MyTagRate", "reviewinfo & manager null")
            try {
                // Errors from finding the nav controller or navigating up are ignored here and in
                // the listeners below, so leaving the screen does not crash.
                findNavController().navigateUp()
            } catch (e: Exception) {
            }

            return
        }
        // A completed flow adds one to native_rate_count and drops both review objects, so a
        // second call in the same session navigates up without another review.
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
 * Shows a rating dialog that the user cannot dismiss by tapping outside or pressing back. The
 * whole setup is wrapped in a try, so any failure leaves no dialog shown.
 */
private fun Context.showCustomRateDialog(fragment: Fragment) {
    try {
        val dialog = Dialog(this)

        val infaltedView = View.inflate(this, R.layout.rateus_dialog, null)

        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        } catch (ex: Exception) {
        }

        dialog.setContentView(infaltedView)
        dialog.setCancelable(false)


        val ratemsg = dialog.findViewById<TextView>(R.id.ratedailog_text)
        ratemsg.setTextColor(Color.BLACK)
        ratemsg.text = this.resources.getString(R.string.rate_us)

        val yesbtn = dialog.findViewById<Button>(R.id.btn_yes)

        val laterbtn = dialog.findViewById<Button>(R.id.btn_later)

        // Yes opens the store listing; if no app can handle ACTION_VIEW, only a toast is shown.
        // Either way the event is logged, the dialog is dismissed and the screen is left.
        yesbtn.setOnClickListener {

            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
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


        // The cast requires the fragment to implement BackButtonCallback. If it does not, or
        // showing the interstitial throws, the catch navigates up directly.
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
                Ads_Interstitial.displayInterstitial(
                    fragment.requireActivity(),
                    fragment as BackButtonCallback
                )
            } catch (exception: Exception) {
                fragment.findNavController().navigateUp()
            }
        }

        // Sizes are in sp and depend on the screen layout class. For example, a large-layout
        // screen gets 28 for the message and 26 for both buttons, and anything below large gets 20
        // and 18.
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

