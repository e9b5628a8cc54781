/*
 * Sets up the process when the app starts. It initializes the AppLovin and Firebase SDKs, fills
 * the static ad and analytics identifiers in the companion, and builds the shared EventAnalytics.
 * It then records the database directory and application context, and fetches Remote Config flags
 * into shared preferences. The companion holds process-wide state that other code reads:
 * identifiers, shared category and GIF lists, the AppOpenManager and a LiveData for app-open
 * dismissal. Order matters, because EventAnalytics reads Flurry_APIKEY while it is being built.
 * The Remote Config result arrives asynchronously, so the preferences keep their earlier values
 * until the listener runs.
 */
package com.evmerio.lovemessageforbf

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDex
import com.applovin.sdk.AppLovinSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.evmerio.lovemessageforbf.ads.AppOpenManager
import com.evmerio.lovemessageforbf.data.model.gif.GifMessages
import com.evmerio.lovemessageforbf.data.model.gif.NewGifs
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {
    private lateinit var remoteConfig: FirebaseRemoteConfig

    //to get instance of shared preference
    private lateinit var sharedPreference: SharedPreferences

    /**
     * 7200 seconds is two hours; within that interval Remote Config serves its cached values
     * instead of fetching again.
     */
    private var minimumFetchSeconds: Long = 7200

    /**
     * These in-app defaults apply when no fetched value exists: app-open on launch is off and the
     * valentine flag is on.
     */
    private val remoteHashMap: HashMap<String, Any> =
        hashMapOf(APPOPEN_ON_LAUNCH to false, SHOW_VALENTINE to true)

    override fun onCreate() {
        super.onCreate()
        AppLovinSdk.initializeSdk(this);
        FirebaseApp.initializeApp(this)
        remoteConfig = Firebase.remoteConfig
        // This must be assigned before EventAnalytics is built below, because its init passes
        // Flurry_APIKEY to the Flurry builder, and reading an unset lateinit throws.
        Flurry_APIKEY = "YOUR_FLURRY_API_KEY"
        ADMOBADS_APP_ID = "YOUR_ADMOB_APP_ID"
        AD_UNIT_ID_INTER = "YOUR_AD_UNIT_ID_INTER"
        AD_UNIT_ID_INTER_EXIT = "YOUR_AD_UNIT_ID_INTER_EXIT"
        AD_UNIT_ID_BANNER = "YOUR_AD_UNIT_ID_BANNER"
        AD_UNIT_ID_NATIVEBANNER = "YOUR_AD_UNIT_ID_NATIVEBANNER"
        AD_UNIT_ID_REWARDS = "YOUR_AD_UNIT_ID_REWARDS"
        AD_UNIT_ID_OPEN_AD = "YOUR_AD_UNIT_ID_OPEN_AD"
        PLACEMENT_ID_NATIVE_AD = "YOUR_PLACEMENT_ID_NATIVE_AD"

        minimumFetchSeconds = 7200
        appOpenManager = AppOpenManager(this)
        //value for checking interstitial and appopen on startup
        sharedPreference = getSharedPreferences("SP", MODE_PRIVATE)
        eventAnalytics = EventAnalytics(applicationContext)
        // The path ends with a slash, so callers can append a database file name directly.
        DB_PATH = this.applicationInfo.dataDir + "/databases/"
        myApplicationContext = applicationContext
        remoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = minimumFetchSeconds
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Defaults are registered before the fetch, so getBoolean falls back to them for any key
        // the server does not supply.
        remoteConfig.setDefaultsAsync(remoteHashMap)
        // The listener runs later on completion; on failure nothing is written, so the preferences
        // keep whatever an earlier launch stored.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Remote Config keys differ from the preference keys; code reading the "SP"
                    // preferences must use the *_KEY names.
                    val appOpenOnLaunch = remoteConfig.getBoolean(APPOPEN_ON_LAUNCH)
                    val showValentine = remoteConfig.getBoolean(SHOW_VALENTINE)
                    //on below line we are storing our value in our shared preferences.
                    sharedPreference.edit().putBoolean(APPOPEN_ON_LAUNCH_KEY, appOpenOnLaunch)
                        .apply()
                    sharedPreference.edit().putBoolean(SHOW_VALENTINE_KEY, showValentine).apply()
                    Log.i("FirebaseRemoteConfig", "Fetch & Activated")
                } else {
                    Log.i("FirebaseRemoteConfig", "Fetch Failed")
                }
            }
    }

    /**
     * These members live for the whole process and are shared by all screens.
     */
    companion object {
        lateinit var eventAnalytics: EventAnalytics

        /**
         * Distinct request codes let a result callback tell a notification request from a storage
         * request.
         */
        const val notiRequestCode = 101
        const val storageRequestCode = 99

        lateinit var ADMOBADS_APP_ID: String
        lateinit var AD_UNIT_ID_INTER: String
        lateinit var AD_UNIT_ID_INTER_EXIT: String
        lateinit var AD_UNIT_ID_BANNER: String
        lateinit var AD_UNIT_ID_NATIVEBANNER: String
        lateinit var AD_UNIT_ID_REWARDS: String
        lateinit var AD_UNIT_ID_OPEN_AD: String
        lateinit var PLACEMENT_ID_NATIVE_AD: String

        //Popup ads banner link
        const val popup_URL2 =
            "https://popup.example/android/popupbanner_xml/lovemessageforbf.xml"
        const val appUrl =
            "https://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf"

        lateinit var Flurry_APIKEY: String
        lateinit var DB_PATH: String
        lateinit var myApplicationContext: Context
        /**
         * These lists are kept in memory only and are empty again after the process restarts.
         */
        var shuffleCategory = true
        val categoryList = ArrayList<Any>()
        val newGifList = ArrayList<NewGifs>()
        val oldGifList = ArrayList<GifMessages>()

        // Remote Config keys
        private const val APPOPEN_ON_LAUNCH = "bfmsg_gp_appopen_on_launch"
        private const val SHOW_VALENTINE = "bf_gp_show_valentine"

        //key to get value from shared preference
        private const val APPOPEN_ON_LAUNCH_KEY = "appopen_on_launch"
        private const val SHOW_VALENTINE_KEY = "show_valentine"

        /**
         * This stays null until onCreate assigns it, so callers must handle null.
         */
        var appOpenManager: AppOpenManager? = null
        /**
         * The value starts as false.
         */
        private val appOpenDismissedLiveData = MutableLiveData(false)

        /**
         * The mutable instance is returned, so any caller can both observe and set it.
         */
        fun isAppOpenDismissedLiveData() = appOpenDismissedLiveData
    }

    /**
     * attachBaseContext runs before onCreate, so secondary dex classes can already be loaded when
     * the SDKs initialize.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }
}
