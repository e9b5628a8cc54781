/*
 * Shows valentine categories in a two-column grid and hosts native and banner ads below them.
 * Categories arrive through the view model's LiveData, and tapping a ValentineCategory navigates
 * to the message screen with that category in the arguments under "category". The binding and
 * adapter live only between onCreateView and onDestroyView, while the ad helper is created in
 * onCreateView and then resumed, paused and destroyed by the later lifecycle callbacks.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.data.model.ValentineCategory
import com.evmerio.lovemessageforbf.databinding.FragmentDaysBinding
import com.evmerio.lovemessageforbf.presentation.adapter.CategoryAdapter
import com.evmerio.lovemessageforbf.presentation.viewmodel.HomeFragmentViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DaysFragment : Hilt_DaysFragment() {
    companion object {
        /**
         * Attaches an empty argument bundle; the fragment reads no arguments.
         */
        fun newInstance(): DaysFragment {
            val args = Bundle()
            val fragment = DaysFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView, so onResume and onPause depend on that having run first.
     */
    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner

    private val viewModel by viewModels<HomeFragmentViewModel>()
    private var categoryAdapter: CategoryAdapter? = null
    /**
     * Nullable because the fragment outlives its view; it is cleared in onDestroyView.
     */
    private var binding: FragmentDaysBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDaysBinding.inflate(inflater , container , false)
        categoryAdapter = CategoryAdapter { categoryItemClicked(it) }
        binding?.recyclerView?.apply {
            layoutManager = GridLayoutManager(requireContext() , 2)
            setHasFixedSize(true)
            adapter = categoryAdapter
        }
        // Scoped to viewLifecycleOwner so the observer stops when the view is destroyed; each
        // emission replaces the adapter's whole list.
        viewModel.valentineCategories.observe(viewLifecycleOwner) {
            binding?.progressBar?.visibility = View.VISIBLE
            categoryAdapter?.setList(it)
            binding?.progressBar?.visibility = View.GONE
        }
        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()
        adBannerAndNativeBanner.LoadNativeANDBannerAds(requireActivity() , binding?.adsLayout , binding?.flAdplaceholder)
        return binding?.root
    }

    private fun categoryItemClicked(any: Any) {
        // Clicks on items of any other type are ignored.
        if (any is ValentineCategory) {
            val bundle = bundleOf("category" to any)
            // Navigation errors, such as a second quick tap after the destination has already
            // changed, are swallowed.
            try {
                findNavController().navigate(R.id.action_valentineHomeFragment_to_valentineMessageFragment , bundle)
            }catch (_: Exception){}
        }
    }

    override fun onResume() {
        super.onResume()
        adBannerAndNativeBanner.adsOnResume()
    }

    override fun onPause() {
        super.onPause()
        adBannerAndNativeBanner.adsOnPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            adBannerAndNativeBanner.adsOnDestroy()
        }catch (_: Exception){}
        // Detaching the adapter first keeps the RecyclerView from holding it after the view is
        // gone.
        binding?.recyclerView?.adapter = null
        categoryAdapter = null
        binding = null
    }
}
