package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.findNavController
import com.flurry.android.FlurryAgent
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.moreappslibrary.MoreappsData
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.common.GetRandomImagesAndFonts
import com.evmerio.lovemessageforbf.data.model.BgImage
import com.evmerio.lovemessageforbf.databinding.FragmentMessageBinding
import com.evmerio.lovemessageforbf.presentation.adapter.DrawerAdapter
import com.evmerio.lovemessageforbf.presentation.adapter.MessageAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment(), BackButtonCallback {

    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner
    private var nativeLoader: AdLoader? = null
    var adRequest: AdRequest? = null
    private var isPremiumCategory = false


    var binding: FragmentMessageBinding? = null

    private var drawerAdapter: DrawerAdapter? = null

    private lateinit var dialogR: Dialog

    private var job1: Job? = null
    private var job2: Job? = null
    private var netDialog: Dialog? = null
    private fun euConsentDemo1() {
        reqAdmob()
    }

    private fun reqAdmob() {
        adRequest = AdRequest.Builder().build()

        // The loader requests up to 5 native ads in one call, and nothing loads while nativeLoader
        // is still null.
        nativeLoader?.loadAds(AdRequest.Builder().build(), 5);

    }
    /**
     * Companion state is shared by every instance and outlives view recreation.
     */
    companion object {
        lateinit var myTypefaceList : MutableList<Typeface>
        lateinit var myBgList : MutableList<BgImage>
        var typeface: Typeface? = null
        var sw: Int = 0
        var sh: Int = 0
        lateinit var sharedPreferences: SharedPreferences
        var messagePosition: Int = 0
        lateinit var trans: String

        var cid: Int? = null
        var categoryNameEn: String? = null
        var categoryName: String? = null

        var messageAdapter: MessageAdapter? = null

    }

    private val myMessages: ArrayList<Any> = arrayListOf()
    private val mySearchMessages: ArrayList<Any> = arrayListOf()
    private lateinit var parser1:MoreappsData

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
        if (item.itemId == R.id.bt_fav) {
            try {
                // A navigation exception, such as a repeated tap after the destination has
                // changed, is ignored, and the item still counts as handled.
                findNavController().navigate(R.id.action_messageFragment_to_favoriteFragment)
            } catch (_: Exception) {
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        Ads_Interstitial.adsOnResume(requireActivity())
        adBannerAndNativeBanner.adsOnResume()
        // Only the row at messagePosition is redrawn. Nothing happens while messageAdapter is
        // null.
        messageAdapter?.notifyItemChanged(messagePosition)
    }

    override fun onPause() {
        Ads_Interstitial.adsOnPause(requireActivity())
        adBannerAndNativeBanner.adsOnPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // This session start is paired with onEndSession in onStop.
        FlurryAgent.onStartSession(requireContext())
        if (isPremiumCategory) {
            FlurryAgent.logEvent("Premium Activity launched")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("MyLifeCycle", "OnDestroyView")
        // Running jobs are cancelled before binding is cleared, so they stop before the views they
        // use are released.
        job1?.cancel()
        job2?.cancel()
        if (dialogR.isShowing) {
            dialogR.dismiss()
        }
        adBannerAndNativeBanner.adsOnDestroy()
        // Detach the adapter first. messageAdapter lives in the companion and would otherwise stay
        // attached to the destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        drawerAdapter = null
        binding = null
    }

    override fun onStop() {
        Log.i("STOPCALLED", "yes")
        FlurryAgent.onEndSession(requireContext())
        parser1.CloseParserMA();
        stopRunnableMoreapps()
        (requireActivity() as AppCompatActivity).supportActionBar?.customView = null
        super.onStop()
    }

    private fun updateRateValueBy1() {
        // A missing key counts as 0, so the first call stores 1.
        var rateValue = sharedPreferences.getInt("rate_value", 0)

        rateValue += 1

        sharedPreferences.edit().putInt("rate_value", rateValue).apply()
    }

    /**
     * Appends one typeface and one background per message, so the entries added for message i line
     * up with it by index. myId 1 sizes from myMessages, 2 from mySearchMessages, and any other
     * value adds nothing. Existing entries are kept.
     */
    private fun addTypeFaceAndBgToList(myId: Int = 1) {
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
        netDialog = Dialog(requireContext())
        val view = View.inflate(requireContext(), R.layout.no_internet_dialog, null)
        netDialog?.setContentView(view)
        netDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog can't be cancelled, so it closes only through retry once a network is
        // connected.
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
        // Null when there is no active network, which counts as offline.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected)
    }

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
