/*
 * Wraps the User Messaging Platform consent SDK as one shared instance. It exposes the consent
 * status as LiveData and reports whether ads may be requested. gatherConsent first asks for a
 * consent info update, then shows the consent form if one is required, refreshes consentStatus and
 * reports the form error and status to the listener. If the update fails, the listener gets the
 * error together with the last known status. This class never changes
 * privacyOptionRequiredLiveData itself, so it stays false unless a caller sets it.
 */
package com.evmerio.lovemessageforbf.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)
    /**
     * Seeded from the SDK when the instance is built, and refreshed only after the consent form
     * flow completes.
     */
    val consentStatus = MutableLiveData(consentInformation.consentStatus)
    private val privacyOptionRequiredLiveData = MutableLiveData(false)

    fun isPrivacyOptionRequiredLiveData() = privacyOptionRequiredLiveData

    /**
     * Asks the SDK on each read, so it reflects the latest consent state.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun interface OnConsentGatheringCompleteListener {
        /**
         * consentStatusInfo is the current value of consentStatus, which is typed as nullable.
         */
        fun consentGatheringComplete(error: FormError?, consentStatusInfo: Int?)
    }

    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        // Marks the request as not coming from users under the age of consent.
        val parameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()



        consentInformation.requestConsentInfoUpdate(
            activity,
            parameters,
            {
                // The SDK shows the form only when it is required, and the callback gets a null
                // formError when no error occurred.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { formError ->
                    // Consent has been gathered.
                    consentStatus.value = consentInformation.consentStatus
                    onConsentGatheringCompleteListener.consentGatheringComplete(
                        formError,
                        consentStatus.value
                    )
                    Log.i("UMP-SDK", "consent status " + consentStatus.value)
                }

            },
            { formError ->
                // Handle the error
                onConsentGatheringCompleteListener.consentGatheringComplete(
                    formError,
                    consentStatus.value
                )
            }
        )
    }

    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(
            activity,
            onConsentFormDismissedListener
        )
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside the lock stops two threads from each building an instance. Only
         * the first caller's context is used.
         */
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }
    }
}
