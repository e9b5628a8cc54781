/*
 * Manages two Google Mobile Ads interstitials: a regular one, which is shown only after a timer,
 * and a separate exit one. Each ad is cached in a singleton field until it is shown or dropped.
 * Nothing loads while an ad is cached, and only one regular load can run at a time.
 * displayInterstitial shows the cached ad only after the timer runnable has set showbool.
 * Dismissing it restarts the timer through startRunnable and starts a fresh load.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime.ads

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
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker

object InterstitialFullScreenAd {
    var interstitial: InterstitialAd? = null
    var exitInterstitial: InterstitialAd? = null
    private lateinit var adRequest: AdRequest

    var showbool = false
    private var stopbool = false

    var startbool = false
    var tag = "InterstitialFullScreen"
    /**
     * Counts timer runs: 0 means the next run is the first, and 1 means the next run sets
     * showbool.
     */
    var i = 0

    var isAdLoading = false

    /**
     * Delay in milliseconds between the runnable's two runs, so with 15000 the ad can be shown
     * about 15 seconds after startRunnable.
     */
    private var interstitialTimer = 15000
    /**
     * Handler() binds to the Looper of the thread that first initializes this object, which is
     * where the runnable's delayed run is posted.
     */
    private val handler = Handler()

    // First run schedules itself after interstitialTimer; the second run allows showing the ad and stops.
    private val changeAdBool: Runnable = object : Runnable {
        override fun run(){
            if(i == 0){
                i++
                startbool = true
                handler.postDelayed(this, interstitialTimer.toLong())
            } else {
                showbool = true
                i = 0
                stopbool = true
                startbool = false
                // This run is the pending post itself, so removing callbacks here only guards
                // against a duplicate that was queued separately.
                stopRunnable()
            }
        }
    }

    fun loadInterstitialAds(activity: Activity) {

        // Both load callbacks clear isAdLoading, so a failed load can be retried on the next call.
        if(isAdLoading){
            Log.i(tag , "AdAlreadyLoading")
            return
        }

        if (interstitial != null) {
            return
        }
        adRequest = AdRequest.Builder().build()
        isAdLoading = true

        InterstitialAd.load(activity, MyApplication_Sticker.interstitialId, adRequest, object : InterstitialAdLoadCallback() {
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

    fun loadInterstitial(activity: Activity) {
        if (interstitial == null) {
            loadInterstitialAds(activity)

        }
    }

    fun displayInterstitial(activity: Activity) {
        if (interstitial == null) {
            loadInterstitialAds(activity)
        } else if (interstitial != null && showbool) {
            interstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(tag, "Ad was dismissed.")
                    i = 0
                    startbool = false
                    // startbool was just cleared, so startRunnable restarts the two-step timer and
                    // clears showbool, and the next ad waits another full interval.
                    startRunnable(activity)
                    interstitial = null
                    loadInterstitialAds(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(tag, "Ad failed to show.")
                    interstitial = null
                    loadInterstitialAds(activity)
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(tag, "Ad showed fullscreen content.")
                    // The field is cleared as soon as the ad shows, so the same InterstitialAd
                    // cannot be shown twice.
                    interstitial = null
                }
            }

            interstitial!!.show(activity)
            // Clearing showbool right after show means a second call before dismissal neither
            // shows nor loads.
            showbool = false
        } else {

            loadInterstitialAds(activity)

        }
    }


    private fun loadExitInterstitialAds(activity: Activity) {
        // There is no in-flight guard here, so calls made before the first load returns each send
        // a request, and the last one to succeed is kept.
        if (exitInterstitial != null) {
            return
        }
        adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, MyApplication_Sticker.exitInterstitialId, adRequest, object : InterstitialAdLoadCallback() {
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

    fun loadExitInterstitial(activity: Activity) {
        if (exitInterstitial == null) {
            loadExitInterstitialAds(activity)
        }
    }


    private fun stopRunnable() {
        if (stopbool) {
            handler.removeCallbacks(changeAdBool)
        }
    }

    fun startRunnable(context: Context) {
        // startbool is true while a cycle is pending, so repeat calls do not post a second
        // runnable; with i at 0, running changeAdBool directly posts the delayed second run.
        if (!startbool) {
            changeAdBool.run()
            showbool = false
            stopbool = false
        }
    }


}
