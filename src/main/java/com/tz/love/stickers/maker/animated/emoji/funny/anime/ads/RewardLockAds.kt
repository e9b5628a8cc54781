/*
 * Loads and shows rewarded ads that unlock an item by writing a preference. Loading first goes
 * through a consent check with the old Consent SDK, whose answer is cached as boolean flags in a
 * SharedPreferences file named by the caller. reqAdmob then builds a request that is
 * non-personalized when that flag is set. Earning the reward writes keyPref as false into the same
 * file, and closing the ad starts a new load. The ad lives in the companion object, and the
 * preferences objects are created during loading, so loadRewardedAd must run before
 * showRewardedAd.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime.ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.tz.love.stickers.maker.animated.emoji.funny.anime.R
import java.util.HashMap

class RewardLockAds {

    private val TAG = "RewardedAdsLocks"

    /**
     * The preferences file name, replaced by prefvalue on each load; the consent flags and the
     * unlock key all live in this file.
     */
    private var PrefString = "MYPREFERENCE"


    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    fun loadRewardedAd(
        activity: Activity,
        AD_UNIT_ID_REWARDS: String?,
        prefvalue: String,
        itemID: String?
    ) {
        val context = activity
        // Each call builds a new shared RewardedAd, dropping any ad that was loaded before.
        rewardedAd = RewardedAd(context, AD_UNIT_ID_REWARDS)
        PrefString = prefvalue
        // Both callbacks are empty; readiness is later read through rewardedAd.isLoaded in
        // showRewardedAd.
        val adLoadCallback: RewardedAdLoadCallback = object : RewardedAdLoadCallback() {

            override fun onRewardedAdLoaded() {

            }

            override fun onRewardedAdFailedToLoad(adError: LoadAdError) {
            }
        }
        if (!rewardedAd!!.isLoaded) {
            euConsent(context, adLoadCallback)
        }
    }

    fun showRewardedAd(
        activity: Activity,
        actname: String,
        itemID: String,
        keyPref: String,
        AD_UNIT_ID_REWARDS: String?
    ) {
        // Needs a prior loadRewardedAd call, since rewardedAd is force-unwrapped here.
        if (rewardedAd!!.isLoaded) {
            val adCallback: RewardedAdCallback = object : RewardedAdCallback() {
                override fun onRewardedAdOpened() {

                }

                override fun onRewardedAdClosed() {
                    // Loads the next ad with the same preferences file, so a later show finds one
                    // ready.
                    loadRewardedAd(activity, AD_UNIT_ID_REWARDS, PrefString, itemID)

                }

                override fun onUserEarnedReward(rewardItem: RewardItem) {

                    val params = HashMap<String, String>()
                    val bundle = Bundle()
                    params["ads"] = "${actname}_Displayed"
                    bundle.putString("ads", "${actname}_Displayed")

                    // Uses the editor from the last consent check, so the key lands in the file
                    // from the last load; commit writes synchronously before the callback returns.
                    editor.putBoolean(keyPref, false)
                    editor.commit()

                }

                override fun onRewardedAdFailedToShow(errorCode: Int) {
                }
            }
            rewardedAd!!.show(activity, adCallback)
        } else {
            val params = HashMap<String, String>()
            val bundle = Bundle()
            params["ads"] = "${actname}_Try_Again"
            bundle.putString("ads", "${actname}_Try_Again")
            // No load is started here; the user only sees the retry toast.
            Toast.makeText(activity, activity.getString(R.string.tryagain), Toast.LENGTH_SHORT)
                .show()
        }
    }

    // Asks for consent info only for EEA/unknown users who have not answered yet
    private fun euConsent(c: Context, adLoadCallback: RewardedAdLoadCallback) {
        // The preferences and editor are created here and nowhere else in this class.
        sharedPreferences = c.getSharedPreferences(PrefString, Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        val consentInformation = ConsentInformation.getInstance(c)
        val publisherIds = arrayOf("pub-0000000000000000")
        // Either stored flag means an earlier answer exists, so the ad is requested at once.
        if (sharedPreferences.getBoolean("googleads_consent_np", false)
            || sharedPreferences.getBoolean("googleads_consent", false)
        ) {

            reqAdmob(adLoadCallback)
        } else if (!consentInformation.isRequestLocationInEeaOrUnknown) {

            // Outside the EEA no consent request is made.
            reqAdmob(adLoadCallback)
        } else {

            // The check runs asynchronously, and the ad is requested only from inside the
            // listener.
            consentInformation.requestConsentInfoUpdate(
                publisherIds,
                object : ConsentInfoUpdateListener {
                    override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                        if (consentStatus === ConsentStatus.UNKNOWN) {
                            if (consentInformation.isRequestLocationInEeaOrUnknown) {
                                // An unanswered EEA user defaults to non-personalized; storing the
                                // flag lets later loads skip this request.
                                editor.putBoolean("googleads_consent_np", true)
                                editor.apply()
                                consentInformation.consentStatus =
                                    ConsentStatus.NON_PERSONALIZED
                                reqAdmob(adLoadCallback)
                            } else {
                                reqAdmob(adLoadCallback)
                            }
                        } else {
                            // PERSONALIZED stores no flag, so later EEA loads repeat this request
                            // unless one of the two flags is stored.
                            if (consentStatus === ConsentStatus.NON_PERSONALIZED) {
                                editor.putBoolean("googleads_consent_np", true)
                                editor.apply()
                            }
                            reqAdmob(adLoadCallback)
                        }
                    }

                    override fun onFailedToUpdateConsentInfo(errorDescription: String) {
                        // On failure the ad still loads; it is non-personalized only if the flag
                        // was stored earlier.
                        reqAdmob(adLoadCallback)
                    }
                })
        }
    }


    private fun reqAdmob(adLoadCallback: RewardedAdLoadCallback) {
        val adRequest: AdRequest
        // The AdMob adapter reads the extra "npa" = "1" as a request for non-personalized ads.
        adRequest = if (sharedPreferences.getBoolean("googleads_consent_np", false)) {
            val extras = Bundle()
            extras.putString("npa", "1")
            AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
        } else {
            AdRequest.Builder().build()
        }
        rewardedAd!!.loadAd(adRequest, adLoadCallback)
    }

    companion object {
        /**
         * Shared across instances, so showRewardedAd uses whichever ad the last load created.
         */
        var rewardedAd: RewardedAd? = null
    }
}
