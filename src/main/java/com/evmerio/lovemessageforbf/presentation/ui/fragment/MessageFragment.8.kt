package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.moreappslibrary.MoreappsData
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.common.GetRandomImagesAndFonts
import com.evmerio.lovemessageforbf.data.model.BgImage
import com.evmerio.lovemessageforbf.presentation.adapter.MessageAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageFragment : Fragment(), BackButtonCallback {

    private var isNativeCalledOnce = false
    private var categoryModel: Any? = null

    private lateinit var parser1: MoreappsData

    //local list var
    private val mySearchMessages: ArrayList<Any> = ArrayList()

    //           local data class array var
    private var appLink: ArrayList<String> = ArrayList()
    private var sdesc: ArrayList<String> = ArrayList()
    private var appName: ArrayList<String> = ArrayList()
    private var iconName: ArrayList<String> = ArrayList()
    private var btnText: ArrayList<String> = ArrayList()
    private var bigBanner1Name: ArrayList<String> = ArrayList()
    private var campaignName: ArrayList<String> = ArrayList()
    private var installBtncolor: ArrayList<String> = ArrayList()
    private var installTextColor: ArrayList<String> = ArrayList()

    private var startBoolMoreApps = false
    private lateinit var moreAppsArray: IntArray
    private var nativeLoader: AdLoader? = null
    private lateinit var adNativeArray: IntArray
    private lateinit var mNativeAds: java.util.ArrayList<NativeAd>

    //           All BgImages and Typefaces
    companion object {
        // Kept in the companion, so one adapter reference is shared by all instances of this
        // fragment.
        private var messageAdapter: MessageAdapter? = null

        //        empty declared, to be filled
        lateinit var myBgList: MutableList<BgImage>
        // Reading either list before it is assigned throws UninitializedPropertyAccessException.
        lateinit var myTypefaceList: MutableList<Typeface>
    }

    //all messages category wise and search
    private val myMessages: ArrayList<Any> = ArrayList()


    private fun insertAdsInMenu() {
        initNativeAndMoreApps()

        // With no ads loaded, only more-apps items are added, fetched first if none are held yet.
        if (mNativeAds.size <= 0) {
            if (appLink.isEmpty()) {
                startRunnableMoreapps()
            } else {
                addMoreAppsToMessages()
            }
            Log.i("MyTag1100", "No Native ads")
            return
        }
        // Each more-apps position moves one place later only when native ads are inserted; with no
        // ads the positions stay as computed.
        for (i in moreAppsArray.indices) {
            moreAppsArray[i] = moreAppsArray[i] + 1
        }

        Log.i("MyTag1100", "No Native ads found after")
        var k = 0
        adNativeArray.indices.forEach { i ->

            val ad: NativeAd = mNativeAds[k]
            // List.add with an index needs index <= size, so a slot past the end is skipped. Slots
            // go in ascending order, so each insert pushes later slots one item further.
            if (myMessages.size >= adNativeArray[i]) {
                Log.i("MyTag1100", adNativeArray[i].toString())
                myMessages.add(adNativeArray[i], ad)
                // The typeface and background lists get an entry at the same index so they stay
                // aligned with myMessages, but only when they are long enough.
                if (myTypefaceList.size >= adNativeArray[i]) {
                    myTypefaceList.add(
                        adNativeArray[i],
                        GetRandomImagesAndFonts.checkLast4RandomTypeface()
                    )
                }
                if (myBgList.size >= adNativeArray[i]) {
                    myBgList.add(adNativeArray[i], GetRandomImagesAndFonts.checkLast12RandomBg())
                }
            }
            Log.i("MyTag212", "inserted-" + myMessages.size)
            // Loaded ads are reused in turn when slots outnumber ads; two ads over four slots give
            // 0, 1, 0, 1.
            k++
            if (k >= mNativeAds.size) {
                k = 0
            }
        }
        if (myTypefaceList.isNotEmpty() && myBgList.isNotEmpty()) {
            // A null categoryModel means search results are shown, so the search list is handed to
            // the adapter.
            if (categoryModel != null) {
                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
            } else {
                messageAdapter?.setList(mySearchMessages, myBgList, myTypefaceList)
            }

        } else {

            addTypeFaceAndBgToList()
        }
        if (appLink.isEmpty()) {
            startRunnableMoreapps()
        } else {
            addMoreAppsToMessages()
        }

    }


    /**
     * Slot positions depend on message count. With 30 messages, arraySize is 2, so ads go at 2, 12
     * and 24 and more-apps at 5 and 17. From 36 messages up, more-apps stops at three slots while
     * ads keep one per 12.
     */
    private fun initNativeAndMoreApps() {
        val arraySize: Int = myMessages.size / 12
        when {
            myMessages.size >= 10 -> when {
                arraySize > 2 && myMessages.size >= 24 -> {
                    moreAppsArray = IntArray(3)
                }
                arraySize > 1 && myMessages.size >= 14 -> {
                    moreAppsArray = IntArray(2)
                }
                arraySize == 1 -> {
                    moreAppsArray = IntArray(arraySize)
                }
            }
            else -> {
                moreAppsArray = IntArray(0)
            }

        }
        adNativeArray = IntArray(arraySize + 1)
        for (i in 0..arraySize) {
            when (i) {
                0 -> {
                    adNativeArray[i] = 2
                    if (i < moreAppsArray.size) {
                        moreAppsArray[i] = 2 + 3
                    }
                }
                1, 2 -> {
                    if (i < moreAppsArray.size) {
                        moreAppsArray[i] = i * 12 + 5
                    }
                    adNativeArray[i] = i * 12
                }
                else -> {
                    adNativeArray[i] = i * 12
                }

            }
        }


    } //initialise

    private fun loadNativeAds() {
        mNativeAds = java.util.ArrayList()

        nativeLoader = AdLoader.Builder(requireActivity(), BaseApplication.PLACEMENT_ID_NATIVE_AD)
            .forNativeAd { unifiedNativeAd: NativeAd ->
                mNativeAds.add(unifiedNativeAd)
                Log.i("MyTag212", mNativeAds.size.toString())
                // Insertion waits until the loader has stopped loading, and the flag keeps it to
                // one run even if both callbacks fire.
                if (!nativeLoader?.isLoading!!) {
                    Log.e("messageLL", "The previous native ad failed to load. Attempting to load another.")
                    if (!isNativeCalledOnce) {
                        insertAdsInMenu()
                        isNativeCalledOnce = true
                    }
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("messageFF", "The previous native ad failed to load. Attempting to load another.")
                    // A failure still inserts whatever ads arrived, once loading has stopped.
                    if (!isNativeCalledOnce) {
                        if (nativeLoader != null && !nativeLoader!!.isLoading) {
                            insertAdsInMenu()
                            isNativeCalledOnce = true
                        }
                    }
                }
            }).build()
        euConsentDemo1()
    }

    // Check result the write storage permission
    private fun checkStoragePermission() : Boolean{
        // With no attached context the result is null, which never equals PERMISSION_GRANTED, so
        // this returns false.
        val result = context?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun startRunnableMoreapps() {
        // The flag limits the fetch to once per fragment instance.
        if (!startBoolMoreApps) {
            val policy =
                StrictMode.ThreadPolicy.Builder().permitAll().build()
            // Lifts every StrictMode thread check on the calling thread before the fetch.
            StrictMode.setThreadPolicy(policy)
            startBoolMoreApps = true
            parser1.getXMLString(
                requireContext(),
                "https://moreapps.example/android/popupbanner_xml/lovemessageforbf.xml",
                "popupbanner",
                1,
                0,
                1,
                0
            )

            changeAdBoolMoreapps.run()
            Log.e("AAAAA", "Moreapps getData startrunnable")
        }
    }

    private lateinit var changeAdBoolMoreapps: Runnable
    private fun loadMoreApps() {
        // The local lists are replaced by the parser's lists before the items are added.
        sdesc = parser1.shortDescription
        appName = parser1.appName
        iconName = parser1.icon
        btnText = parser1.buttonText
        bigBanner1Name = parser1.bigBanner1
        appLink = parser1.appLink
        campaignName = parser1.campaignName
        installBtncolor = parser1.installButtonColor
        installTextColor = parser1.installTextColor
        Log.e("AAAAAA", "2222222222  " + bigBanner1Name + "\n" + campaignName)

        addMoreAppsToMessages()
    }

    var r: ArrayList<Int> = ArrayList()
}
