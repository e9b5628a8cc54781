/*
 * Shows the love messages of one category, or search results, in a RecyclerView, and routes each
 * row's actions (share, copy, save, favourite, customise, unlock, share text) to the ViewModel.
 * onCreateView reads the "category" parcel or the "search" string and sets the companion fields
 * (categoryId/cid, categoryName, trans). It then decides whether the screen is premium, builds the
 * adapter and starts getMessages or getSearchMessages. Their LiveData observers append rows to
 * myMessages or mySearchMessages and fill the parallel font and background lists. When native ad
 * loading ends, insertAdsInMenu splices NativeAd objects and then more-apps HashMaps into
 * myMessages at computed indices, giving the font and background lists a new entry at the same
 * index. A side drawer lists categories and sends taps through categoryItemClicked, while the back
 * button may show a rate prompt or an interstitial first.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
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
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.MenuItemCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.moreappslibrary.MoreappsData
import com.flurry.android.FlurryAgent
import com.tz.photo.collage.filter.editor.Activities.ThumbListActivity
import com.tz.photo.collage.filter.editor.StartActivity
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.ads.RewardLockAds
import com.evmerio.lovemessageforbf.common.Event
import com.evmerio.lovemessageforbf.common.GetRandomImagesAndFonts
import com.evmerio.lovemessageforbf.data.model.BgImage
import com.evmerio.lovemessageforbf.data.model.CategoryModel
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.data.model.NewCatMessages
import com.evmerio.lovemessageforbf.data.model.`in`.CategoryModelIn
import com.evmerio.lovemessageforbf.data.model.`in`.MessageModelIn
import com.evmerio.lovemessageforbf.data.model.ar.CategoryModelAr
import com.evmerio.lovemessageforbf.data.model.ar.MessageModelAr
import com.evmerio.lovemessageforbf.data.model.es.CategoryModelEs
import com.evmerio.lovemessageforbf.data.model.es.MessageModelEs
import com.evmerio.lovemessageforbf.data.model.fa.CategoryModelFa
import com.evmerio.lovemessageforbf.data.model.fa.MessageModelFa
import com.evmerio.lovemessageforbf.data.model.fr.CategoryModelFr
import com.evmerio.lovemessageforbf.data.model.fr.MessageModelFr
import com.evmerio.lovemessageforbf.data.model.iw.CategoryModelIw
import com.evmerio.lovemessageforbf.data.model.iw.MessageModelIw
import com.evmerio.lovemessageforbf.data.model.ms.CategoryModelMs
import com.evmerio.lovemessageforbf.data.model.ms.MessageModelMs
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelPt
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelTl
import com.evmerio.lovemessageforbf.data.model.pt.MessageModelPt
import com.evmerio.lovemessageforbf.data.model.ru.CategoryModelRu
import com.evmerio.lovemessageforbf.data.model.ru.MessageModelRu
import com.evmerio.lovemessageforbf.data.model.tl.MessageModelTl
import com.evmerio.lovemessageforbf.data.model.vi.CategoryModelVi
import com.evmerio.lovemessageforbf.data.model.vi.MessageModelVi
import com.evmerio.lovemessageforbf.data.model.zh.CategoryModelZh
import com.evmerio.lovemessageforbf.data.model.zh.MessageModelZh
import com.evmerio.lovemessageforbf.databinding.FragmentMessageBinding
import com.evmerio.lovemessageforbf.other_sections.birthday_cake.NameCakeActivity
import com.evmerio.lovemessageforbf.other_sections.namepoem.NamePoemSecondActivity
import com.evmerio.lovemessageforbf.other_sections.personalize.activity.cm_CustomActivity
import com.evmerio.lovemessageforbf.presentation.adapter.DrawerAdapter
import com.evmerio.lovemessageforbf.presentation.adapter.MessageAdapter
import com.evmerio.lovemessageforbf.presentation.ui.activity.MainActivity
import com.evmerio.lovemessageforbf.presentation.ui.activity.rateAndReview
import com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated base class. On back press the fragment passes
 * itself to Ads_Interstitial.displayInterstitial, and its callBackPress override then navigates up
 * one destination.
 */
@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment(), BackButtonCallback  {

    //all messages category wise and search
    val myMessages = ArrayList<Any>()

    //local list var
    private val mySearchMessages: ArrayList<Any> = ArrayList<Any>()
    /**
     * Created in onCreate, so it exists before onCreateView loads banners into it and before
     * onResume, onPause and onDestroyView forward lifecycle calls to it.
     */
    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner
    /**
     * Indices in myMessages where native ads go, for example [2, 12, 24] for a 30-row list. Empty
     * until initNativeAndMoreApps sizes it.
     */
    private lateinit var adNativeArray: IntArray
    private var adRequest: AdRequest? = null
    /**
     * The parcel passed as "category"; null on a search screen. insertAdsInMenu and
     * addMoreAppsToMessages test it to choose between myMessages and mySearchMessages when they
     * refresh the adapter.
     */
    private var categoryModel: Any? = null
    private var cnt = 0
    /**
     * Drawer list adapter. It is nulled in onDestroyView together with the binding.
     */
    private var drawerAdapter: DrawerAdapter? = null
    /**
     * When true, onPrepareOptionsMenu removes the search item whatever the language.
     */
    private var hideSearchMenu = false
    /**
     * Makes the native-ad callbacks call insertAdsInMenu at most once per view. onCreateView
     * resets it so a recreated view gets its ads inserted again.
     */
    private var isNativeCalledOnce = false
    /**
     * Set by a search or by a premium category id in onCreateView. It is handed to the adapter at
     * construction and makes lockMessages write lock flags.
     */
    private var isPremiumCategory = false
    /**
     * Both jobs run on lifecycleScope and are cancelled in onDestroyView.
     */
    private var job1: Job? = null
    private var job2: Job? = null
    /**
     * Assigned only in loadNativeAds. insertAdsInMenu is reached only from that loader's
     * callbacks, so the property is always set before insertAdsInMenu reads it.
     */
    private lateinit var mNativeAds: java.util.ArrayList<NativeAd>
    /**
     * Indices in myMessages for more-apps promo rows. It is sized in initNativeAndMoreApps and
     * shifted by one in insertAdsInMenu when native ads are present.
     */
    private lateinit var moreAppsArray: IntArray
    private var nativeLoader: AdLoader? = null
    /**
     * Fetches and parses the more-apps feed. Created in onCreateView, polled by
     * changeAdBoolMoreapps and closed in onStop.
     */
    private lateinit var parser1: MoreappsData
    private var ran = 0
    /**
     * While false, the next addMoreAppsToMessages reshuffles shuffledIndices. A back press on a
     * premium screen sets it back to false.
     */
    private var sPopupAds = false
    private var searchTerm: String? = null
    private var showPopupAds = false
    /**
     * True while the more-apps fetch and poll are active. startRunnableMoreapps checks it so a
     * second call does not start another fetch, and stopRunnableMoreapps clears it.
     */
    private var startBoolMoreApps = false

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view access goes
     * through ?.
     */
    var binding: FragmentMessageBinding? = null

    private val viewModel: MessageFragmentViewModel by viewModels()

    /**
     * Editor made once in onCreate. The back-press callback and lockMessages both write through
     * it.
     */
    private lateinit var editor: SharedPreferences.Editor
    /**
     * Created in onCreateView and dismissed in onDestroyView if it is still showing.
     */
    private lateinit var dialogR: Dialog
    private var netDialog: Dialog? = null

    /**
     * Name of the private preferences file that holds the rate counters and the per-message lock
     * flags.
     */
    private val prefString = "SP"
    /**
     * List observers append only while this is true. A favourite tap sets it to false. Any later
     * emission of the same query would otherwise add the full list again, because the observers
     * never clear myMessages before appending.
     */
    private var isCalledOnce = true
    //           local data class array var
    private var appLink = ArrayList<String>()
    /**
     * Main-looper handler that reschedules changeAdBoolMoreapps every 200 ms while the feed is not
     * ready.
     */
    private val mHandlerMoreApps = Handler(Looper.getMainLooper())
    private var sdesc = ArrayList<String>()
    private var appName = ArrayList<String>()
    private var iconName = ArrayList<String>()
    private var btnText = ArrayList<String>()
    private var bigBanner1Name = ArrayList<String>()
    private var campaignName = ArrayList<String>()
    private var installBtncolor = ArrayList<String>()
    private var installTextColor = ArrayList<String>()
    /**
     * source and mediumPopupBanner become utm_source and utm_medium in the referrer appended to
     * each promo link.
     */
    private val source = "BF_Messages"
    private val mediumPopupBanner = "Moreapps_PopupBanner"
    private var r = ArrayList<Int>()

    // for random numbers - showAd index
    private var shuffledIndices = ArrayList<Int>()

    // Nothing in the app turns the sliding category drawer on, so the back button always leaves
    // the screen.
    private var category_drawer_global = false

    // Polls every 200 ms until the more-apps data is ready, then shows it
    private val changeAdBoolMoreapps: Runnable = object : Runnable {
        override fun run() {
            // vAlBool is the parser's ready flag. While it is false, the runnable posts itself
            // again, so polling continues until the data arrives or stopRunnableMoreapps removes
            // the callback.
            if (!parser1.vAlBool) {
                mHandlerMoreApps.postDelayed(this, 200L)
                Log.e("Checking popup", "AAAAAAAAAAAAAAAA")
                showPopupAds = false
            } else {
                // Stopping first removes any pending post and clears startBoolMoreApps before the
                // rows are added, so the poll cannot fire again and a later call can start a fresh
                // fetch.
                stopRunnableMoreapps()
                loadMoreApps()
                showPopupAds = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()
        // The companion sharedPreferences is reassigned on every onCreate. lockMessages,
        // updateRateValueBy1 and the back callback all read this instance.
        sharedPreferences =
            requireContext().getSharedPreferences(prefString, Context.MODE_PRIVATE)


        editor = sharedPreferences.edit()
        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val drawer = binding?.drawerLayout
                // An open drawer takes the whole back press. It closes, and none of the rate or ad
                // logic below runs.
                val drawerOpen = drawer!=null && drawer.isDrawerOpen(GravityCompat.START)
                if (drawerOpen) {
                    binding?.drawerLayout?.closeDrawers();
                }else{

                    // While native_rate_count is under 2 and MainActivity.showNative is set, the
                    // back press opens rateAndReview instead of leaving. The flag is cleared
                    // first, so the next back press takes the other path.
                    val value = sharedPreferences.getInt("native_rate_count",0)
                    if(value <2 && MainActivity.showNative){
                        MainActivity.showNative = false
                        this@MessageFragment.rateAndReview()
                    }else{
                        // rate_value grows by one with each share, copy, save, favourite or
                        // share-text action. Example: after four copies it reads 4, so the next
                        // back press resets it to 0 and shows rateAndReview(true) instead of the
                        // interstitial.
                        val value1 = sharedPreferences.getInt("rate_value", 0)
                        if (value1 >= 4) {
                            editor.putInt("rate_value", 0).apply()
                            this@MessageFragment.rateAndReview(true)
                        } else {
                            // The interstitial receives this fragment as its callback, and
                            // callBackPress then performs the actual navigateUp.
                            Ads_Interstitial.displayInterstitial(requireActivity(),this@MessageFragment)

                            // Clearing sPopupAds on a premium screen makes the next
                            // addMoreAppsToMessages call draw a fresh shuffle.
                            if (isPremiumCategory) {
                                sPopupAds = false
                                showPopupAds = false
                            }
                        }
                    }

                }
            }
        })
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would never run, and the
        // search view and favourites item would not appear.
        setHasOptionsMenu(true);
        // The typeface list must be ready before any checkLast4RandomTypeface call in
        // addTypeFaceAndBgToList or the ad insertion code.
        GetRandomImagesAndFonts.initTypeFaceList(requireContext())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMessageBinding.inflate(inflater, container, false)

        // A "search" argument marks this as a search-results screen.
        searchTerm = arguments?.getString("search")
        Log.i("MyTag11223344", "$searchTerm")
        // Every search screen counts as premium. The adapter is built with that flag, although
        // lockMessages runs only on the category path in getMessages.
        if (searchTerm != null)  isPremiumCategory = true

        // Resetting here lets the native-ad callbacks insert ads once more for this new view, even
        // when the fragment instance is reused.
        isNativeCalledOnce = false

        // The parcel can be any of the per-language category types. A null parcel (a search) clears
        // categoryId and categoryName, so the search neither adds the previous screen's category
        // search nor takes its text-only rows or title. The CategoryModel branch never sets
        // categoryNameEn, so that value carries over.
        categoryModel = arguments?.getParcelable<Parcelable>("category")

        // The when has no else branch. A parcel of any other type leaves categoryId and
        // categoryName at whatever the previous screen stored in the companion object.
        when {
            categoryModel == null ->
            {
                categoryId = null
                categoryName = null
            }
            categoryModel is CategoryModel ->
            {
                categoryId = (categoryModel as CategoryModel).c_id
                categoryName = (categoryModel as CategoryModel).category_name
            }
            categoryModel is CategoryModelEs ->
            {
                categoryId = (categoryModel as CategoryModelEs).c_id
                categoryName = (categoryModel as CategoryModelEs).category
                categoryNameEn = (categoryModel as CategoryModelEs).category_en
            }
            categoryModel is CategoryModelIw ->
            {
                categoryId = (categoryModel as CategoryModelIw).c_id
                categoryName = (categoryModel as CategoryModelIw).category
                categoryNameEn = (categoryModel as CategoryModelIw).category_en
            }
            categoryModel is CategoryModelPt ->
            {
                categoryId = (categoryModel as CategoryModelPt).c_id
                categoryName = (categoryModel as CategoryModelPt).category
                categoryNameEn = (categoryModel as CategoryModelPt).category_en
            }
            categoryModel is CategoryModelTl ->
            {
                categoryId = (categoryModel as CategoryModelTl).c_id
                categoryName = (categoryModel as CategoryModelTl).category
                categoryNameEn = (categoryModel as CategoryModelTl).category_en
            }
            categoryModel is CategoryModelZh ->
            {
                categoryId = (categoryModel as CategoryModelZh).c_id
                categoryName = (categoryModel as CategoryModelZh).category
                categoryNameEn = (categoryModel as CategoryModelZh).category_en
            }
            categoryModel is CategoryModelFr ->
            {
                categoryId = (categoryModel as CategoryModelFr).c_id
                categoryName = (categoryModel as CategoryModelFr).category
                categoryNameEn = (categoryModel as CategoryModelFr).category_en
            }
            categoryModel is CategoryModelIn ->
            {
                categoryId = (categoryModel as CategoryModelIn).c_id
                categoryName = (categoryModel as CategoryModelIn).category
                categoryNameEn = (categoryModel as CategoryModelIn).category_en
            }
            categoryModel is CategoryModelMs ->
            {
                categoryId = (categoryModel as CategoryModelMs).c_id
                categoryName = (categoryModel as CategoryModelMs).category
                categoryNameEn = (categoryModel as CategoryModelMs).category_en
            }
            categoryModel is CategoryModelRu ->
            {
                categoryId = (categoryModel as CategoryModelRu).c_id
                categoryName = (categoryModel as CategoryModelRu).category
                categoryNameEn = (categoryModel as CategoryModelRu).category_en
            }
            categoryModel is CategoryModelVi ->
            {
                categoryId = (categoryModel as CategoryModelVi).c_id
                categoryName = (categoryModel as CategoryModelVi).category
                categoryNameEn = (categoryModel as CategoryModelVi).category_en
            }
            categoryModel is CategoryModelAr ->
            {
                categoryId = (categoryModel as CategoryModelAr).c_id
                categoryName = (categoryModel as CategoryModelAr).category
                categoryNameEn = (categoryModel as CategoryModelAr).category_en
            }
            categoryModel is CategoryModelFa ->
            {
                categoryId = (categoryModel as CategoryModelFa).c_id
                categoryName = (categoryModel as CategoryModelFa).category
                categoryNameEn = (categoryModel as CategoryModelFa).category_en
            }
        }

        // The default locale's language code picks the query set in getMessages, the premium rule
        // below, the lock-key suffix and whether search stays in the menu.
        trans = Locale.getDefault().language
        Log.i("MyTag112233", "${categoryId.toString()}")

            // In English these categories are premium; in other languages only category 0 is
            if (trans == "en") {
                // A null categoryId is not in the list, so it adds nothing. Example: English with
                // categoryId 4 marks the screen premium, while categoryId 9 leaves it as set by
                // the search check above.
                if (categoryId in listOf(4,14,2,1,3,5,6,7,8,10,16,17) ) {
                    isPremiumCategory = true
                }
            }
            else if(categoryId == 0) {
                isPremiumCategory = true
            }


        // Reopening the list re-enables the observers that a favourite tap on a previous view may
        // have paused.
        isCalledOnce = true

        (requireActivity() as AppCompatActivity).supportActionBar?.title = categoryName

        // A custom action-bar view carries the search title. If inflating or finding it throws,
        // the plain title is used instead. onStop removes the custom view again.
        if (searchTerm != null) {
            try {
                val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val actionBarView = inflater.inflate(R.layout.custom_actionbar_layout, null)
                (requireActivity() as AppCompatActivity).supportActionBar?.apply {
                    customView = actionBarView
                    setDisplayShowCustomEnabled(true)
                    setDisplayShowTitleEnabled(true)
                }
                val actionBarTitle: TextView = actionBarView.findViewById(R.id.action_bar_title)
                actionBarTitle.text = "Search Results For '$searchTerm'"
            }catch (e: Exception) {
                (requireActivity() as AppCompatActivity).supportActionBar?.apply {
                    title = "Search Results For '$searchTerm'"
                }
            }

            // searchTerm is non-null inside this branch, so the !! cannot throw here.
            BaseApplication.eventAnalytics.trackEvent("Search_Message_1", "search_english", searchTerm!!,false,false)
            Log.i("MyEventTag", "Search_Message_1, search_english, $searchTerm")

            // Only search screens check connectivity. The dialog cannot be cancelled and stays
            // open until Retry finds a network.
            if (!isNetworkAvailable()) {
                showNoInternetDialog()
            }
        }


        // Loaded in advance so the unlock button (buttonId 6) has a rewarded ad ready to show.
        RewardLockAds.loadRewardedAd(requireActivity())


        dialogR = Dialog(requireContext())

        // Both arrays start empty. initNativeAndMoreApps replaces them with arrays sized from the
        // loaded message count.
        moreAppsArray = intArrayOf()
        adNativeArray = intArrayOf()

        // Fresh lists replace the companion lists, so a new view never reuses fonts or backgrounds
        // paired with the previous view's rows.
        myTypefaceList = arrayListOf()
        myBgList = arrayListOf()

        // The adapter reads isPremiumCategory once, here. That is why the premium checks above
        // must finish before this line. Every row button comes back through imageButtonClicked
        // with the row model and a button id.
        messageAdapter = MessageAdapter( clickListener = { selectedImage, bitmap, msgTextView, buttonId  ->
            imageButtonClicked(
                selectedImage,
                bitmap,
                msgTextView,
                buttonId
            )
        }, isFromMessage = true, isPremiumCategory = isPremiumCategory)

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The list view is fixed in size, so adding rows does not trigger a relayout of the
            // RecyclerView itself.
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = messageAdapter
            recyclerView.isNestedScrollingEnabled = false
        }

        // The coroutine only attaches observers. A category screen loads its messages and a search
        // screen runs the search; if neither argument is present, nothing is loaded.
        job1 = lifecycleScope.launch {
            if(categoryModel != null) {
                getMessages()
            }
            else if(searchTerm != null){
                getSearchMessages(searchTerm!!)
            }
        }


        // The ViewModel reports copy, favourite and save results as one-shot toast events.
        viewModel.mToastMessage.observe(viewLifecycleOwner) {
            showEventToast(it)
        }


        // drawerClicked comes through as categoryItemClicked's backpress flag, which only changes
        // the analytics label.
        drawerAdapter = DrawerAdapter{ selectedCategory, drawerClicked ->
            categoryItemClicked(selectedCategory,drawerClicked)
        }


        binding?.drawerRecycler?.let{ recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = drawerAdapter
        }

        // The drawer shows the category list kept in BaseApplication.
        drawerAdapter?.setList(
            BaseApplication.categoryList
        )

        adBannerAndNativeBanner.LoadNativeANDBannerAds(
            requireActivity(),
            binding?.adsLayout,
            binding?.flAdplaceholder
        )

        // parser1 must exist before loadNativeAds, because its callbacks lead to insertAdsInMenu
        // and from there to startRunnableMoreapps and addMoreAppsToMessages, which all use the
        // parser.
        parser1 = MoreappsData(requireContext())

        // Native ads, and with them the more-apps rows, are loaded only for category screens other
        // than id 29. Search screens never reach insertAdsInMenu.
        if(categoryModel != null && categoryId != 29) loadNativeAds()

        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // These writes go through the delegates to the companion sw and sh.
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels

        // The close button slides the drawer card from the full screen width to a quarter of it.
        // On a 1080 px screen it moves from 1080 to 270. The card is hidden after the 500 ms
        // animation, and fillAfter holds the end position until then.
        binding?.close?.let {
            it.setOnClickListener {
                binding?.cvDrawer?.apply {
                    val animation = TranslateAnimation(
                        screenWidth.toFloat(), screenWidth.toFloat()/4,
                        0f, 0f
                    )
                    animation.duration = 500
                    animation.startOffset = 0
                    animation.fillAfter = true

                    this.startAnimation(animation)
                    Handler(Looper.getMainLooper()).postDelayed({ this.isVisible = false }, 500)

                }
            }
        }


        binding?.backBtn?.let {
            it.setOnClickListener {
                if(category_drawer_global) {
                    binding?.cvDrawer?.apply {

                        // The reverse slide, from a quarter width back to full width, after which
                        // the card is made visible again.
                        val animation = TranslateAnimation(
                            screenWidth.toFloat()/4, screenWidth.toFloat(),
                            0f, 0f
                        )
                        animation.duration = 500
                        animation.startOffset = 0
                        animation.fillAfter = true

                        this.startAnimation(animation)
                        Handler(Looper.getMainLooper()).postDelayed({ this.isVisible = true }, 500)

                    }
                }else {
                    // WaitPopup.invoke does nothing. The back stack is popped at once, and a
                    // navigation failure is ignored, so the tap then does nothing.
                    WaitPopup.invoke(context)
                    try {
                        findNavController().popBackStack()
                    }catch (_:Exception){
                    }
                }
            }
        }




        return binding?.root
    }

    private fun showEventToast(event: Event<*>) {
        // The event's content is read as a String. Null content shows no toast.
        val message = event.contentIfNotHandled as String?
        if (message != null) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    /**
 * categoryItemClicked routes a tapped item by its runtime type. It checks the English
 * CategoryModel first, then each localized model class in turn, then a HashMap promoted-app entry.
     */
    // Handles a click on a category item: logs the event, then either opens an activity,
    // opens a store link, or navigates to a destination.
    private fun categoryItemClicked(model: Any?, backpress: Boolean) {
        // English models are labelled "category_en", or "drawer_category_message" when tapped in
        // the drawer. Every other model is labelled "category_localized" or
        // "drawer_otherlang_message". The HashMap branch does not use this label.
        var from = "category_en"
        if (model is CategoryModel) {
            if (backpress) from = "drawer_category_message"
        } else {
            if (backpress) from = "drawer_otherlang_message" else from = "category_localized"
        }
        if (model is CategoryModel) {
            FlurryAgent.logEvent("Category - " + model.category_name)

            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.category_name,
                false,
                false
            )
            // Listed ids go to fixed screens: 0 to the GIF categories, 15, 19, 20 and 21 to
            // separate activities, 30, 31, 32 and 34 to other destinations, and 33 to a store
            // page. Any other id reopens this fragment for that category.
            when (model.c_id) {

                0 -> {
                    val action = MessageFragmentDirections.actionMessageFragmentToGifCategoryFragment()
                    try {
                        // A navigate call whose action does not exist from the current destination
                        // throws, and it is ignored here, so the tap simply does nothing.
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }
                }

                15 -> {
                    startActivity(Intent(requireContext(), NameCakeActivity::class.java))
                }

                19 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    startActivity(Intent(requireContext(), NamePoemSecondActivity::class.java))
                }

                21 -> {
                    startActivity(Intent(requireContext(), ThumbListActivity::class.java))
                }

                30 -> {
                    val action = MessageFragmentDirections.actionMessageFragmentToTextRepeaterFragment()
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }
                }

                31 -> {

                    val action =
                        MessageFragmentDirections.actionMessageFragmentToUpsideDownTextFragment2()
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }

                }
                32 -> {

                    val action =
                        MessageFragmentDirections.actionMessageFragmentToLetterGeneratorCatFragment()
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }

                }
                33 -> {

                    // Opens a store details page for a fixed package, with a referrer query,
                    // through ACTION_VIEW and also logs a MoreApps event. A start failure, such as
                    // no app handling the link, is printed and the screen stays.
                    val appPackageName="com.romantic.boyfriend.girlfriend.love.letters"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3D" + "lovemessagesforboyfriend" + "-selectionscreen")
                    BaseApplication.eventAnalytics.trackEvent(
                        "MoreApps",
                        "animated_moreapps",
                        "Love_Letters", false, false
                    )
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                34 -> {

                    val action =
                        R.id.action_messageFragment_to_surpriseChooseFragment
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }

                }

                else -> {
                    // The bundle key "category" is the one onCreateView reads, so the self action
                    // shows this fragment again with the new category's messages.
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelEs) {
            // Localized branches differ here. Flurry gets the localized category, while
            // Main_Category gets category_en plus "_" and trans. That way analytics labels
            // for every language group under the English name.
            FlurryAgent.logEvent("Category - " + model.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.category_en + "_" + trans,
                false,
                false
            )
            // For Spanish, id 5 opens the name-cake screen titled with the localized category and
            // id 17 opens StartActivity. Id 20 opens a store page, and all other ids reload this
            // fragment.
            when (model.c_id) {

                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", model.category)
                    startActivity(intent)
                }
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val url =
                        "https://play.google.com/store/apps/details?id=com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery&referrer=utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner"
                    // Unlike the other languages' id 20 branch, this start is not wrapped in
                    // try/catch.
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                }

                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelIw) {
            FlurryAgent.logEvent("Category - " + model.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.category_en + "_" + trans,
                false,
                false
            )
            when (model.c_id) {

                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", model.category)
                    startActivity(intent)
                }
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelPt) {
            FlurryAgent.logEvent("Category - " + model.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.category_en + "_" + trans,
                false,
                false
            )
            when (model.c_id) {

                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", model.category)
                    startActivity(intent)
                }
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelTl) {
            FlurryAgent.logEvent("Category - " + model.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.category_en + "_" + trans,
                false,
                false
            )
            when (model.c_id) {

                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", model.category)
                    startActivity(intent)
                }
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelZh) {
            FlurryAgent.logEvent("Category - " + model.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.category_en + "_" + trans,
                false,
                false
            )
            when (model.c_id) {

                5 -> {
                    val intent = Intent(requireContext(), NameCakeActivity::class.java)
                    intent.putExtra("title", model.category)
                    startActivity(intent)
                }
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelFr) {
            FlurryAgent.logEvent("Category - " + model.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.category_en + "_" + trans,
                false,
                false
            )
            when (model.c_id) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelIn) {
            FlurryAgent.logEvent("Category - " + model.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.category_en + "_" + trans,
                false,
                false
            )
            when (model.c_id) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelMs) {
            FlurryAgent.logEvent("Category - " + model.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.category_en + "_" + trans,
                false,
                false
            )
            when (model.c_id) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelRu) {
            FlurryAgent.logEvent("Category - " + model.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.category_en + "_" + trans,
                false,
                false
            )
            when (model.c_id) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelVi) {
            FlurryAgent.logEvent("Category - " + model.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.category_en + "_" + trans,
                false,
                false
            )
            when (model.c_id) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelAr) {
            FlurryAgent.logEvent("Category - " + model.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.category_en + "_" + trans,
                false,
                false
            )
            when (model.c_id) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is CategoryModelFa) {
            FlurryAgent.logEvent("Category - " + model.category)
            BaseApplication.eventAnalytics.trackEvent(
                "Main_Category",
                from,
                model.category_en + "_" + trans,
                false,
                false
            )
            when (model.c_id) {
                17 -> {
                    startActivity(Intent(requireContext(), StartActivity::class.java))
                }

                20 -> {
                    val appPackageName =
                        "com.tz.love.story.chat.stories.texting.game.romantic.games.interactive.addictive.thriller.mystery"
                    val intent: Intent
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&referrer=" + "utm_source%3DLovemessagesBF_popupbanner%26utm_medium%3DLovemessagesBF_popupbanner%26utm_term%3DLovemessagesBF_popupbanner%26utm_content%3DLovemessagesBF_popupbanner%26utm_campaign%3DLovemessagesBF_popupbanner")
                    intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    try {
                        requireActivity().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                else -> {
                    val bundle = bundleOf(
                        "category" to model
                    )

                    try {
                        findNavController().navigate(R.id.action_messageFragment_self, bundle)
                    } catch (e: Exception) {
                    }
                }

            }
        } else if (model is HashMap<*, *>) {
            try {
                BaseApplication.eventAnalytics.trackEvent(
                    "MoreApps",
                    "between_category",
                    model["AppName"].toString(), false, false
                )

                Log.e("aa", "tracker -  launched")
                val uri = Uri.parse(model["AppLink"] as String?)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                binding?.root?.context?.startActivity(intent)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // hideSearchMenu removes search on any language. The list below removes it for each listed
        // non-English language. Other codes, English among them, keep search.
        if (hideSearchMenu) {
            menu.removeItem(R.id.menu_search)
        }
        when (trans) {
            "es", "iw", "pt", "tl", "zh", "fr", "in", "ms", "ru", "vi", "ar", "fa" -> {
                menu.removeItem(R.id.menu_search)
            }

        }
    }

    /**
     * Shows the "no message found" text for an empty emission and hides it otherwise. It runs on
     * every emission, even while isCalledOnce is false.
     */
    private fun showNoMessageFound(list: List<Any>) {
        if (list.isEmpty()) {
            binding?.noMsgFoundTv?.visibility = View.VISIBLE
        } else {
            binding?.noMsgFoundTv?.visibility = View.GONE
        }
    }

    private fun getSearchMessages(searchText: String) {
        // A new search shows its first result even after a favourite tap has paused the lists.
        isCalledOnce = true
        // The three lists are cleared together so that the first emission's fonts and backgrounds
        // line up one to one with its rows.
        mySearchMessages.clear()
        myTypefaceList.clear()
        myBgList.clear()
        // The all-categories search uses the searchTerm field, while the per-category searches
        // below use searchText. On a category screen searchTerm stays null, so a submit searches
        // only that category (top 50 for id 8). On a search screen categoryId is null, so only the
        // all-categories search runs.
        searchTerm?.let {
            viewModel.searchMessagesFromAllCategories(it)
                .observe(viewLifecycleOwner) { list ->
                    showNoMessageFound(list)
                    if (isCalledOnce) {
                        mySearchMessages.addAll(list)
                        // Mode 2 appends one font and one background for every row in
                        // mySearchMessages, not only for the rows just added.
                        addTypeFaceAndBgToList(2)
                        messageAdapter?.setList(mySearchMessages, myBgList, myTypefaceList)
                    }
                }
        }
        // Each call attaches a new observer to a fresh LiveData. Earlier observers stay attached
        // until the view is destroyed, so they can still append to mySearchMessages if their query
        // emits again.
        categoryId?.let {
            if (it == 8) {
                viewModel.searchMessagesFromTop50(searchText)
                    .observe(viewLifecycleOwner) { list ->
                        showNoMessageFound(list)
                        if (isCalledOnce) {
                            mySearchMessages.addAll(list)
                            addTypeFaceAndBgToList(2)
                            messageAdapter?.setList(mySearchMessages, myBgList, myTypefaceList)
                        }
                    }
            } else {
                viewModel.searchMessages(searchText, it)
                    .observe(viewLifecycleOwner) { list ->
                        showNoMessageFound(list)
                        if (isCalledOnce) {
                            mySearchMessages.addAll(list)
                            addTypeFaceAndBgToList(2)
                            messageAdapter?.setList(mySearchMessages, myBgList, myTypefaceList)
                        }
                    }
            }
        }
    }

    private fun getMessages() {
        // Cleared only once, here. Every later emission appends, and only isCalledOnce stops a
        // re-emission from duplicating the rows.
        myMessages.clear()
        // es, pt, tl, zh and iw query the top list for id 0 and otherwise query by categoryNameEn.
        // ar, in, ru, vi, fa, fr and ms query by categoryId. English and any unlisted code use
        // getMessagesCategoryWise, with id 8 meaning all top messages.
        when (trans) {

            "ar" -> {
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseAr(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                // lockMessages must run before the adapter gets the list, so the
                                // lock flags it writes already exist when the rows bind.
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }


            "es" -> {

                if (categoryId == 0) {
                    viewModel.getTopMessagesEs().observe(viewLifecycleOwner) { list ->
                        if (isCalledOnce) {
                            myMessages.addAll(list)
                            lockMessages()
                            addTypeFaceAndBgToList()
                            messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                        }

                    }
                } else {
                    // A null categoryNameEn, such as after an English parcel, skips the query and
                    // leaves the list empty.
                    categoryNameEn?.let { it ->
                        viewModel.getMessagesCategoryWiseEs(it)
                            .observe(viewLifecycleOwner) { list ->
                                if (isCalledOnce) {
                                    myMessages.addAll(list)
                                    lockMessages()
                                    addTypeFaceAndBgToList()
                                    messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                                }
                            }
                    }
                }
            }

            "pt" -> {
                if (categoryId == 0) {
                    viewModel.getTopMessagesPt().observe(viewLifecycleOwner) { list ->
                        if (isCalledOnce) {
                            myMessages.addAll(list)
                            lockMessages()
                            addTypeFaceAndBgToList()
                            messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                        }

                    }
                } else {
                    categoryNameEn?.let { it ->
                        viewModel.getMessagesCategoryWisePt(it)
                            .observe(viewLifecycleOwner) { list ->
                                if (isCalledOnce) {
                                    myMessages.addAll(list)
                                    lockMessages()
                                    addTypeFaceAndBgToList()
                                    messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                                }
                            }
                    }
                }
            }

            "in" -> {
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseIn(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }

            "tl" -> {
                if (categoryId == 0) {
                    viewModel.getTopMessagesTl().observe(viewLifecycleOwner) { list ->
                        if (isCalledOnce) {
                            myMessages.addAll(list)
                            lockMessages()
                            addTypeFaceAndBgToList()
                            messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                        }

                    }
                } else {
                    categoryNameEn?.let { it ->
                        viewModel.getMessagesCategoryWiseTl(it).observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                    }
                }
            }

            "ru" -> {
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseRu(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }

            "vi" -> {
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseVi(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }

            "fa" -> {
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseFa(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }

            "fr" -> {
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseFr(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }

            "zh" -> {
                if (categoryId == 0) {
                    viewModel.getTopMessagesZh().observe(viewLifecycleOwner) { list ->
                        if (isCalledOnce) {
                            myMessages.addAll(list)
                            lockMessages()
                            addTypeFaceAndBgToList()
                            messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                        }

                    }
                } else {
                    categoryNameEn?.let { it ->
                        viewModel.getMessagesCategoryWiseZh(it).observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                    }
                }
            }

            "iw" -> {
                if (categoryId == 0) {
                    viewModel.getTopMessagesIw().observe(viewLifecycleOwner) { list ->
                        if (isCalledOnce) {
                            myMessages.addAll(list)
                            lockMessages()
                            addTypeFaceAndBgToList()
                            messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                        }

                    }
                } else {
                    categoryNameEn?.let { it ->
                        viewModel.getMessagesCategoryWiseIw(it).observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                    }
                }
            }

            "ms" -> {
                categoryId?.let { it ->
                    viewModel.getMessagesCategoryWiseMs(it)
                        .observe(viewLifecycleOwner) { list ->
                            if (isCalledOnce) {
                                myMessages.addAll(list)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                            }
                        }
                }
            }

            else -> {
                categoryId?.let { it ->
                    if (it != 8) {
                        Log.i("FragmentReCreate", it.toString())
                        viewModel.getMessagesCategoryWise(it)
                            .observe(viewLifecycleOwner) { list ->
                                if (isCalledOnce) {
                                    myMessages.addAll(list)
                                    lockMessages()
                                    addTypeFaceAndBgToList()
                                    messageAdapter?.setList(
                                        myMessages,
                                        myBgList,
                                        myTypefaceList
                                    )
                                }
                            }
                    } else {
                        viewModel.getAllTopMessages().observe(viewLifecycleOwner) {
                            if (isCalledOnce) {
                                myMessages.addAll(it)
                                lockMessages()
                                addTypeFaceAndBgToList()
                                messageAdapter?.setList(
                                    myMessages,
                                    myBgList,
                                    myTypefaceList
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // In a premium category, stores a flag for every fourth message
    private fun lockMessages() {
        // Positions count every row in myMessages, whatever its type. Each emission rescans the
        // whole list. The rows at indices 3, 7, 11 and so on (1-based 4, 8, 12) are considered.
        if (isPremiumCategory) {

            Log.i("MyTag2323", "LockCalled")

            for ((index, item) in myMessages.withIndex()) {

                // Only these six model types and NewCatMessages get flags. French, Indonesian,
                // Malay, Russian, Vietnamese, Arabic and Persian rows are never flagged here, even
                // on a premium screen.
                if (item is MessageModel || item is MessageModelEs
                    || item is MessageModelIw || item is MessageModelPt
                    || item is MessageModelTl || item is MessageModelZh
                ) {
                    if ((index + 1) % 4 == 0) {

                        val msgId: Int = when (item) {
                            is MessageModel -> item.msg_id
                            is MessageModelEs -> item.msg_id
                            is MessageModelIw -> item.msg_id
                            is MessageModelPt -> item.msg_id
                            is MessageModelTl -> item.msg_id
                            is MessageModelZh -> item.msg_id
                            else -> 0
                        }

                        // The key is cid, then trans, then "-" and the message id. Example: cid 4,
                        // trans "en", msg 120 gives "4en-120". A missing key reads as true and is
                        // written as true. A key already stored as false is left false, so the
                        // flag is never reset.
                        if (sharedPreferences.getBoolean(
                                cid.toString() + trans + "-" + msgId, true
                            )
                        ) {
                            editor.putBoolean(
                                cid.toString() + trans + "-" + msgId, true
                            )

                            Log.i(
                                "MyTag2323",
                                cid.toString() + trans + "-" + msgId
                            )

                            editor.apply()
                        }

                    }
                } else if (item is NewCatMessages) {

                    // NewCatMessages rows use their msgid field but the same key format and the
                    // same every-fourth rule.
                    if ((index + 1) % 4 == 0) {

                        if (sharedPreferences.getBoolean(
                                cid.toString() + trans + "-" + item.msgid, true
                            )
                        ) {
                            editor.putBoolean(
                                cid.toString() + trans + "-" + item.msgid, true
                            )

                            Log.i(
                                "MyTag2323",
                                cid.toString() + trans + "-" + item.msgid
                            )

                            editor.apply()
                        }

                    }
                }

            }


        }
    }

    // Handles a share, copy, save, favourite, custom, unlock or share-text action for a message
    private fun imageButtonClicked(
        selectedImage: Any,
        bitmap: Bitmap?,
        msgTextView: TextView?,
        buttonId: Int
    ) {
        // Original Messages
        var type = 1
        var share = "Share_Message"
        var msgId = 0
        var msg = ""

        when (selectedImage) {

            // Original Messages Selected
            is MessageModel -> {
                // English message ids are banded into types by two fixed thresholds. Example:
                // msg_id 28000 is above the first and at most the second, so type is 2. Type then
                // shows up in the analytics labels.
                if (selectedImage.msg_id <= 27238) {
                    type = 1
                } else if (selectedImage.msg_id <= 29628) {
                    type = 2
                } else {
                    type = 3
                }

                // Only type 3 messages are logged under the separate "Share_Message_2" event.
                if (type > 2) {
                    share = "Share_Message_2"
                }

                msgId = selectedImage.msg_id
                msg = selectedImage.msg
            }


            // Spanish Message Selected
            is MessageModelEs -> {
                share = "Share_Message_Spanish"
                msgId = selectedImage.msg_id
                msg = selectedImage.msg

            }

            // Hebrew Message Selected
            is MessageModelIw -> {
                share = "Share_Message_Hebrew"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }


            // Portuguese Message Selected
            is MessageModelPt -> {
                share = "Share_Message_Portuguese"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }

            // Tagalog Message Selected
            is MessageModelTl -> {
                share = "Share_Message_Tagalog"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }


            // Zh Messages Selected
            is MessageModelZh -> {
                share = "Share_Message_Chinese"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }


            // French Messages Selected
            is MessageModelFr -> {
                share = "Share_Message_French"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }


            // Indonesian Messages Selected
            is MessageModelIn -> {
                share = "Share_Message_Indonesian"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }

            // Malay Messages Selected
            is MessageModelMs -> {
                share = "Share_Message_Malay"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }

            // Russian Messages Selected
            is MessageModelRu -> {
                share = "Share_Message_Russian"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id
            }


            // Vietnamese Messages Selected
            is MessageModelVi -> {
                share = "Share_Message_Vietnamese"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id
            }


            // Arabic Messages Selected
            is MessageModelAr -> {
                share = "Share_Message_Arabic"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id
            }


            // Persian Messages Selected
            is MessageModelFa -> {
                share = "Share_Message_Persian"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id
            }
        }

        // This local shadows the companion categoryId. Inside this method it holds only the
        // analytics label, such as "share_wa_2".
        var categoryId = ""
        when (buttonId) {

            // Share image (0: to WhatsApp, 2: to any app)
            0,2 -> {

                if (selectedImage is MessageModel) {
                    categoryId = if (buttonId == 0) {
                        "share_wa_$type"
                    } else {
                        "shareimage_$type"
                    }
                } else {
                    categoryId = if (buttonId == 0) {
                        "share_wa"
                    } else {
                        "shareimage"
                    }
                }

                var imagePath: File
                var fos: FileOutputStream
                // The image is written to the app's pictures folder as MyImage.jpg, which each
                // share overwrites. If that folder or stream cannot be opened, the same file name
                // is used in the internal files folder.
                try {
                    val folder =
                        this.requireContext()
                            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    imagePath = File(folder, "MyImage.jpg")
                    fos = FileOutputStream(imagePath)

                } catch (e: Exception) {
                    val pictureFolder = this.requireContext().filesDir
                    imagePath =
                        File(pictureFolder, "MyImage.jpg")
                    fos =
                        FileOutputStream(imagePath)

                }

                // A null bitmap writes nothing, so the shared file is empty.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)

                fos.flush()
                fos.close()

                // The FileProvider authority must match the provider the app declares. If
                // getUriForFile throws, a raw path Uri is shared instead.
                val imageUri: Uri =try {
                    FileProvider.getUriForFile(this.requireContext(), "com.evmerio.lovemessageforbf.provider", imagePath);
                }catch (e:Exception){
                    Uri.parse(imagePath.absolutePath)
                }

                // Button 0 goes to the WhatsApp share and button 2 to the general share. The two
                // paths log different Flurry parameter keys and call different ViewModel methods.
                if (buttonId == 0) {
                    BaseApplication.eventAnalytics.trackEvent(
                        share,
                        categoryId,
                        "${categoryName ?: ""}_$msgId",
                        isEventLocalised = false,
                        isParamsValuesLocalised = false
                    )
                    Log.i(
                        "MyEventTag",
                        "$share, $categoryId, ${categoryName ?: ""}_$msgId"
                    )
                    val param = HashMap<String?, String>()
                    param["Share Image Whatsapp Clicked-google"] = msgId.toString()
                    categoryName?.let {
                        FlurryAgent.logEvent(
                            it,
                            param
                        )
                    }
                    viewModel.shareImageToWhatsApp(
                        imageUri,
                        this@MessageFragment.requireContext()
                    )
                    // Each share bumps rate_value, which the back-press callback compares against
                    // 4.
                    updateRateValueBy1()
                } else {
                    BaseApplication.eventAnalytics.trackEvent(
                        share,
                        categoryId,
                        "${categoryName ?: ""}_$msgId",
                        isEventLocalised = false,
                        isParamsValuesLocalised = false
                    )
                    Log.i(
                        "MyEventTag",
                        "$share, $categoryId, ${categoryName ?: ""}_$msgId"
                    )
                    val param = HashMap<String?, String>()
                    param["Share Image Clicked-google"] = msgId.toString()
                    categoryName?.let {
                        FlurryAgent.logEvent(
                            it,
                            param
                        )
                    }

                    viewModel.shareImage(
                        imageUri,
                        this@MessageFragment.requireContext()
                    )
                    updateRateValueBy1()
                }
            }

            // Copy
            1 -> {

                // Analytics

                if (selectedImage is MessageModel) {
                    categoryId = "copytext_$type"
                } else {
                    categoryId = "copytext"
                }

                BaseApplication.eventAnalytics.trackEvent(
                    share,
                    categoryId,
                    "${categoryName ?: ""}_$msgId",
                    isEventLocalised = false,
                    isParamsValuesLocalised = false
                )
                Log.i(
                    "MyEventTag",
                    "$share, $categoryId, ${categoryName ?: ""}_$msgId"
                )
                val param = HashMap<String?, String>()
                param["Copy Button Clicked"] = msgId.toString()
                categoryName?.let {
                    FlurryAgent.logEvent(
                        it,
                        param
                    )
                }
                // The ViewModel copies msg and later reports the outcome through mToastMessage,
                // observed in onCreateView.
                viewModel.copyText(msg, this@MessageFragment.requireContext())
                updateRateValueBy1()

            }

            // Save Image
            3 -> {

                // Analytics
                if (selectedImage is MessageModel) {
                    categoryId = "saveimage_$type"
                } else {
                    categoryId = "saveimage"
                }

                BaseApplication.eventAnalytics.trackEvent(
                    share,
                    categoryId,
                    "${categoryName ?: ""}_$msgId",
                    isEventLocalised = false,
                    isParamsValuesLocalised = false
                )
                Log.i(
                    "MyEventTag",
                    "$share, $categoryId, ${categoryName ?: ""}_$msgId"
                )

                // From Android Q on, saving proceeds without a storage permission check.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q){
                    viewModel.saveImage(msgId.toString(), bitmap, requireContext())
                    val param = HashMap<String?, String>()
                    param["Image saved-google"] = msgId.toString()
                    categoryName?.let {
                        FlurryAgent.logEvent(
                            it,
                            param
                        )
                    }
                }else{
                    // On older versions, saving needs WRITE_EXTERNAL_STORAGE. Without it, the
                    // permission is requested and this call saves nothing, so the user must tap
                    // save again. The rate counter below is bumped either way.
                    if (checkStoragePermission()) {

                        // Save using Bitmap here
                        viewModel.saveImage(msgId.toString(), bitmap, requireContext())
                        val param = HashMap<String?, String>()
                        param["Image saved-google"] = msgId.toString()
                        categoryName?.let {
                            FlurryAgent.logEvent(
                                it,
                                param
                            )
                        }

                    }else {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), BaseApplication.storageRequestCode
                        )
                    }
                }

                updateRateValueBy1()

            }


            // Favourite
            4 -> {

                // Analytics
                if (selectedImage is MessageModel) {
                    categoryId = "fav_$type"
                } else {
                    categoryId = "fav"
                }

                BaseApplication.eventAnalytics.trackEvent(
                    share,
                    categoryId,
                    "${categoryName ?: ""}_$msgId",
                    isEventLocalised = false,
                    isParamsValuesLocalised = false
                )
                Log.i(
                    "MyEventTag",
                    "$share, $categoryId, ${categoryName ?: ""}_$msgId"
                )
                // Pausing the observers keeps the favourite update from causing a duplicate list.
                // After it, the open lists take no new rows until a new search or view resets
                // isCalledOnce.
                isCalledOnce = false
                if(selectedImage is MessageModel){
                    viewModel.updateMessage(selectedImage)
                }else if (selectedImage is MessageModelEs) {
                    viewModel.updateMessageEs(selectedImage)
                }else if (selectedImage is MessageModelIw) {
                    viewModel.updateMessageIw(selectedImage)
                }else if (selectedImage is MessageModelPt) {
                    viewModel.updateMessagePt(selectedImage)
                }else if (selectedImage is MessageModelTl) {
                    viewModel.updateMessageTl(selectedImage)
                }else if (selectedImage is MessageModelZh) {
                    viewModel.updateMessageZh(selectedImage)
                }else if (selectedImage is MessageModelFr) {
                    viewModel.updateMessageFr(selectedImage)
                }else if (selectedImage is MessageModelIn) {
                    viewModel.updateMessageIn(selectedImage)
                }else if (selectedImage is MessageModelMs) {
                    viewModel.updateMessageMs(selectedImage)
                }else if (selectedImage is MessageModelRu) {
                    viewModel.updateMessageRu(selectedImage)
                }else if (selectedImage is MessageModelVi) {
                    viewModel.updateMessageVi(selectedImage)
                }else if (selectedImage is MessageModelAr) {
                    viewModel.updateMessageAr(selectedImage)
                }else if (selectedImage is MessageModelFa) {
                    viewModel.updateMessageFa(selectedImage)
                }

                updateRateValueBy1()
            }


            // Custom
            5 -> {

                try {

                    val activity = Intent(requireContext(), cm_CustomActivity::class.java)
                    // The message view's background bitmap is sent as PNG bytes. A null view or a
                    // background of any other type ends in the catch below, and the custom screen
                    // does not open.
                    val bitmapDrawable =
                        msgTextView?.background as BitmapDrawable
                    val bitmap = bitmapDrawable.bitmap
                    val stream = ByteArrayOutputStream()
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    val bitmapByteArray = stream.toByteArray()
                    // A Typeface cannot be put in an Intent, so it is left in the companion field
                    // typeface. "typeface_position" is always sent as 0.
                    typeface = msgTextView.typeface

                    activity.apply {
                        putExtra("msg", msg)
                        putExtra("catname",categoryNameEn)
                        putExtra("image", bitmapByteArray)
                        putExtra("typeface_position", 0)
                        putExtra("fontColor", msgTextView.currentTextColor)
                    }
                    requireContext().startActivity(activity)

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.i("MyError", Unit.toString())
                }

            }

            // Unlock for video
            6 -> {
                // The key passed here is built exactly like the lock keys in lockMessages, so the
                // rewarded flow can address the same preference flag.
                RewardLockAds.showRewardedAd(
                    requireActivity(),
                    "$cid$trans-$msgId"
                )
            }

            // Share text
            7->{
                // Sharing plain text is always logged under the same event name and "sharetext_1",
                // whatever the message language.
                BaseApplication.eventAnalytics.trackEvent("Love_Msg_Emoji_And_Cute_Names","sharetext_1","${categoryName ?: ""}_$msgId",isEventLocalised = false, isParamsValuesLocalised = false)
                Log.i("MyEventTag","Love_Msg_Emoji_And_Cute_Names, sharetext_1, ${categoryName ?: ""}_$msgId")

                viewModel.shareText(msg,requireContext())

                updateRateValueBy1()

            }
        }
    }

    private fun insertAdsInMenu() {
        // The index arrays are rebuilt from the current myMessages size before any insertion.
        initNativeAndMoreApps()

        // With no native ads loaded, the code goes straight to the promo rows. It fetches the feed
        // when appLink is still empty and otherwise inserts the already-parsed apps.
        if (mNativeAds.size <= 0) {
            if (appLink.isEmpty()) {
                startRunnableMoreapps()
            } else {
                addMoreAppsToMessages()
            }
            Log.i("MyTag1100", "No Native ads")
            return
        }
        // Each promo index moves up by one to allow for an ad placed earlier in the list. Example
        // for 30 rows: ads go at 2, 12 and 24, and promo slots 5 and 17 become 6 and 18.
        for (i in moreAppsArray.indices) {
            moreAppsArray[i] = moreAppsArray[i] + 1
        }

        Log.i("MyTag1100", "No Native ads found after")
        var k = 0
        // Ads are inserted one after another, so each later index counts the ads already inserted.
        // k cycles through the loaded ads: with 3 ads and 4 slots, the fourth slot reuses ad 0.
        adNativeArray.indices.forEach { i ->

            val ad: NativeAd = mNativeAds[k]
            // An index equal to the size appends the ad. A larger index skips the slot, but k
            // still advances.
            if (myMessages.size >= adNativeArray[i]) {
                Log.i("MyTag1100", adNativeArray[i].toString())
                myMessages.add(adNativeArray[i], ad)
                // The font and background lists get an entry only when they are long enough to
                // hold that index, which keeps them aligned with myMessages.
                if (myTypefaceList.size >= adNativeArray[i]) {
                    myTypefaceList.add(
                        adNativeArray[i],
                        GetRandomImagesAndFonts.checkLast4RandomTypeface()
                    )
                }
                if (myBgList.size >= adNativeArray[i]) {
                    myBgList.add(adNativeArray[i], GetRandomImagesAndFonts.checkLast12RandomBg())
                }
            }
            Log.i("MyTag212", "inserted-" + myMessages.size)
            k++
            if (k >= mNativeAds.size) {
                k = 0
            }
        }
        // When both lists already hold entries the adapter is refreshed. Otherwise they are filled
        // for every row first, and the adapter is not refreshed here.
        if (myTypefaceList.isNotEmpty() && myBgList.isNotEmpty()) {
            if (categoryModel != null) {
                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
            } else {
                messageAdapter?.setList(mySearchMessages, myBgList, myTypefaceList)
            }

        } else {

            addTypeFaceAndBgToList()
        }
        if (appLink.isEmpty()) {
            startRunnableMoreapps()
        } else {
            addMoreAppsToMessages()
        }

    }


    private fun initNativeAndMoreApps() {
        // Example: 30 rows gives arraySize 2, so two promo slots [5, 17] and three ad slots [2,
        // 12, 24]. Fewer than 10 rows gives no promo slots and a single ad slot at 2.
        val arraySize: Int = myMessages.size / 12
        when {
            myMessages.size >= 10 -> when {
                arraySize > 2 && myMessages.size >= 24 -> {
                    moreAppsArray = IntArray(3)
                }
                arraySize > 1 && myMessages.size >= 14 -> {
                    moreAppsArray = IntArray(2)
                }
                // Rows 12 to 23 give one promo slot, at 5. With 10 or 11 rows none of the inner
                // cases matches, so moreAppsArray keeps its previous value.
                arraySize == 1 -> {
                    moreAppsArray = IntArray(arraySize)
                }
            }
            else -> {
                moreAppsArray = IntArray(0)
            }

        }
        // The ad array always has arraySize + 1 entries, so index 0, at position 2, is present
        // even for a short list.
        adNativeArray = IntArray(arraySize + 1)
        for (i in 0..arraySize) {
            when (i) {
                0 -> {
                    adNativeArray[i] = 2
                    if (i < moreAppsArray.size) {
                        moreAppsArray[i] = 2 + 3
                    }
                }
                // For i of 1 and 2, the ad goes at i * 12 and the promo slot, if any, at i * 12 +
                // 5. Larger i adds only ad slots.
                1, 2 -> {
                    if (i < moreAppsArray.size) {
                        moreAppsArray[i] = i * 12 + 5
                    }
                    adNativeArray[i] = i * 12
                }
                else -> {
                    adNativeArray[i] = i * 12
                }

            }
        }


    } //initialise

    private fun loadNativeAds() {
        // A new list for each view, so ads from a previous view are never inserted again.
        mNativeAds = java.util.ArrayList()

        nativeLoader = AdLoader.Builder(requireActivity(), BaseApplication.PLACEMENT_ID_NATIVE_AD)
            .forNativeAd { unifiedNativeAd: NativeAd ->
                mNativeAds.add(unifiedNativeAd)
                Log.i("MyTag212", mNativeAds.size.toString())
                if (!nativeLoader?.isLoading!!) {
                    Log.e("messageLL", "The previous native ad failed to load. Attempting to load another.")
                    if (!isNativeCalledOnce) {
                        insertAdsInMenu()
                        isNativeCalledOnce = true
                    }
                }
            }
            .withAdListener(object : AdListener() {
                // A failure that ends the batch also leads to insertAdsInMenu. If every ad failed,
                // mNativeAds is empty and only promo rows are added.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("messageFF", "The previous native ad failed to load. Attempting to load another.")
                    if (!isNativeCalledOnce) {
                        if (nativeLoader != null && !nativeLoader!!.isLoading) {
                            insertAdsInMenu()
                            isNativeCalledOnce = true
                        }
                    }
                }
            }).build()
        // Must come after build, because reqAdmob calls loadAds on nativeLoader and does nothing
        // while it is null.
        euConsentDemo1()
    }

    // Check result the write storage permission
    private fun checkStoragePermission() : Boolean{
        // A detached fragment has no context, so result is null and the method returns false.
        val result = context?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun startRunnableMoreapps() {
        if (!startBoolMoreApps) {
            // The thread policy of the calling thread is replaced with one that permits everything
            // before the feed request is made.
            val policy =
                StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            startBoolMoreApps = true
            // The fetch call gets the feed address, the section name "popupbanner" and fixed
            // numeric options. The result is read later, once vAlBool turns true.
            parser1.getXMLString(
                requireContext(),
                "https://moreapps.example/android/popupbanner_xml/lovemessageforbf.xml",
                "popupbanner",
                1,
                0,
                1,
                0
            )

            // Running the runnable directly does the first readiness check at once, without
            // waiting for the handler.
            changeAdBoolMoreapps.run()
            Log.e("AAAAA", "Moreapps getData startrunnable")
        }
    }

    private fun loadMoreApps() {
        // Takes every parallel list from the parser, so index m means the same app across all of
        // them when addMoreAppsToMessages reads them.
        sdesc = parser1.shortDescription
        appName = parser1.appName
        iconName = parser1.icon
        btnText = parser1.buttonText
        bigBanner1Name = parser1.bigBanner1
        appLink = parser1.appLink
        campaignName = parser1.campaignName
        installBtncolor = parser1.installButtonColor
        installTextColor = parser1.installTextColor
        Log.e("AAAAAA", "2222222222  " + bigBanner1Name + "\n" + campaignName)

        addMoreAppsToMessages()
    }

    private fun addMoreAppsToMessages() {
        Log.i("MyTag0011", myMessages.size.toString())
        Log.i("MyTag0011", "MoreAppsAdding")

        var countPop = 0
        var countBmp = 0
        // Every app's big banner must decode from the files folder. A missing file is counted. A
        // banner list shorter than appName, or running out of memory, stops the method without
        // adding rows.
        for (m in appName.indices) {
            try {
                try {
                    val f =
                        File(requireContext().filesDir.absolutePath, bigBanner1Name[m])
                    FileInputStream(f).use { BitmapFactory.decodeStream(it) }?.let {
                        countBmp++
                    }

                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    return
                }

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                countPop++
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                return
            }
        }

        // At least one missing banner asks the parser to download the popup-banner images again.
        if (countPop <= appName.size && countPop > 0) {
            parser1.DownloadImageAgain("popupbanner")
            Log.e("AAAAA", "download image again - popupbanner")
        }

        // Rows are added only when every banner decoded. Otherwise the method returns and the rows
        // come on a later call.
        if (countBmp != appName.size) {
            Log.e("AAAAA", "Data incomplete - popupbanner")
            return
        }

        Log.e("AAAAA", "@@@@@@@@@@@@@@@@@@@@@@@@@ reached in DisplayPopupAds Method")

        var countIcon = 0
        var countRaw = 0
        // The same check for icons. A missing icon also triggers a new popup-banner download, and
        // any icon that fails to decode stops the insertion.
        for (k in appName.indices) {
            try {
                val f = File(requireContext().filesDir.absolutePath, iconName[k])
                val b = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
                if (b != null) {
                    countIcon++
                }

            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                return
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                countRaw++
            }
        }
        if (countRaw <= appName.size && countRaw > 0) {
            parser1.DownloadImageAgain("popupbanner")
            Log.e("AAAAA", "download image again - icon")
        }

        if (countIcon != appName.size) {
            Log.e("AAAAA", "Data incomplete - icon")
            return
        }


        // The list is cleared on every call. When the first branch does not refill it, the size
        // check below does, so each call uses a fresh shuffle.
        shuffledIndices.clear()
        if (!sPopupAds) {
            for (no in btnText.indices) shuffledIndices.add(no)
            shuffledIndices.shuffle()
            sPopupAds = true
        }
        if (shuffledIndices.size == 0) {
            for (no in btnText.indices) shuffledIndices.add(no)
            shuffledIndices.shuffle()
            sPopupAds = true
        }


        Log.e("AAAAAA", "$ran   $shuffledIndices    $cnt")
        Log.e("AAAAAA ", " App Name Size: " + appName.size)
        Log.e("AAAAAA ", "r size    $shuffledIndices    ${shuffledIndices.size}")

        var dialogFlag = false

        // If any promo HashMap is already in the list, no further promo rows are inserted. This
        // keeps a second call, from the poll or from insertAdsInMenu, from adding a duplicate set.
        for (index in myMessages.indices) {
            if (myMessages[index] is HashMap<*, *>) {
                dialogFlag = true
            }
        }
        if (!dialogFlag) {
            for (i in moreAppsArray.indices) {
                val map: HashMap<String, Any> = HashMap()
                map["AppName"] = appName[shuffledIndices[i]]
                map["AppIconNames"] = iconName[shuffledIndices[i]]
                map["AppBigBanName"] = bigBanner1Name[shuffledIndices[i]]
                map["AppShortDesc"] = sdesc[shuffledIndices[i]]
                map["AppBtnColor"] = installBtncolor[shuffledIndices[i]]
                map["AppBtnTextColor"] = installTextColor[shuffledIndices[i]]


                // The referrer is appended to the stored link itself and then copied into the map.
                // Example: campaign "X" adds utm_content and utm_campaign "X_Icon".
                appLink[shuffledIndices[i]] = appLink[shuffledIndices[i]] +
                        ("&referrer=utm_source%3D$source%26utm_medium%3D$mediumPopupBanner%26utm_content%3D${campaignName[shuffledIndices[i]]}_Icon%26utm_campaign%3D${campaignName[shuffledIndices[i]]}_Icon")

                map["AppLink"] = appLink[shuffledIndices[i]]
                map["AppCampName"] = campaignName[shuffledIndices[i]]

                Log.i("MyTag1122", moreAppsArray[i].toString())

                // Same insertion rule as the ads: an index at or below the size is inserted, and a
                // larger one is skipped. The font and background entries follow only when their
                // lists are long enough.
                if (myMessages.size >= moreAppsArray[i]){

                    Log.i("MyTag0011", "MoreAppsAddingInList")

                    myMessages.add(moreAppsArray[i], map)

                    if (myTypefaceList.size >= moreAppsArray[i]){
                        myTypefaceList.add(
                            moreAppsArray[i],
                            GetRandomImagesAndFonts.checkLast4RandomTypeface()
                        )

                    }

                    if (myBgList.size >= moreAppsArray[i]){
                        myBgList.add(
                            moreAppsArray[i], GetRandomImagesAndFonts.checkLast12RandomBg()
                        )
                    }
                    
                }
                Log.i("MyTag7862-${moreAppsArray[i]}", "ListView Item ***5***#$map")

            }
            if (myTypefaceList.isNotEmpty() && myBgList.isNotEmpty()){
                if (categoryModel != null){
                    messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                }
                else{
                    messageAdapter?.setList(mySearchMessages, myBgList, myTypefaceList)
                }
            }else{
                addTypeFaceAndBgToList()
            }

        }
    }
    private fun stopRunnableMoreapps() {

        // Removes the pending poll and clears the flag, so a later startRunnableMoreapps can fetch
        // again.
        if (startBoolMoreApps) {
            Log.e("AAAAA", "Moreapps getData  stoprunnable")
            mHandlerMoreApps.removeCallbacks(changeAdBoolMoreapps)
            startBoolMoreApps = false
        }


    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.options_menu, menu)
        // The search item's action view is a SearchView with a submit button. Search is removed
        // from the menu for the non-English languages listed in onPrepareOptionsMenu.
        val searchView = MenuItemCompat.getActionView(menu.findItem(R.id.menu_search)) as SearchView
        searchView.setSubmitButtonEnabled(true)
        searchView.queryHint = "Enter search message"
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null) {
                    BaseApplication.eventAnalytics.trackEvent(
                        "Search_Message_1",
                        "search_english",
                        query,
                        false,
                        false
                    )

                    // searchTerm is replaced only on a search screen. A category screen keeps it
                    // null, so getSearchMessages searches within the current category.
                    if (searchTerm != null) {
                        searchTerm = query.trim()
                    }
                    getSearchMessages(query.trim())

                    Log.i("MyEventTag", "Search_Message_1, search_english, $query")

                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        searchView.setOnCloseListener {
            // Closing search rebuilds the fonts and backgrounds for myMessages and shows the
            // category list again. On a search screen myMessages is empty, so the list empties.
            // Returning false keeps the SearchView's default close behaviour.
            job2 = lifecycleScope.launch {
                myTypefaceList.clear()
                myBgList.clear()
                addTypeFaceAndBgToList()
                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
            }
            false
        }
    }

    private fun euConsentDemo1() {
        reqAdmob()
    }

    private fun reqAdmob() {
        adRequest = AdRequest.Builder().build()

        // Asks the loader for up to five native ads in one batch. The adRequest field built just
        // above is not the request passed here.
        nativeLoader?.loadAds(AdRequest.Builder().build(), 5);

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Toggle the navigation drawer from the toolbar's home button
            if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
                binding?.drawerLayout?.closeDrawers()
            } else {
                binding?.drawerLayout?.openDrawer(GravityCompat.START)
            }
            return true
        }
        // The favourites menu item opens the favourites screen. A navigation failure is ignored.
        if (item.itemId == R.id.bt_fav) {
            try {
                findNavController().navigate(R.id.action_messageFragment_to_favoriteFragment)
            } catch (_: Exception) {
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Ad pause and resume are forwarded together with the fragment's own lifecycle.
        Ads_Interstitial.adsOnResume(requireActivity())
        adBannerAndNativeBanner.adsOnResume()
        // Rebinds only the row at the companion messagePosition.
        messageAdapter?.notifyItemChanged(messagePosition)
    }

    override fun onPause() {
        Ads_Interstitial.adsOnPause(requireActivity())
        adBannerAndNativeBanner.adsOnPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Each Flurry session started here is ended in onStop. Premium screens also log an event
        // each time the fragment starts.
        FlurryAgent.onStartSession(requireContext())
        if (isPremiumCategory) {
            FlurryAgent.logEvent("Premium Activity launched")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("MyLifeCycle", "OnDestroyView")
        // Cancelling the jobs and releasing the dialog, banners and adapter link before binding is
        // nulled keeps them from outliving the view. The companion messageAdapter is still held
        // until the next onCreateView.
        job1?.cancel()
        job2?.cancel()
        if (dialogR.isShowing) {
            dialogR.dismiss()
        }
        adBannerAndNativeBanner.adsOnDestroy()
        binding?.recyclerView?.adapter = null
        drawerAdapter = null
        binding = null
    }

    override fun onStop() {
        Log.i("STOPCALLED", "yes")
        FlurryAgent.onEndSession(requireContext())
        // Closes the parser and stops polling, so no poll runs while the fragment is stopped.
        // Removing the custom action-bar view keeps the search title from showing on the next
        // screen.
        parser1.CloseParserMA();
        stopRunnableMoreapps()
        (requireActivity() as AppCompatActivity).supportActionBar?.customView = null
        super.onStop()
    }

    private fun updateRateValueBy1() {
        // Uses its own editor on the same file that the back callback reads. Example: 3 becomes 4,
        // and the next back press shows the rate prompt.
        var rateValue = sharedPreferences.getInt("rate_value", 0)

        rateValue += 1

        sharedPreferences.edit().putInt("rate_value", rateValue).apply()
    }

    internal fun addTypeFaceAndBgToList(myId: Int = 1) {
        // Appends, never clears, one font and one background per row. Mode 1 counts myMessages and
        // mode 2 counts mySearchMessages; any other value adds nothing. Callers must clear first
        // or the lists grow longer than the rows.
        if (myId == 1) {
            for (i in 0 until myMessages.size) {
                myTypefaceList.add(GetRandomImagesAndFonts.checkLast4RandomTypeface())
                myBgList.add(GetRandomImagesAndFonts.checkLast12RandomBg())
            }
        }
        if (myId == 2) {
            for (i in 0 until mySearchMessages.size) {
                myTypefaceList.add(GetRandomImagesAndFonts.checkLast4RandomTypeface())
                myBgList.add(GetRandomImagesAndFonts.checkLast12RandomBg())
            }
        }
    }
    private fun showNoInternetDialog() {
        // The transparent window background lets the layout's own shape show. The dialog cannot be
        // cancelled, so only Retry with a working connection closes it.
        netDialog = Dialog(requireContext())
        val view = View.inflate(requireContext(), R.layout.no_internet_dialog, null)
        netDialog?.setContentView(view)
        netDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        netDialog?.setCancelable(false)
        val retryBtn = view.findViewById<Button>(R.id.retryBtn)
        retryBtn.setOnClickListener {
            if (isNetworkAvailable()) {
                netDialog?.dismiss()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please connect to the Internet",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        netDialog?.show()
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one that is not connected, counts as offline.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected)
    }

    override fun callBackPress() {
        try {
            // Reached after the interstitial on back press. A navigation failure is ignored.
            findNavController().navigateUp()
        } catch (_: Exception) {
        }
    }

    override fun callBackPressExit() {
        TODO("Not yet implemented")
    }


    /**
     * The view-type values must stay distinct, because the adapter picks a row layout by them.
     * These outlive the fragment instance, so a later screen sees the values the last one set
     * until they are overwritten.
     */
    companion object {
        const val MENU_ITEM_VIEW_TYPE = 0
        const val MENU_ITEM_VIEW_TYPE_FOR_NAMES = 3
        const val MORE_APPS_VIEW_TYPE = 2
        const val NATIVE_APP_INSTALL_AD_VIEW_TYPE = 1

        /**
         * Set in onCreateView and used for the action-bar title and analytics labels. It is null
         * on search screens.
         */
        var categoryName: String? = null
        /**
         * Query key for the es, pt, tl, zh and iw categories and the "catname" extra for the
         * custom screen. A search screen does not clear it.
         */
        var categoryNameEn: String? = null
        /**
         * On search screens cid is null. A key built from it then starts with "null", for example
         * "nullen-5" for the unlock button.
         */
        var cid: Int? = null
        // categoryId is the name onCreateView and the message queries use for cid, the id that the
        // lock keys and the adapter's text-only rows read.
        private var categoryId: Int? by ::cid
        /**
         * Replaced on every onCreateView. Code outside this fragment can reach the current list
         * through it.
         */
        @SuppressLint("StaticFieldLeak")
        var messageAdapter: MessageAdapter? = null
        /**
         * Row index that onResume rebinds. This file never assigns it beyond its initial 0.
         */
        var messagePosition = 0
        //        empty declared, to be filled
        lateinit var myBgList: MutableList<BgImage>
        lateinit var myTypefaceList: MutableList<Typeface>
        var sh = 0
        /**
         * Assigned in onCreate, so companion readers must run after some fragment instance was
         * created.
         */
        lateinit var sharedPreferences: SharedPreferences
        var sw = 0
        // The screen size onCreateView stores is sw and sh, which the more-apps rows read.
        private var screenWidth by ::sw
        private var screenHeight by ::sh
        /**
         * Set in onCreateView. onPrepareOptionsMenu and categoryItemClicked read it, and both run
         * only after the view exists.
         */
        lateinit var trans: String
        /**
         * Set by the custom button to the tapped message's typeface, and kept until the next
         * custom tap.
         */
        var typeface: Typeface? = null
    }
}

/**
 * The popup the back button shows before leaving the screen. The screen is left at once, so there
 * is nothing to wait for and it shows nothing.
 */
private object WaitPopup {
    fun invoke(context: Context?) {}
}
