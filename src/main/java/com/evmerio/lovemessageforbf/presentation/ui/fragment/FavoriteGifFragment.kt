/*
 * Shows the user's favourite GIFs in a list with download, share, direct share and unfavourite
 * actions, framed by banner ads and a back flow that either asks for a review or shows an
 * interstitial. Favourites come from two lists held by BaseApplication: new GIFs need only their
 * gid for a URL, while old GIFs need message details and page info that the view model delivers
 * through LiveData. observeGifs waits and retries for that data, then refreshList keeps re-setting
 * an empty adapter, both spending the same refreshCount budget. A "rate_value" counter in
 * preferences rises with downloads and shares and, at 4 or more, makes the next back action reset
 * it and ask for a review.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.flurry.android.FlurryAgent
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.data.model.gif.GifMessages
import com.evmerio.lovemessageforbf.data.model.gif.GifMessagesDetails
import com.evmerio.lovemessageforbf.data.model.gif.GifPageInfo
import com.evmerio.lovemessageforbf.data.model.gif.NewGifs
import com.evmerio.lovemessageforbf.databinding.FragmentFavoriteGifBinding
import com.evmerio.lovemessageforbf.presentation.adapter.GifAdapter
import com.evmerio.lovemessageforbf.presentation.ui.activity.rateAndReview
import com.evmerio.lovemessageforbf.presentation.viewmodel.GifViewFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteGifFragment : Hilt_FavoriteGifFragment(), BackButtonCallback {

    /**
     * Supplies the two LiveData sources, the toast events and the save, share and favourite
     * operations.
     */
    private val viewModel: GifViewFragmentViewModel by viewModels()
    /**
     * Nulled in onDestroyView, so every use goes through ?. and a coroutine step that runs after
     * the view is gone touches no views.
     */
    private var binding: FragmentFavoriteGifBinding? = null
    private var myAdapter: GifAdapter? = null
    /**
     * Retry budget for observeGifs and refreshList, counted down and never reset for this fragment
     * instance.
     */
    private var refreshCount: Int = 30
    /**
     * Mixes NewGifs and GifMessages as Parcelable; the same instance is handed to the adapter on
     * every setList and is cleared at the start of each pass in observeGifs.
     */
    private lateinit var favoriteGifList: ArrayList<Parcelable>
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Created once and reused by both back handlers; updateRateValueBy1 opens its own editor
     * instead.
     */
    private lateinit var editor: SharedPreferences.Editor



    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()

        sharedPreferences = requireContext().getSharedPreferences("SP", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()

        // Registered with the fragment as lifecycle owner, so it only handles back presses while
        // this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Example: after four downloads or shares rate_value is 4, so back resets it
                    // to 0 and opens the review; at 3 it shows the interstitial, passing this
                    // fragment as the BackButtonCallback.
                    if (sharedPreferences.getInt("rate_value", 0) >= 4) {
                        editor.putInt("rate_value", 0).apply()
                        this@FavoriteGifFragment.rateAndReview(true)
                    } else {
                        Ads_Interstitial.displayInterstitial(requireActivity(),this@FavoriteGifFragment)
                    }
                }
            })
        // Needed so onPrepareOptionsMenu and onOptionsItemSelected are called, letting the toolbar
        // home button follow the same rule as back.
        setHasOptionsMenu(true)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavoriteGifBinding.inflate(inflater, container, false)

        favoriteGifList = arrayListOf()
        // Each list action reports the item, its bytes and an action key, dispatched by
        // imageButtonClicked.
        myAdapter = GifAdapter({ gif, array, key ->
            imageButtonClicked(gif, array, key)
        })
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = myAdapter
        }

        // Runs observeGifs, which waits at least 200 ms and may keep retrying for up to about 15
        // seconds, rebuilding the favourites and then through refreshList.
        lifecycleScope.launch {
            observeGifs()
        }

        viewModel.mToastMessage.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }
        // Fills adsLayout and flAdplaceholder from the current binding.
        adBannerAndNativeBanner.LoadNativeANDBannerAds(requireActivity(), binding?.adsLayout, binding?.flAdplaceholder)
        return binding?.root
    }

    /**
     * Key 0 downloads, 1 shares, 2 shares through a file URI and 3 changes the favourite flag; any
     * other key does nothing. A null array makes keys 0 to 2 do nothing, while key 3 ignores it.
     * The adapter must pass only NewGifs or GifMessages, because every other item is cast to
     * GifMessages.
     */
    private fun imageButtonClicked(gif: Parcelable, array: ByteArray?, key: Int) {
        when (key) {
            0 -> {
                array?.let {
                    // The saved file name is the URL's last path segment: for "a/b/57.gif"
                    // lastIndexOf('/') is 3, so the name is "57.gif"; a URL with no slash gives -1
                    // and keeps the whole string.
                    val url = when (gif) {
                        is NewGifs -> {
                            val map = HashMap<String, String>()
                            map["MessageId"] = gif.gid.toString()
                            FlurryAgent.logEvent("Gif_FavoriteActivity_Download", map)
                            gif.url
                        }

                        else -> {
                            val map = HashMap<String, String>()
                            val gifObject = (gif as GifMessages)
                            map["MessageId"] = gifObject.messageid.toString()
                            FlurryAgent.logEvent("Gif_FavoriteActivity_Download", map)
                            gifObject.url
                        }
                    }.let { gifUrl -> gifUrl.substring(gifUrl.lastIndexOf('/') + 1, gifUrl.length) }

                    // From Android Q onward saving needs no WRITE_EXTERNAL_STORAGE; below it a
                    // missing permission only triggers the request, and the save is not retried
                    // here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        viewModel.saveGif(it, url, requireContext())
                    } else {
                        if (checkStoragePermission()) {
                            viewModel.saveGif(it, url, requireContext())
                        } else {
                            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), BaseApplication.storageRequestCode)
                        }

                    }
                    // Counts toward rate_value even when the tap only requested the permission.
                    updateRateValueBy1()
                }
            }

            1 -> {
                array?.let {
                    when (gif) {
                        is NewGifs -> {
                            val map = HashMap<String, String>()
                            map["MessageId"] = gif.gid.toString()
                            FlurryAgent.logEvent("Gif_FavoriteActivity_Share", map)
                        }
                        else -> {
                            val map = HashMap<String, String>()
                            val gifObject = (gif as GifMessages)
                            map["MessageId"] = gifObject.messageid.toString()
                            FlurryAgent.logEvent("Gif_FavoriteActivity_Share", map)
                        }
                    }
                    viewModel.shareGif(it, requireContext())
                    updateRateValueBy1()

                }
            }

            2 -> {
                array?.let {
                    // Create a temporary file to store the GIF
                    val cacheDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    // Fixed name, so each direct share overwrites the previous file.
                    val tempFile = File(cacheDir, "my_gif.gif")

                    // Write the byte array to the temporary file
                    val fos = FileOutputStream(tempFile)
                    fos.write(it)
                    fos.flush()
                    fos.close()

                    // Get the content URI for the temporary file
                    val fileUri: Uri = try {
                        // The authority must match a FileProvider declared for this app; if
                        // getUriForFile throws, the raw file path is parsed into a Uri instead.
                        FileProvider.getUriForFile(
                            requireContext(),
                            "com.evmerio.lovemessageforbf.provider",
                            tempFile
                        )
                    } catch (e: Exception) {
                        Uri.parse(tempFile.absolutePath)
                    }


                    // Unlike keys 0 and 1, this path logs no event and does not raise rate_value.
                    viewModel.shareGifToWhatsApp(fileUri, requireContext())
                }
            }


            // Nothing in this fragment rebuilds favoriteGifList after the change.
            3 -> {
                when (gif) {
                    is NewGifs -> viewModel.updateNewGif(gif)
                    else -> viewModel.updateOldGif(gif as GifMessages)
                }
            }
        }
    }


    /**
     * Builds favoriteGifList, pushes it to the adapter, shows the empty message when nothing was
     * found and then hands remaining retries to refreshList.
     */
    private suspend fun observeGifs() {
        val arrayList1 = arrayListOf<GifMessagesDetails>()
        val arrayList2 = arrayListOf<GifPageInfo>()

        // Each emission replaces the list's contents; the observers stay attached after the loop
        // ends, but the lists are only read inside it.
        viewModel.getGifMessagesDetails.observe(viewLifecycleOwner, Observer {
            arrayList1.clear()
            arrayList1.addAll(it)
        })

        viewModel.getGifPageInfo.observe(viewLifecycleOwner, Observer {
            arrayList2.clear()
            arrayList2.addAll(it)
        })

        // Gives both observers time to fill arrayList1 and arrayList2 before they are read; while
        // they are still empty, the favourites are rebuilt every 500 ms as long as refreshCount lasts.
        delay(200)

        // With refreshCount at 30 the loop runs at most 31 passes with 30 waits of 500 ms, about
        // 15 seconds after the first 200 ms.
        while (true) {
            val newGifList = BaseApplication.newGifList
            Log.i("MyTagUrl1",newGifList.size.toString())
            favoriteGifList.clear()
            newGifList.forEach { newGif ->
                if (newGif.favorite == 1) {
                    // Writes the URL into the shared object from BaseApplication.newGifList, not a
                    // copy made here.
                    newGif.url = "https://media-store.example/animated/${newGif.gid}.gif"
                    favoriteGifList.add(newGif)
                }
            }

            val oldGifList = BaseApplication.oldGifList
            Log.i("MyTagUrl1",oldGifList.size.toString())
            // Holds the subcategory found for the current message, 0 when it has no details entry
            var subCategoryId = 0
            oldGifList.forEach { oldGif ->
                if (oldGif.favorite == 1) {
                    // Reset per message so a match found for the previous message cannot carry
                    // over.
                    subCategoryId = 0
                    val messageid = oldGif.messageid
                    Log.i("MyTagUrl2",messageid.toString())
                    // Finds the subcategory of this message; if nothing matches, subCategoryId
                    // stays 0.
                    for (messageInfo in arrayList1) {
                        if (messageInfo.messageid != null && messageInfo.messageid == messageid) {
                            // A matching details entry must carry a subcategoryid, since !! throws
                            // on null.
                            subCategoryId = messageInfo.subcategoryid!!
                            break
                        }
                    }
                    // An old favourite with no matching page is left out of this pass; with no
                    // details match, this still looks for a page whose subcategoryid is 0.
                    for (pageInfo in arrayList2) {
                        if (pageInfo.subcategoryid == subCategoryId) {
                            val baseUrl = pageInfo.url
                            // Example: categoryid 3, messageid 12 and page url "abc" give a path
                            // ending in "/3/12-abc.gif".
                            val imageUrl = "https://media-archive.example/gifs/${pageInfo.categoryid}/$messageid-$baseUrl.gif"
                            Log.i("MyTagUrl2",imageUrl)
                            oldGif.url =imageUrl
                            favoriteGifList.add(oldGif)
                            break
                        }
                    }
                }
            }
            // Pushed on every pass, so a partial list shows while data is still arriving.
            myAdapter?.setList(favoriteGifList)
            // Stops once both lookup lists have data, when no old GIF is a favourite (new ones
            // need no lookup), or when retries run out.
            if ((arrayList1.isNotEmpty() && arrayList2.isNotEmpty()) ||
                oldGifList.none { it.favorite == 1 } || refreshCount <= 0) {
                break
            }
            refreshCount--
            delay(500)
        }
        // Shown only here and never hidden again by this fragment.
        if (favoriteGifList.isEmpty()) {
            binding?.noFavTV?.visibility = View.VISIBLE
        }
        refreshList()
    }

    /**
     * Returns false when the fragment is detached and has no context.
     */
    private fun checkStoragePermission(): Boolean {
        context?.let {
            val writeExternalStorage = ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return writeExternalStorage == PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear() // Clear any other menu items that might be added
    }

    /**
     * Each call waits 500 ms and retries while the adapter stays empty, spending what observeGifs
     * left of refreshCount; example: 10 left allows up to 10 more attempts. It stops at once when
     * the adapter is null or already has items.
     */
    private suspend fun refreshList() {
        delay(500)
        myAdapter?.let {
            if (it.itemCount == 0) {
                Log.i("MyTag222listsize", "RefreshCalled")
                myAdapter?.setList(favoriteGifList)
                myAdapter?.let { myAdapter ->
                    if (myAdapter.itemCount == 0) {
                        if (refreshCount > 0) {
                            refreshCount--
                            refreshList()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Interstitial and banner helpers are resumed and paused alongside the fragment.
        Ads_Interstitial.adsOnResume(requireActivity())
        adBannerAndNativeBanner.adsOnResume()
    }

    override fun onPause() {
        Ads_Interstitial.adsOnPause(requireActivity())
        adBannerAndNativeBanner.adsOnPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // A session is opened per start and closed in onStop, with one launch event per start.
        FlurryAgent.onStartSession(requireContext())
        FlurryAgent.logEvent("GifFavorite Activity launched")
    }

    override fun onStop() {
        FlurryAgent.onEndSession(requireContext())
        super.onStop()
    }

    /**
     * The adapter is detached from the RecyclerView before the references are dropped, so the view
     * does not keep the adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adBannerAndNativeBanner.adsOnDestroy()
        binding?.recyclerView?.adapter = null
        myAdapter = null
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Same rate_value rule as the back callback, returning true so the press is consumed.
            android.R.id.home -> {
                if(sharedPreferences.getInt("rate_value", 0) >=4){
                    editor.putInt("rate_value",0).apply()
                    rateAndReview(true)
                }else{
                    Ads_Interstitial.displayInterstitial(requireActivity(),this)
                }
                true
            }


            else -> super.onOptionsItemSelected(item)
        }

    }

    /**
     * Reads the stored value and writes it back plus one; example: 3 becomes 4, which arms the
     * review on the next back action.
     */
    private fun updateRateValueBy1(){
        val rateValue = sharedPreferences.getInt("rate_value", 0)
        sharedPreferences.edit().putInt("rate_value", rateValue + 1).apply()
    }

    override fun callBackPress() {
        try {
            // Exceptions are swallowed, for example findNavController's IllegalStateException when
            // no NavController is found.
            findNavController().navigateUp()
        }catch (e : Exception){

            }
    }
    override fun callBackPressExit() {
        TODO("Not yet implemented")
    }



}
