/*
 * Shows the user's favourite messages in a RecyclerView. It picks which LiveData to observe from
 * the device language, or uses the Valentine favourites when the is_valentine argument is true.
 * Each observer copies the matching messages into favoriteList, appends a random typeface and
 * background per entry to the shared lists in MessageFragment, and hands all three to
 * MessageAdapter. The adapter reports taps back through imageButtonClicked, which shares, copies,
 * saves, updates or customises the message; buttonIds 0 to 3 also bump a rate_value counter in
 * SharedPreferences. System back and the action bar Up button both read that counter to choose
 * between the rate-and-review prompt and an interstitial ad, while the ad helpers and Flurry
 * sessions follow the fragment lifecycle.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.flurry.android.FlurryAgent
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.common.GetRandomImagesAndFonts
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.data.model.ValentineMessageModel
import com.evmerio.lovemessageforbf.data.model.ar.MessageModelAr
import com.evmerio.lovemessageforbf.data.model.es.MessageModelEs
import com.evmerio.lovemessageforbf.data.model.fa.MessageModelFa
import com.evmerio.lovemessageforbf.data.model.fr.MessageModelFr
import com.evmerio.lovemessageforbf.data.model.`in`.MessageModelIn
import com.evmerio.lovemessageforbf.data.model.iw.MessageModelIw
import com.evmerio.lovemessageforbf.data.model.ms.MessageModelMs
import com.evmerio.lovemessageforbf.data.model.pt.MessageModelPt
import com.evmerio.lovemessageforbf.data.model.ru.MessageModelRu
import com.evmerio.lovemessageforbf.data.model.tl.MessageModelTl
import com.evmerio.lovemessageforbf.data.model.vi.MessageModelVi
import com.evmerio.lovemessageforbf.data.model.zh.MessageModelZh
import com.evmerio.lovemessageforbf.databinding.FragmentFavoriteBinding
import com.evmerio.lovemessageforbf.other_sections.personalize.activity.cm_CustomActivity
import com.evmerio.lovemessageforbf.presentation.adapter.MessageAdapter
import com.evmerio.lovemessageforbf.presentation.ui.activity.rateAndReview
import com.evmerio.lovemessageforbf.presentation.viewmodel.HomeFragmentViewModel
import com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment(), BackButtonCallback {
    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner
    private val messageViewModel: MessageFragmentViewModel by viewModels()
    private val homeViewModel: HomeFragmentViewModel by viewModels()
    /**
     * Typed as Any because it holds whichever model type the active observer emits: one of the
     * per-language models, MessageModel or ValentineMessageModel. It is cleared and refilled on
     * every emission and handed by reference to the adapter.
     */
    private val favoriteList = ArrayList<Any>()
    private var messageAdapter: MessageAdapter? = null
    /**
     * Nullable because the binding only exists between onCreateView and onDestroyView; every
     * access goes through ?. so code that runs after the view is gone does nothing.
     */
    private var binding: FragmentFavoriteBinding? = null

    private lateinit var dialogR: Dialog
    /**
     * Private "SP" preferences hold the rate_value counter that the back handlers read and
     * updateRateValueBy1 increments.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * One editor kept for the fragment's life and used for the resets to 0 in both back handlers.
     */
    private lateinit var editor: SharedPreferences.Editor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()

        dialogR = Dialog(requireContext())
        sharedPreferences = requireContext().getSharedPreferences("SP", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()

        // Constructed enabled (true), so it takes over system back for this fragment instead of
        // the default pop.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: four share, copy or save actions raise rate_value to 4, so the next
                // back press resets it to 0 and shows rateAndReview. At 3 the interstitial path
                // runs and the counter stays 3.
                if (sharedPreferences.getInt("rate_value", 0) >= 4) {
                    editor.putInt("rate_value", 0).apply()
                    this@FavoriteFragment.rateAndReview(
                        true
                    )
                } else Ads_Interstitial.displayInterstitial(requireActivity(), this@FavoriteFragment)
            }
        }
        // Registered with the fragment as lifecycle owner, so the callback only acts while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )
        // Needed so the framework calls onPrepareOptionsMenu and onOptionsItemSelected on this
        // fragment.
        setHasOptionsMenu(true)
        // Runs in onCreate, which precedes onCreateView and therefore every call of
        // addTypeFaceAndBgToList that draws typefaces from GetRandomImagesAndFonts.
        GetRandomImagesAndFonts.initTypeFaceList(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)

        // Boolean? that is null when no arguments were passed; the later == true checks treat null
        // the same as false.
        val isValentine = arguments?.getBoolean("is_valentine", false)
        if (isValentine == true) {
            // The cast assumes the host is an AppCompatActivity. The title is only changed in the
            // Valentine case, and a missing action bar is skipped by ?.
            val appCompatActivity = requireActivity() as AppCompatActivity
            val actionBar = appCompatActivity.supportActionBar
            actionBar?.title = "Favorite Valentine Messages"
        }

        // These are shared lists on MessageFragment, not fields of this fragment, so they are
        // reset here before any observer appends to them for this view.
        MessageFragment.myTypefaceList = ArrayList()
        MessageFragment.myBgList = ArrayList()

        // The same imageButtonClicked reference serves both variants; isValentineCategory only
        // changes how MessageAdapter is built.
        messageAdapter =
            if (isValentine == true) MessageAdapter(::imageButtonClicked, isValentineCategory = true) else
                MessageAdapter(::imageButtonClicked)

        // Java's Locale reports Indonesian as "in" and Hebrew as "iw", which is why those codes
        // appear below. When is_valentine is true the language is ignored, so the else branch
        // shows the Valentine favourites for every language.
        val languageCode = Locale.getDefault().language
        // Passing "" in the Valentine case forces the else branch. Example: language "ru" observes
        // messagesRu, while "de", which has no case, falls through to homeViewModel.messages.
        when (if (isValentine == true) "" else languageCode) {
            "ar" -> homeViewModel.messagesAr.observe(viewLifecycleOwner) {
                // Each emission carries the full current list, so the old contents are dropped
                // before filtering, and duplicates from the previous emission cannot build up.
                favoriteList.clear()
                for (message in it) {
                    // Only rows whose favorite field equals exactly 1 are kept; any other value is
                    // treated as not a favourite.
                    if (message.favorite == 1) {
                        favoriteList.add(message)
                    }
                }

                // The empty-state label is only made visible here; an emission that has favourites
                // does not change its visibility.
                if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                // Must run before setList so the typeface and background lists hold an entry for
                // each favourite when the adapter receives them. Example: 3 favourites on the
                // first emission give 3 typefaces and 3 backgrounds.
                addTypeFaceAndBgToList()
                messageAdapter?.setList(
                    favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                )
            }

            "es" -> homeViewModel.messagesEs.observe(viewLifecycleOwner) {
                favoriteList.clear()
                for (message in it) {
                    if (message.favorite == 1) {
                        favoriteList.add(message)
                    }
                }

                if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                addTypeFaceAndBgToList()
                messageAdapter?.setList(
                    favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                )
            }

            "fa" -> homeViewModel.messagesFa.observe(viewLifecycleOwner) {
                favoriteList.clear()
                for (message in it) {
                    if (message.favorite == 1) {
                        favoriteList.add(message)
                    }
                }

                if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                addTypeFaceAndBgToList()
                messageAdapter?.setList(
                    favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                )
            }

            "fr" -> homeViewModel.messagesFr.observe(viewLifecycleOwner) {
                favoriteList.clear()
                for (message in it) {
                    if (message.favorite == 1) {
                        favoriteList.add(message)
                    }
                }

                if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                addTypeFaceAndBgToList()
                messageAdapter?.setList(
                    favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                )
            }

            "in" -> homeViewModel.messagesIn.observe(viewLifecycleOwner) {
                favoriteList.clear()
                for (message in it) {
                    if (message.favorite == 1) {
                        favoriteList.add(message)
                    }
                }

                if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                addTypeFaceAndBgToList()
                messageAdapter?.setList(
                    favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                )
            }

            "iw" -> homeViewModel.messagesIw.observe(viewLifecycleOwner) {
                favoriteList.clear()
                for (message in it) {
                    if (message.favorite == 1) {
                        favoriteList.add(message)
                    }
                }

                if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                addTypeFaceAndBgToList()
                messageAdapter?.setList(
                    favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                )
            }

            "ms" -> homeViewModel.messagesMs.observe(viewLifecycleOwner) {
                favoriteList.clear()
                for (message in it) {
                    if (message.favorite == 1) {
                        favoriteList.add(message)
                    }
                }

                if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                addTypeFaceAndBgToList()
                messageAdapter?.setList(
                    favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                )
            }

            "pt" -> homeViewModel.messagesPt.observe(viewLifecycleOwner) {
                favoriteList.clear()
                for (message in it) {
                    if (message.favorite == 1) {
                        favoriteList.add(message)
                    }
                }

                if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                addTypeFaceAndBgToList()
                messageAdapter?.setList(
                    favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                )
            }

            "ru" -> homeViewModel.messagesRu.observe(viewLifecycleOwner) {
                favoriteList.clear()
                for (message in it) {
                    if (message.favorite == 1) {
                        favoriteList.add(message)
                    }
                }

                if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                addTypeFaceAndBgToList()
                messageAdapter?.setList(
                    favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                )
            }

            "tl" -> homeViewModel.messagesTl.observe(viewLifecycleOwner) {
                favoriteList.clear()
                for (message in it) {
                    if (message.favorite == 1) {
                        favoriteList.add(message)
                    }
                }

                if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                addTypeFaceAndBgToList()
                messageAdapter?.setList(
                    favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                )
            }

            "vi" -> homeViewModel.messagesVi.observe(viewLifecycleOwner) {
                favoriteList.clear()
                for (message in it) {
                    if (message.favorite == 1) {
                        favoriteList.add(message)
                    }
                }

                if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                addTypeFaceAndBgToList()
                messageAdapter?.setList(
                    favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                )
            }

            "zh" -> homeViewModel.messagesZh.observe(viewLifecycleOwner) {
                favoriteList.clear()
                for (message in it) {
                    if (message.favorite == 1) {
                        favoriteList.add(message)
                    }
                }

                if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                addTypeFaceAndBgToList()
                messageAdapter?.setList(
                    favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                )
            }

            else -> {
                if (isValentine == true) {
                    // This source is taken as already holding only favourites, so it is copied
                    // whole with addAll instead of being filtered on favorite.
                    homeViewModel.favoritesValentineMessages.observe(viewLifecycleOwner) {
                        favoriteList.clear()
                        favoriteList.addAll(it)

                        if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                        // isValentine = true makes the helper draw Valentine backgrounds instead
                        // of the general set.
                        addTypeFaceAndBgToList(isValentine = true)
                        messageAdapter?.setList(
                            favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                        )
                    }
                } else {
                    // Covers every language without its own case, with MessageModel rows filtered
                    // the same way as the per-language branches.
                    homeViewModel.messages.observe(viewLifecycleOwner) {
                        favoriteList.clear()
                        for (message in it) {
                            if (message.favorite == 1) {
                                favoriteList.add(message)
                            }
                        }

                        if (favoriteList.isEmpty()) binding?.noFavTV?.visibility = View.VISIBLE

                        addTypeFaceAndBgToList()
                        messageAdapter?.setList(
                            favoriteList, MessageFragment.myBgList, MessageFragment.myTypefaceList
                        )
                    }
                }
            }
        }

        // Toasts come from messageViewModel actions such as copy or save. One is shown only when
        // getContentIfNotHandled yields a value.
        messageViewModel.mToastMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        }

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a
            // full relayout on list updates.
            setHasFixedSize(true)
            adapter = messageAdapter
        }

        // Both ad containers come from the binding and are passed as nullable; the helper is later
        // resumed, paused and destroyed alongside this view.
        adBannerAndNativeBanner.LoadNativeANDBannerAds(
            requireActivity(), binding?.adsLayout, binding?.flAdplaceholder
        )

        return binding?.root
    }

    /**
     * Adapter callback for every button on a message row. message is one of the model types,
     * bitmapImg is the rendered card image, and txtViewMessage is the row's text view. buttonId
     * selects the action: 0 and 2 share an image, 1 copies text, 3 saves, 4 updates the message,
     * and 5 opens the customise screen.
     */
    private fun imageButtonClicked(
        message: Any, bitmapImg: Bitmap?, txtViewMessage: TextView?, buttonId: Int
    ) {
        // These defaults remain if message matches none of the types below, so copy would receive
        // "" and save would receive "0".
        var msgId = 0
        var finalMessage = ""
        // Each model type exposes msg_id and msg separately, so the branches test each type in
        // turn to read the same two fields.
        if (message is MessageModel) {
            msgId = message.msg_id
            finalMessage = message.msg
        } else if (message is MessageModelEs) {
            msgId = message.msg_id
            finalMessage = message.msg
        } else if (message is MessageModelIw) {
            msgId = message.msg_id
            finalMessage = message.msg
        } else if (message is MessageModelPt) {
            msgId = message.msg_id
            finalMessage = message.msg
        } else if (message is MessageModelTl) {
            msgId = message.msg_id
            finalMessage = message.msg
        } else if (message is MessageModelZh) {
            msgId = message.msg_id
            finalMessage = message.msg
        } else if (message is MessageModelFr) {
            msgId = message.msg_id
            finalMessage = message.msg
        } else if (message is MessageModelIn) {
            msgId = message.msg_id
            finalMessage = message.msg
        } else if (message is MessageModelMs) {
            msgId = message.msg_id
            finalMessage = message.msg
        } else if (message is MessageModelRu) {
            msgId = message.msg_id
            finalMessage = message.msg
        } else if (message is MessageModelVi) {
            msgId = message.msg_id
            finalMessage = message.msg
        } else if (message is MessageModelAr) {
            msgId = message.msg_id
            finalMessage = message.msg
        } else if (message is MessageModelFa) {
            msgId = message.msg_id
            finalMessage = message.msg
        } else if (message is ValentineMessageModel) {
            msgId = message.msg_id
            finalMessage = message.msg
        }

        // Any buttonId outside 0 to 5 falls through without doing anything.
        when (buttonId) {
            0, 2 -> {
                // Uses the app-specific external Pictures directory. The same file name is used
                // every time, so each share overwrites the previous image.
                val contentPath = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val mFile = File(contentPath, "MyImage.jpg")
                val fOut: OutputStream = FileOutputStream(mFile)

                // JPEG at quality 100. The stream is flushed and closed before the Uri is built,
                // so the share target reads a complete file.
                bitmapImg?.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
                fOut.close()

                // The FileProvider authority must match the provider declared for the app; if
                // getUriForFile throws, the code falls back to a Uri parsed from the file's
                // absolute path.
                val uri: Uri = try {
                    FileProvider.getUriForFile(
                        requireContext(), "com.evmerio.lovemessageforbf.provider", mFile
                    )
                } catch (e: Exception) {
                    Uri.parse(mFile.absolutePath)
                }

                // Both share paths log their own Flurry event and count toward rate_value,
                // differing only in which share method of messageViewModel is called.
                if (buttonId == 0) {
                    FlurryAgent.logEvent("Share Image Whatsapp Clicked(Favorite Page)")
                    messageViewModel.shareImageToWhatsApp(uri, requireContext())
                    updateRateValueBy1()
                } else {
                    FlurryAgent.logEvent("Share Image Clicked(Favorite Page)")
                    messageViewModel.shareImage(uri, requireContext())
                    updateRateValueBy1()
                }
            }

            // Copies the plain text from finalMessage, not the image, and counts toward
            // rate_value.
            1 -> {
                FlurryAgent.logEvent("Copy Button Clicked(Favorite Page)")
                messageViewModel.copyText(finalMessage, requireContext())
                updateRateValueBy1()
            }

            3 -> {
                // From Android 10 (API 29, Q) the save runs without asking for
                // WRITE_EXTERNAL_STORAGE. On older versions the permission is checked first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    messageViewModel.saveImage(msgId.toString(), bitmapImg, requireContext())
                    FlurryAgent.logEvent("Image saved(Favorite Page)")
                } else {
                    // When permission is missing, this tap only requests it under
                    // BaseApplication.storageRequestCode and saves nothing; a later tap, once
                    // permission is granted, performs the save.
                    if (!checkStoragePermission()) {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            BaseApplication.storageRequestCode
                        )
                    } else {
                        messageViewModel.saveImage(msgId.toString(), bitmapImg, requireContext())
                        FlurryAgent.logEvent("Image saved(Favorite Page)")
                    }
                }
                // Counts the tap whether or not the image was actually saved.
                updateRateValueBy1()
            }

            // Passes the message to the update method for its own type; the list shown here
            // refreshes only through the LiveData observers set up in onCreateView.
            4 -> {
                if (message is MessageModel) {
                    messageViewModel.updateMessage(message)
                } else if (message is MessageModelEs) {
                    messageViewModel.updateMessageEs(message)
                } else if (message is MessageModelIw) {
                    messageViewModel.updateMessageIw(message)
                } else if (message is MessageModelPt) {
                    messageViewModel.updateMessagePt(message)
                } else if (message is MessageModelTl) {
                    messageViewModel.updateMessageTl(message)
                } else if (message is MessageModelZh) {
                    messageViewModel.updateMessageZh(message)
                } else if (message is MessageModelFr) {
                    messageViewModel.updateMessageFr(message)
                } else if (message is MessageModelIn) {
                    messageViewModel.updateMessageIn(message)
                } else if (message is MessageModelMs) {
                    messageViewModel.updateMessageMs(message)
                } else if (message is MessageModelRu) {
                    messageViewModel.updateMessageRu(message)
                } else if (message is MessageModelVi) {
                    messageViewModel.updateMessageVi(message)
                } else if (message is MessageModelAr) {
                    messageViewModel.updateMessageAr(message)
                } else if (message is MessageModelFa) {
                    messageViewModel.updateMessageFa(message)
                } else if (message is ValentineMessageModel) {
                    messageViewModel.updateValentineMessage(message)
                }
            }

            // The whole customise path is wrapped in try so a failed cast or null text view is
            // logged instead of crashing.
            5 -> {
                try {
                    val i = Intent(requireContext(), cm_CustomActivity::class.java)

                    // Requires the text view's background to be a BitmapDrawable; any other
                    // drawable or a null view throws and ends up in the catch.
                    val b = (txtViewMessage?.background as BitmapDrawable).bitmap
                    val bs = ByteArrayOutputStream()
                    // The background is re-encoded as PNG bytes so it can travel to
                    // cm_CustomActivity as the "image" extra.
                    b.compress(Bitmap.CompressFormat.PNG, 100, bs)
                    val byteArray = bs.toByteArray()

                    // The typeface is handed over through the static MessageFragment.typeface
                    // rather than the intent, so it must be set before startActivity.
                    MessageFragment.typeface = txtViewMessage!!.typeface

                    i.putExtra("msg", finalMessage)
                    i.putExtra("image", byteArray)
                    // typeface_position is always sent as 0 from this screen; the font colour is
                    // taken from the view's current text colour.
                    i.putExtra("typeface_position", 0)
                    i.putExtra("fontColor", txtViewMessage.currentTextColor)
                    requireContext().startActivity(i)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.i("MyError", Unit.toString())
                }
            }
        }
    }

    /**
     * Returns false when the fragment is not attached and has no context, which leads the caller
     * to request the permission.
     */
    private fun checkStoragePermission(): Boolean {
        val context = context ?: return false
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Clears every item, including any added by the host activity, so this screen shows an empty
     * options menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    /**
     * android.R.id.home is the action bar Up button. It runs the same rate-or-interstitial logic
     * as system back, and returning true consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (sharedPreferences.getInt("rate_value", 0) >= 4) {
                editor.putInt("rate_value", 0).apply()
                this@FavoriteFragment.rateAndReview(
                    true
                )
            } else Ads_Interstitial.displayInterstitial(requireActivity(), this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Forwards resume to both ad helpers so their ads resume with this fragment.
     */
    override fun onResume() {
        super.onResume()
        Ads_Interstitial.adsOnResume(requireActivity())
        adBannerAndNativeBanner.adsOnResume()
    }

    override fun onPause() {
        super.onPause()
        Ads_Interstitial.adsOnPause(requireActivity())
        adBannerAndNativeBanner.adsOnPause()
    }

    override fun onStart() {
        super.onStart()
        // Each start opens a Flurry session that onStop ends, so the Flurry events logged from
        // this screen fall inside an open session.
        FlurryAgent.onStartSession(requireContext())
    }

    override fun onStop() {
        // The session is ended before super.onStop, while the context is still attached.
        FlurryAgent.onEndSession(requireContext())
        super.onStop()
    }

    /**
     * The fragment can outlive its view, so everything tied to the view is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed only if showing, so a dialog opened from this fragment does not outlive its
        // view.
        if (dialogR.isShowing) dialogR.dismiss()
        adBannerAndNativeBanner.adsOnDestroy()
        // The adapter is detached from the RecyclerView before both references are dropped, so
        // neither the adapter nor the binding keeps the old view alive.
        binding?.recyclerView?.adapter = null
        messageAdapter = null
        binding = null
    }

    // check count for rate and review dialog
    private fun updateRateValueBy1() {
        // Read, add one, write back: for example 2 becomes 3. apply() writes asynchronously, and a
        // missing key starts from 0.
        var rateValue = sharedPreferences.getInt("rate_value", 0)
        rateValue += 1
        sharedPreferences.edit().putInt("rate_value", rateValue).apply()
    }

    /**
     * Appends favoriteList.size entries to each shared MessageFragment list and never clears them;
     * only onCreateView empties them.
     */
    private fun addTypeFaceAndBgToList(isValentine: Boolean = false) {
        if (!isValentine) {
            // add a random typeface and background per message
            for (i in 0 until favoriteList.size) {
                // Typefaces come from the same GetRandomImagesAndFonts call in both branches; only
                // the background source differs.
                val typeface = GetRandomImagesAndFonts.checkLast4RandomTypeface()
                MessageFragment.myTypefaceList.add(typeface)
                val bgImg = GetRandomImagesAndFonts.checkLast12RandomBg()
                MessageFragment.myBgList.add(bgImg)
            }
        } else {
            // add a random typeface and valentine background per message
            for (i in 0 until favoriteList.size) {
                val typeface = GetRandomImagesAndFonts.checkLast4RandomTypeface()
                MessageFragment.myTypefaceList.add(typeface)
                // Valentine backgrounds are drawn from a separate set via
                // checkLast10RandomBgValentine.
                val bgImg = GetRandomImagesAndFonts.checkLast10RandomBgValentine()
                MessageFragment.myBgList.add(bgImg)
            }
        }
    }

    // Implementing the callback method
    override fun callBackPress() {
        // Moves up one destination in the navigation graph. Any exception, for example when no
        // NavController is found, is swallowed, so the press then does nothing.
        try {
            findNavController().navigateUp()
        } catch (ignored: Exception) {
        }
    }

    override fun callBackPressExit() {
        TODO("Not yet implemented")
    }
}
