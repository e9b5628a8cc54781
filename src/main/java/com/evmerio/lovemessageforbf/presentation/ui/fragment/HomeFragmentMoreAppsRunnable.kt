/*
 * Polls every 200 ms until parser1.VAlBool becomes true, keeping showPopupAds false while it
 * waits. Once the flag is true, it stops polling, loads more apps and sets showPopupAds to true.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

class HomeFragmentMoreAppsRunnable(private val homeFragment: HomeFragment) : Runnable {
    override fun run() {
        homeFragment.showPopupAds = if(!homeFragment.parser1.VAlBool){
            homeFragment.mHandlerMoreapps.postDelayed(this, 200)
            false
        }else{
            homeFragment.stopRunnableMoreapps();
            homeFragment.loadMoreApps();
            true
        }
    }
}
