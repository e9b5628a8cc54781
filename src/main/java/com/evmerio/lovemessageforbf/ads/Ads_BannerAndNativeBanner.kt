/*
 * Shows one ad per screen, preferring a native ad and falling back to an adaptive banner.
 * LoadNativeANDBannerAds creates the banner and a native AdLoader, then euConsent builds the
 * shared AdRequest and starts the native load. A loaded native ad is filled into an inflated
 * AdUnified layout and placed in nativeLayout, and bannerLayout is hidden. If the native ad fails
 * to load, the banner loads with the same request instead. The hosting screen forwards resume,
 * pause and destroy to the adsOn methods.
 */
package com.evmerio.lovemessageforbf.ads

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.databinding.AdUnifiedBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class Ads_BannerAndNativeBanner {
    /**
     * bannerNative = for load first time
     * */

    internal var banner: AdView? = null
    private lateinit var adLoader: AdLoader
    private lateinit var adRequest: AdRequest
    private var nativeAd: NativeAd? = null
    /**
     * Set on the first load and never cleared, even by adsOnDestroy, so each instance loads its
     * ads at most once.
     */
    internal var bannerNative = false


    /**
     * The lifecycle calls do nothing until LoadNativeANDBannerAds has created the banner.
     */
    fun adsOnResume() {
        if (banner != null) banner!!.resume()
    }

    fun adsOnPause() {
        if (banner != null) banner!!.pause()
    }

    fun adsOnDestroy() {
        if (banner != null) banner!!.destroy()
        // The native ad reference is dropped after destroy so it is no longer held.
        nativeAd?.destroy()
        nativeAd = null
    }

    fun LoadNativeANDBannerAds(
        a: Activity,
        bannerLayout: LinearLayout?,
        nativeLayout: FrameLayout?
    ) {
        if (bannerNative) {
            return
        }
        bannerNative = true


        val context = a
        banner = AdView(context)
        banner!!.adUnitId = BaseApplication.AD_UNIT_ID_BANNER

        val adSize = getAdSize(a)
        banner!!.setAdSize(adSize)

        // Empties the slot so nothing shows there until the banner has loaded.
        bannerLayout?.removeAllViews()
        banner!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The banner may already be a child from an earlier load; removing it first keeps
                // addView from failing on a view that already has a parent.
                bannerLayout?.removeAllViews()
                bannerLayout?.addView(banner)
            }
        }


        val builder = AdLoader.Builder(context, BaseApplication.AD_UNIT_ID_NATIVEBANNER)
            .forNativeAd { unifiedNativeAd ->
                nativeAd = unifiedNativeAd
                val adBinding = AdUnifiedBinding.inflate(a.layoutInflater)
                populateUnifiedNativeAdViewBanner(unifiedNativeAd, adBinding)
                nativeLayout?.visibility = View.VISIBLE
                nativeLayout?.removeAllViews()
                nativeLayout?.addView(adBinding.root)
                // The banner is only requested when the native ad fails, so on this path its slot
                // is just hidden.
                bannerLayout?.visibility = View.GONE
            }
        val adLoader =
            builder.withAdListener(object : AdListener() {

                override fun onAdFailedToLoad(i: LoadAdError) {
                    // adRequest is set by reqAdmob before the native load starts, so it is
                    // initialised by the time this callback fires.
                    banner!!.loadAd(adRequest)
                    nativeLayout?.visibility = View.GONE
                }
            }).build()
        this.adLoader = adLoader
        euConsent(context)
    }



    private fun getAdSize(activity: Activity): AdSize {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Width in dp, truncated: 1080 px at density 2.75 gives 392.
        val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }


    private fun populateUnifiedNativeAdViewBanner(nativeAd: NativeAd, binding: AdUnifiedBinding) {
        val adView = binding.adView

        // Set other ad assets.
        adView.headlineView = binding.adHeadline
        adView.callToActionView = binding.adCallToAction
        adView.iconView = binding.adIcon
        adView.priceView = binding.adPrice
        adView.starRatingView = binding.adStars

        (adView.headlineView as TextView).text = nativeAd.headline

        // A missing asset hides its view: a missing text or rating keeps its space (INVISIBLE),
        // while a missing icon collapses (GONE).
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else if (adView.callToActionView != null) {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else if (adView.iconView != null) {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else if (adView.priceView != null) {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else if (adView.starRatingView != null) {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        // Assigned after the asset views are set and filled, so the view is tied to an ad whose
        // assets are already shown.
        adView.nativeAd = nativeAd
    }




    private fun euConsent(context: Context) {
        reqAdmob()
    }

        private fun reqAdmob() {
            // This one request is reused for the native load and, if that fails, for the banner.
            adRequest = AdRequest.Builder().build()
                reqAdmobNative()
        }

        private fun reqAdmobNative() {
            adLoader.loadAd(adRequest)
        }
}
