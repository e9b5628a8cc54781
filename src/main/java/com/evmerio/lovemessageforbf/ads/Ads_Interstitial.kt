/*
 * Keeps app-wide ad state for two Google Mobile Ads interstitials: a regular one that may be shown
 * only after a 30-second wait, and an exit one with no wait. It also forwards activity resume and
 * pause to IronSource. Each load method starts a load only when no ad is held, and the load
 * callbacks either store the ad or leave it null. displayInterstitial shows the regular ad only
 * when showbool is true; showing it, or failing to, clears the ad, restarts the wait through
 * startRunnable and loads the next one. Because showbool starts false, startRunnable must run once
 * before any regular ad can appear.
 */
package com.evmerio.lovemessageforbf.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.presentation.ui.fragment.HomeFragment

object Ads_Interstitial {
    private lateinit var adRequest: AdRequest
    /**
     * Holds the loaded exit ad; null means none is ready, and it is cleared again after it shows
     * or fails to show.
     */
    var exitInterstitial: InterstitialAd? = null

    /**
     * 0 means the next run of changeAdBool starts the wait, and 1 means the next run ends it.
     */
    var runCount = 0
    var interstitial: InterstitialAd? = null
    /**
     * Set before a load starts and reset in both load callbacks, so only one regular-ad load runs
     * at a time.
     */
    var isAdLoading: Boolean = false
    /**
     * Becomes true only when a full wait has ended, and is cleared once the ad is shown.
     */
    var showbool = false
    /**
     * True while a wait is pending, so startRunnable does not start a second overlapping wait.
     */
    var startbool = false
    private var stopbool = false
    /**
     * The wait between regular ads, in milliseconds (30 seconds).
     */
    private var interstitialTimer = 30000
    /**
     * With no Looper given, the Handler binds to the Looper of the thread that first initialises
     * this object, and the wait's runnable runs on that thread.
     */
    private val handler = Handler()

    var tag = "InterstitialFullScreen"

    fun adsOnResume(a: Activity) {
        IronSource.onResume(a)
    }

    fun adsOnPause(a: Activity) {
        IronSource.onPause(a)
    }

    fun loadInterstitialAds(a: Activity) {
        if (isAdLoading) {
            Log.i(tag, "AdAlreadyLoading")
            return
        }
        // A loaded ad that has not been shown yet is kept rather than replaced.
        if (interstitial != null) return

        adRequest =
            AdRequest.Builder().build()

        // Set before load is called, so a second call made during the load returns early at the
        // isAdLoading check.
        isAdLoading = true
        InterstitialAd.load(a,
            BaseApplication.AD_UNIT_ID_INTER,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(tag, adError.message)
                    interstitial = null
                    isAdLoading = false
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(tag, "Ad was loaded.")
                    interstitial = interstitialAd
                    isAdLoading = false
                }
            })
    }

    fun loadInterstitial(a: Activity) {
        if (interstitial == null) {
            loadInterstitialAds(a)
        }
    }


    /**
     * Handles three cases. With no ad, the back callback runs at once and a load starts. With an
     * ad and showbool true, the ad is shown and the callback runs after it shows or fails. With an
     * ad still inside the wait, only the callback runs. Example: a call 10 s after the last ad
     * showed has showbool false, so no ad appears.
     */
    fun displayInterstitial(a: Activity, backButtonCallback: BackButtonCallback? = null) {
        if (interstitial == null) {
            backButtonCallback?.callBackPress()
            loadInterstitialAds(a)
        } else if (interstitial != null && showbool) {
            interstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                // Nothing else is needed here, because onAdShowedFullScreenContent has already
                // cleared the ad, restarted the wait and started a reload.
                override fun onAdDismissedFullScreenContent() {
                    Log.d(tag, "Ad was dismissed.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(tag, "Ad failed to show.")
                    interstitial = null
                    backButtonCallback?.callBackPress()
                    runCount = 0
                    // startbool is cleared first so that startRunnable actually starts a new
                    // 30-second wait.
                    startbool = false
                    startRunnable(a)
                    loadInterstitialAds(a)
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(tag, "Ad showed fullscreen content.")
                    interstitial = null
                    backButtonCallback?.callBackPress()
                    runCount = 0
                    startbool = false
                    startRunnable(a)
                    loadInterstitialAds(a)
                }
            }



            interstitial!!.show(a)
            // Cleared right away so that calls made before the next wait ends skip the ad.
            showbool = false
        } else if (backButtonCallback != null) {
            backButtonCallback.callBackPress()
        }
    }

    fun loadExitInterstitialAds(a: Activity) {
        if (exitInterstitial != null) return
        adRequest =
            AdRequest.Builder().build()

        InterstitialAd.load(a,
            BaseApplication.AD_UNIT_ID_INTER_EXIT,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(tag, adError.message)
                    exitInterstitial = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(tag, "Exit Ad was loaded.")
                    exitInterstitial = interstitialAd
                }
            })
    }


    fun loadExitInterstitial(a: Activity) {
        if (exitInterstitial == null) {
            loadExitInterstitialAds(a)
        }
    }

    /**
     * Unlike displayInterstitial, there is no timer gate: a loaded exit ad is always shown.
     */
    fun displayExitInterstitial(a: Activity, backButtonCallback: BackButtonCallback? = null) {
        if (exitInterstitial == null) {
            backButtonCallback?.callBackPressExit()
            loadExitInterstitialAds(a)
        } else {
            exitInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(tag, "Exit Ad was dismissed.")
                    loadExitInterstitialAds(a)
                    HomeFragment.exitbool = true
                    exitInterstitial = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(tag, "Exit Ad failed to show.")
                    exitInterstitial = null
                    backButtonCallback?.callBackPressExit()
                    loadExitInterstitialAds(a)
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(tag, "Exit Ad showed fullscreen content.")
                    HomeFragment.exitbool = true
                    exitInterstitial = null
                    backButtonCallback?.callBackPressExit()
                }
            }
            exitInterstitial!!.show(a)
        }
    }

    // First run waits interstitialTimer ms, the next run allows the ad to be shown again.
    private val changeAdBool: Runnable = object : Runnable {
        // Trace: a call at t=0 with runCount 0 sets runCount to 1, sets startbool and reposts
        // itself. At t=30 s the second run sets showbool, resets runCount and startbool, and
        // removes any pending copy of itself.
        override fun run() {
            if (runCount == 0) {
                runCount += 1
                startbool = true
                handler.postDelayed(this, interstitialTimer.toLong())
            } else {
                showbool = true
                runCount = 0
                stopbool = true
                startbool = false
                stopRunnable()
            }
        }
    }

    private fun stopRunnable() {

        if (stopbool) {
            // Called from inside the second run, after stopbool was set just before, so any
            // pending copy of the runnable is dropped.
            handler.removeCallbacks(changeAdBool)
        }
    }

    /**
     * Runs the first step of the wait synchronously, but only if no wait is pending. It then
     * clears showbool, so an ad is blocked until the wait ends.
     */
    fun startRunnable(c: Context) {
        if (!startbool) {
            changeAdBool.run()
            showbool = false
            stopbool = false
        }

    }
}
