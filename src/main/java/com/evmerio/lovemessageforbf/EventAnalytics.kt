/*
 * Sends named events to both Firebase Analytics and Flurry. Construction stores the Firebase
 * instance in a static field and starts Flurry with the key from BaseApplication, so an instance
 * must be built before trackEvent is used. Each event carries either no parameters or exactly one
 * name/value pair.
 */
package com.evmerio.lovemessageforbf

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import com.google.firebase.analytics.FirebaseAnalytics

class EventAnalytics(applicationContext: Context?) {

    init {
        // A null context makes the !! throw a NullPointerException. The instance goes into the
        // companion, so every EventAnalytics shares it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext!!)
        FirebaseAnalytics.getInstance(applicationContext).setAnalyticsCollectionEnabled(true)

        FlurryAgent.Builder()
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(true)
            .withPerformanceMetrics(FlurryPerformance.ALL)
            .withLogEnabled(true)
            .withLogLevel(Log.VERBOSE)
            .build(applicationContext, BaseApplication.Flurry_APIKEY)
    }

    fun trackEvent(
        event: String?,
        parameterName: String?,
        paramsValues: String?,
        isEventLocalised: Boolean,
        isParamsValuesLocalised: Boolean
    ) {
        // A null parameterName logs a bare event and ignores paramsValues; a null event throws at
        // the !! in either branch.
        if (parameterName == null) {
            FlurryAgent.logEvent(event!!)
            mFirebaseAnalytics.logEvent(event, null)
        } else {
            // A one-entry map, such as "screen" to "home", goes to Flurry, and the same pair is
            // put into a Bundle for Firebase.
            val eventParams: MutableMap<String, String?> = HashMap()
            eventParams[parameterName] = paramsValues
            FlurryAgent.logEvent(event!!, eventParams)
            val bundle = Bundle()
            bundle.putString(parameterName, paramsValues)
            mFirebaseAnalytics.logEvent(event, bundle)
        }
    }

    companion object {
        /**
         * Calling trackEvent before any constructor has run throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    }
}
