package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.moreappslibrary.MoreappsData
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.common.GetRandomImagesAndFonts
import com.evmerio.lovemessageforbf.data.model.BgImage
import com.evmerio.lovemessageforbf.presentation.adapter.MessageAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MessageFragment : Fragment(), BackButtonCallback {

    companion object {
        /**
         * The adapter lives in the companion object, so it is shared by every instance and
         * outlives any one fragment.
         */
        @SuppressLint("StaticFieldLeak")
        private var messageAdapter: MessageAdapter? = null

        lateinit var myBgList: MutableList<BgImage>
        lateinit var myTypefaceList: MutableList<Typeface>
    }
    val myMessages = ArrayList<Any>()

    private var categoryModel: Any? = null

    private val mySearchMessages = ArrayList<Any>()

    private var searchTerm: String? = null

    private var sdesc = ArrayList<String>()
    private var appName = ArrayList<String>()
    private var iconName = ArrayList<String>()
    private var btnText = ArrayList<String>()
    private var appLink = ArrayList<String>()
    private var bigBanner1Name = ArrayList<String>()
    private var campaignName = ArrayList<String>()
    private var installBtncolor = ArrayList<String>()
    private var installTextColor = ArrayList<String>()
    private lateinit var parser1: MoreappsData

    private lateinit var source: String
    private lateinit var mediumPopupBanner: String

    private var cnt = 0
    private var startBoolMoreApps = false
    private val changeAdBoolMoreapps = Runnable { addMoreAppsToMessages() }
    private var ran = -1
    private var sPopupAds = false

    // for random numbers - showAd index
    private var shuffledIndices = ArrayList<Int>()

    /**
     * Bound to the main looper, so changeAdBoolMoreapps runs on the UI thread where the adapter is
     * updated.
     */
    private val mHandlerMoreApps = Handler(Looper.getMainLooper())
    private var job2: Job? = null

    private lateinit var moreAppsArray: IntArray

    private fun addMoreAppsToMessages() {
        Log.i("MyTag0011", myMessages.size.toString())
        Log.i("MyTag0011", "MoreAppsAdding")

        var countPop = 0
        var countBmp = 0
        for (m in appName.indices) {
            try {
                // An IndexOutOfBoundsException here means bigBanner1Name has fewer entries than
                // appName, so the whole insertion is abandoned.
                try {
                    val f =
                        File(requireContext().filesDir.absolutePath, bigBanner1Name[m])
                    BitmapFactory.decodeStream(FileInputStream(f))?.let {
                        countBmp++
                    }

                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    return
                }

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                countPop++
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                return
            }
        }

        // Any missing banner file triggers a re-download request, but insertion still waits until
        // every banner decodes.
        if (countPop <= appName.size && countPop > 0) {
            parser1.DownloadImageAgain("popupbanner")
            Log.e("AAAAA", "download image again - popupbanner")
        }

        // Every banner must decode to a bitmap before any more-apps entry is added.
        if (countBmp != appName.size) {
            Log.e("AAAAA", "Data incomplete - popupbanner")
            return
        }

        Log.e("AAAAA", "@@@@@@@@@@@@@@@@@@@@@@@@@ reached in DisplayPopupAds Method")

        var countIcon = 0
        var countRaw = 0
        for (k in appName.indices) {
            try {
                val f = File(requireContext().filesDir.absolutePath, iconName[k])
                val b = BitmapFactory.decodeStream(FileInputStream(f))
                if (b != null) {
                    countIcon++
                }

            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                return
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                countRaw++
            }
        }
        if (countRaw <= appName.size && countRaw > 0) {
            parser1.DownloadImageAgain("popupbanner")
            Log.e("AAAAA", "download image again - icon")
        }

        // Every icon must also decode, or nothing is inserted.
        if (countIcon != appName.size) {
            Log.e("AAAAA", "Data incomplete - icon")
            return
        }


        // The list is cleared on every call, so one of the two blocks below always refills it with
        // a fresh shuffle of btnText indices. For example, 3 entries give some order of 0, 1, 2.
        shuffledIndices.clear()
        if (!sPopupAds) {
            for (no in btnText.indices) shuffledIndices.add(no)
            shuffledIndices.shuffle()
            sPopupAds = true
        }
        if (shuffledIndices.size == 0) {
            for (no in btnText.indices) shuffledIndices.add(no)
            shuffledIndices.shuffle()
            sPopupAds = true
        }


        Log.e("AAAAAA", "$ran   $shuffledIndices    $cnt")
        Log.e("AAAAAA ", " App Name Size: " + appName.size)
        Log.e("AAAAAA ", "r size    $shuffledIndices    ${shuffledIndices.size}")

        var dialogFlag = false

        // A HashMap entry in myMessages means more-apps items were already inserted, so this pass
        // is skipped to avoid adding them twice.
        for (index in myMessages.indices) {
            if (myMessages[index] is HashMap<*, *>) {
                dialogFlag = true
            }
        }
        if (!dialogFlag) {
            // shuffledIndices[i] is read for each slot, so moreAppsArray must not have more
            // entries than btnText, and the other ArrayLists must be at least as long as btnText.
            for (i in moreAppsArray.indices) {
                val map: HashMap<String, Any> = HashMap()
                map["AppName"] = appName[shuffledIndices[i]]
                map["AppIconNames"] = iconName[shuffledIndices[i]]
                map["AppBigBanName"] = bigBanner1Name[shuffledIndices[i]]
                map["AppShortDesc"] = sdesc[shuffledIndices[i]]
                map["AppBtnColor"] = installBtncolor[shuffledIndices[i]]
                map["AppBtnTextColor"] = installTextColor[shuffledIndices[i]]


                val addRef = "$source"
                val medRef = "$mediumPopupBanner"

                // The referrer is appended to the stored link itself, and the map below takes that
                // tagged value.
                appLink[shuffledIndices[i]] = appLink[shuffledIndices[i]] +
                        ("&referrer=utm_source%3D$addRef%26utm_medium%3D$medRef%26utm_content%3D${campaignName[shuffledIndices[i]]}_Icon%26utm_campaign%3D${campaignName[shuffledIndices[i]]}_Icon")

                map["AppLink"] = appLink[shuffledIndices[i]]
                map["AppCampName"] = campaignName[shuffledIndices[i]]

                Log.i("MyTag1122", moreAppsArray[i].toString())

                // ArrayList.add(index, item) accepts index == size as an append and throws above
                // it. With 10 messages, position 10 appends and position 11 is skipped.
                if (myMessages.size >= moreAppsArray[i]){

                    Log.i("MyTag0011", "MoreAppsAddingInList")

                    myMessages.add(moreAppsArray[i], map)

                    // Typefaces and backgrounds are inserted at the same position so they stay
                    // aligned with the message the adapter shows there.
                    if (myTypefaceList.size >= moreAppsArray[i]){
                        myTypefaceList.add(
                            moreAppsArray[i],
                            GetRandomImagesAndFonts.checkLast4RandomTypeface()
                        )

                    }

                    if (myBgList.size >= moreAppsArray[i]){
                        myBgList.add(
                            moreAppsArray[i], GetRandomImagesAndFonts.checkLast12RandomBg()
                        )
                    }
                    
                }
                Log.i("MyTag7862-${moreAppsArray[i]}", "ListView Item ***5***#$map")

            }
            // When categoryModel is null, the adapter is showing search results, so those are
            // refreshed instead of the full list.
            if (myTypefaceList.isNotEmpty() && myBgList.isNotEmpty()){
                if (categoryModel != null){
                    messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
                }
                else{
                    messageAdapter?.setList(mySearchMessages, myBgList, myTypefaceList)
                }
            }else{
                addTypeFaceAndBgToList()
            }

        }
    }
    private fun stopRunnableMoreapps() {

        // Callbacks are removed only while the flag says the runnable was started.
        if (startBoolMoreApps) {
            Log.e("AAAAA", "Moreapps getData  stoprunnable")
            mHandlerMoreApps.removeCallbacks(changeAdBoolMoreapps)
            startBoolMoreApps = false
        }


    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.options_menu, menu)
        val searchView = MenuItemCompat.getActionView(menu.findItem(R.id.menu_search)) as SearchView
        searchView.setSubmitButtonEnabled(true)
        searchView.queryHint = "Enter search message"
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null) {
                    BaseApplication.eventAnalytics.trackEvent(
                        "Search_Message_1",
                        "search_english",
                        query,
                        false,
                        false
                    )

                    // searchTerm is updated only once it already holds a value.
                    if (searchTerm != null) {
                        searchTerm = query.trim()
                    }
                    getSearchMessages(query.trim())

                    Log.i("MyEventTag", "Search_Message_1, search_english, $query")

                }
                // Returning false leaves the submit unhandled, so SearchView still performs its
                // default action.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        searchView.setOnCloseListener {
            // Closing search restores the full message list with its backgrounds and typefaces.
            job2 = lifecycleScope.launch {
                messageAdapter?.setList(myMessages, myBgList, myTypefaceList)
            }
            // Returning false lets SearchView carry out its normal close behaviour.
            false
        }
    }
}
