/*
 * Holds the launch screen while an app open ad may load, then moves on to the splash screen.
 * onCreate reads the "SP" preferences and checks the network once; onCreateView hides the status
 * bar, then either navigates at once or starts a polling coroutine. It also observes
 * BaseApplication's ad-dismissed flag. The polling path and the observer both navigate only while
 * this fragment is still the current destination, so whichever acts first wins and later attempts
 * do nothing.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.databinding.FragmentSplashLoadingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SplashLoadingFragment : Fragment() {

    private var binding:FragmentSplashLoadingBinding?=null
    private var job: Job? = null
    /**
     * Set once in onCreate, before onCreateView runs, and never refreshed during polling.
     */
    private var isNetworkConnected:Boolean?=null
    /**
     * Poll budget in milliseconds. Each wait adds 1000, so with no ad the counter reads 8000 after
     * eight one-second waits, passes 7000, and polling gives up.
     */
    private var maxDelayTime = 7000
    private var currentDelayTime = 0
    private var is30AndUp:Boolean = false
    private lateinit var sp:SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same "SP" file is read by SurpriseChooseFragment.
        sp = requireActivity().getSharedPreferences("SP", MODE_PRIVATE)
        isNetworkConnected = this.requireContext().isNetworkAvailable()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSplashLoadingBinding.inflate(inflater,container,false)

        // WindowInsetsController exists only from API 30; older versions fall back to the
        // fullscreen window flag.
        if (Build.VERSION.SDK_INT >= 30)
        {
            activity?.window?.insetsController?.hide(WindowInsets.Type.statusBars())
            is30AndUp = true
        }
        else
        {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // Without user consent, go straight to the splash screen
        if (!sp.getBoolean("has_user_consent", false)){
            try {
                findNavController().navigate(R.id.action_splashLoadingFragment_to_splashFragment)
            }catch (e:Exception){

            }
        }

        // Wait for the app open ad if it should be shown on launch
        if (sp.getBoolean("appopen_on_launch", false)){
            // launchWhenResumed pauses the coroutine while the fragment is not resumed. The job is
            // kept so onDestroyView can cancel the polling.
            job = lifecycleScope.launchWhenResumed {
                checkAdIsNotNull()
            }
        } else {
            try {
                findNavController().navigate(R.id.action_splashLoadingFragment_to_splashFragment)
            }catch (e:Exception){

            }
        }

         // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. The
         // destination check keeps it from repeating a navigation that polling already made.
         BaseApplication.isAppOpenDismissedLiveData().observe(viewLifecycleOwner) {
             if (it) {
                if (findNavController().currentDestination?.id==R.id.splashLoadingFragment){
                    findNavController().
                    navigate(R.id.action_splashLoadingFragment_to_splashFragment)
                }
             }
         }

        return binding?.root
    }

    private suspend fun checkAdIsNotNull() {
        // Stops polling once an ad exists or the budget has run out.
        if (BaseApplication.appOpenManager?.appOpenAd != null || currentDelayTime > maxDelayTime) {
            // Leaves without an ad only when none loaded in time. If an ad exists, even after the
            // timeout, it is shown instead.
            if (BaseApplication.appOpenManager?.appOpenAd == null && currentDelayTime > maxDelayTime) {
                if (findNavController().currentDestination?.id==R.id.splashLoadingFragment){
                    findNavController().
                    navigate(R.id.action_splashLoadingFragment_to_splashFragment)
                }
                return
            }
            // After the ad is shown, moving on relies on the dismissed observer set up in
            // onCreateView.
            BaseApplication.appOpenManager?.showAdIfAvailable()

        } else {
            currentDelayTime += 1000
            delay(1000L)
            // Offline at creation means the screen leaves after the first one-second wait rather
            // than waiting out the whole budget.
            if (isNetworkConnected==true){
                // Recursion goes one level per second, at most about eight levels deep before the
                // timeout branch returns.
                checkAdIsNotNull()
            }else{
                if (findNavController().currentDestination?.id==R.id.splashLoadingFragment){
                    findNavController().
                    navigate(R.id.action_splashLoadingFragment_to_splashFragment)
                }

            }
        }
    }


    /**
     * activeNetworkInfo is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun Context.isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops a pending poll from calling findNavController after the view is gone.
        job?.cancel()
        binding = null
    }

}
