/*
 * Shows an app-open ad each time the whole app comes to the foreground, and keeps one ad loaded in
 * advance. The constructor registers the manager for per-activity callbacks, which track the
 * activity to show on, and for process-level lifecycle events, which trigger the show attempt. A
 * loaded ad is cached with its load time and counts as usable for four hours. Dismissing the ad,
 * or failing to show it, clears the cache, sets BaseApplication's dismissed LiveData and starts
 * the next load. The showing flag sits in the companion object, so every instance reads the same
 * value.
 */
package com.evmerio.lovemessageforbf.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.evmerio.lovemessageforbf.BaseApplication
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenManager : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private val LOG_TAG = "AppOpenManager"

    /**
     * Nullable; when it is null the manager never registers for activity callbacks, and it is also
     * the context passed to the load call.
     */
    private val myApplication: BaseApplication?

    var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null

    /**
     * Epoch milliseconds of the last successful load, used only by the four-hour expiry check.
     */
    private var loadTime: Long = 0


    constructor(myApp: BaseApplication?) {
        myApplication = myApp
        myApplication?.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * This observes ProcessLifecycleOwner, so ON_START fires once when the app as a whole comes to
     * the foreground, not for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
        Log.d(LOG_TAG, "onStart")
    }


    private val adRequest: AdRequest
        get() = AdRequest.Builder().build()

    fun fetchAd() {

        // A fresh cached ad stops a second request; an expired one falls through and gets
        // replaced.
        if (isAdAvailable) {
            return
        }

        // A failed load leaves appOpenAd as it was, so the next foreground or dismissal tries
        // again.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                this@AppOpenManager.appOpenAd = ad
                this@AppOpenManager.loadTime = Date().time
            }

            override fun onAppOpenAdFailedToLoad(loadAdError: LoadAdError) {
            }
        }
        AppOpenAd.load(myApplication, BaseApplication.AD_UNIT_ID_OPEN_AD, adRequest,
            1, loadCallback)
    }

    /**
     * loadOnly = true only requests an ad (after the ads SDK starts or consent changes); it never
     * shows one.
     */
    fun showAdIfAvailable(loadOnly: Boolean = false) {
        if (!loadOnly && !isShowingAd && isAdAvailable) {
            Log.d(LOG_TAG, "Will show ad.")
            // Set before show() so that another ON_START during the ad can't open a second one.
            isShowingAd = true

            val fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    // The splash waits for this to move on.
                    BaseApplication.isAppOpenDismissedLiveData().value = true

                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    isShowingAd = false
                    BaseApplication.isAppOpenDismissedLiveData().value = true
                    fetchAd()
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
            // Shows on the last started or resumed activity.
            appOpenAd!!.show(currentActivity, fullScreenContentCallback)

        } else {
            Log.d(LOG_TAG, "Can not show ad.")
            // Also reached for loadOnly or while an ad is on screen; fetchAd itself returns early
            // if a fresh ad is cached.
            fetchAd()
        }
    }


    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }


    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }


    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared when any activity is destroyed, not only the tracked one, until the next start
        // or resume sets it again.
        currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}


    /**
     * Example: loaded 3 hours ago gives 10,800,000 ms, which is under 4 × 3,600,000 = 14,400,000,
     * so the result is true; at 5 hours it is false.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    val isAdAvailable: Boolean
        get() = appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)

    companion object {
        // Shared by all instances and read by showAdIfAvailable's guard.
        var isShowingAd = false
    }
}
