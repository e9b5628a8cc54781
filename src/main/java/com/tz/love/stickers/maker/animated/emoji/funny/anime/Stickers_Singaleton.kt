/*
 * Uses a content provider as an early startup hook. Android creates providers before
 * Application.onCreate, so onCreate here assigns every field of MyApplication_Sticker's companion,
 * starts Fresco, enables Firebase Analytics and builds the Flurry session before any activity
 * runs. MyApplication_Sticker.onCreate later writes the same ad identifiers and Flurry key again,
 * so the two places must be changed together.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.flurry.android.FlurryAgent
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.APPLINK
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.BASE_STICKER_URL
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.BASE_SUBCATEGORY_URL
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.CATEGORY_FILE_NAME
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.CATEGORY_URL
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.Flurry_APIKEY
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.appId
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.appOpenAdsID
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.bannerId
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.exitInterstitialId
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.firebaseAnalytics
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.interstitialId
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.nativeBannerId
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.rewardedId
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker.Companion.stickercontent222

class Stickers_Singaleton : ContentProvider() {
    // Sets up shared configuration and SDKs; content providers are created before Application.onCreate
    override fun onCreate(): Boolean {

        // Fresco is set up here so image loading works for any code started after this provider.
        // MyApplication_Sticker.onCreate calls initialize a second time afterwards.
        Fresco.initialize(context)
        // These six fields already have identical initial values in the companion. An edit to
        // those initializers is overwritten here, because this onCreate is what loads the
        // companion and these assignments run after it.
        APPLINK = "https://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf"
        CATEGORY_URL = "https://stickers.example/lovestickerscategory.json"
        CATEGORY_FILE_NAME = "category.json"
        BASE_STICKER_URL = "https://stickers.example/stickers/"
        BASE_SUBCATEGORY_URL = "https://stickers.example/loveStickersJson/"
        stickercontent222 = "com.evmerio.lovemessageforbf.stickercontentprovider"

        // The lateinit identifiers get their first assignment here, which makes them readable
        // before Application.onCreate runs.
        appId = "ca-app-pub-0000000000000000~0000000000"
        interstitialId = "ca-app-pub-0000000000000000/0000000001"
        exitInterstitialId = "ca-app-pub-0000000000000000/0000000002"
        rewardedId = "ca-app-pub-0000000000000000/0000000003"
        bannerId = "ca-app-pub-0000000000000000/0000000004"
        nativeBannerId = "ca-app-pub-0000000000000000/0000000005"
        appOpenAdsID="ca-app-pub-0000000000000000/0000000006"
        Flurry_APIKEY = "YOUR_FLURRY_API_KEY"

        // firebaseAnalytics is assigned only in this provider. Any code that reads it depends on
        // this onCreate having run first.
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        // The context property is copied into a local val because Kotlin cannot smart-cast the
        // property itself. The null check below then lets the local pass as non-null to the Flurry
        // builder.
        val context: Context? = context
        if(context != null) {
            // Flurry_APIKEY is assigned above, and it must stay that way because this build call
            // reads it.
            FlurryAgent.Builder()
                .build(
                    context,
                    Flurry_APIKEY
                )
        }
      // Returning true reports to the system that the provider loaded successfully.
      return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        TODO("Not yet implemented")
    }

    override fun getType(uri: Uri): String? {
        TODO("Not yet implemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        TODO("Not yet implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        TODO("Not yet implemented")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        TODO("Not yet implemented")
    }
}
