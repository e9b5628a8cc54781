/*
 * Keeps at most one loaded rewarded ad in process-wide state, shows it on request, and records the
 * reward in the "SP" preferences. loadRewardedAd fills mRewardedAd, but skips when a load is
 * already running or an ad is already held. showRewardedAd uses up that ad and starts the next
 * load after the ad is dismissed. limit counts failed loads, so showRewardedAd stops retrying
 * after three failures in a row until a load succeeds.
 */
package com.evmerio.lovemessageforbf.ads

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R

object RewardLockAds {
    private var adRequest: AdRequest? = null
    private var mRewardedAd: RewardedAd? = null
    /**
     * Set before RewardedAd.load and cleared in both callbacks, so a second call while a request
     * is pending returns early instead of sending a duplicate load.
     */
    private var isAdLoading = false
    private const val prefString = "SP"
    private const val tag="RewardedAdsLocks"

    var limit = 3                 // Remaining load attempts after failures; reset once an ad loads

    fun loadRewardedAd(activity: Activity) {
        if (isAdLoading) {
            return
        }
        if (mRewardedAd != null) {
            return
        }
        adRequest = AdRequest.Builder().build()

        if (adRequest != null) {
            isAdLoading = true
            RewardedAd.load(activity, BaseApplication.AD_UNIT_ID_REWARDS, adRequest!!, object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.d(tag, error.message)
                        mRewardedAd = null
                        isAdLoading = false
                        // limit is not checked here; only showRewardedAd compares it with zero
                        // before loading again, so three failures take it from 3 to 0 and stop
                        // retries from that path.
                        limit -=1
                    }

                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        Log.d(tag, "Ad was loaded.")
                        mRewardedAd = rewardedAd
                        isAdLoading = false
                        limit = 3
                    }
                })
        }
    }

    fun showRewardedAd(activity: Activity, keyPref: String?) {
        if (mRewardedAd != null) {
            mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d(tag, "Ad was shown.")
                        // The reference is dropped as soon as the ad shows, so the dismiss
                        // callback's reload gets past the mRewardedAd check in loadRewardedAd.
                        mRewardedAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.
                        Log.d(tag, "Ad failed to show.")
                        // No reload starts here, unlike on dismissal; the next showRewardedAd call
                        // starts one through its else branch.
                        mRewardedAd = null

                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        Log.d(tag, "Ad was dismissed.")
                        mRewardedAd = null
                        loadRewardedAd(activity)
                    }
                }
            mRewardedAd?.show(activity, OnUserEarnedRewardListener {
                // Handle the reward: unlock the item stored under keyPref.
                val sharedPref = activity.getSharedPreferences(prefString, AppCompatActivity.MODE_PRIVATE)
                val editor = sharedPref.edit()
                // Writes false under the given key in the private "SP" file; apply saves
                // asynchronously.
                editor.putBoolean(keyPref.toString(), false)
                editor.apply()

            })
        } else {
            Log.d(tag, "The rewarded ad wasn't ready yet.")
            Toast.makeText(activity, activity.getString(R.string.retry), Toast.LENGTH_SHORT).show()
            // The current call still shows the retry toast and does not wait for the new ad to
            // arrive.
            if (limit > 0){
                loadRewardedAd(activity)
            }
        }
    }
}
