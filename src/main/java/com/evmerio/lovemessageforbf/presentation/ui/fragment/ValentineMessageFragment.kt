/*
 * Shows the messages of one valentine category in a RecyclerView and handles each row's share,
 * copy, save, favorite, customize and unlock buttons. Native ads and promo entries are mixed into
 * the same list. onCreateView reads the "category" argument into shared companion fields, builds
 * the adapter, observes the view model's messages and starts a native ad batch. When that batch
 * ends, insertAdsInMenu places ads at computed positions and keeps parallel typeface and
 * background lists aligned with the messages. SharedPreferences counters ("inappreview",
 * "rateagain", "applaunched") decide whether back or up shows the in-app review, the rate dialog
 * or an interstitial before leaving.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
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
import android.view.Window
import android.widget.Button
import android.widget.TextView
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
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.moreappslibrary.MoreappsData
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.RewardLockAds
import com.evmerio.lovemessageforbf.common.GetRandomImagesAndFonts
import com.evmerio.lovemessageforbf.data.model.BgImage
import com.evmerio.lovemessageforbf.data.model.ValentineCategory
import com.evmerio.lovemessageforbf.data.model.ValentineMessageModel
import com.evmerio.lovemessageforbf.databinding.FragmentValentineMessageBinding
import com.evmerio.lovemessageforbf.other_sections.personalize.activity.cm_CustomActivity
import com.evmerio.lovemessageforbf.presentation.adapter.MessageAdapter
import com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ValentineMessageFragment : Hilt_ValentineMessageFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, which sets it back to
     * null.
     */
    private var binding: FragmentValentineMessageBinding? = null
    /**
     * Filled by the AdLoader callbacks in loadNativeAds and read by insertAdsInMenu; lateinit, so
     * it must not be read before loadNativeAds runs.
     */
    private lateinit var mNativeAds: ArrayList<NativeAd>
    private var nativeLoader: AdLoader? = null
    var adRequest: AdRequest? = null

    private lateinit var dialogR: Dialog
    private lateinit var parser1: MoreappsData
    private var ran = 0
    /**
     * Shuffled indices into the promo lists; r[k] picks which app fills the k-th promo slot.
     */
    var r = ArrayList<Int>()
    private var cnt = 0
    /**
     * Tells whether r has been shuffled; the leave paths set it back to false.
     */
    private var sPopupAds = false
    private var showPopupAds = false
    /**
     * List positions for promo HashMap entries; it starts empty in onCreateView and
     * initNativeAndMoreApps resizes it.
     */
    private lateinit var moreAppsArray: IntArray
    /**
     * List positions where NativeAd objects are inserted, computed by initNativeAndMoreApps.
     */
    private lateinit var adNativeArray: IntArray
    private var hideSearchMenu = false
    /**
     * Keeps insertAdsInMenu to one run per view from the loader callbacks, whether the batch ends
     * on a success or a failure.
     */
    private var isNativeCalledOnce = false
    private val viewModel by viewModels<MessageFragmentViewModel>()
    /**
     * A mixed list of ValentineMessageModel, NativeAd and HashMap promo entries; myTypefaceList
     * and myBgList are meant to stay index-aligned with it.
     */
    private val myMessages = ArrayList<Any>()
    private val mySearchMessages = ArrayList<Any>()
    /**
     * Starts true and is not reassigned here; it is passed to the adapter and gates lockMessages
     * and the flag resets when leaving.
     */
    private var isPremiumCategory = true
    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner
    private var manager: ReviewManager? = null
    private val prefString = "SP"
    private var reviewInfo: ReviewInfo? = null

    /**
     * Companion fields are shared by every instance. onCreateView overwrites cid, categoryName,
     * messageAdapter, sw, sh and the two style lists, and onDestroyView clears messageAdapter.
     */
    companion object {
        var categoryName: String? = null
        var cid: Int? = null
        var messageAdapter: MessageAdapter? = null
        var sw = 0
        var sh = 0
        var messagePosition = 0
        var typeface: Typeface? = null
        /**
         * Both lists are lateinit and replaced with new empty lists in each onCreateView, so
         * reading them earlier throws.
         */
        lateinit var myTypefaceList: MutableList<Typeface>
        lateinit var myBgList: MutableList<BgImage>
        /**
         * Assigned in onCreate; editor is derived from it and both serve every counter and lock
         * key in this class.
         */
        lateinit var sharedPreferences: SharedPreferences
    }

    private lateinit var editor: SharedPreferences.Editor

    /**
     * Holds the parcelable "category" argument; when it is non-null the adapter is given
     * myMessages rather than mySearchMessages.
     */
    private var categoryModel: Any? = null

    private var searchTerm: String? = null
    /**
     * Gates the messages observer. The favorite action sets it to false so that the re-emission
     * after updateValentineMessage does not append the whole list again, which would duplicate
     * every row.
     */
    private var isCalledOnce = true
    /**
     * Sets up preferences first, because the back callback and onCreateView both read them. It
     * also registers back handling tied to this fragment's lifecycle and loads the typefaces.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("MyLifeCycle", "OnCreate")
        sharedPreferences = requireContext().getSharedPreferences(prefString, Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // Same gate as the up button: "inappreview" equal to 1 or above 6 starts the
                    // review path. For example, a stored 7 leads rateAndReview to reset it to 1.
                    if (sharedPreferences.getInt(
                            "inappreview",
                            0
                        ) > 6 || sharedPreferences.getInt("inappreview", 0) == 1
                    ) {
                        rateAndReview()
                    } else if (sharedPreferences.getInt("rateagain", 0) > 12 || sharedPreferences.getInt(
                            "applaunched",
                            0
                        ) == 0
                    ) {
                        editor.putInt("rateagain", 0)
                        editor.commit()
                        rateDialog()
                    } else {
                        // Any exception from the interstitial or navigation is swallowed, so the
                        // press then does nothing.
                        try {

                            Ads_Interstitial.displayInterstitial(requireActivity())
                            // Both branches navigate up; the premium branch also clears the popup
                            // flags so r is reshuffled the next time.
                            if (isPremiumCategory) {
                                sPopupAds = false
                                showPopupAds = false
                                findNavController().navigateUp()
                            } else
                                findNavController().navigateUp()

                        } catch (e: Exception) {
                        }
                    }
                }
            }
        // Passing this fragment as the lifecycle owner removes the callback when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )
        // Needed for onCreateOptionsMenu, onPrepareOptionsMenu and onOptionsItemSelected to be
        // called.
        setHasOptionsMenu(true)
        GetRandomImagesAndFonts.initTypeFaceList(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentValentineMessageBinding.inflate(inflater, container, false)
        // A recreated view must be able to insert ads again, so the one-shot flag is reset here.
        isNativeCalledOnce = false
        // Anything other than a ValentineCategory leaves cid 0 and an empty title, and no messages
        // are requested.
        categoryModel = arguments?.getParcelable<Parcelable>("category")
        if (categoryModel is ValentineCategory) {
            cid = (categoryModel as ValentineCategory).c_id
            categoryName = (categoryModel as ValentineCategory).category_name
        } else {
            cid = 0
            categoryName = ""
        }

        isCalledOnce = true
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.title = categoryName
        // Preloads the rewarded ad that the unlock action (button 6) shows.
        RewardLockAds.loadRewardedAd(requireActivity())
        // A new dialog for each view; rateDialog fills it and onDestroyView dismisses it if it is
        // showing.
        dialogR = Dialog(requireContext())
        moreAppsArray = IntArray(0)
        adNativeArray = IntArray(0)
        myTypefaceList = ArrayList()
        myBgList = ArrayList()
        // The adapter reports a row tap as (item, bitmap, text view, button id), and
        // imageButtonClicked dispatches on that id.
        messageAdapter =
            MessageAdapter({ selectedImage, bitmap, msgTextView, i ->
                imageButtonClicked(selectedImage, bitmap, msgTextView, i)
            }, true, isPremiumCategory = isPremiumCategory, isValentineCategory = true)
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.setHasFixedSize(true)
            it.adapter = messageAdapter
        }
        // lifecycleScope runs on the main thread, which LiveData.observe requires.
        lifecycleScope.launch {
            if (categoryModel is ValentineCategory) getValentineMessages()
        }
        // The event wrapper hands each message out only once, so a toast is not shown again when
        // the view is recreated.
        viewModel.mToastMessage.observe(viewLifecycleOwner, { it ->
            it.getContentIfNotHandled()?.let { msg ->
                Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
            }
        })

        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()
        adBannerAndNativeBanner.LoadNativeANDBannerAds(
            requireActivity(),
            binding?.adsLayout,
            binding?.flAdplaceholder
        )
        parser1 = MoreappsData(requireContext())
        // Starts the native ad batch; insertion happens later, from the loader callbacks.
        loadNativeAds()
        // Screen size in pixels, stored in the companion as sw and sh.
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        sw = displaymetrics.widthPixels
        sh = displaymetrics.heightPixels

        // Counts view creations, and this count drives the review gate. apply() writes
        // asynchronously, but the in-memory value read just below is already updated.
        editor.putInt(
            "inappreview",
            (sharedPreferences.getInt("inappreview", 0)) + 1
        ).apply()


        // Fetches ReviewInfo ahead of time when the same gate as the back press holds, so that
        // rateAndReview can launch the flow. If the fetch has not finished, it falls back to
        // rateDialog.
        if (sharedPreferences.getInt(
                "inappreview",
                0
            ) > 6 || sharedPreferences.getInt(
                "inappreview",
                0
            ) == 1
        ) {
            rateAndReview1(requireContext())
        }
        return binding?.root
    }

    /**
     * Clears the list and then observes the category's messages. Each emission let through by
     * isCalledOnce appends the messages, writes lock keys, appends one typeface and background per
     * entry and pushes the three lists to the adapter.
     */
    private fun getValentineMessages() {
        myMessages.clear()
        cid?.let { id ->
            viewModel.getValentineMessages(id)
                .observe(viewLifecycleOwner, { messagesList ->
                    if (isCalledOnce) {
                        myMessages.addAll(messagesList)
                        lockMessages()
                        addTypeFaceAndBgToList(1)
                        messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                    }
                })
        }
    }

    private fun lockMessages() {
        if (isPremiumCategory) {
            Log.i("MyTag2323", "LockCalled")
            for (i in 0 until myMessages.size) {
                // Every fourth message (list indices 3, 7, 11, …) is a lock candidate. The key has
                // the form "<cid>-valentine-<msg_id>", e.g. "3-valentine-42", the same form as the
                // keyPref in case 6. A missing key reads as true and is written as true. A stored
                // false is left untouched.
                if (myMessages[i] is ValentineMessageModel && (i + 1) % 4 == 0) {
                    val msgId = (myMessages[i] as? ValentineMessageModel)?.msg_id ?: 0
                    if (sharedPreferences.getBoolean(
                            "$cid-valentine-$msgId",
                            true
                        )
                    ) {
                        editor.putBoolean("$cid-valentine-$msgId", true)
                        editor.apply()
                    }
                }
            }
        }
    }

    /**
     * buttonId selects the action: 0 and 2 share an image, 1 copies the text, 3 saves, 4 toggles
     * favorite, 5 opens the customize screen and 6 shows a rewarded ad. For items that are not a
     * message, msgID is 0 and msg is empty.
     */
    private fun imageButtonClicked(
        selectedImage: Any,
        bitmap: Bitmap?,
        msgTextView: TextView?,
        buttonId: Int
    ) {

        val isModel = selectedImage is ValentineMessageModel
        val msgID = (selectedImage as? ValentineMessageModel)?.msg_id ?: 0
        val msg = (selectedImage as? ValentineMessageModel)?.msg ?: ""
        when (buttonId) {
            0, 2 -> {

                // The image always goes to one fixed file name, so each share overwrites the last
                // one.
                var file: File
                var buttonName = ""
                if (isModel) buttonName = when (buttonId) {
                    0 -> {
                        "share_wa"
                    }
                    2 -> {
                        "share"
                    }
                    else -> {
                        ""
                    }
                }
                var stream: FileOutputStream
                // If opening the file under the external pictures directory throws, the file is
                // placed under internal files instead. A failure there is not caught.
                try {
                    file = File(
                        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "MyImage.jpg"
                    )
                    stream = FileOutputStream(file)
                } catch (e: Exception) {
                    file = File(requireContext().filesDir, "MyImage.jpg")
                    stream = FileOutputStream(file)
                }
                // The stream is opened before the null check, so a null bitmap leaves an empty
                // file to be shared.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
                // getUriForFile throws when the authority or path is not set up for that
                // FileProvider; the raw path is then parsed as a Uri.
                val uri: Uri = try {
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.evmerio.lovemessageforbf.provider",
                        file
                    )
                } catch (e: Exception) {
                    Uri.parse(file.absolutePath)
                }

                when (buttonId) {
                    2 -> {
                        // The label joins category and id, e.g. category "Love" and id 42 give
                        // "Love_42"; a null category gives "_42".
                        BaseApplication.eventAnalytics.trackEvent(
                            "Share_Valentine_Message",
                            buttonName,
                            "${categoryName ?: ""}_${msgID}",
                            isEventLocalised = false,
                            isParamsValuesLocalised = false
                        )
                        Log.i("MyEventTag", "Share_Valentine_Message, $buttonName, ${categoryName ?: ""}_${msgID}")

                        val flurryEvent: MutableMap<String, String> = mutableMapOf()
                        flurryEvent["Share Image Clicked-google"] =
                            msgID.toString()
                        categoryName?.let {
                            FlurryAgent.logEvent(
                                it,
                                flurryEvent
                            )
                        }
                        viewModel.shareImage(uri, requireContext())
                        // Share and save taps add to the "rateagain" counter, but copy does not.
                        addRateClicks()
                    }
                    0 -> {
                        BaseApplication.eventAnalytics.trackEvent(
                            "Share_Valentine_Message",
                            buttonName,
                            "${categoryName ?: ""}_${msgID}",
                            isEventLocalised = false,
                            isParamsValuesLocalised = false
                        )
                        Log.i("MyEventTag", "Share_Valentine_Message, $buttonName, ${categoryName ?: ""}_${msgID}")

                        val flurryEvent: MutableMap<String, String> = mutableMapOf()
                        flurryEvent["Share Image Whatsapp Clicked-google"] =
                            msgID.toString()
                        categoryName?.let {
                            FlurryAgent.logEvent(
                                it,
                                flurryEvent
                            )
                        }
                        viewModel.shareImageToWhatsApp(uri, requireContext())
                        addRateClicks()
                    }
                }
            }
            1 -> {
                /**
                 * Copy Text To clipboard
                 */
                val buttonName = if (isModel) {
                    "copy"
                } else ""
                BaseApplication.eventAnalytics.trackEvent(
                    "Share_Valentine_Message",
                    buttonName,
                    "${categoryName ?: ""}_${msgID}",
                    isEventLocalised = false,
                    isParamsValuesLocalised = false
                )
                Log.i("MyEventTag", "Share_Valentine_Message, $buttonName, ${categoryName ?: ""}_${msgID}")
                val flurryEvent: MutableMap<String, String> = mutableMapOf()
                flurryEvent["Copy Button Clicked"] = msgID.toString()
                categoryName?.let {
                    FlurryAgent.logEvent(
                        it,
                        flurryEvent
                    )
                }
                viewModel.copyText(msg, requireContext())
            }
            3 -> {
                val buttonName = if (isModel) {
                    "save"
                } else ""
                BaseApplication.eventAnalytics.trackEvent(
                    "Share_Valentine_Message",
                    buttonName,
                    "${categoryName ?: ""}_${msgID}",
                    isEventLocalised = false,
                    isParamsValuesLocalised = false
                )
                Log.i("MyEventTag", "Share_Valentine_Message, $buttonName, ${categoryName ?: ""}_${msgID}")

                // From API 29 the save runs without asking for permission. Below that it needs
                // WRITE_EXTERNAL_STORAGE; when that is missing the permission is requested and
                // nothing is saved on this tap.
                if (Build.VERSION.SDK_INT >= 29) {
                    viewModel.saveImage(msgID.toString(), bitmap, requireContext())
                    val flurryEvent: MutableMap<String, String> = mutableMapOf()
                    flurryEvent["Image saved-google"] = msgID.toString()
                    categoryName?.let {
                        FlurryAgent.logEvent(
                            it,
                            flurryEvent
                        )
                    }
                } else {
                    if (checkStoragePermission()) {
                        viewModel.saveImage(msgID.toString(), bitmap, requireContext())
                        val flurryEvent: MutableMap<String, String> = mutableMapOf()
                        flurryEvent["Image saved-google"] = msgID.toString()
                        categoryName?.let {
                            FlurryAgent.logEvent(
                                it,
                                flurryEvent
                            )
                        }
                    } else ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        BaseApplication.storageRequestCode
                    )
                }

                // Counted even when only the permission request was made.
                addRateClicks()
            }

            4 -> {
                val buttonName = if (isModel) {
                    "fav"
                } else ""
                BaseApplication.eventAnalytics.trackEvent(
                    "Share_Valentine_Message",
                    buttonName,
                    "${categoryName ?: ""}_${msgID}",
                    isEventLocalised = false,
                    isParamsValuesLocalised = false
                )
                Log.i("MyEventTag", "Share_Valentine_Message, $buttonName, ${categoryName ?: ""}_${msgID}")

                // Must be set before the update so that the observer ignores the list the update
                // makes the LiveData emit again.
                isCalledOnce = false
                if (isModel) viewModel.updateValentineMessage(selectedImage as ValentineMessageModel)
            }

            5 -> {


                // A background that is not a BitmapDrawable, or a null view, throws inside this
                // try and is only logged.
                try {
                    val intent = Intent(requireContext(), cm_CustomActivity::class.java)

                    val image = (msgTextView?.background as BitmapDrawable).bitmap

                    //Compressing Bitmap
                    val stream = ByteArrayOutputStream()
                    // The bitmap is sent as PNG bytes in the Intent extras.
                    image?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    val bs = stream.toByteArray()

                    // Typeface is not Parcelable, so it is stored in the companion field typeface
                    // and typeface_position is always sent as 0.
                    val ff = msgTextView!!.typeface
                    val tf = 0
                    typeface = ff

                    intent.putExtra("msg", msg)
                    intent.putExtra("catname", categoryName)
                    intent.putExtra("image", bs)
                    intent.putExtra("typeface_position", tf)
                    intent.putExtra("fontColor", msgTextView.currentTextColor)
                    requireContext().startActivity(intent)
                } catch (e: Exception) {
                    Log.i("MyError", e.printStackTrace().toString())
                }
            }
            6 -> {

                /**
                 * Rewarded ad for unlocking locked item
                 */

                RewardLockAds.showRewardedAd(
                    requireActivity(),
                    keyPref = "$cid-valentine-${msgID}"
                )


            }
        }
    }

    /**
     * Runs once the native batch ends. It computes positions, shifts each promo position by one,
     * inserts ads in ascending order and refreshes the adapter. Each insert shifts later rows, so
     * position 12 is counted after the ad already placed at 2.
     */
    private fun insertAdsInMenu() {
        initNativeAndMoreApps()
        // With no ads loaded the promo positions keep their unshifted values.
        if (mNativeAds.size <= 0) {
            Log.i("MyTag1100", "No Native ads")
            return
        } else {
            for (i in moreAppsArray.indices) {
                moreAppsArray[i] = moreAppsArray[i] + 1
            }
            Log.i("MyTag1100", "No Native ads found after")
            var nextAd = 0
            for (i in adNativeArray.indices) {
                // Ads are reused in turn: with 2 loaded and 3 positions, the order is ad 0, ad 1,
                // ad 0.
                val ad = mNativeAds[nextAd]
                // add(index) accepts index == size (an append), so a position beyond the current
                // size is skipped.
                if (myMessages.size >= adNativeArray[i]) {
                    Log.i("MyTag1100", "${adNativeArray[i]}")
                    myMessages.add(adNativeArray[i], ad)

                    // The style lists get an entry at the same index only when they are long
                    // enough, which keeps them aligned with myMessages.
                    if (myTypefaceList.size >= adNativeArray[i]) {
                        myTypefaceList.add(
                            adNativeArray[i],
                            GetRandomImagesAndFonts.checkLast4RandomTypeface()
                        )
                    }
                    if (myBgList.size >= adNativeArray[i]) {
                        myBgList.add(
                            adNativeArray[i],
                            GetRandomImagesAndFonts.checkLast10RandomBgValentine()
                        )
                    }
                }
                Log.i("MyTag212", "inserted-${myMessages.size}")
                nextAd++
                if (nextAd >= mNativeAds.size) {
                    nextAd = 0
                }
            }
        }
        // If the style lists are still empty, they are filled instead, and the adapter is not
        // refreshed on this path.
        if (myTypefaceList.isNotEmpty() && myBgList.isNotEmpty()) {
            if (categoryModel != null)
                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
            else
                messageAdapter?.setList(mySearchMessages, myBgList, myTypefaceList)
        } else {
            addTypeFaceAndBgToList(1)
        }
    }

    // Computes the list positions where native ads and more-apps items are inserted
    private fun initNativeAndMoreApps() {
        // Worked example: 30 messages give ads = 2, so moreAppsArray has length 2 and holds [5,
        // 17], and adNativeArray is [2, 12, 24]. 36 messages give [5, 17, 29] and [2, 12, 24, 36].
        // Fewer than 10 messages give no promos and ads at [2] only.
        val ads = myMessages.size / 12

        if (myMessages.size < 10) {
            moreAppsArray = IntArray(0)
        } else {
            // For 10 or 11 messages, ads is 0 and no branch matches, so moreAppsArray keeps its
            // earlier value, which is empty after onCreateView.
            if (ads > 2 && myMessages.size >= 24) {
                moreAppsArray = IntArray(3)
            } else if (ads > 1 && myMessages.size >= 14) {
                moreAppsArray = IntArray(2)
            } else if (ads == 1) {
                moreAppsArray = IntArray(ads)
            }
        }

        adNativeArray = IntArray(ads + 1)

        for (i in 0..ads) {
            if (i == 0) {
                adNativeArray[i] = 2
                if (i < moreAppsArray.size)
                    moreAppsArray[i] = 5
            } else if ((i == 1) || (i == 2)) {
                if (i < moreAppsArray.size)
                    moreAppsArray[i] = (i * 12) + 5
                adNativeArray[i] = i * 12
            } else {
                adNativeArray[i] = i * 12
            }

            if (i == ads) break
        }
    }

    /**
     * Builds a loader whose success and failure callbacks both check isLoading. Only when the
     * whole batch has ended do they insert, and only once per view.
     */
    private fun loadNativeAds() {
        mNativeAds = ArrayList()

        nativeLoader = AdLoader.Builder(
            requireActivity(),
            BaseApplication.PLACEMENT_ID_NATIVE_AD
        )
            .forNativeAd { unifiedNativeAd: NativeAd ->
                // A native ad loaded successfully, check if the ad loader has finished loading
                // and if so, insert the ads into the list.
                mNativeAds.add(unifiedNativeAd)
                Log.i("MyTag212", "${mNativeAds.size}")
                // nativeLoader is assigned before reqAdmob starts loading, so it is set by the
                // time any callback runs.
                if (!nativeLoader!!.isLoading) {
                    Log.e(
                        "messageLL",
                        "The previous native ad failed to load. Attempting to load another."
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
                        "messageFF",
                        "The previous native ad failed to load. Attempting to load another."
                    )
                    if (!isNativeCalledOnce && nativeLoader?.isLoading == false) {
                        insertAdsInMenu()
                        isNativeCalledOnce = true
                    }
                }
            }).build()

        reqAdmob()
    }

    /**
     * Returns false when the fragment has no context.
     */
    private fun checkStoragePermission(): Boolean {
        context?.let {
            return ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } ?: return false
    }

    private var startBoolMoreApps = false
    /**
     * These lists are filled from parser1 in loadMoreApps and read together by index, one index
     * per app.
     */
    private var iconName = ArrayList<String>()
    private var btnText = ArrayList<String>()
    private var bigBanner1Name = ArrayList<String>()
    private var appName = ArrayList<String>()
    private var appLink = ArrayList<String>()
    private var campaignName = ArrayList<String>()
    private var installBtncolor = ArrayList<String>()
    private var installTextColor = ArrayList<String>()
    /**
     * Created on the main thread at construction, so the delayed polls run on the main looper.
     */
    private val mHandlerMoreApps = Handler()
    private var sdesc = ArrayList<String>()
    /**
     * source and mediumPopupBanner go into the referrer string added to each promo link.
     */
    private val source = "BF_Messages"
    private val mediumPopupBanner = "Moreapps_PopupBanner"
    /**
     * Starts at most once until stopRunnableMoreapps clears the flag. It relaxes the thread's
     * StrictMode policy to permit all operations, requests the "popupbanner" data and then polls
     * right away.
     */
    private fun startRunnableMoreapps() {
        if (!startBoolMoreApps) {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            startBoolMoreApps = true
            parser1.getXMLString(
                requireContext(),
                "https://moreapps.example/android/popupbanner_xml/lovemessageforbf.xml",
                "popupbanner",
                1,
                0,
                1,
                0
            )
            changeAdBoolMoreapps.run()
            Log.e("AAAAA", "Moreapps getData startrunnable")
        }
    }

    /**
     * Checks parser1.getVAlBool() every 200 ms until it is true, then stops polling and loads the
     * promo data. showPopupAds records the outcome of the latest check.
     */
    private val changeAdBoolMoreapps: Runnable = object : Runnable {
        override fun run() {
            showPopupAds = if (!parser1.getVAlBool()) {
                mHandlerMoreApps.postDelayed(this, 200)
                Log.e("Checking popup", "AAAAAAAAAAAAAAAA")
                false
            } else {
                stopRunnableMoreapps()
                loadMoreApps()
                true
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
     * Makes two passes over the app list, one checking the banner files and one the icon files
     * under internal files. A missing file asks parser1 to download again. If any image is missing
     * or does not decode, it returns without inserting promos.
     */
    private fun addMoreAppsToMessages() {

        Log.i("MyTag0011", "${myMessages.size}")
        Log.i("MyTag0011", "MoreAppsAdding")

        var icontrue = 0
        var bannertrue = 0
        for (i in appName.indices) {
            try {
                val bf: Bitmap? = try {
                    val f = File(
                        requireContext().filesDir.absolutePath,
                        bigBanner1Name[i]
                    )
                    FileInputStream(f).use { BitmapFactory.decodeStream(it) }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    return
                }
                if (bf != null) {
                    bannertrue++
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                icontrue++
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                return
            }
        }

        if (icontrue <= appName.size && icontrue > 0) {
            parser1.DownloadImageAgain("popupbanner")
            Log.e("AAAAA", "download image again - popupbanner")
        }
        // Example: 4 apps with one banner file missing give icontrue 1 and bannertrue 3, so a new
        // download is requested and the method returns.
        if (bannertrue != appName.size) {
            Log.e("AAAAA", "Data incomplete - popupbanner")
            return
        } else {
            // All banner images loaded
            Log.e("AAAAA", "@@@@@@@@@@@@@@@@@@@@@@@@@ reached in DisplayPopupAds Method")
        }
        var icontrue2 = 0
        var bannertrue2 = 0
        for (i in appName.indices) {
            try {
                val bf2: Bitmap? = try {
                    val f = File(
                        requireContext().filesDir.absolutePath,
                        iconName[i]
                    )
                    FileInputStream(f).use { BitmapFactory.decodeStream(it) }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    return
                }
                if (bf2 != null) {
                    bannertrue2++
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                icontrue2++
            }
        }

        if (icontrue2 <= appName.size && icontrue2 > 0) {
            parser1.DownloadImageAgain("popupbanner")
            Log.e("AAAAA", "download image again - icon")
        }
        if (bannertrue2 != appName.size) {
            Log.e("AAAAA", "Data incomplete - icon")
            return
        }
        // Because r is cleared first, one of the two blocks below always refills it, so every call
        // gets a fresh shuffle of 0 until btnText.size.
        r.clear()
        if (!sPopupAds) {
            for (i in btnText.indices) {
                r.add(i)
            }
            r.shuffle()
            sPopupAds = true
        }
        if (r.size == 0) {
            for (i in btnText.indices) {
                r.add(i)
            }
            r.shuffle()
            sPopupAds = true
        }
        Log.e("AAAAAA", "$ran   $r    $cnt")
        Log.e("AAAAAA ", " App Name Size: " + appName.size)
        Log.e("AAAAAA ", "r size    $r    ${r.size}")


        // Any HashMap already in the list means the promos were inserted before, so they are not
        // added twice.
        var itemExists = false
        for (data in myMessages) {
            if (data is HashMap<*, *>) {
                itemExists = true
            }
        }
        if (!itemExists) {
            // One promo per slot; slot k uses app r[k], so r needs at least as many entries as
            // moreAppsArray.
            for (size in moreAppsArray.indices) {
                val iconitem = HashMap<String, Any>()
                iconitem["AppName"] = appName[r[size]]
                iconitem["AppIconNames"] = iconName[r[size]]
                iconitem["AppBigBanName"] = bigBanner1Name[r[size]]
                iconitem["AppShortDesc"] = sdesc[r[size]]
                iconitem["AppBtnColor"] = installBtncolor[r[size]]
                iconitem["AppBtnTextColor"] = installTextColor[r[size]]
                // Adds a URL-encoded referrer query (%3D is "=", %26 is "&") with source, medium
                // and the campaign name plus "_Icon". The result is written back into appLink.
                appLink[r[size]] = appLink[r[size]] +
                        "&referrer=utm_source%3D" + source + "%26utm_medium%3D" + mediumPopupBanner + "%26utm_content%3D" +
                        campaignName[r[size]] + "_Icon%26utm_campaign%3D" + campaignName[r[size]] +
                        "_Icon"

                iconitem["AppLink"] = appLink[r[size]]
                iconitem["AppCampName"] = campaignName[r[size]]
                Log.i("MyTag1122", "${moreAppsArray[size]}")
                // Positions come from moreAppsArray, which insertAdsInMenu shifts by one when ads
                // were loaded; positions past the list end are skipped.
                if (myMessages.size >= moreAppsArray[size]) {
                    Log.i("MyTag0011", "MoreAppsAddingInList")
                    myMessages.add(moreAppsArray[size], iconitem)

                    if (myTypefaceList.size >= moreAppsArray[size]) {
                        myTypefaceList.add(
                            moreAppsArray[size],
                            GetRandomImagesAndFonts.checkLast4RandomTypeface()
                        )
                    }
                    if (myBgList.size >= moreAppsArray[size]) {
                        myBgList.add(
                            moreAppsArray[size],
                            GetRandomImagesAndFonts.checkLast10RandomBgValentine()
                        )
                    }
                }
                Log.i("MyTag7862-" + moreAppsArray[size], "ListView Item ***5***#$iconitem")
            }

            if (myTypefaceList.isNotEmpty() && myBgList.isNotEmpty()) {
                if (categoryModel != null)
                    messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                else
                    messageAdapter?.setList(mySearchMessages, myBgList, myTypefaceList)
            } else {
                addTypeFaceAndBgToList(1)
            }
        }
    }


    /**
     * Removes any pending poll so that changeAdBoolMoreapps stops rescheduling itself.
     */
    private fun stopRunnableMoreapps() {
        if (startBoolMoreApps) {
            Log.e("AAAAA", "Moreapps getData  stoprunnable")
            mHandlerMoreApps.removeCallbacks(changeAdBoolMoreapps)
            startBoolMoreApps = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.options_menu, menu)
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        // The search item is removed each time the menu is prepared, so this screen never shows
        // it.
        menu.removeItem(R.id.menu_search)
    }

    /**
     * The up button follows the same gate as the back press. The review and rate-dialog branches
     * consume the item and navigate later themselves. The interstitial branch falls through to
     * super.onOptionsItemSelected.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (sharedPreferences.getInt(
                    "inappreview",
                    0
                ) > 6 || sharedPreferences.getInt(
                    "inappreview",
                    0
                ) == 1
            ) {
                rateAndReview()
                return true
            } else if (sharedPreferences.getInt("rateagain", 0) > 12 || sharedPreferences.getInt(
                    "applaunched",
                    0
                ) == 0
            ) {
                editor.putInt("rateagain", 0)
                editor.commit()
                rateDialog()
                return true
            } else {
                Ads_Interstitial.displayInterstitial(requireActivity())
            }
            if (isPremiumCategory) {
                sPopupAds = false
                showPopupAds = false
            }
        }
        // Opens favorites and passes is_valentine only for a valentine category; a failed
        // navigation is ignored.
        if (item.itemId == R.id.bt_fav) {
            val bundle = Bundle()
            if (categoryModel is ValentineCategory) {
                bundle.putBoolean("is_valentine", true)
            }
            try {
                findNavController().navigate(
                    R.id.action_valentineMessageFragment_to_favoriteFragment,
                    bundle
                )
            } catch (e: Exception) {
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        Ads_Interstitial.adsOnResume(requireActivity())
        adBannerAndNativeBanner.adsOnResume()
        // Rebinds the row at the shared messagePosition, e.g. to show a change made on another
        // screen.
        messageAdapter?.notifyItemChanged(messagePosition)
    }

    override fun onPause() {
        Ads_Interstitial.adsOnPause(requireActivity())
        adBannerAndNativeBanner.adsOnPause()
        super.onPause()
    }

    /**
     * Detaches the adapter and clears the shared reference so that neither outlives the view. The
     * ad views are destroyed here as well.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("MyLifeCycle", "OnDestroyView")
        if (dialogR.isShowing) {
            dialogR.dismiss()
        }
        adBannerAndNativeBanner.adsOnDestroy()
        binding?.recyclerView?.adapter = null
        messageAdapter = null
        binding = null
    }

    /**
     * Runs on every stop: it ends the Flurry session, closes the parser and stops promo polling,
     * before super.onStop.
     */
    override fun onStop() {
        Log.i("STOPCALLED", "yes")
        FlurryAgent.onEndSession(requireContext())
        parser1.CloseParserMA()
        stopRunnableMoreapps()
        super.onStop()
    }

    private fun reqAdmob() {
        adRequest = AdRequest.Builder().build()
        val adRequest = AdRequest.Builder().build()
        // Asks for up to 5 native ads in one batch; the callbacks see isLoading false only after
        // the whole batch has ended.
        nativeLoader?.loadAds(adRequest, 5)
    }

    /**
     * Asynchronously requests ReviewInfo from the Play review API and stores it on success; on
     * failure reviewInfo stays null.
     */
    private fun rateAndReview1(context: Context) {
        manager = ReviewManagerFactory.create(context)
        val request = manager?.requestReviewFlow() as Task<ReviewInfo>

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                reviewInfo = task.result
                Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL")
            } else {
                // There was some problem, log or handle the error code.
                Log.e("inapp reivew", "In-app REVIEW ERROR or FAILED or LIMIT COMPLETED")
            }
        }
    }

    /**
     * When the counter is above 6 it resets to 1, so the next view creation makes it 2 and the
     * review path returns once it passes 6 again. Without a manager and ReviewInfo, or on any
     * exception, it falls back to rateDialog.
     */
    private fun rateAndReview() {
        val remember = sharedPreferences.getInt("inappreview", 0)

        if (remember > 6) {
            editor
                .putInt(
                    "inappreview",
                    1
                )
                .apply()
        }
        try {
            if (manager != null && reviewInfo != null) {
                val flow = manager?.launchReviewFlow(requireActivity(), reviewInfo!!)
                // The Play flow's completion does not say whether the user rated, so navigation up
                // follows in every case.
                flow?.addOnCompleteListener {
                    Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL")
                    sPopupAds = false
                    showPopupAds = false
                    try {
                        findNavController().navigateUp()
                    } catch (e: Exception) {

                    }
                }
            } else {
                rateDialog()
                Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL NULL")
            }
        } catch (ex: Exception) {
            // Fall back to the rate dialog if the review flow fails
            Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL ERROR")
            rateDialog()
        }
    }

    /**
     * Marks "applaunched" on the first show, so the applaunched == 0 trigger fires only once. The
     * dialog cannot be cancelled, and both buttons set "rateagain" to 1 and navigate up.
     */
    private fun rateDialog() {
        val remember = sharedPreferences.getInt("applaunched", 0)
        if (remember == 0) {
            val count = sharedPreferences.getInt("applaunched", 0)
            editor.putInt("applaunched", count + 1)
            editor.commit()
        }
        val layoutId = R.layout.rateus_dialog
        val view: View =
            View.inflate(requireContext(), layoutId, null)

        try {
            // requestWindowFeature throws once content has been set, which happens when this same
            // dialog is shown a second time; that error is ignored.
            dialogR.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
        }
        dialogR.setContentView(view)
        dialogR.setCancelable(false)
        val rateTextTitle = dialogR.findViewById<TextView>(R.id.ratedailog_text)
        rateTextTitle.setTextColor(Color.BLACK)
        rateTextTitle.text = resources.getString(R.string.rate_us)

        val button1 = dialogR.findViewById<Button>(R.id.btn_yes)
        val button2 = dialogR.findViewById<Button>(R.id.btn_later)
        button1.setOnClickListener {
            val flurryEvent: MutableMap<String, String> = mutableMapOf()
            flurryEvent["Rate"] = "Yes I will Clicked"
            FlurryAgent.logEvent("Rate", flurryEvent)
            val uri: Uri =
                Uri.parse("https://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf")
            sPopupAds = false
            showPopupAds = false
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(goToMarket)
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Your Device is Not Supporting Browser Visit Play Store to Rate it",
                    Toast.LENGTH_LONG
                ).show()
            }

            BaseApplication.eventAnalytics.trackEvent(
                "Rate_Us",
                "rate",
                "Yes_I_will",
                isEventLocalised = false,
                isParamsValuesLocalised = false
            )
            try {
                dialogR.dismiss()
                findNavController().navigateUp()
            } catch (e: Exception) {

            }
            editor.putInt("rateagain", 1)
            editor.commit()
        }
        button2.setOnClickListener {
            val flurryEvent: MutableMap<String, String> = mutableMapOf()
            flurryEvent["Rate"] = "Rate Later Clicked"
            FlurryAgent.logEvent("Rate", flurryEvent)

            BaseApplication.eventAnalytics.trackEvent(
                "Rate_Us",
                "rate",
                "Ask_Me_Later",
                isEventLocalised = false,
                isParamsValuesLocalised = false
            )

            try {
                dialogR.dismiss()
                findNavController().navigateUp()
            } catch (e: Exception) {

            }
            editor.putInt("rateagain", 1)
            editor.commit()
            Ads_Interstitial.displayInterstitial(requireActivity())
        }
        // The sizes are in sp, as setTextSize(float) uses that unit, and are picked by the
        // screen-size class.
        if (resources.configuration
                .screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE
        ) {
            rateTextTitle.textSize = 32f
            button1.textSize = 30f
            button2.textSize = 30f
        } else if (resources.configuration
                .screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
        ) {
            rateTextTitle.textSize = 28f
            button1.textSize = 26f
            button2.textSize = 26f
        } else {
            rateTextTitle.textSize = 20f
            button1.textSize = 18f
            button2.textSize = 18f
        }
        dialogR.show()
    }

    /**
     * Caps the counter at 13. Starting from 1 after the dialog, 12 share or save taps bring it to
     * 13, which passes the > 12 gate on the next back press.
     */
    private fun addRateClicks() {

        var rateClicks = sharedPreferences.getInt("rateagain", 0)
        if (rateClicks < 13) {
            rateClicks += 1
            editor.putInt("rateagain", rateClicks)
            editor.commit()
            Log.e("Clicks: ", "" + rateClicks)
        }
    }

    /**
     * Only myId 1 does anything. It appends one random typeface and one background per entry now
     * in myMessages, extending the lists rather than replacing them.
     */
    private fun addTypeFaceAndBgToList(myId: Int = 1) {
        if (myId == 1) {
            for (i in myMessages.indices) {
                myTypefaceList.add(GetRandomImagesAndFonts.checkLast4RandomTypeface())
                myBgList.add(GetRandomImagesAndFonts.checkLast10RandomBgValentine())
            }
        }
    }
}
