/*
 * Shows one randomly drawn message from the view model's surprise list on a randomly styled card,
 * and lets the user draw another, restyle the card, or copy, save or share it as an image.
 * onCreateView wires every listener and observer, and they share msgList, surpriseMsg and
 * surpriseId, so copy, save, share and the analytics labels refer to whichever message was drawn
 * last. A "rate_value" counter in the preferences rises by one on each copy, each save that
 * produces a bitmap, and each share. The back button and the toolbar home item both read that
 * counter: at 4 or more they reset it and ask for a rating, otherwise they pass control to
 * Ads_Interstitial with this fragment as its BackButtonCallback.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.common.GetRandomImagesAndFonts
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.databinding.FragmentSurpriseBinding
import com.evmerio.lovemessageforbf.presentation.ui.activity.rateAndReview
import com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream

import kotlin.random.Random

@AndroidEntryPoint
class SurpriseFragment : Hilt_SurpriseFragment(), BackButtonCallback {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    private val viewModel: MessageFragmentViewModel by viewModels()
    /**
     * Set to null in onDestroyView, and every access goes through ?., so a listener or observer
     * that fires after the view is gone does nothing.
     */
    private var binding: FragmentSurpriseBinding? = null
    /**
     * The last drawn message and its id. Both stay null until the observer delivers a non-empty
     * list, and until then analytics labels read "msgid_null".
     */
    private var surpriseId: Int? = null
    private var surpriseMsg: String? = null
    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()
        // Holds the "rate_value" counter and the "tutorialsurprise" flag used below.
        sharedPreferences = requireContext().getSharedPreferences("SP", Context.MODE_PRIVATE)
        // Enabled from the start and registered with this fragment as lifecycle owner, so it
        // replaces default back handling for as long as the fragment exists.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: copy, save, share, copy brings the counter to 4, so the next back press
                // resets it to 0 and opens the rating flow instead of the interstitial.
                if (sharedPreferences.getInt("rate_value", 0) >= 4) {
                    sharedPreferences.edit().putInt("rate_value", 0).apply()
                    this@SurpriseFragment.rateAndReview(true)
                } else {
                    Ads_Interstitial.displayInterstitial(requireActivity(), this@SurpriseFragment)
                }
            }
        }
        // Fills the typeface list that every draw below indexes with Random.nextInt(size);
        // Random.nextInt throws on a size of 0.
        GetRandomImagesAndFonts.initTypeFaceList(requireContext())
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        // Needed so onPrepareOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSurpriseBinding.inflate(layoutInflater, container, false)
        // Local to this view, but captured by all three image listeners and the observer. Each
        // emission is appended, so a repeated emission adds its items again and raises their odds
        // of being drawn.
        val msgList = ArrayList<MessageModel>()

        // Draws with replacement, so the current message can come up again; with 3 messages that
        // happens one time in three.
        binding?.image1?.setOnClickListener {
            // Tapping before the first emission returns early here, because Random.nextInt(0)
            // would throw.
            if (msgList.isEmpty()) return@setOnClickListener
            val index = Random.nextInt(msgList.size)
            surpriseMsg = msgList[index].msg
            surpriseId = msgList[index].msg_id
            binding?.msgTextView?.text = surpriseMsg

            // Text colour and background come from the same entry, so they stay paired. The
            // textColor value must be a string that Color.parseColor accepts.
            val data = GetRandomImagesAndFonts.bgImages[Random.nextInt(GetRandomImagesAndFonts.bgImages.size)]
            binding?.msgTextView?.setTextColor(Color.parseColor(data.textColor))
            val typeface: Typeface = GetRandomImagesAndFonts.typefaceList[Random.nextInt(GetRandomImagesAndFonts.typefaceList.size)]
            binding?.msgTextView?.setTypeface(typeface)
            binding?.rel2?.setBackgroundResource(data.image)

            BaseApplication.eventAnalytics.trackEvent(
                "Surprise_Me",
                "choose_another_letter",
                "msgid_$surpriseId",
                false,
                false
            )
        }

        // Same draw as image1's handler.
        binding?.image2?.setOnClickListener {
            if (msgList.isEmpty()) return@setOnClickListener
            val index = Random.nextInt(msgList.size)
            surpriseMsg = msgList[index].msg
            surpriseId = msgList[index].msg_id
            binding?.msgTextView?.text = surpriseMsg

            val data = GetRandomImagesAndFonts.bgImages[Random.nextInt(GetRandomImagesAndFonts.bgImages.size)]
            binding?.msgTextView?.setTextColor(Color.parseColor(data.textColor))
            val typeface: Typeface = GetRandomImagesAndFonts.typefaceList[Random.nextInt(GetRandomImagesAndFonts.typefaceList.size)]
            binding?.msgTextView?.setTypeface(typeface)
            binding?.rel2?.setBackgroundResource(data.image)

            BaseApplication.eventAnalytics.trackEvent(
                "Surprise_Me",
                "choose_another_letter",
                "msgid_$surpriseId",
                false,
                false
            )
        }

        // Same draw as image1's handler.
        binding?.image3?.setOnClickListener {
            if (msgList.isEmpty()) return@setOnClickListener
            val index = Random.nextInt(msgList.size)
            surpriseMsg = msgList[index].msg
            surpriseId = msgList[index].msg_id
            binding?.msgTextView?.text = surpriseMsg

            val data = GetRandomImagesAndFonts.bgImages[Random.nextInt(GetRandomImagesAndFonts.bgImages.size)]
            binding?.msgTextView?.setTextColor(Color.parseColor(data.textColor))
            val typeface: Typeface = GetRandomImagesAndFonts.typefaceList[Random.nextInt(GetRandomImagesAndFonts.typefaceList.size)]
            binding?.msgTextView?.setTypeface(typeface)
            binding?.rel2?.setBackgroundResource(data.image)

            BaseApplication.eventAnalytics.trackEvent(
                "Surprise_Me",
                "choose_another_letter",
                "msgid_$surpriseId",
                false,
                false
            )
        }

        // Bound to viewLifecycleOwner, so a recreated view registers a fresh observer against a
        // new, empty msgList. The first draw is logged as "message_open" rather than
        // "choose_another_letter".
        viewModel.getSurpriseMessages().observe(viewLifecycleOwner) { messageModels ->
            msgList.addAll(messageModels)
            if (msgList.isEmpty()) return@observe
            val index = Random.nextInt(msgList.size)
            surpriseMsg = msgList[index].msg
            surpriseId = msgList[index].msg_id
            binding?.msgTextView?.text = surpriseMsg

            val data = GetRandomImagesAndFonts.bgImages[Random.nextInt(GetRandomImagesAndFonts.bgImages.size)]
            binding?.msgTextView?.setTextColor(Color.parseColor(data.textColor))
            val typeface: Typeface = GetRandomImagesAndFonts.typefaceList[Random.nextInt(GetRandomImagesAndFonts.typefaceList.size)]
            binding?.msgTextView?.setTypeface(typeface)
            binding?.rel2?.setBackgroundResource(data.image)

            BaseApplication.eventAnalytics.trackEvent(
                "Surprise_Me",
                "message_open",
                "msgid_$surpriseId",
                false,
                false
            )
        }

        // Restyles the card only. The message, its id, the analytics and the counter are left
        // unchanged.
        binding?.rel2?.setOnClickListener { v: View?  ->
            val typeface: Typeface = GetRandomImagesAndFonts.typefaceList[Random.nextInt(GetRandomImagesAndFonts.typefaceList.size)]
            val datas = GetRandomImagesAndFonts.bgImages[Random.nextInt(GetRandomImagesAndFonts.bgImages.size)]
            binding?.msgTextView?.typeface = typeface
            binding?.rel2?.setBackgroundResource(datas.image)
            binding?.msgTextView?.setTextColor(Color.parseColor(datas.textColor))

            try {
                // Four backgrounds get a shadow of radius 5 offset by (-4,-4), and radius 0 clears
                // it for the rest. The other handlers never touch the shadow, so whatever is set
                // here stays until the next card tap.
                if (datas.image == R.drawable.bg25 || datas.image == R.drawable.bg30 || datas.image == R.drawable.bg31 || datas.image == R.drawable.bg32) {
                    binding?.msgTextView?.setShadowLayer(5f, -4f, -4f, Color.BLACK)
                } else {
                    binding?.msgTextView?.setShadowLayer(0f, 0f, 0f, Color.BLACK)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The counter rises even when no message has been drawn yet and the copy is skipped.
        binding?.copyBtn?.setOnClickListener { v: View? ->
            surpriseMsg?.let { viewModel.copyText(it, requireContext()) }

            BaseApplication.eventAnalytics.trackEvent(
                "Surprise_Me",
                "copytext",
                "msgid_$surpriseId",
                false,
                false
            )

            updateRateValueBy1()
        }

        binding?.saveBtn?.setOnClickListener { v: View? ->
            if (checkStoragePermission()) {
                val bitmap = getBitmap()
                bitmap?.let {
                    // The millisecond timestamp gives each saved image a distinct name.
                    val imageFileName = "SurpriseMessage_${System.currentTimeMillis()}"
                    viewModel.saveImage(imageFileName, it, requireContext())

                    BaseApplication.eventAnalytics.trackEvent(
                        "Surprise_Me",
                        "save",
                        "msgid_$surpriseId",
                        false,
                        false
                    )

                    updateRateValueBy1()
                }
            } else {
                // No save happens on this tap. Once permission is granted, the user has to tap
                // save again.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), BaseApplication.storageRequestCode
                )
            }
        }

        // Always writes the same name, MyImage.jpg, so each share overwrites the previous image.
        // It tries the app-specific external Pictures directory first and falls back to internal
        // filesDir if that fails.
        binding?.shareBtn?.setOnClickListener { v: View? ->
            var fileName: File
            var mStream: FileOutputStream
            try {
                fileName = File(
                    requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "MyImage.jpg"
                )
                mStream = FileOutputStream(fileName)
            } catch (e: Exception) {
                fileName = File(requireContext().filesDir, "MyImage.jpg")
                mStream = FileOutputStream(fileName)
            }

            val bitmap = getBitmap()
            // JPEG at quality 100; the stream is flushed and closed before the URI is built.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, mStream)
            mStream.flush()
            mStream.close()

            // The authority must match the provider declared for the app. If it doesn't, a plain
            // path Uri is used instead.
            val uri: Uri = try {
                FileProvider.getUriForFile(requireContext(), "com.evmerio.lovemessageforbf.provider", fileName)
            } catch (e: Exception) {
                Uri.parse(fileName.absolutePath)
            }

            viewModel.shareImage(uri, requireContext())

            BaseApplication.eventAnalytics.trackEvent(
                "Surprise_Me",
                "share",
                "msgid_$surpriseId",
                false,
                false
            )

            updateRateValueBy1()
        }

        // getContentIfNotHandled returns each message only once, so a re-observed event doesn't
        // show its toast again.
        viewModel.mToastMessage.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        })

        adBannerAndNativeBanner.LoadNativeANDBannerAds(
            requireActivity(),
            binding?.adsLayout,
            binding?.flAdplaceholder
        )

        return binding?.root
    }

    /**
     * Read, increment, write. apply() stores asynchronously, so the value read here reflects
     * earlier apply() calls from the same preferences object.
     */
    private fun updateRateValueBy1() {
        var rateValue = sharedPreferences.getInt("rate_value", 0)
        rateValue++
        sharedPreferences.edit().putInt("rate_value", rateValue).apply()
    }

    /**
     * Draws rel2, background and text included, into a bitmap sized to the view as currently laid
     * out. ARGB_8888 uses 4 bytes per pixel, so a 1080×1350 card takes about 5.8 MB. createBitmap
     * throws if the view has zero width or height.
     */
    private fun getBitmap(): Bitmap? {
        val rel2 = binding?.rel2
        rel2?.isDrawingCacheEnabled = true
        return rel2?.let { view ->
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).apply {
                val canvas = Canvas(this)
                view.draw(canvas)
            }
        }
    }

    // Writing to shared storage needs the permission only up to Android 9
    private fun checkStoragePermission(): Boolean {
        // From API 29 this returns true without any check. At 28 and below it returns false when
        // the fragment is detached and context is null.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val context = context
            context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Removes any items contributed by the activity, leaving only the home/up button.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Applies the same threshold rule as the back callback, and returns true so default up
        // handling doesn't run as well.
        if (item.itemId == android.R.id.home) {
            if (sharedPreferences.getInt("rate_value", 0) >= 4) {
                sharedPreferences.edit().putInt("rate_value", 0).apply()
                rateAndReview(true)
            } else {
                Ads_Interstitial.displayInterstitial(requireActivity(), this)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Forwards the fragment's lifecycle to the banner and native ad holder.
        adBannerAndNativeBanner.adsOnResume()
    }

    override fun onPause() {
        super.onPause()
        adBannerAndNativeBanner.adsOnPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // An exception while tearing down ads is swallowed so the binding below is still
            // cleared.
            adBannerAndNativeBanner.adsOnDestroy()
        } catch (ignore: Exception) {
        }
        // Releases the view hierarchy, so nothing holds views past onDestroyView.
        binding = null
    }

    /**
     * Builds a titleless dialog that can't be cancelled, so only the OK button closes it.
     */
    private fun refreshDialog() {
        val dialogView = View.inflate(requireContext(), R.layout.refresh_popup, null)
        val materialAlertDialogBuilder = Dialog(requireContext())
        try {
            materialAlertDialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (ignore: Exception) {
        }
        materialAlertDialogBuilder.setContentView(dialogView)
        materialAlertDialogBuilder.setCancelable(false)

        // The !! requires refresh_popup to contain views with the ids text and btnok.
        val text = materialAlertDialogBuilder.findViewById<TextView>(R.id.text)!!
        text.setTextColor(Color.BLACK)
        val btnok = materialAlertDialogBuilder.findViewById<Button>(R.id.btnok)!!
        btnok.setOnClickListener { v: View? ->
            sharedPreferences.edit().putBoolean("tutorialsurprise", true).commit()
            materialAlertDialogBuilder.dismiss()
        }

        // Text size follows the screen size class: 30 for xlarge, 26 for large, 18 otherwise.
        if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            text.textSize = 30f
            btnok.textSize = 30f
        } else if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            text.textSize = 26f
            btnok.textSize = 26f
        } else {
            text.textSize = 18f
            btnok.textSize = 18f
        }

        materialAlertDialogBuilder.show()
    }

    /**
     * The try swallows the exception findNavController throws when this fragment has no
     * NavController.
     */
    override fun callBackPress() {
        try {
            findNavController().navigateUp()
        } catch (ignore: Exception) {
        }
    }

    override fun callBackPressExit() {
        TODO("Not yet implemented")
    }
}
