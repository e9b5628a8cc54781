/*
 * Shows a two-column grid of six surprise entries, each leading to the surprise screen, above a
 * banner or native banner ad. Both the system back press and the toolbar home button call
 * Ads_Interstitial.displayInterstitial, which receives this fragment as its BackButtonCallback;
 * callBackPress does the actual navigateUp. onCreate registers the back callback and loads
 * typefaces once, while onCreateView rebuilds the adapter, grid and ad each time the view is
 * created.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.app.Activity
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.common.GetRandomImagesAndFonts
import com.evmerio.lovemessageforbf.databinding.FragmentSurpriseChooseBinding
import com.evmerio.lovemessageforbf.presentation.adapter.SurpriseAdapter

class SurpriseChooseFragment : Fragment(), BackButtonCallback {

    //SharedPreferences
    private lateinit var sharedPreferences: SharedPreferences
    private var myAdapter: SurpriseAdapter?=null

    /**
     * Kept on the fragment, so it outlives view recreation; the isEmpty check before filling it
     * stops the six entries from being added again on each onCreateView.
     */
    private val categoryList = ArrayList<Any>()

    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner

    private var binding: FragmentSurpriseChooseBinding?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()
        // Created enabled. It is registered with this fragment as lifecycle owner, so it takes
        // back presses only while the fragment is at least started.
        val callback = object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                try {
                    Ads_Interstitial.displayInterstitial(requireActivity(), this@SurpriseChooseFragment)
                }catch (e:Exception){

                }
            }
        }
        // Loads the typeface list that GetRandomImagesAndFonts hands out later.
        GetRandomImagesAndFonts.initTypeFaceList(requireContext())
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        setHasOptionsMenu(true)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSurpriseChooseBinding.inflate(layoutInflater, container, false)

        sharedPreferences = requireActivity().getSharedPreferences("SP", MODE_PRIVATE)

        // The click handler ignores which item was tapped, so every entry leads to the same
        // destination.
        myAdapter = SurpriseAdapter {
            categoryItemClicked()
        }

        //List
        if (categoryList.isEmpty()){
            categoryList.add("Position1")
            categoryList.add("Position2")
            categoryList.add("Position3")
            categoryList.add("Position4")
            categoryList.add("Position5")
            categoryList.add("Position6")
        }

        myAdapter?.setList(categoryList)

        binding?.recycler?.apply {
            // A span count of 2 lays the six entries out in three rows.
            layoutManager = GridLayoutManager(requireContext(),2)
            adapter=myAdapter
        }

        //Banner / NativeBanner Ads
        val activity: Activity = requireActivity()
        adBannerAndNativeBanner.LoadNativeANDBannerAds(activity, binding?.adsLayout, binding?.flAdplaceholder)

        return binding?.root
    }

    private fun categoryItemClicked() {
        try {
            findNavController().navigate(SurpriseChooseFragmentDirections.actionSurpriseChooseFragmentToSurpriseFragment())
        }catch (e:Exception){

        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar up button. Returning true marks the event as handled,
        // so the default up handling does not run as well.
        if (item.itemId == android.R.id.home) {
            val activity: Activity = requireActivity()
            Ads_Interstitial.displayInterstitial(activity, this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clearing the menu removes any items contributed elsewhere, leaving this screen's toolbar
        // without options.
        menu.clear()
    }

    /**
     * Runs once the interstitial step is done and pops this screen off the back stack.
     */
    override fun callBackPress() {
       try {
           findNavController().navigateUp()
       }catch (e:Exception){

       }
    }

    override fun callBackPressExit() {
        TODO("Not yet implemented")
    }


}
