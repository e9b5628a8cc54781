/*
 * Runs the app's start screen. It shows the start button once the ads consent state allows it,
 * shows a grid of six promoted-app tiles, and switches to an exit panel when back is pressed. When
 * no links are loaded, onResume shows the built-in tiles and starts a fetch through MoreappsData.
 * The changeAdBool runnable then polls every 200 ms until the parser reports ready, and
 * moreAppsLoad reads the parser's lists on the IO dispatcher and passes them to displayMoreApps on
 * Main. The fields appName, iconName, appLink, campaignName and moreApps are shared by these
 * steps, and loadDefaultMoreApps tells onClick whether a tap maps to a fetched entry or a built-in
 * one.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.flurry.android.FlurryAgent
import com.moreappslibrary.MoreappsData
import com.google.android.ump.ConsentInformation
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.GoogleMobileAdsConsentManager
import com.evmerio.lovemessageforbf.ads.RewardLockAds
import com.evmerio.lovemessageforbf.databinding.FragmentSplashBinding

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements View.OnClickListener so that one onClick handles the six tiles, the exit panel
 * buttons and the privacy options button.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(), View.OnClickListener {

    /**
     * Built without a Looper, so it posts to the looper of the thread that constructs the
     * fragment; changeAdBool reposts itself here and stopRunnable removes those posts.
     */
    private val mHandler = Handler()
    /**
     * appName, iconName, appLink and campaignName are parallel lists taken from the parser, so the
     * same index names one promoted app in each of them.
     */
    private var appName = ArrayList<String>()
    private var iconName = ArrayList<String>()
    private var appLink = ArrayList<String>()
    /**
     * Holds indices into the parallel lists. After the shuffle in displayMoreApps, position i is
     * the app shown in tile i. For example, with 8 fetched apps it might read [5, 2, 7, 0, ...],
     * so tile 0 shows appName[5].
     */
    private var moreApps = ArrayList<Int>()
    private var campaignName = ArrayList<String>()
    private lateinit var parser: MoreappsData
    /**
     * Sized for the six tiles; onCreateView replaces both arrays with the binding's views, in tile
     * order.
     */
    private var imageView = arrayOfNulls<ImageView>(6)
    private var textView = arrayOfNulls<TextView>(6)
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Shared editor for every preference write in this class: the more-apps flag, the launch
     * counter and the consent flags.
     */
    var editor: SharedPreferences.Editor? = null
    /**
     * True while a fetch and its polling are active. It keeps startRunnable from starting twice
     * and lets stopRunnable act only when something is pending.
     */
    private var startbool = false
    private var screenWidth = 0
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    private lateinit var dialogD: Dialog

    private val source = "BF_Messages"
    private val mediumIcon = "Moreapps_AppIcons"
    /**
     * True while the tiles show defaultMoreApps. onClick reads it to choose which list a tap
     * refers to, and it mirrors the "loadDefaultMore" preference.
     */
    private var loadDefaultMoreApps = true

    private var job1: Job? = null
    private var job2: Job? = null

    /**
     * Records which API hid the status bar, so onDestroyView restores it the same way.
     */
    private var is30AndUp = false

    private var binding: FragmentSplashBinding? = null
    /**
     * Set true once the parser reported ready and job1 was launched; onResume uses it to redisplay
     * the fetched tiles.
     */
    private var showIconAds = false
    /**
     * Six fixed entries whose index matches the tile index. displayDefaultMoreApps and onClick
     * read indices 0..5, so the list must keep at least six entries.
     */
    private lateinit var defaultMoreApps: ArrayList<DefaultMoreApp>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtained in onCreate because onCreateView observes its LiveData right away.
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(requireContext())

        sharedPreferences = requireActivity().getSharedPreferences("SP", Context.MODE_PRIVATE)
        editor = this.sharedPreferences.edit()

        // Back press does not leave the screen; it switches to the exit panel. The callback is
        // registered with this fragment as owner, so it only acts while the fragment is started.
        val mBackPressed = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Safe calls make this a no-op when the view has already been destroyed and
                // binding is null.
                binding?.mainLayout?.visibility = View.GONE
                binding?.exitLayout?.visibility = View.VISIBLE
                binding?.moreappsview?.visibility = View.GONE
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, mBackPressed)

        // Built-in tiles, listed in the order they appear on screen.
        defaultMoreApps = ArrayList()
        defaultMoreApps.add(DefaultMoreApp("Love Messages for Girlfriend", R.drawable.moreapp_girlfriend,
            "https://play.google.com/store/apps/details?id=com.evmerio.lovemessageforgf&referrer=utm_source%3DBFDefaultmoreappsHMS%26utm_campaign%3DBFappdefaultmoreapps"))
        defaultMoreApps.add(DefaultMoreApp("Love Letters", R.drawable.moreapp_loveletter,
            "https://play.google.com/store/apps/details?id=com.romantic.boyfriend.girlfriend.love.letters&referrer=utm_source%3DBFDefaultmoreappsHMS%26utm_campaign%3DBFappdefaultmoreapps"))
        defaultMoreApps.add(DefaultMoreApp("Love Messages for Husband", R.drawable.moreapp_husband,
            "https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages&referrer=utm_source%3DBFDefaultmoreappsHMS%26utm_campaign%3DBFappdefaultmoreapps"))
        defaultMoreApps.add(DefaultMoreApp("Love Messages for wife", R.drawable.moreapp_wife,
            "https://play.google.com/store/apps/details?id=com.evmerio.wifemessages&referrer=utm_source%3DBFDefaultmoreappsHMS%26utm_campaign%3DBFappdefaultmoreapps"))
        defaultMoreApps.add(DefaultMoreApp("Love Poems for him & her", R.drawable.moreapp_lovepoems,
            "https://play.google.com/store/apps/details?id=com.evmerio.lovepoems&referrer=utm_source%3DBFDefaultmoreappsHMS%26utm_campaign%3DBFappdefaultmoreapps"))
        defaultMoreApps.add(DefaultMoreApp("Main Tarot Card Reading", R.drawable.moreapp_tarot,
            "https://play.google.com/store/apps/details?id=com.internetdesignzone.tarocards&referrer=utm_source%3DBFDefaultmoreappsHMS%26utm_campaign%3DBFappdefaultmoreapps"))

        // Needs sharedPreferences and editor, so it must run after they are set above.
        interstitialAppLaunch()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = FragmentSplashBinding.inflate(inflater, container, false)

        // When the user comes back from the home screen, the view opens directly on the exit panel
        // with the tiles hidden.
        if (isBackFromHome) {
            binding!!.mainLayout.visibility = View.GONE
            binding!!.exitLayout.visibility = View.VISIBLE
            binding!!.moreappsview.visibility = View.GONE
        }
        // Reads the outcome stored by the last load, so an earlier fallback is remembered across
        // launches.
        loadDefaultMoreApps = sharedPreferences.getBoolean("loadDefaultMore", true)

        // API 30 and up hides the status bar through the insets controller; older versions set the
        // fullscreen window flag. onDestroyView reverses whichever path ran.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.insetsController?.hide(WindowInsets.Type.statusBars())
            is30AndUp = true
        } else {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // A new parser is made for each view; onStop closes it through CloseParserMA.
        parser = MoreappsData(requireContext())

        // Any exception thrown by navigate is swallowed, so a tap that cannot navigate does
        // nothing.
        binding!!.button.setOnClickListener {
            try {
                findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
            } catch (_: Exception) {

            }
        }

        // The order of these arrays sets the tile index that onClick, displayMoreApps and
        // displayDefaultMoreApps all rely on.
        imageView = arrayOf(
            binding!!.img1, binding!!.img2, binding!!.img3,
            binding!!.img4, binding!!.img5, binding!!.img6
        )
        textView = arrayOf(
            binding!!.text1, binding!!.text2,
            binding!!.text3, binding!!.text4,
            binding!!.text5, binding!!.text6
        )

        // Stores the display width in pixels in screenWidth.
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels


        for (i in 0..5) {
            imageView[i]?.setOnClickListener(this@SplashFragment)
        }
        binding!!.noBtn.setOnClickListener(this@SplashFragment)
        binding!!.rateBtn.setOnClickListener(this@SplashFragment)
        binding!!.yesBtn.setOnClickListener(this@SplashFragment)
        binding!!.settingBtn.setOnClickListener(this@SplashFragment)

        // The tiles stay hidden until displayMoreApps or displayDefaultMoreApps makes them
        // visible.
        binding!!.moreappsview.visibility = View.GONE

        // Only OBTAINED, NOT_REQUIRED and 111 reveal the start button. NOT_REQUIRED also opens the consent
        // dialog. Any other value keeps the progress bar up and the button hidden.
        googleMobileAdsConsentManager.consentStatus.observe(viewLifecycleOwner, Observer {
                status ->
            when {
                status == ConsentInformation.ConsentStatus.OBTAINED -> {
                    binding?.button?.visibility = View.VISIBLE
                    binding?.progressBar?.visibility = View.GONE
                }
                status == ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                    binding?.button?.visibility = View.VISIBLE
                    binding?.progressBar?.visibility = View.GONE
                    EUCONSENT_DEMO()
                }

                status == 111 -> {
                    binding?.button?.visibility = View.VISIBLE
                    binding?.progressBar?.visibility = View.GONE
                }
                else -> {
                    binding?.button?.visibility = View.GONE
                    binding?.progressBar?.visibility = View.VISIBLE
                }
            }
        })

        // The privacy options button is shown only while the consent manager reports that privacy
        // options are required.
        googleMobileAdsConsentManager.isPrivacyOptionRequiredLiveData().observe(viewLifecycleOwner, Observer {
                isPrivacyOptionRequired ->
            if(isPrivacyOptionRequired) {
                binding?.settingBtn?.visibility = View.VISIBLE
            } else binding?.settingBtn?.visibility = View.GONE
        })

        return binding!!.root
    }

    /**
     * Runs on Dispatchers.IO via job1. The views are filled on Main. An empty result stores
     * loadDefaultMore=true and shows the built-in tiles.
     */
    private suspend fun moreAppsLoad() {
        Log.i("MyTag", Thread.currentThread().name)
        try {
            // Takes the parser's lists as they stand now; the polling in changeAdBool waits for
            // the parser's ready flag before this runs.
            appName = parser.appName
            iconName = parser.icon
            appLink = parser.appLink
            campaignName = parser.campaignName

            Log.i("MyTag", iconName.toString())
            Log.e("MyTag", "app name = $appName")
            // Adds one index per fetched name; for example, 8 names add 0 through 7.
            for (i in appName.indices) {
                moreApps.add(i)
            }
            Log.e("MyTag", "app name = " + appName.size + "     moreapps = " + moreApps.size)
        } catch (nm: java.lang.Exception) {
            nm.printStackTrace()
        }

        try {
            if (moreApps.size > 0) {
                // Views may only be touched on the main thread, so each display call switches to
                // Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    displayMoreApps()
                }
            } else {
                editor?.putBoolean("loadDefaultMore", true )?.apply()
                withContext(Dispatchers.Main) {
                    displayDefaultMoreApps()
                }
                // Set after the built-in tiles are shown, so onClick uses defaultMoreApps.
                loadDefaultMoreApps = true
            }
        } catch (nm: Exception) {
            nm.printStackTrace()
        }
    }

    /**
     * Checks every fetched icon before showing any. Each name needs a decodable file in the app's
     * files directory, named by iconName at the same index. Only when all of them decode does it
     * shuffle and fill the six tiles; otherwise it falls back to the built-in tiles. Example: 8
     * names, 7 decode and 1 file is missing, which gives dataCheck=7 and dataCheck2=1, so a
     * re-download is requested and the default tiles are shown.
     */
    private fun displayMoreApps() {
        Log.i("MyTag", Thread.currentThread().name)
        // dataCheck counts icons that decoded; dataCheck2 counts icon files that were not found.
        var dataCheck = 0
        var dataCheck2 = 0
        for (i in appName.indices) {
            val icon: Bitmap?
            try {
                val f: File
                try {
                    // If iconName is shorter than appName, the index lookup throws. The code then
                    // falls back to the built-in tiles and stops.
                    f = File(requireActivity().filesDir.absolutePath, iconName[i])
                } catch (err: IndexOutOfBoundsException) {
                    err.printStackTrace()
                    editor?.putBoolean("loadDefaultMore", true )?.apply()
                    displayDefaultMoreApps()
                    loadDefaultMoreApps = true
                    return
                }
                // use closes the stream. decodeStream returns null for data it cannot decode, and
                // such an icon is counted in neither counter.
                icon = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
                if (icon != null) {
                    dataCheck++
                }
            } catch (fl: FileNotFoundException) {
                fl.printStackTrace()
                dataCheck2++
            }
        }
        // A missing file asks the parser to download the icons again, so a later display can
        // succeed.
        if (
            (dataCheck2 <= appName.size) &&
            (dataCheck2 > 0)
        ) {
            parser.DownloadImageAgain("icon")
            Log.e("MyTag", "download image again")
        }
        // Any shortfall falls back to the built-in tiles; for example, 7 decoded icons out of 8
        // names is enough to trigger it.
        if (dataCheck != appName.size) {
            Log.e("MyTag", "Data incomplete")
            editor?.putBoolean("loadDefaultMore", true )?.apply()
            displayDefaultMoreApps()
            loadDefaultMoreApps = true
        } else {
            try {
                // A new random order on each call, so every display can pick a different six apps.
                Collections.shuffle(moreApps)
            } catch (nm: Exception) {
                nm.printStackTrace()
            }
            Log.e("MyTag", "moreapps $moreApps")
            // Takes the first six shuffled indices. With fewer than six apps, moreApps[i] throws;
            // the loop returns, the remaining tiles are left as they were, and the preference
            // write below is skipped.
            for (i in 0..5) {
                try {
                    val f = File(requireActivity().filesDir.absolutePath, iconName[moreApps[i]])
                    val icon = FileInputStream(f).use { BitmapFactory.decodeStream(it) }

                    Glide.with(requireContext()).load(icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView[i]!!)
                } catch (fl: FileNotFoundException) {
                    fl.printStackTrace()
                } catch (err: IndexOutOfBoundsException) {
                    err.printStackTrace()
                    return

                } catch (nm: Exception) {
                    nm.printStackTrace()
                    return
                }

                if (textView[i] != null) {
                    textView[i]!!.text = appName[moreApps[i]]
                }
                val appIndex = moreApps[i]
                // For campaign X this builds
                // "&referrer=utm_source%3DBF_Messages%26utm_medium%3DMoreapps_AppIcons%26utm_content%3DX_Icon%26utm_campaign%3DX_Icon",
                // an encoded query string appended to the store link.
                val referrer = ("&referrer=utm_source%3D" + source + "%26utm_medium%3D" + mediumIcon + "%26utm_content%3D" + campaignName[moreApps[i]] + "" +
                        "_Icon%26utm_campaign%3D" + campaignName[moreApps[i]] + "_Icon")
                // The suffix check keeps the referrer from being appended again when onResume
                // calls displayMoreApps a second time.
                if (!appLink[appIndex].endsWith(referrer)) {
                    appLink[appIndex] = (appLink[appIndex] + referrer)
                }
            }
            // Records that fetched tiles are shown, so onClick opens appLink and the next launch
            // does not start with the built-in tiles.
            editor?.putBoolean("loadDefaultMore", false )?.apply()
            loadDefaultMoreApps = false
            // While returning from home, the exit panel is showing, so the tiles stay hidden.
            if(!isBackFromHome) {
                binding?.moreappsview?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills all six tiles from defaultMoreApps using the drawable resources, then shows the grid
     * whether or not the exit panel is up.
     */
    private fun displayDefaultMoreApps() {
        for (i in 0..5) {
            Glide.with(requireContext()).load(defaultMoreApps[i].icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView[i]!!)
            if (textView[i] != null) {
                textView[i]!!.text = defaultMoreApps[i].name
            }
        }
        binding?.moreappsview?.visibility = View.VISIBLE
    }

    // Polls every 200 ms until the more-apps data is ready, then loads it on the IO dispatcher.
    private val changeAdBool: Runnable = object : Runnable {
        override fun run() {
            // Not ready yet: the runnable reposts itself on mHandler and showIconAds stays false.
            if (!parser.vAlBool) {
                mHandler.postDelayed(this, 200)
                showIconAds = false
            } else {
                // Removes any pending post before launching the load, so the poll ends once data
                // is ready.
                stopRunnable()
                job1 = lifecycleScope.launch(Dispatchers.IO) {
                    moreAppsLoad()
                }
                showIconAds = true
            }
        }
    }

    /**
     * Removes pending polls only while a fetch is active, and resets startbool so a later
     * startRunnable can fetch again.
     */
    private fun stopRunnable() {
        if (startbool) {
            Log.e("AAAAA", "Moreapps getData  stoprunnable   SA")
            mHandler.removeCallbacks(changeAdBool)
            startbool = false
        }
    }

    /**
     * Called from job2 on the IO dispatcher. The StrictMode policy applies only to that calling
     * thread. It starts the parser's fetch, then runs changeAdBool once directly; that first run
     * either launches the load right away or posts the next poll to mHandler.
     */
    private fun startRunnable() {
        if (!startbool) {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            startbool = true
            parser.getXMLString(
                requireContext(), "https://assets.example/android/icon_xml/app_icons.xml",
                "icon", 1, 0, 0, 0)
            changeAdBool.run()
            Log.e("MyTag", "Moreapps getData startrunnable   SA")
            Log.i("MyTag", Thread.currentThread().name)
        }
    }

    /**
     * Cancels both jobs and restores the status bar. binding is cleared last, so later safe calls
     * on binding do nothing; the LiveData observers end with viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (job1!=null) job1!!.cancel()
        if (job2!=null) job2!!.cancel()
        if (is30AndUp) {
            activity?.window?.insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        binding = null
    }

    /**
     * Three cases. If the fetch succeeded (job1 is null or completed, and indices exist), the
     * tiles are reshuffled and redisplayed. If no links are loaded, built-in tiles are shown when
     * the preference asks for them and a fetch is started on IO. Otherwise nothing happens here.
     */
    override fun onResume() {
        super.onResume()
        Log.i("MyTag1", isBackFromHome.toString())
        // job1?.isCompleted != false is true both when job1 is null and when it has finished.
        if(showIconAds && job1?.isCompleted != false && moreApps.size > 0) {
            displayMoreApps()
        } else if(appLink.size <= 0) {
            if (sharedPreferences.getBoolean("loadDefaultMore", true )) { displayDefaultMoreApps() }
            job2 = lifecycleScope.launch(Dispatchers.IO) {
                startRunnable()
            }
        }
        // Cleared after use, so the next view creation opens on the main layout again.
        if(isBackFromHome) isBackFromHome = false
    }

    /**
     * Each tile case maps tile n to this.moreApps[n] and opens appLink at that index, guarded by
     * size checks. When the built-in tiles are shown, it uses defaultMoreApps[n] instead.
     */
    override fun onClick(view: View?) {
        val id = view?.id ?: return
        when (id) {
            R.id.img1 -> {
                if (!loadDefaultMoreApps) {
                    FlurryAgent.logEvent("MoreApps Clicked")
                    // This local map shadows the field, which is why the field is reached as
                    // this.moreApps below.
                    val moreApps = HashMap<String, String>()
                    if( this.moreApps.size > 0 ) {
                        val i = this.moreApps[0]
                        if (i < appName.size) {
                            moreApps["moreapps"] = appName[i]
                            FlurryAgent.logEvent("MoreApps", moreApps)
                            BaseApplication.eventAnalytics.trackEvent("MoreApps", "icon", appName[i],
                                false, false)
                            // By now this link carries the referrer suffix added in
                            // displayMoreApps.
                            val url = Uri.parse(appLink[i])
                            openUrlLink(url)
                        }
                    }
                } else {
                    BaseApplication.eventAnalytics.trackEvent("DefaultMoreApps", "icon",
                        defaultMoreApps[0].name,false, false)
                    val url = Uri.parse(defaultMoreApps[0].appLink)
                    openUrlLink(url)
                }
            }

            R.id.img2 -> {
                if (!loadDefaultMoreApps) {
                    FlurryAgent.logEvent("MoreApps Clicked")
                    val moreApps = HashMap<String, String>()
                    if (1 < this.moreApps.size) {
                        val i = this.moreApps[1]
                        if (i < appName.size) {
                            moreApps["moreapps"] = appName[i]
                            FlurryAgent.logEvent("MoreApps Icon Clicked", moreApps)
                            BaseApplication.eventAnalytics.trackEvent("MoreApps", "icon", appName[i],
                                false, false)
                            val url = Uri.parse(appLink[i])
                            openUrlLink(url)
                        }
                    }
                } else {
                    BaseApplication.eventAnalytics.trackEvent("DefaultMoreApps", "icon",
                        defaultMoreApps[1].name,false, false)
                    val url = Uri.parse(defaultMoreApps[1].appLink)
                    openUrlLink(url)
                }
            }

            R.id.img3 -> {
                if (!loadDefaultMoreApps) {
                    FlurryAgent.logEvent("MoreApps Clicked")
                    val moreApps = HashMap<String, String>()
                    if (2 < this.moreApps.size) {
                        val i = this.moreApps[2]
                        if (i < appName.size) {
                            moreApps["moreapps"] = appName[i]
                            FlurryAgent.logEvent("MoreApps Icon Clicked", moreApps)
                            BaseApplication.eventAnalytics.trackEvent("MoreApps", "icon",
                                appName[i],false, false)
                            val url = Uri.parse(appLink[i])
                            openUrlLink(url)
                        }
                    }
                } else {
                    BaseApplication.eventAnalytics.trackEvent("DefaultMoreApps", "icon",
                        defaultMoreApps[2].name,false, false)
                    val url = Uri.parse(defaultMoreApps[2].appLink)
                    openUrlLink(url)
                }
            }

            R.id.img4 -> {
                if (!loadDefaultMoreApps) {
                    FlurryAgent.logEvent("MoreApps Clicked")
                    val moreApps = HashMap<String, String>()
                    if (3 < this.moreApps.size) {
                        val i = this.moreApps[3]
                        if (i < appName.size) {
                            moreApps["moreapps"] = appName[i]
                            FlurryAgent.logEvent("MoreApps Icon Clicked", moreApps)
                            BaseApplication.eventAnalytics.trackEvent("MoreApps", "icon", appName[i],
                                false, false)
                            val url = Uri.parse(appLink[i])
                            openUrlLink(url)
                        }
                    }
                } else {
                    BaseApplication.eventAnalytics.trackEvent("DefaultMoreApps", "icon",
                        defaultMoreApps[3].name,false, false)
                    val url = Uri.parse(defaultMoreApps[3].appLink)
                    openUrlLink(url)
                }
            }

            R.id.img5 -> {
                if (!loadDefaultMoreApps) {
                    FlurryAgent.logEvent("MoreApps Clicked")
                    val moreApps = HashMap<String, String>()
                    if (4 < this.moreApps.size) {
                        val i = this.moreApps[4]
                        if (i < appName.size) {
                            moreApps["moreapps"] = appName[i]
                            FlurryAgent.logEvent("MoreApps Icon Clicked", moreApps)
                            BaseApplication.eventAnalytics.trackEvent("MoreApps", "icon", appName[i],
                                false, false)
                            val url = Uri.parse(appLink[i])
                            openUrlLink(url)
                        }
                    }
                } else {
                    BaseApplication.eventAnalytics.trackEvent("DefaultMoreApps", "icon",
                        defaultMoreApps[4].name,false, false)
                    val url = Uri.parse(defaultMoreApps[4].appLink)
                    openUrlLink(url)
                }
            }

            R.id.img6 -> {
                if (!loadDefaultMoreApps) {
                    FlurryAgent.logEvent("MoreApps Clicked")
                    val moreApps = HashMap<String, String>()
                    if (5 < this.moreApps.size) {
                        val i = this.moreApps[5]
                        if (i < appName.size) {
                            moreApps["moreapps"] = appName[i]
                            FlurryAgent.logEvent("MoreApps Icon Clicked", moreApps)
                            BaseApplication.eventAnalytics.trackEvent("MoreApps", "icon", appName[i],
                                false, false)
                            val url = Uri.parse(appLink[i])
                            openUrlLink(url)
                        }
                    }
                } else {
                    BaseApplication.eventAnalytics.trackEvent("DefaultMoreApps", "icon",
                        defaultMoreApps[5].name,false, false)
                    val url = Uri.parse(defaultMoreApps[5].appLink)
                    openUrlLink(url)
                }
            }

            // Leaves the exit panel and returns to the main layout with the tiles visible.
            R.id.noBtn -> {
                binding?.mainLayout?.visibility = View.VISIBLE
                binding?.exitLayout?.visibility = View.GONE
                binding?.moreappsview?.visibility = View.VISIBLE
            }

            // Confirming exit finishes the whole activity, not just this fragment.
            R.id.yesBtn -> requireActivity().finish()

            R.id.rateBtn -> {
                FlurryAgent.logEvent("Rate the App Clicked")
                BaseApplication.eventAnalytics.trackEvent("Rate_Us", "rate","Rate_Splash",
                    false, false)
                val url = Uri.parse(appUrlLink)
                openUrlLink(url)
            }

            // Opens the consent privacy options form. A form error is shown as a toast; a clean
            // dismissal reloads the app-open, interstitial and rewarded ads.
            R.id.settingBtn -> {
                googleMobileAdsConsentManager.showPrivacyOptionsForm(requireActivity()) { formError ->
                        if (formError != null) {
                            Toast.makeText(activity, formError.message, Toast.LENGTH_SHORT).show()
                        } else {
                            Log.i("UMP-SDK", "Consent Form Dismissed")
                            Log.i("UMP-SDK", "Ads Loading")
                            BaseApplication.appOpenManager?.showAdIfAvailable(true)
                            Ads_Interstitial.loadInterstitial(requireActivity())
                            RewardLockAds.loadRewardedAd(requireActivity())
                        }
                }
            }
        }
    }

    /**
     * Exceptions are caught and logged, for example when no installed app can handle the URI.
     */
    private fun openUrlLink(i: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, i))
        } catch (nm: Exception) {
            nm.printStackTrace()
        }
    }

    /**
     * The Flurry session is tied to onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        FlurryAgent.onStartSession(requireContext())
    }

    override fun onStop() {
        // Closes the parser and stops polling before super.onStop, so no poll posts remain while
        // the fragment is stopped.
        FlurryAgent.onEndSession(requireContext())
        parser.CloseParserMA()
        stopRunnable()
        super.onStop()
    }

    /**
     * Held for the whole process and shared by every instance of this fragment.
     */
    companion object {
        const val appUrlLink = "https://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf"
        var isBackFromHome = false
        var applaunched = false
    }

    /**
     * Runs at most once per process because applaunched is static. The stored counter rises by one
     * per launch while it is 4 or less. For example, 4 becomes 5, and from then on it stays at 5.
     * commit writes synchronously.
     */
    private fun interstitialAppLaunch() {
        if (!applaunched) {
            applaunched = true
            var applaunchCount = sharedPreferences.getInt("applaunched", 0)
            if (applaunchCount <= 4) {
                applaunchCount += 1
                editor!!.putInt("applaunched", applaunchCount)
                editor!!.commit()
            }
        }
    }

    /**
     * Shows the consent dialog until the user confirms once. After that, googleads_consent is true
     * and the method returns at once.
     */
    private fun EUCONSENT_DEMO() {
        if(sharedPreferences.getBoolean("googleads_consent", false)) return
        dialogD = Dialog(requireContext())
        val dialogView = View.inflate(requireContext(), R.layout.consent_dialog, null)
        dialogD.setContentView(dialogView)

        // A transparent window background lets the dialog layout's own background show.
        dialogD.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be cancelled by the user, so the confirm button is the only way to
        // close it.
        dialogD.setCancelable(false)

        val privacyTv:TextView = dialogD.findViewById(R.id.privacyTv)
        val tosTv:TextView = dialogD.findViewById(R.id.tosTv)
        val confirmBT: Button = dialogD.findViewById(R.id.btn_confirm)

        confirmBT.setOnClickListener {
            // Stores both consent flags and closes the dialog.
            editor?.putBoolean( "has_user_consent", true )?.apply()
            editor?.putBoolean( "googleads_consent", true )?.apply()
            dialogD.cancel()

        }

        privacyTv.setOnClickListener {
            val url = Uri.parse("http://www.publisher.example/privacy/")
            openUrlLink(url)
        }

        tosTv.setOnClickListener {
            val url = Uri.parse("http://www.publisher.example/termsofservice/")
            openUrlLink(url)
        }

        dialogD.show()

    }

}
