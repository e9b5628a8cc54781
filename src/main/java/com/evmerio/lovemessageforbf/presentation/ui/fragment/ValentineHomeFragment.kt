/*
 * Hosts a two-page tab screen: a ViewPager2 fed by the nested FragmentAdapter shows DaysFragment
 * and WeekFragment, and a TabLayoutMediator gives each tab a custom view. onCreate turns on the
 * options menu and registers a back handler that shows an interstitial before navigating up. The
 * menu hides search, shows the interstitial on the home item, and opens favorites with an
 * is_valentine flag.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.databinding.CustomTab1Binding
import com.evmerio.lovemessageforbf.databinding.FragmentValentineHomeBinding

class ValentineHomeFragment : Fragment() {
    private var binding: FragmentValentineHomeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the options-menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)

        // Enabled from the start, so while this fragment is started it takes system back; the
        // interstitial comes first, and any navigation exception is dropped, so back then does
        // nothing further.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Ads_Interstitial.displayInterstitial(requireActivity())
                try {
                    NavHostFragment.findNavController(this@ValentineHomeFragment).navigateUp()
                } catch (_: Exception) {
                }
            }
        }
        // Binding the callback to this fragment's lifecycle removes it once the fragment is
        // destroyed, so it stops intercepting back on other screens.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentValentineHomeBinding.inflate(layoutInflater, container, false)
        // Pages are created against this fragment, so its child fragment manager and lifecycle own them.
        binding?.viewPager?.adapter = FragmentAdapter(this)

        val tab1 = CustomTab1Binding.inflate(layoutInflater)
        tab1.icon.setBackgroundResource(R.drawable.days_of_love)
        tab1.textView.text = "Days of Love"

        val tab2 = CustomTab1Binding.inflate(layoutInflater)
        tab2.icon.setBackgroundResource(R.drawable.valentines_week)
        tab2.textView.text = "Valentine Calendar"

        // The mediator runs this block once per page on attach: position 0 gets the first custom
        // view, every other position gets the second.
        binding?.tabLayout?.let { tabLayout ->
            binding?.viewPager?.let { viewPager ->
                TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
                    if (pos == 0) {
                        tab.customView = tab1.root
                        tab.text = "Days of Love"
                    } else {
                        tab.customView = tab2.root
                        tab.text = "Valentine Calendar"
                    }

                }.attach()
            }
        }

        return binding?.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.options_menu, menu)

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_search).isVisible = false // Hide 'Search' button


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            Ads_Interstitial.displayInterstitial(requireActivity())
        } else if (item.itemId == R.id.bt_fav) {
            val bundle = bundleOf("is_valentine" to true)
            try {
                findNavController().navigate(R.id.action_valentineHomeFragment_to_favoriteFragment, bundle)
            } catch (_: Exception) {
            }
        }
        // Fragment's base implementation returns false, so neither branch marks the item as
        // consumed and it is still offered to other handlers.
        return super.onOptionsItemSelected(item)
    }

    /**
     * getItemCount fixes the pager at two pages, so only positions 0 and 1 reach createFragment;
     * the else branch just keeps the when exhaustive.
     */
    class FragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> DaysFragment.newInstance()
                1 -> WeekFragment.newInstance()
                else -> DaysFragment.newInstance()
            }
        }
    }

}
