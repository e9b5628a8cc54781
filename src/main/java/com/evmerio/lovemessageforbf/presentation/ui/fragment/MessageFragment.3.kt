package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.common.Event
import com.evmerio.lovemessageforbf.databinding.FragmentMessageBinding
import com.evmerio.lovemessageforbf.presentation.ui.activity.MainActivity
import com.evmerio.lovemessageforbf.presentation.ui.activity.rateAndReview
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageFragment : Fragment(), BackButtonCallback {


    private lateinit var editor: SharedPreferences.Editor
    private var isPremiumCategory = false
    private var sPopupAds = false
    private var showPopupAds = false
    var binding: FragmentMessageBinding? = null

    private fun showEventToast(event: Event<*>) {
        // Casting to String? throws if the event carries a non-String payload.
        val message = event.contentIfNotHandled as String?
        if (message != null) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    private fun closeDrawerIfOpen(view: View) {
        // "== true" treats a null binding as a closed drawer.
        if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            binding?.drawerLayout?.closeDrawers()
        }
    }

    private fun onRateOrAdClicked(view: View) {
        val nativeCount = sharedPreferences.getInt("native_rate_count", 0)
        // The native rate prompt appears only while native_rate_count is below 2, and clearing
        // showNative keeps it from reappearing until the flag is set again.
        if (nativeCount < 2 && MainActivity.showNative) {
            MainActivity.showNative = false
            rateAndReview(this)
        } else { // Rate when clicked others
            val rateValue = sharedPreferences.getInt("rate_value", 0)
            // Four or more recorded rate_value counts swap this click's interstitial for the rate
            // prompt and reset the count to 0.
            if (rateValue >= 4) {
                editor.putInt("rate_value", 0).apply()
                rateAndReview(this, true)
            } else {
                Ads_Interstitial.displayInterstitial(requireActivity(), this)
                if (isPremiumCategory) {
                    sPopupAds = false
                    showPopupAds = false
                }
            }
        }
    }

}
