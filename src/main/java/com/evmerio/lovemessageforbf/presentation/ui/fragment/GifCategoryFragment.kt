/*
 * Shows GIF categories in a two-column grid, builds that list from two view-model LiveData
 * sources, and on a tap logs analytics and navigates to the GIF view with the chosen category. The
 * system back press and the toolbar home button both go through an interstitial ad, which receives
 * this fragment as its BackButtonCallback and calls callBackPress to navigate up. Two further
 * LiveData streams are copied into shared lists on BaseApplication, and the banner/native ad
 * object is driven by this fragment's resume, pause and view-destroy calls.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.flurry.android.FlurryAgent
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategory
import com.evmerio.lovemessageforbf.databinding.FragmentGifCategoryBinding
import com.evmerio.lovemessageforbf.presentation.adapter.GifCategoryAdapter
import com.evmerio.lovemessageforbf.presentation.viewmodel.GifCategoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GifCategoryFragment: Hilt_GifCategoryFragment(), BackButtonCallback {

    /**
     * Created in onCreate and sent resume, pause and destroy events from the matching lifecycle
     * methods below.
     */
    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentGifCategoryBinding? = null
    private val viewModel: GifCategoryViewModel by viewModels()
    private var myAdapter: GifCategoryAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()

        // Handle Back Press
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The interstitial gets this fragment as its BackButtonCallback, so navigation up
                // happens in callBackPress, not here.
                Ads_Interstitial
                    .displayInterstitial(requireActivity(), this@GifCategoryFragment)
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Needed for the options-menu callbacks below to be called for this fragment.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGifCategoryBinding.inflate(inflater, container, false)

        myAdapter = GifCategoryAdapter(
            clickListener = { categoryModel->
                categoryClicked(categoryModel)
            }
        )
        binding?.recyclerView?.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            setHasFixedSize(true)
            adapter = myAdapter
        }


        // observeCategories only registers observers tied to viewLifecycleOwner, so they stop when
        // the view is destroyed.
        lifecycleScope.launch {
            observeCategories()
        }

        // Each emission replaces the whole shared list instead of appending, so
        // BaseApplication.oldGifList mirrors the latest value.
        viewModel.getGifMessages.observe(viewLifecycleOwner) {
            BaseApplication.oldGifList.clear()
            BaseApplication.oldGifList.addAll(it)
        }

        viewModel.newGifs.observe(viewLifecycleOwner) {
            BaseApplication.newGifList.clear()
            BaseApplication.newGifList.addAll(it)

        }


        adBannerAndNativeBanner.LoadNativeANDBannerAds(requireActivity(), binding?.adsLayout,
            binding?.flAdplaceholder)

        return binding?.root
    }


    /**
     * Builds the adapter list in two stages: first the entries from gifCategories in emitted
     * order, then, inside that observer, the gifPageInfo entries sorted ascending by view_id.
     * setList is called only from the inner observer, so nothing is shown until gifPageInfo emits,
     * and never if either LiveData is null.
     */
    private fun observeCategories() {

        var categoryList = mutableListOf<NewGifsCategory>()


        viewModel.gifCategories?.observe(viewLifecycleOwner){
            for (item in it){
                categoryList.add(NewGifsCategory(item.catid, item.catname))
            }

            viewModel.gifPageInfo?.observe(viewLifecycleOwner){
                val pageInfoList = it.sortedBy { pageInfo->
                    pageInfo.view_id
                }
                for (item in pageInfoList){
                    // Case-insensitive match, so "Love Gifs" becomes "Love" and "Cute GIFS"
                    // becomes "Cute"; view_id then serves as the id of these entries.
                    val removedString = item.subcategoryname.replace(" Gifs", "",true)
                    Log.i("OldCategoryName", removedString)
                    categoryList.add(NewGifsCategory(item.view_id, removedString))
                }
                myAdapter?.setList(categoryList)
            }
        }

    }

    /**
     * Logs to Flurry and to eventAnalytics with the label catid_catname, so catid 7 and catname
     * "Love" give "7_Love", then navigates to the GIF view with catModel as its argument.
     */
    private fun categoryClicked(catModel: NewGifsCategory){
        val map = hashMapOf<String, String>()
        map.put("Subcategory", catModel.catname)
        FlurryAgent.logEvent("Gif_Subcategory_Selected", map)
        BaseApplication.eventAnalytics.trackEvent("Gif_Subcategory",
            "subcategory",
            catModel.catid.toString() + "_" + catModel.catname,
            false,
            false)

        val action = GifCategoryFragmentDirections.actionGifCategoryFragmentToGifViewFragment(catModel)
        // Any exception from navigate, for example when the action is not valid from the current
        // destination, is caught and ignored.
        try {
            findNavController().navigate(action)
        }catch (_: Exception){}

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.options_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Removes the search item that options_menu adds, for this screen only.
        menu.removeItem(R.id.menu_search)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar Up goes through the same interstitial path as the system back press.
        if (item.itemId == android.R.id.home) {
            Ads_Interstitial.displayInterstitial(requireActivity(), this)
            return true
        }

        if (item.itemId == R.id.bt_fav){
            val action = GifCategoryFragmentDirections.actionGifCategoryFragmentToFavoriteGifFragment()
            try {
                findNavController().navigate(action)
            }catch (_: Exception){}
            return true
        }

        return super.onOptionsItemSelected(item)
    }




    override fun onResume() {
        super.onResume()
        adBannerAndNativeBanner.adsOnResume()
    }

    override fun onPause() {
        adBannerAndNativeBanner.adsOnPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // The Flurry session runs from onStart to onStop.
        FlurryAgent.onStartSession(requireContext())
        FlurryAgent.logEvent("GifSubCategory Activity launched")
    }

    override fun onStop() {
        FlurryAgent.onEndSession(requireContext())
        super.onStop()
    }


    override fun onDestroyView() {
        super.onDestroyView()

        adBannerAndNativeBanner.adsOnDestroy()

        // Detaching the adapter before dropping both references lets the RecyclerView and adapter
        // be released with the destroyed view.
        binding?.recyclerView?.adapter = null
        myAdapter = null
        binding = null
    }

    /**
     * Called through BackButtonCallback after the interstitial; any navigation exception is
     * ignored.
     */
    override fun callBackPress() {
        try {
            findNavController().navigateUp()
        }catch (_: Exception){}
    }

    override fun callBackPressExit() {
        TODO("Not yet implemented")
    }

}
