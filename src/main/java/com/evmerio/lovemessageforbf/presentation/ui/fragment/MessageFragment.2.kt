package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.moreappslibrary.MoreappsData
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.ads.RewardLockAds
import com.evmerio.lovemessageforbf.data.model.CategoryModel
import com.evmerio.lovemessageforbf.data.model.ar.CategoryModelAr
import com.evmerio.lovemessageforbf.data.model.es.CategoryModelEs
import com.evmerio.lovemessageforbf.data.model.fa.CategoryModelFa
import com.evmerio.lovemessageforbf.data.model.fr.CategoryModelFr
import com.evmerio.lovemessageforbf.data.model.`in`.CategoryModelIn
import com.evmerio.lovemessageforbf.data.model.iw.CategoryModelIw
import com.evmerio.lovemessageforbf.data.model.ms.CategoryModelMs
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelPt
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelTl
import com.evmerio.lovemessageforbf.data.model.ru.CategoryModelRu
import com.evmerio.lovemessageforbf.data.model.vi.CategoryModelVi
import com.evmerio.lovemessageforbf.data.model.zh.CategoryModelZh
import com.evmerio.lovemessageforbf.databinding.FragmentMessageBinding
import com.evmerio.lovemessageforbf.presentation.adapter.DrawerAdapter
import com.evmerio.lovemessageforbf.presentation.adapter.MessageAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shows the message list for one category or for a search term, with a category drawer beside it.
 */
@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment(), BackButtonCallback {

    var binding: FragmentMessageBinding?= null
    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner
    private var drawerAdapter: DrawerAdapter?= null
    private var categoryModel: Any? = null
    private var moreAppsArray: IntArray? = null
    private var adNativeArray: IntArray? = null
    private var isNativeCalledOnce: Boolean = false
    private var parser1: MoreappsData? = null
    private var searchTerm: String? = null
    private var dialogR: Dialog?=null
    private var isPremiumCategory: Boolean = false
    private var job1: Job? = null

    private var isCalledOnce: Boolean = false

    /**
     * These outlive the fragment instance, so a later screen sees the values the last one set
     * until they are overwritten.
     */
    companion object {
        private var messageAdapter: MessageAdapter? = null

        private var categoryId: Int? = null
        private var categoryName: String? = null
        private var categoryNameEn: String? = null
        private var screenWidth = 0
        private var screenHeight = 0
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMessageBinding.inflate(inflater, container, false)

        // A non-null search term marks the whole list as premium, whatever the category.
        searchTerm = arguments?.getString("search")
        Log.i("MyTag11223344", "$searchTerm")
        if (searchTerm != null)  isPremiumCategory = true

        isNativeCalledOnce = false

        // The parcel can be any of the per-language category types. A type matched by none of the
        // branches, or a null parcel, leaves categoryId and categoryName from the previous screen.
        // The CategoryModel branch never sets categoryNameEn, so that value also carries over.
        categoryModel = arguments?.getParcelable<Parcelable>("category")

        when {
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

        trans = Locale.getDefault().language
        Log.i("MyTag112233", "${categoryId.toString()}")

            // In English these categories are premium; in other languages only category 0 is
            if (trans == "en") {
                // A null categoryId matches nothing here, and it does not equal 0 below, so it
                // never makes a category premium.
                if (categoryId in listOf(4,14,2,1,3,5,6,7,8,10,16,17) ) {
                    isPremiumCategory = true
                }
            }
            else if(categoryId == 0) {
                isPremiumCategory = true
            }


        isCalledOnce = true

        (requireActivity() as AppCompatActivity).supportActionBar?.title = categoryName

        if (searchTerm != null) {
            try {
                // If the custom action bar layout cannot be built, the catch falls back to a plain
                // title with the same text.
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

            // The !! cannot fail here because this block only runs when searchTerm is non-null.
            BaseApplication.eventAnalytics.trackEvent("Search_Message_1", "search_english", searchTerm!!,false,false)
            Log.i("MyEventTag", "Search_Message_1, search_english, $searchTerm")

            // Only search results warn about a missing connection; category lists do not.
            if (!isNetworkAvailable()) {
                showNoInternetDialog()
            }
        }


        RewardLockAds.loadRewardedAd(requireActivity())


        dialogR = Dialog(requireContext())

        moreAppsArray = intArrayOf()
        adNativeArray = intArrayOf()

        myTypefaceList = arrayListOf()
        myBgList = arrayListOf()

        // isPremiumCategory must be settled before this line, because the adapter receives its
        // value at construction. Later changes to the field are not passed on by this code.
        messageAdapter = MessageAdapter( imageButtonClicked = { selectedImage, bitmap, msgTextView, buttonId  ->
            imageButtonClicked(
                selectedImage,
                bitmap,
                msgTextView,
                buttonId
            )
        }, copyPaste = true, isPremiumCategory = isPremiumCategory)

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = messageAdapter
            recyclerView.isNestedScrollingEnabled = false
        }

        // If both a category and a search term were passed, the category wins and the search is
        // skipped.
        job1 = lifecycleScope.launch {
            if(categoryModel != null) {
                getMessages()
            }
            else if(searchTerm != null){
                getSearchMessages(searchTerm!!)
            }
        }


        getViewModel().mToastMessage.observe(viewLifecycleOwner) {
            // Any event other than a successful save sets the premium flag. A successful save
            // shows dialogR for 2000 ms, and only while the activity lifecycle is active.
            if(it != Event.showMsgSuccessfullySaved) isPremiumCategory = true
            else {
                if((requireActivity() as AppCompatActivity).isLifecycleActive()?.get()){
                    dialogR?.show()
                    Handler(Looper.getMainLooper()).postDelayed({ dialogR?.dismiss() }, 2000)
                }
            }
        }


        drawerAdapter = DrawerAdapter{ selectedCategory, drawerClicked ->
            categoryItemClicked(selectedCategory,drawerClicked)
        }


        binding?.drawerRecycler?.let{ recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = drawerAdapter
        }

        drawerAdapter?.setList(
            BaseApplication.categoryList
        )

        // adBannerAndNativeBanner is lateinit, so it must be assigned before onCreateView runs or
        // this call throws.
        adBannerAndNativeBanner.LoadNativeANDBannerAds(
            requireActivity(),
            binding?.adsLayout,
            binding?.flAdplaceholder
        )

        parser1 = MoreappsData(requireContext())

        // Native ads load only for category lists, never for search results, and are skipped for
        // category 29.
        if(categoryModel != null && categoryId != 29) loadNativeAds()

        // The screen size is stored once here and sets the slide distances of both drawer
        // animations.
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels

        binding?.close?.let {
            it.setOnClickListener {
                binding?.cvDrawer?.apply {
                    // This slides the drawer from a full-width offset to a quarter-width offset.
                    // For example, at 1080 px wide it moves from 1080 to 270.
                    val animation = TranslateAnimation(
                        screenWidth.toFloat(), screenWidth.toFloat()/4,
                        0f, 0f
                    )
                    animation.duration = 500
                    animation.startOffset = 0
                    // fillAfter holds the end position until the drawer is hidden below.
                    animation.fillAfter = true

                    this.startAnimation(animation)
                    // The 500 ms delay matches the animation duration, so the drawer hides only
                    // after the slide ends.
                    Handler(Looper.getMainLooper()).postDelayed({ this.isVisible = false }, 500)

                }
            }
        }


        binding?.backBtn?.let {
            it.setOnClickListener {
                // While category_drawer_global is set, back opens the drawer instead of leaving
                // the screen.
                if(category_drawer_global) {
                    binding?.cvDrawer?.apply {

                        // This is the reverse slide, from a quarter-width offset to a full-width
                        // one (270 to 1080 at 1080 px). The drawer is made visible once the 500 ms
                        // slide is done.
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
                    WaitPopup.invoke(context)
                    // Any failure from popBackStack is swallowed, so a failed back navigation
                    // leaves the user on this screen without an error.
                    try {
                        findNavController().popBackStack()
                    }catch (_:Exception){
                    }
                }
            }
        }




        return binding?.root
    }

}
