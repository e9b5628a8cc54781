/*
 * Shows one category of love-message GIFs in a vertical RecyclerView and mixes in native ads and
 * cross-promotion cards. The parcelled category from the arguments picks one of two data paths in
 * observeGifs. Category ids below 8 pull NewGifs through the view model and
 * BaseApplication.newGifList. Other ids chain three LiveData sources to reach GifMessages in
 * BaseApplication.oldGifList. Either way gifList is rebuilt, every fourth item gets a lock flag in
 * shared preferences, and the adapter receives the list. Once the AdMob native batch finishes,
 * insertAdsInMenu splices ads into gifList and starts polling MoreappsData, whose promo entries
 * are then spliced in as HashMap rows; save, share and favourite taps raise a "rate_value" counter
 * that decides what leaving the screen shows.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Parcelable
import android.os.StrictMode
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.flurry.android.FlurryAgent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.moreappslibrary.MoreappsData
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.ads.RewardLockAds
import com.evmerio.lovemessageforbf.data.model.gif.GifMessages
import com.evmerio.lovemessageforbf.data.model.gif.NewGifs
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategory
import com.evmerio.lovemessageforbf.databinding.FragmentGifViewBinding
import com.evmerio.lovemessageforbf.presentation.adapter.GifAdapter
import com.evmerio.lovemessageforbf.presentation.ui.activity.rateAndReview
import com.evmerio.lovemessageforbf.presentation.viewmodel.GifViewFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects the view model; the class also serves as the BackButtonCallback handed to the
 * interstitial helper when the user leaves.
 */
@AndroidEntryPoint
class GifViewFragment : BackButtonCallback, Hilt_GifViewFragment() {

    private val viewModel: GifViewFragmentViewModel by viewModels()

    /**
     * Static state that outlives the fragment and is shared by every instance, so values from an
     * earlier category remain until this fragment overwrites them.
     */
    companion object {
        // Assigned in onCreate; reading it before any instance has run onCreate throws
        // UninitializedPropertyAccessException.
        lateinit var sharedPreference: SharedPreferences

        const val NATIVE_APP_INSTALL_AD_VIEW_TYPE = 1
        const val MORE_APPS_VIEW_TYPE = 2
        const val MENU_ITEM_VIEW_TYPE = 0
        // Screen width and height in pixels, written in onCreateView from the default display's
        // metrics.
        var sw: Int = 0
        var sh: Int = 0
        // Row that onResume asks the adapter to rebind.
        var gifPosition = 0
        // Category id of the open list; it prefixes the "catid-itemid" keys used by lockMessages
        // and by the rewarded-ad unlock.
        var gifCatId: Int? = null
    }

    private var myAdapter: GifAdapter? = null
    private var binding: FragmentGifViewBinding? = null
    private lateinit var gifModel: NewGifsCategory
    private var showPopupAds = false
    /**
     * Retry budget for refreshList; each retry pass spends one or two units, so it bounds how long
     * the fragment keeps polling for data.
     */
    private var refreshCount: Int = 30
    /**
     * True on the NewGifs path; observeGifs sets it false for the GifMessages path, and
     * lockMessages uses it to choose the cast for gifList items.
     */
    private var isNewCategory = true

    var adRequest: AdRequest? = null

    private var nativeLoader: AdLoader? = null
    /**
     * Native ads returned by the AdLoader, appended one at a time in the forNativeAd callback.
     */
    private lateinit var mNativeAds: ArrayList<NativeAd>

    /**
     * Makes insertAdsInMenu run only once per view, although both the success and the failure
     * callbacks can reach it.
     */
    private var isNativeCalledOnce = false
    /**
     * Target list positions for promo cards and native ads, sized and filled by
     * initNativeAndMoreApps from the list size.
     */
    private lateinit var moreAppsArray: IntArray
    private lateinit var adNativeArray: IntArray
    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner
    private lateinit var parser1: MoreappsData
    /**
     * True while the polling runnable is scheduled; it stops startRunnableMoreapps from starting a
     * second XML fetch.
     */
    private var startBoolMoreApps = false
    private var sPopupads: Boolean = false
    private var cnt = 0
    private var ran = 0

    /**
     * Promo lists filled in loadMoreApps; the code reads entry r[i] from each of them for the same
     * card.
     */
    private var appLink = ArrayList<String>()
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the fragment.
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
    /**
     * Mixed list handed to the adapter: NewGifs or GifMessages items, NativeAd objects and HashMap
     * promo cards.
     */
    private lateinit var gifList: ArrayList<Any>

    /**
     * utm_source and utm_medium values appended to promo links as an install referrer.
     */
    private val source = "BF_Messages"
    private val mediumPopupBanner = "Moreapps_PopupBanner"

    private lateinit var editor: SharedPreferences.Editor

    /**
     * Shuffled indices into the promo lists; r[i] picks which app fills promo slot i.
     */
    var r = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()
        // The private "SP" file holds both the rate counter and the per-item lock flags.
        sharedPreference = requireContext().getSharedPreferences("SP", Context.MODE_PRIVATE)
        editor = sharedPreference.edit()

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // After four or more counted actions, leaving resets the counter and shows the
                // rating prompt; otherwise the interstitial helper runs with this fragment as its
                // callback.
                if (sharedPreference.getInt("rate_value", 0) >= 4) {
                    editor.putInt("rate_value", 0).apply()
                    this@GifViewFragment.rateAndReview(true)
                } else {
                    showPopupAds = false
                    Ads_Interstitial.displayInterstitial(requireActivity(), this@GifViewFragment)
                }
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGifViewBinding.inflate(inflater, container, false)

        // The category argument is mandatory: without "gif_model" the !! throws
        // NullPointerException.
        gifModel = arguments?.getParcelable("gif_model")!!
        gifCatId = gifModel.catid

        (requireActivity() as AppCompatActivity).supportActionBar?.title = gifModel.catname

        // Reset for every new view, so a recreated view gets its ads inserted again.
        isNativeCalledOnce = false

        gifList = ArrayList()

        // Preloads a rewarded ad so the unlock action (case 4 of imageButtonClicked) has one
        // ready.
        RewardLockAds.loadRewardedAd(requireActivity())

        myAdapter = GifAdapter(::imageButtonClicked, true)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = myAdapter
        }

        // observeGifs is suspending because it may fall into refreshList, which delays;
        // lifecycleScope cancels that retry loop when the fragment is destroyed.
        lifecycleScope.launch {
            observeGifs(gifModel)
        }

        viewModel.mToastMessage.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }

        adBannerAndNativeBanner.LoadNativeANDBannerAds(
            requireActivity(), binding?.adsLayout, binding?.flAdplaceholder
        )

        // Stay empty until initNativeAndMoreApps sizes them from the list.
        moreAppsArray = IntArray(0)
        adNativeArray = IntArray(0)

        parser1 = MoreappsData(requireContext())
        // Only starts the ad request; insertion into gifList happens later from the AdLoader
        // callbacks.
        loadNativeAds()

        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)

        sw = dm.widthPixels
        sh = dm.heightPixels

        return binding?.root
    }

    /**
     * Both paths register LiveData observers that clear and rebuild gifList, then lock items and
     * push the list to the adapter; the method itself returns right after registering them.
     */
    private suspend fun observeGifs(gifModel: NewGifsCategory) {
        var url = ""
        // Category ids below 8 use NewGifs data; larger ids use GifMessages data reached through
        // sub-category and page tables.
        if (gifModel.catid < 8) {
            gifList.clear()
            viewModel.newGifsDetail.observe(viewLifecycleOwner) { messageList ->
                // Each retry registers one more observer: each one rebuilds the list, so no GIF shows twice.
                gifList.clear()
                // Keeps the gid order of messageList; each gid is matched to the first entry with
                // that gid in BaseApplication.newGifList, and gids with no match are dropped.
                val list =
                    messageList.filter { gifDetail -> gifDetail.catid == gifModel.catid }.map {
                        it.gid
                    }
                val fullList = BaseApplication.newGifList
                list.forEach { intId ->
                    for (gifItem in fullList) {
                        if (intId == gifItem.gid) {
                            // The download URL is built from the gid and written onto the item
                            // object taken from BaseApplication.newGifList.
                            url =
                                "https://gif-cdn-a.example/gifs/" + gifItem.gid.toString() + ".gif"
                            gifItem.url = url
                            gifList.add(gifItem)
                            break
                        }
                    }
                }
                // An empty result leaves the adapter untouched, so refreshList still sees
                // itemCount 0 and can retry.
                if (gifList.isNotEmpty()) {
                    lockMessages()
                    myAdapter?.setList(gifList)
                }
            }
        } else {
            isNewCategory = false
            gifList.clear()
            // The category row whose viewId equals catid gives the sub-category, the page row for
            // that sub-category gives categoryId and the file-name suffix, and the message table
            // gives the ids to show.
            viewModel.newGifsCategoryDetail?.observe(viewLifecycleOwner) { result ->
                var subCatId: Int = 0
                val idList = ArrayList<Int>()
                var date = ""
                var categoryId: String = ""
                val tempList = result.filter { it.viewId == gifModel.catid }

                // With no matching row subCatId stays 0, so the later filters match only rows
                // whose sub-category is 0.
                tempList.firstOrNull()?.let { subCatId = it.subcatid }
                viewModel.getGifPageInfo.observe(viewLifecycleOwner) { details ->
                    val info = details.filter { it.subcategoryid == subCatId }

                    info.firstOrNull()?.let {
                        // The page row's url field supplies the suffix placed after the message id
                        // in the GIF file name.
                        date = it.url
                        categoryId = it.categoryid
                    }
                    viewModel.getGifMessagesDetails.observe(viewLifecycleOwner) {messageDetail ->
                        idList.clear()
                        gifList.clear()
                        messageDetail.forEach {
                            if (it.subcategoryid == subCatId)
                                // messageid is nullable in this model; a matching row with a null
                                // id throws NullPointerException here.
                                idList.add(it.messageid!!)
                        }

                        val gifMessageList = BaseApplication.oldGifList

                        idList.forEach {
                            for (messageItem in gifMessageList) {
                                if(it == messageItem.messageid) {
                                    // For categoryId "3", messageid 42 and a page value of "v",
                                    // the path ends in "/gifs/3/42-v.gif".
                                    url = "https://gif-cdn-b.example/gifs/" + categoryId + "/" + messageItem.messageid + "-" + date + ".gif"
                                    messageItem.url = url
                                    gifList.add(messageItem)
                                    break
                                }
                            }
                        }
                        if (gifList.isNotEmpty()) {
                            lockMessages()
                            myAdapter?.setList(gifList)
                        }
                    }

                }
            }
        }
        // If the observers have not filled the list yet, the retry loop starts.
        if (gifList.isEmpty()) {
            refreshList()
        }
    }

    /**
     * Waits 200 ms and, while the adapter is still empty and budget remains, either pushes a list
     * an observer has filled in the meantime or registers the observers again through observeGifs.
     * observeGifs can call refreshList itself, so all nested calls draw on the same refreshCount,
     * and the chain ends once it reaches zero.
     */
    private suspend fun refreshList() {
        delay(200L)
        if (myAdapter?.itemCount == 0 && refreshCount > 0) {
            refreshCount--
            Log.i("MyTag222listsize", "RefreshCalled")
            if (gifList.isNotEmpty()) {
                lockMessages()
                myAdapter?.setList(gifList)
            } else
                observeGifs(gifModel)
            // A second decrement before recursing, so one pass can spend two units of the budget
            // of 30.
            if (myAdapter?.itemCount == 0) {
                if (refreshCount > 0) {
                    refreshCount--
                    refreshList()
                }
            }
        }
    }

    /**
     * Marks every fourth item, positions 3, 7, 11 and so on, by storing true under "catid-itemid",
     * for example "5-123". getBoolean defaults to true, so items with no stored flag get one,
     * while an item whose key already holds false is skipped and keeps that value. The casts
     * require gifList to hold only GIF items; both callers run it right after rebuilding the list.
     */
    private fun lockMessages() {
        Log.i("MyTagGifLocked", "lockcalled")
        if (isNewCategory) {
            for (i in 0 until gifList.size) {
                if ((i + 1) % 4 == 0 && sharedPreference.getBoolean(
                        gifCatId.toString() + "-" + (gifList[i] as NewGifs).gid,
                        true
                    )
                ) {

                    Log.i(
                        "MyTagGifLocked", gifCatId.toString() + "-" + (gifList[i] as NewGifs).gid
                    )
                    editor.putBoolean(gifCatId.toString() + "-" + (gifList[i] as NewGifs).gid, true)
                        .apply()
                }
            }
        } else {
            for (i in 0 until gifList.size) {
                if ((i + 1) % 4 == 0 && sharedPreference.getBoolean(
                        gifCatId.toString() + "-" + (gifList[i] as GifMessages).messageid,
                        true
                    )
                ) {

                    editor.putBoolean(
                        gifCatId.toString() + "-" + (gifList[i] as GifMessages).messageid, true
                    ).apply()
                }
            }
        }
    }

    /**
     * Dispatches adapter taps by buttonId: 0 saves, 1 shares, 2 shares to WhatsApp through a file,
     * 3 passes the item to the view model's favourite update, and 4 shows a rewarded ad for the
     * item. view carries the GIF bytes, and the cases that need them return early when it is null.
     * gif is treated as NewGifs or otherwise cast to GifMessages.
     */
    private fun imageButtonClicked(gif: Parcelable, view: ByteArray?, buttonId: Int) {
        when (buttonId) {

            0 -> {
                if (view == null) return
                val gifId: Int
                val url: String

                if (gif is NewGifs) {
                    BaseApplication.eventAnalytics.trackEvent(
                        "Share_Gif", "save", gifModel.catid.toString() + "_" + gifModel.catname + "_" + gif.gid.toString(), false, false
                    )
                    gifId = gif.gid
                    url = gif.url
                } else {
                    BaseApplication.eventAnalytics.trackEvent(
                        "Share_Gif", "save", gifModel.catid.toString() + "_" + gifModel.catname + "_" + (gif as GifMessages).messageid.toString(), false, false
                    )
                    gifId = gif.messageid
                    url = gif.url
                }
                // The file name is the last path segment of the URL, so ".../gifs/123.gif" gives
                // "123.gif"; a URL with no slash gives the whole string.
                val idx = url.lastIndexOf('/')
                val fileName = url.substring(idx + 1, url.length)
                // From Android 10 the save runs without a permission check; older versions need
                // WRITE_EXTERNAL_STORAGE first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val flurryParams = HashMap<String, String>()
                    flurryParams["Subcategory"] = gifModel.catname
                    flurryParams["MessageId"] = gifId.toString()
                    FlurryAgent.logEvent("Gif_Download", flurryParams)
                    viewModel.saveGif(view, fileName, requireContext())
                } else {
                    if (checkStoragePermission()) {
                        val flurryParams = HashMap<String, String>()
                        flurryParams["Subcategory"] = gifModel.catname
                        flurryParams["MessageId"] = gifId.toString()
                        FlurryAgent.logEvent("Gif_Download", flurryParams)
                        viewModel.saveGif(view, fileName, requireContext())
                    } else {
                        // Only requests the permission; the save is not retried here, so the user
                        // has to tap again after granting.
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            BaseApplication.storageRequestCode
                        )
                    }
                }
                // Counted even when the save was replaced by a permission request.
                updateRateValueBy1()
            }
            1 -> {
                if (view == null) return
                val gifId: Int =
                    if (gif is NewGifs) gif.gid else (gif as GifMessages).messageid
                BaseApplication.eventAnalytics.trackEvent(
                    "Share_Gif",
                    "share",
                    gifModel.catid.toString() + "_" + gifModel.catname + "_" + gifId,
                    false,
                    false
                )
                val flurryParams = HashMap<String, String>()
                flurryParams["Subcategory"] = gifModel.catname
                flurryParams["MessageId"] = gifId.toString()
                FlurryAgent.logEvent("Gif_Share", flurryParams)
                viewModel.shareGif(view, requireContext())
                updateRateValueBy1()
            }
            2 -> {
                if (view == null) return
                // Writes the bytes to one fixed file in app-specific Pictures storage, replacing
                // the previous share each time, so that a content URI can be handed to the other
                // app.
                val directory = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val file = File(directory, "my_gif.gif")
                val fos = FileOutputStream(file)
                fos.write(view)
                fos.flush()
                fos.close()
                val imageUri: Uri = try {
                    // The authority must match a FileProvider declared in the manifest; if
                    // getUriForFile throws, a plain path Uri is used instead.
                    FileProvider.getUriForFile(
                        requireContext(), "com.evmerio.lovemessageforbf.provider", file
                    )
                } catch (e: Exception) {
                    Uri.parse(file.absolutePath)
                }
                viewModel.shareGifToWhatsApp(imageUri, requireContext())
            }
            3 -> {
                if (gif is NewGifs) {
                    BaseApplication.eventAnalytics.trackEvent(
                        "Share_Gif",
                        "fav",
                        gifModel.catid.toString() + "_" + gifModel.catname + "_" + gif.gid.toString(),
                        false,
                        false
                    )
                    viewModel.updateNewGif(gif)
                } else {
                    BaseApplication.eventAnalytics.trackEvent(
                        "Share_Gif",
                        "fav",
                        gifModel.catid.toString() + "_" + gifModel.catname + "_" + (gif as GifMessages).messageid.toString(),
                        false,
                        false
                    )
                    viewModel.updateOldGif(gif)
                }
                updateRateValueBy1()
            }
            4 -> {
                if (gif is NewGifs) {
                    // The key has the same "catid-itemid" form as the lock flags written by
                    // lockMessages.
                    RewardLockAds.showRewardedAd(
                        requireActivity(), gifCatId.toString() + "-" + gif.gid
                    )
                } else {
                    RewardLockAds.showRewardedAd(
                        requireActivity(),
                        gifCatId.toString() + "-" + (gif as GifMessages).messageid
                    )
                }
            }
        }
    }

    /**
     * Returns false when the fragment is detached and has no context.
     */
    private fun checkStoragePermission(): Boolean {
        context?.let {
            return ContextCompat.checkSelfPermission(
                it, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    /**
     * Splices native ads into gifList at the positions from initNativeAndMoreApps, cycling through
     * the loaded ads when there are more slots than ads, then starts the promo fetch unless promo
     * links are already loaded. Positions are ascending, so each one is final: with 30 items the
     * ads land at 2, then 12 and 24 of the growing list. A slot past the end of the list is
     * skipped but still uses up an ad in the rotation.
     */
    private fun insertAdsInMenu() {
        initNativeAndMoreApps()
        // With no ads loaded nothing is inserted, but the promo fetch still starts.
        if (mNativeAds.size <= 0) {
            if (appLink.isEmpty()) startRunnableMoreapps()
            return
        }
        var index = 0
        val length = adNativeArray.size
        for (i in 0 until length) {
            val adObject = mNativeAds[index]
            if (gifList.size >= adNativeArray[i]) {
                gifList.add(adNativeArray[i], adObject)
            }
            Log.i("MyTag212", "inserted-" + gifList.size)
            index++
            if (index >= mNativeAds.size) index = 0
        }
        myAdapter?.setList(gifList)
        if (appLink.isEmpty()) startRunnableMoreapps()
    }

    /**
     * Derives slot positions from the list size: one native ad at position 2 plus one for each
     * full 12 items, and up to three promo slots. For 30 items numberOfAds is 2, so ads go to 2,
     * 12, 24 and the two promo slots go to 5 and 17. For 36 items ads go to 2, 12, 24, 36 and
     * promos to 5, 17, 29. Under 10 items only the ad at 2 remains. For 10 or 11 items no branch
     * matches and moreAppsArray keeps its previous value.
     */
    private fun initNativeAndMoreApps() {
        val numberOfAds = gifList.size / 12
        if (gifList.size >= 10) {
            if (numberOfAds > 2 && gifList.size >= 24) {
                moreAppsArray = IntArray(3)
            } else if (numberOfAds > 1 && gifList.size >= 14) {
                moreAppsArray = IntArray(2)
            } else if (numberOfAds == 1) {
                moreAppsArray = IntArray(numberOfAds)
            }
        } else {
            moreAppsArray = IntArray(0)
        }
        adNativeArray = IntArray(numberOfAds + 1)

        for (i in 0..numberOfAds) {
            if (i == 0) {
                adNativeArray[i] = 2
                if (i < moreAppsArray.size) moreAppsArray[i] = 5
            } else if (i == 1 || i == 2) {
                if (i < moreAppsArray.size) moreAppsArray[i] = i * 12 + 5
                adNativeArray[i] = (i * 12)
            } else {
                adNativeArray[i] = (i * 12)
            }
        }
    }

    /**
     * Builds an AdLoader whose callbacks append each loaded ad to mNativeAds and, once the loader
     * is no longer loading after a success or a failure, run insertAdsInMenu a single time.
     */
    private fun loadNativeAds() {
        mNativeAds = ArrayList()

        val builder = AdLoader.Builder(requireActivity(), BaseApplication.PLACEMENT_ID_NATIVE_AD)

        nativeLoader = builder.forNativeAd { unifiedNativeAd ->
            // A native ad loaded successfully, check if the ad loader has finished loading
            // and if so, insert the ads into the list.
            mNativeAds.add(unifiedNativeAd)
            Log.i("MyTag212", mNativeAds.size.toString())
            // isLoading stays true while more ads of the batch are pending, so insertion waits
            // until the batch is complete.
            if (!nativeLoader!!.isLoading) {
                Log.e(
                    "messageLL", "The previous native ad failed to load. Attempting to load another."
                )
                if (!isNativeCalledOnce) {
                    insertAdsInMenu()
                    isNativeCalledOnce = true
                }
            }
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // A native ad failed to load, check if the ad loader has finished loading
                // and if so, insert the ads into the list.
                Log.e(
                    "messageFF", "The previous native ad failed to load. Attempting to load another."
                )
                if (!isNativeCalledOnce) {
                    if (nativeLoader?.isLoading == false) {
                        insertAdsInMenu()
                        isNativeCalledOnce = true
                    }
                }
            }
        }).build()

        euConsentDemo1()
    }

    /**
     * Starts the promo XML fetch once and begins polling for its result. The thread policy is
     * first relaxed to permitAll, which lets the parser do network or disk work on the main thread
     * without StrictMode penalties.
     */
    private fun startRunnableMoreapps() {
        if (!startBoolMoreApps && isAdded) {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            startBoolMoreApps = true

            // To get data from XML
            parser1.getXMLString(
                requireContext(),
                "https://promo-cdn.example/android/popupbanner_xml/lovemessageforbf.xml",
                "popupbanner",
                1,
                0,
                1,
                0
            )
            // The first check runs immediately; later checks are posted every 200 ms.
            changeAdBoolMoreapps.run()

            Log.e("AAAAA", "Moreapps getData startrunnable")
        }
    }

    /**
     * Polls parser1.vAlBool every 200 ms; when it turns true, polling stops and the promo data is
     * read and inserted.
     */
    private val changeAdBoolMoreapps = object : Runnable {
        override fun run() {
            if (!parser1.vAlBool) {
                mHandlerMoreApps.postDelayed(this, 200)
                showPopupAds = false
                Log.e("Checking popup", "AAAAAAAAAAAAAAAA")
            } else {
                showPopupAds = true
                stopRunnableMoreapps()
                loadMoreApps()
            }
        }
    }

    private fun loadMoreApps() {

        sdesc = parser1.shortDescription
        appName = parser1.appName
        iconName = parser1.icon
        btnText = parser1.buttonText
        bigBanner1Name = parser1.bigBanner1
        appLink = parser1.appLink
        campaignName = parser1.campaignName
        installBtncolor = parser1.installButtonColor
        installTextColor = parser1.installTextColor

        Log.e("AAAAAA", "2222222222  $bigBanner1Name\n$campaignName")
        addMoreAppsToMessages()
    }

    /**
     * Shows promo cards only when every banner and every icon image exists and decodes. A missing
     * file counts as corrupt and makes the parser download the images again, and any shortfall
     * ends the method without inserting. When all images pass, it inserts one promo HashMap per
     * slot in moreAppsArray, choosing apps in shuffled order.
     */
    private fun addMoreAppsToMessages() {

        var corruptImages = 0
        var actualImagesFetched = 0
        val length1 = appName.size
        for (i in 0 until length1) {
            try {
                val bigBanner1: File
                try {
                    // If bigBanner1Name is shorter than appName, the lookup throws and the method
                    // returns without inserting anything.
                    bigBanner1 = File(requireContext().filesDir.absolutePath + "", bigBanner1Name[i])
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    return
                }
                // decodeStream returns null for a file that exists but cannot be decoded, so such
                // a file counts neither as fetched nor as corrupt.
                if (FileInputStream(bigBanner1).use { BitmapFactory.decodeStream(it) } != null) {
                    actualImagesFetched += 1
                }

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                corruptImages += 1
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                return
            }

        }

        // With three apps and one missing banner, corruptImages is 1, so a re-download is
        // requested and the method then returns because only two images decoded.
        if (corruptImages <= appName.size && corruptImages > 0) {
            parser1.DownloadImageAgain("popupbanner")
            Log.e("AAAAA", "download image again - popupbanner")
        }

        if (actualImagesFetched != appName.size) {

            Log.e("AAAAA", "Data incomplete - popupbanner")
            return
        }

        Log.e("AAAAA", "@@@@@@@@@@@@@@@@@@@@@@@@@ reached in DisplayPopupAds Method")

        corruptImages = 0
        actualImagesFetched = 0

        val length2 = appName.size
        for (i in 0 until length2) {
            try {
                val iconImages: File
                try {
                    iconImages = File(requireContext().filesDir.absolutePath + "", iconName[i])
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    return
                }
                if (FileInputStream(iconImages).use { BitmapFactory.decodeStream(it) } != null) {
                    actualImagesFetched += 1
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                corruptImages += 1
            }

        }
        if (corruptImages <= appName.size && corruptImages > 0) {
            parser1.DownloadImageAgain("popupbanner")
            Log.e("AAAAA", "download image again - icon")
        }

        if (actualImagesFetched != appName.size) {

            Log.e("AAAAA", "Data incomplete - icon")
            return
        }

        // r is rebuilt on every call: the first block fills and shuffles it on the first call, and
        // the second block refills it on later calls because it was just cleared, so each call
        // gets a fresh random order of 0 until btnText.size.
        r.clear()

        if (!sPopupads) {
            for (i in btnText.indices) {
                r.add(i)
            }

            r.shuffle()
            sPopupads = true
        }

        if (r.size == 0) {
            for (i in btnText.indices) {
                r.add(i)
            }

            r.shuffle()
            sPopupads = true
        }

        Log.e("AAAAAA", ran.toString() + "   " + r + "    " + cnt)


        Log.e("AAAAAA ", " App Name Size: " + appName.size)
        Log.e("AAAAAA ", "r size    $r    " + r.size)

        // A HashMap already in the list means promo cards were inserted before, so a repeat run
        // adds none and leaves the links unchanged.
        var flag = 0

        for (i in 0 until gifList.size) {
            if (gifList[i] is HashMap<*, *>) {
                flag = 1
            }
        }

        if (flag == 0) {
            // The number of cards is limited by both the promo positions and the number of apps:
            // two positions and three apps give two cards.
            for (i in 0 until minOf(moreAppsArray.size, r.size)) {
                val item = HashMap<String, Any>()
                // Only as many slots as btnText has entries are filled. Every per-app list
                // must also be at least as long as btnText.
                item["AppName"] = appName[r[i]]
                item["AppIconNames"] = iconName[r[i]]
                item["AppBigBanName"] = bigBanner1Name[r[i]]
                item["AppShortDesc"] = sdesc[r[i]]
                item["AppBtnColor"] = installBtncolor[r[i]]
                item["AppBtnTextColor"] = installTextColor[r[i]]
                // Appends a URL-encoded referrer to the app's link in place; %3D encodes '=' and
                // %26 encodes '&', so the link carries utm_source, utm_medium, utm_content and
                // utm_campaign parameters.
                appLink[r[i]] =
                    appLink[r[i]] + "&referrer=utm_source%3D" + source + "%26utm_medium%3D" + mediumPopupBanner + "%26utm_content%3D" + campaignName[r[i]] + "_Icon%26utm_campaign%3D" + campaignName[r[i]] + "_Icon"

                item["AppLink"] = appLink[r[i]]
                item["AppCampName"] = campaignName[r[i]]
                Log.i("MyTag1122", moreAppsArray[i].toString())

                // A position past the end of the list is skipped, so short lists get fewer promo
                // cards.
                if (gifList.size >= moreAppsArray[i]) {
                    gifList.add(moreAppsArray[i], item)
                }
                Log.i("MyTag7862-" + moreAppsArray[i], "ListView Item ***5***#$item")
            }
            myAdapter?.setList(gifList)
        }
    }

    /**
     * Cancels any pending poll and lets startRunnableMoreapps run again later; it does nothing if
     * polling never started.
     */
    private fun stopRunnableMoreapps() {
        if (startBoolMoreApps) {
            Log.e("AAAAA", "Moreapps getData  stoprunnable")
            mHandlerMoreApps.removeCallbacks(changeAdBoolMoreapps)
            startBoolMoreApps = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home button follows the same rate-or-interstitial rule as the system
            // back press registered in onCreate.
            if (sharedPreference.getInt("rate_value", 0) >= 4) {
                editor.putInt("rate_value", 0).apply()
                rateAndReview(true)
            } else {
                showPopupAds = false
                Ads_Interstitial.displayInterstitial(requireActivity(), this)
            }
            return true
        }
        if (item.itemId == R.id.bt_fav) {
            try {
                // Any navigation exception is ignored, and the tap then does nothing.
                findNavController().navigate(GifViewFragmentDirections.actionGifViewFragmentToFavoriteGifFragment())
            } catch (_: Exception) {
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.options_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The options menu includes a search item, which this screen removes before it is shown.
        menu.removeItem(R.id.menu_search)
    }

    override fun onResume() {
        super.onResume()
        adBannerAndNativeBanner.adsOnResume()
        // Rebinds the row at gifPosition, so a change made while the fragment was paused shows up.
        myAdapter?.notifyItemChanged(gifPosition)
    }

    override fun onPause() {
        adBannerAndNativeBanner.adsOnPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        FlurryAgent.onStartSession(requireContext())
        FlurryAgent.logEvent("GifView Activity launched")
    }

    override fun onStop() {
        FlurryAgent.onEndSession(requireContext())
        // Stopping ends the Flurry session, closes the promo parser and cancels polling;
        // startBoolMoreApps is cleared, so a later start can poll again.
        parser1.CloseParserMA()
        stopRunnableMoreapps()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adBannerAndNativeBanner.adsOnDestroy()
        // Detaching the adapter and dropping binding lets the destroyed view be collected while
        // the fragment instance lives on.
        binding?.recyclerView?.adapter = null
        myAdapter = null
        binding = null
    }


    /**
     * Only forwards to reqAdmob.
     */
    private fun euConsentDemo1() {
        reqAdmob()
    }

    private fun reqAdmob() {

        adRequest = AdRequest.Builder().build()
        // Requests five native ads in one batch; the results arrive in the callbacks set up in
        // loadNativeAds.
        nativeLoader?.loadAds(AdRequest.Builder().build(), 5)
    }

    /**
     * Adds one to "rate_value"; when it reaches 4, for example after four saves or shares, the
     * next back press resets it to 0 and shows the rating prompt instead of an interstitial.
     */
    private fun updateRateValueBy1() {
        val newValue: Int = sharedPreference.getInt("rate_value", 0) + 1
        val sharedPref = sharedPreference.edit().putInt("rate_value", newValue)
        sharedPref.apply()
    }

    /**
     * Invoked through the BackButtonCallback interface; it navigates up and ignores any navigation
     * exception.
     */
    override fun callBackPress() {
        try {
            findNavController().navigateUp()
        } catch (_: java.lang.Exception) {
        }
    }

    override fun callBackPressExit() {
        TODO("Not yet implemented")
    }
}
