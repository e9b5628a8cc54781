package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.moreappslibrary.MoreappsData
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.common.GetRandomImagesAndFonts
import com.evmerio.lovemessageforbf.data.model.BgImage
import com.evmerio.lovemessageforbf.databinding.FragmentMessageBinding
import com.evmerio.lovemessageforbf.presentation.adapter.DrawerAdapter
import com.evmerio.lovemessageforbf.presentation.adapter.MessageAdapter
import com.evmerio.lovemessageforbf.presentation.ui.activity.MainActivity
import com.evmerio.lovemessageforbf.presentation.ui.activity.rateAndReview
import com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment(), BackButtonCallback  {

    private val myMessages: ArrayList<Any> = ArrayList<Any>()

    private val mySearchMessages: ArrayList<Any> = ArrayList<Any>()
    private var adBannerAndNativeBanner: Ads_BannerAndNativeBanner? = null
    private var adNativeArray: IntArray? = null
    private var adRequest: AdRequest? = null
    private var categoryModel: Any? = null
    private var cnt = 0
    private var drawerAdapter: DrawerAdapter? = null
    private var hideSearchMenu = false
    private var isNativeCalledOnce = false
    private var isPremiumCategory = false
    private var job1: Job? = null
    private var job2: Job? = null
    private var mNativeAds: ArrayList<NativeAd>? = null
    private var moreAppsArray: IntArray? = null
    private var nativeLoader: AdLoader? = null
    private lateinit var parser1: MoreappsData
    private var ran = 0
    private var sPopupAds = false
    private var searchTerm: String? = null
    private var showPopupAds = false
    private var startBoolMoreApps = false

    var binding: FragmentMessageBinding? = null

    private val viewModel: MessageFragmentViewModel by viewModels()

    private lateinit var editor: SharedPreferences.Editor
    private var dialogR: Dialog? = null
    private var netDialog: Dialog? = null

    private val prefString = "SP"
    private var isCalledOnce = true
    private var appLink = ArrayList<String>()
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so the
     * polling runnable runs on that thread.
     */
    private val mHandlerMoreApps = Handler()
    private var sdesc = ArrayList<String>()
    private var appName = ArrayList<String>()
    private var iconName = ArrayList<String>()
    private var btnText = ArrayList<String>()
    private var bigBanner1Name = ArrayList<String>()
    private var campaignName = ArrayList<String>()
    private var installBtncolor = ArrayList<String>()
    private var installTextColor = ArrayList<String>()
    private val source = "BF_Messages"
    private val mediumPopupBanner = "Moreapps_PopupBanner"
    private var r = ArrayList<Int>()

    // Polls every 200 ms until the more-apps data is ready, then shows it
    private val changeAdBoolMoreapps: Runnable = object : Runnable {
        // showPopupAds stays false until vAlBool turns true. Polling stops before the data is
        // loaded, so loadMoreApps is reached once per ready signal.
        override fun run() {
            if (!parser1.vAlBool) {
                mHandlerMoreApps.postDelayed(this, 200L)
                Log.e("Checking popup", "AAAAAAAAAAAAAAAA")
                showPopupAds = false
            } else {
                stopRunnableMoreapps()
                loadMoreApps()
                showPopupAds = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()
        // sharedPreferences lives in the companion object, so every instance shares it. It must be
        // assigned here, before the back callback below can read it.
        sharedPreferences =
            requireContext().getSharedPreferences(prefString, Context.MODE_PRIVATE)


        editor = sharedPreferences.edit()
        // Registered with this fragment as the lifecycle owner, so the callback only intercepts
        // back presses while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val drawer = binding?.drawerLayout
                // A null binding means there is no view, which counts as a closed drawer. Back
                // then goes on to the rating and interstitial path.
                val drawerOpen = drawer!=null && drawer.isDrawerOpen(GravityCompat.START)
                if (drawerOpen) {
                    binding?.drawerLayout?.closeDrawers();
                }else{

                    val value = sharedPreferences.getInt("native_rate_count",0)
                    // The first rating prompt needs both the stored count below 2 and
                    // MainActivity.showNative. Clearing the shared flag stops it showing again
                    // until something else sets it.
                    if(value <2 && MainActivity.showNative){
                        MainActivity.showNative = false
                        this@MessageFragment.rateAndReview()
                    }else{
                        val value1 = sharedPreferences.getInt("rate_value", 0)
                        // Once rate_value reaches 4 or more, it resets to 0 and the rating prompt
                        // replaces the interstitial for this press. For example, at 4 it goes back
                        // to 0.
                        if (value1 >= 4) {
                            editor.putInt("rate_value", 0).apply()
                            this@MessageFragment.rateAndReview(true)
                        } else {
                            Ads_Interstitial.displayInterstitial(requireActivity() as Activity,this@MessageFragment)

                            // Premium categories clear both popup flags after the interstitial, so
                            // no popup follows.
                            if (isPremiumCategory) {
                                sPopupAds = false
                                showPopupAds = false
                            }
                        }
                    }

                }
            }
        })
        setHasOptionsMenu(true);
        GetRandomImagesAndFonts.initTypeFaceList(requireContext())
    }


    /**
     * The view-type values must stay distinct, because the adapter picks a row layout by them.
     */
    companion object {
        const val MENU_ITEM_VIEW_TYPE = 0
        const val MENU_ITEM_VIEW_TYPE_FOR_NAMES = 3
        const val MORE_APPS_VIEW_TYPE = 2
        const val NATIVE_APP_INSTALL_AD_VIEW_TYPE = 1

        var categoryName: String? = null
        var categoryNameEn: String? = null
        var cid: Int? = null
        var messageAdapter: MessageAdapter? = null
        var messagePosition = 0
        lateinit var myBgList: List<BgImage>
        lateinit var myTypefaceList: List<Typeface>
        var sh = 0
        lateinit var sharedPreferences: SharedPreferences
        var sw = 0
        lateinit var trans: String
        var typeface: Typeface? = null
    }


}
