/*
 * Keeps at most one rewarded ad cached in a shared singleton and shows it on demand.
 * loadRewardedAd asks the ad SDK for an ad and stores it in mRewardedAd once the asynchronous
 * callback fires. showRewardedAd installs full-screen callbacks that clear the cache and request a
 * fresh ad after a failed show or a dismissal. When the user earns the reward, it writes false
 * under the given key in the preferences file named by prefString. If nothing is cached yet, the
 * user sees a short toast instead.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker
import com.tz.love.stickers.maker.animated.emoji.funny.anime.R

object RewardLockAdsLs {

    /**
     * A non-null value means an ad is ready to show; it is cleared once the ad is shown or fails
     * to show.
     */
    internal var mRewardedAd: RewardedAd? = null
    private val tag = "RewardedAdsLocks"
    private var adRequest:AdRequest? =null
    /**
     * Name of the SharedPreferences file that reward writes go to; each load call overwrites it,
     * so the latest call decides where the next reward is stored.
     */
    internal var prefString = "SP"

    fun loadRewardedAd(
        activity: Activity,
        prefValue: String
    ) {
        // This is stored before the early return, so it changes even when an ad is already cached.
        prefString = prefValue

        /**
        If the rewarded ad has already been loaded,
        don't try to load it again until you show the loaded ad.
         */
        if (mRewardedAd != null) {
            return
        }

        adRequest = AdRequest.Builder().build()

        if (adRequest != null) {
            // The load returns at once and mRewardedAd is set later, so calling showRewardedAd
            // before then reaches the toast branch.
            RewardedAd.load(activity, MyApplication_Sticker.rewardedId, adRequest!!, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(tag, adError.message)
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d(tag, "Ad was loaded.")
                    mRewardedAd = rewardedAd
                }
            })
        }
    }

    fun showRewardedAd(
        activity: Activity,
        keyPref: String?
    ) {

        if (mRewardedAd != null) {
            if (mRewardedAd != null) {
                mRewardedAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        Log.d(tag, "Ad was shown.")
                        // The cache is cleared as soon as the ad appears, so a second show call
                        // during playback gets the toast instead of reusing this ad.
                        mRewardedAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(tag, "Ad failed to show.")
                        mRewardedAd = null
                        loadRewardedAd(activity, prefString)
                    }

                    override fun onAdDismissedFullScreenContent() {
                        Log.d(tag, "Ad was dismissed.")
                        mRewardedAd = null
                        loadRewardedAd(activity, prefString)
                    }
                }
            }

            if (mRewardedAd != null) {
                // On reward, false is written under keyPref; a null keyPref becomes the key "null"
                // through toString.
                mRewardedAd!!.show(activity) { rewardItem ->
                    val preferences = activity.getSharedPreferences(prefString, Context.MODE_PRIVATE)
                    val editor = preferences.edit()
                    editor.putBoolean(keyPref.toString(), false)
                    editor.apply()
                }
            }
        } else {
            Log.d(tag, "The rewarded ad wasn't ready yet.")
            Toast.makeText(activity, activity.getString(R.string.tryagain), Toast.LENGTH_SHORT).show()
        }
    }
}
