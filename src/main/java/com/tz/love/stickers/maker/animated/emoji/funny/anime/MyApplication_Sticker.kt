/*
 * Holds app-wide settings in companion-object fields that other classes read, and sets up
 * libraries when the process starts. attachBaseContext runs first and installs MultiDex. onCreate
 * then starts Fresco, may clear its caches, and assigns the ad identifiers and Flurry key.
 * Stickers_Singaleton has already filled these same fields by then, so onCreate overwrites them
 * with equal values.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.analytics.FirebaseAnalytics
import com.tz.love.stickers.maker.animated.emoji.funny.anime.stickerspack.CommonMV

class MyApplication_Sticker : Application() {
    override fun onCreate() {
        super.onCreate()
        Fresco.initialize(this)
        // Caches are cleared only when CommonMV.checkForInternet returns true. The image pipeline
        // exists only after Fresco.initialize, so this must stay below that call.
        if (CommonMV.checkForInternet(this)) {
            Fresco.getImagePipeline().clearCaches()
        }
        appId = "ca-app-pub-0000000000000000~0000000000"
        interstitialId = "ca-app-pub-0000000000000000/0000000001"
        exitInterstitialId = "ca-app-pub-0000000000000000/0000000002"
        rewardedId = "ca-app-pub-0000000000000000/0000000003"
        bannerId = "ca-app-pub-0000000000000000/0000000004"
        nativeBannerId = "ca-app-pub-0000000000000000/0000000005"
        appOpenAdsID="ca-app-pub-0000000000000000/0000000006"
        Flurry_APIKEY = "YOUR_FLURRY_API_KEY"
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed here, before any provider or application onCreate runs, so classes
        // in secondary dex files can be loaded by them.
        MultiDex.install(this)
    }

    companion object {
        var APPLINK = "https://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf"

        var stickercontent222 = "com.evmerio.lovemessageforbf.stickercontentprovider"

        var CATEGORY_URL = "https://stickers.example/lovestickerscategory.json"

        var CATEGORY_FILE_NAME = "category.json"

        var BASE_STICKER_URL = "https://stickers.example/stickers/"

        var BASE_SUBCATEGORY_URL = "https://stickers.example/loveStickersJson/"

        /**
         * Reading any of these lateinit fields before one of the two onCreate methods assigns it
         * throws UninitializedPropertyAccessException.
         */
        lateinit var appId: String

        lateinit var interstitialId: String

        lateinit var exitInterstitialId: String

        lateinit var rewardedId: String

        lateinit var nativeBannerId: String

        lateinit var appOpenAdsID: String

        lateinit var bannerId: String

        lateinit var Flurry_APIKEY: String

        lateinit var firebaseAnalytics: FirebaseAnalytics
    }
}
