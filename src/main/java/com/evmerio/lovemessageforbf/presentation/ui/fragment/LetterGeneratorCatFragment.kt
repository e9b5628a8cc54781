/*
 * Shows letter-generator categories from HomeFragmentViewModel's categoriesLLGenerator in a
 * RecyclerView. Tapping a category navigates to the question screen, with the category in a bundle
 * under "category". Both the system back press and the toolbar home button call
 * Ads_Interstitial.displayInterstitial with this fragment, while callBackPress does the actual
 * navigateUp. The ad helper is created in onCreate, loaded in onCreateView, and then follows
 * onResume, onPause and onDestroyView. Binding and adapter are nulled when the view is destroyed,
 * so every view access uses safe calls.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.data.model.CategoryLLGenerator
import com.evmerio.lovemessageforbf.databinding.FragmentLetterGeneratorCatBinding
import com.evmerio.lovemessageforbf.presentation.adapter.CategoryAdapter
import com.evmerio.lovemessageforbf.presentation.viewmodel.HomeFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LetterGeneratorCatFragment : Hilt_LetterGeneratorCatFragment(), BackButtonCallback {

    /**
     * Assigned in onCreate, which runs before every other method that reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner

    /**
     * Lives only between onCreateView and onDestroyView, because the view can be destroyed while
     * the fragment itself survives.
     */
    private var binding: FragmentLetterGeneratorCatBinding? = null
    private val viewModel: HomeFragmentViewModel by viewModels()
    private var categoryAdapter: CategoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()

        // Enabled from the start, so it takes every back press while this fragment's lifecycle is
        // at least started; the dispatcher removes it once the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                try {
                    // Any exception is swallowed, in which case the back press does nothing.
                    Ads_Interstitial.displayInterstitial(requireActivity(),this@LetterGeneratorCatFragment)
                } catch (_: Exception) {
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        // Without this, onPrepareOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLetterGeneratorCatBinding.inflate(layoutInflater,container,false)

        categoryAdapter = CategoryAdapter(clickListener = {categoryItemClicked(it)})
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = categoryAdapter
        }

        //observing
        viewModel.categoriesLLGenerator.observe(viewLifecycleOwner) { cats->
            binding?.progressBar?.visibility = View.VISIBLE
            categoryAdapter?.setList(cats)
            binding?.progressBar?.visibility = View.GONE
        }

        // Receives nullable views, since binding is nullable.
        adBannerAndNativeBanner.LoadNativeANDBannerAds(requireActivity(),binding?.adsLayout,binding?.flAdplaceholder)
        return binding?.root
    }

    /**
     * Items of any other type than CategoryLLGenerator are ignored.
     */
    private fun categoryItemClicked(it: Any) {

        //checking if a generator category is clicked
        if (it is CategoryLLGenerator){
            // bundleOf throws IllegalArgumentException unless the value is a type a Bundle can
            // hold, such as Parcelable or Serializable.
            val bundle = bundleOf("category" to it)
            try {
                // Fails if the current destination has no such action, for example after a fast
                // double tap; the failure is swallowed, and the analytics event below is still
                // sent.
                findNavController().navigate(R.id.action_letterGeneratorCatFragment_to_letterGeneratorQuestion,bundle)
            } catch (e: Exception) {
            }
            BaseApplication.eventAnalytics.trackEvent("Generator_Category", "category", it.cat_name, false, false)
        }

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Leaves no menu items showing while this fragment is on screen.
        menu.clear()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Treats the up arrow like the system back press and returns true to consume the event.
        if (item.itemId==android.R.id.home){
            Ads_Interstitial.displayInterstitial(requireActivity(),this)
            return true
        }
        return super.onOptionsItemSelected(item)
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
        } catch (_: Exception) {
        }

        // Detaching the adapter before dropping the binding keeps the RecyclerView from holding
        // the adapter and its click lambda.
        binding?.recyclerView?.adapter = null
        categoryAdapter = null
        binding = null

    }

    /**
     * Navigation errors, such as a missing NavController, are swallowed.
     */
    override fun callBackPress() {
        try {
            findNavController().navigateUp()
        } catch (_: Exception) {
        }
    }

    override fun callBackPressExit() {
        TODO("Not yet implemented")
    }


}
