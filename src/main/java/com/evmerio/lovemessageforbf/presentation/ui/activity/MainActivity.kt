package com.evmerio.lovemessageforbf.presentation.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.GoogleMobileAdsConsentManager
import com.evmerio.lovemessageforbf.ads.RewardLockAds
import com.evmerio.lovemessageforbf.data.db.backupFavoritesFromCurrentDB
import com.evmerio.lovemessageforbf.data.db.backupFavoritesFromOldDb
import com.evmerio.lovemessageforbf.data.db.favoriteMsgId
import com.evmerio.lovemessageforbf.databinding.ActivityMainBinding
import com.evmerio.lovemessageforbf.domain.usecase.UpdateMessageUsingMsgIdUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    private var job: Job? = null
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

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
        sharedPreferences = getSharedPreferences("SP", MODE_PRIVATE)

        // The update loop runs only after both backup calls return, so it sees whatever ids they
        // left in favoriteMsgId. The job is kept so onDestroy can cancel it.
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
                // Cleared after the loop so a later onCreate doesn't apply the same ids again.
                favoriteMsgId.clear()
            }
        }


        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val category = intent.getStringExtra("category")

        // A "category" extra opens straight at homeFragment and skips the splash; its absence
        // starts at splashLoadingFragment.
        isHomeFragmentParent = category != null

        val bundle = bundleOf("fcm_category" to category)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        // The start destination must be chosen before setGraph. setGraph navigates to it straight
        // away and passes the bundle as its arguments.
        navGraph.setStartDestination(
            if (category == null) R.id.splashLoadingFragment else R.id.homeFragment
        )

        navController.setGraph(navGraph, bundle)

        setSupportActionBar(binding.toolbar)
        // Setup the ActionBar with navController
        setupActionBarWithNavController(navController)

        // Soft input mode and action bar visibility belong to the whole window, so they carry over
        // between destinations. Only the else branch calls show(), so a destination that hides the
        // bar relies on the next one reaching that branch.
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


        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
        Log.d(
            TAG,
            "consent status before " + googleMobileAdsConsentManager.consentStatus.value.toString()
        )

        Log.d(TAG, "Can request Ads " + googleMobileAdsConsentManager.canRequestAds)


        googleMobileAdsConsentManager.gatherConsent(this) { consentError, consentStatus ->
            if (consentError != null) {
                // Consent not obtained in current session.
                googleMobileAdsConsentManager.consentStatus.value = 111
                Log.d(TAG, "${consentError.errorCode}: ${consentError.message}")
            } else if (consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                // Only an OBTAINED status is saved; nothing here sets the flag back to false.
                sharedPreferences?.edit()?.putBoolean("has_user_consent", true)?.apply()
            }

            Log.i(TAG, "Current session " + googleMobileAdsConsentManager.canRequestAds)
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                // Signal that a privacy options entry is needed.
                googleMobileAdsConsentManager.isPrivacyOptionRequiredLiveData().value = true
            }
        }



        // If consent from an earlier session already allows ads, start now instead of waiting for
        // gatherConsent. When the callback also sees canRequestAds, the AtomicBoolean turns its
        // call into a no-op.
        if (googleMobileAdsConsentManager.canRequestAds) {
            Log.i(TAG, "Previous session " + googleMobileAdsConsentManager.canRequestAds)
            initializeMobileAdsSdk()
        }

        BaseApplication.shuffleCategory = true
        BaseApplication.categoryList.clear()

        // Below Android 13, posting notifications needs no runtime permission. On 13 and above,
        // scheduling waits for the grant, which otherwise arrives through request code 101.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            schedulePushNotifications(this)
            schedulePushValent()
        } else if (checkNotificationPermission()) {
            schedulePushNotifications(this)
            schedulePushValent()
        }

        // Companion values live as long as the process, so each new activity resets them.
        showNative = true
        isFcmTriggered = false

        Log.i("MyTagRateNative", (sharedPreferences?.getInt("native_rate_count", 0) ?: 0).toString())

        try {
            // The review flow is only prepared while native_rate_count is below 2. reviewInfo is
            // kept for a later launch, and a failed task leaves it null.
            if (sharedPreferences!!.getInt("native_rate_count", 0) < 2) {
                manager = ReviewManagerFactory.create(this)
                val request = manager?.requestReviewFlow()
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

    private fun initializeMobileAdsSdk() {
        // Both the consent callback and the previous-session check below can reach this. getAndSet
        // makes only the first caller run MobileAds.initialize; every later call returns here.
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

    /**
     * If navController has no up destination, the default handling runs instead.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 99) {
            // grantResults is empty when the request was interrupted, so that case counts as
            // denied.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "App need storage permission to save images",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else if (requestCode == 101) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "Notification Permission is not granted. Please allow from app settings",
                    Toast.LENGTH_LONG
                ).show()
            } else {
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

    private fun schedulePushValent() {
        val sp = this.getSharedPreferences("SP", MODE_PRIVATE)
        // Defaults to false, so the first run schedules every Valentine notification. The flag is
        // set afterwards, so they are scheduled only once.
        if (!sp.getBoolean("is_valentine_not_set", false)) {
            for (i in getValentineNotList()) {
                schedulePushNotificationsForValentine(this, i)
            }
            sp.edit().putBoolean("is_valentine_not_set", true).apply()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These references were created from this activity. Clearing them stops them from
        // outliving it.
        sharedPreferences = null
        manager = null
        reviewInfo = null
        job?.cancel()
    }
}
