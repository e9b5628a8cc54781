/*
 * Repeats typed text a chosen number of times, one copy per line, then lets the user copy or share
 * the result. The Generate button checks both inputs, builds the string on the IO dispatcher and
 * then shows the output box. The system back press and the toolbar home item both go to
 * Ads_Interstitial.displayInterstitial with this fragment as the BackButtonCallback, and its
 * callBackPress navigates up. The ad views follow the fragment through its resume, pause and
 * destroy-view hooks, and the binding is cleared when the view is destroyed.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.databinding.FragmentTextRepeaterBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextRepeaterFragment : Fragment(), BackButtonCallback {

    /**
     * Set only between onCreateView and onDestroyView, and every use goes through safe calls, so
     * any access after the view is gone does nothing.
     */
    var binding: FragmentTextRepeaterBinding? = null
    private lateinit var adBannerAndNativeBanner:Ads_BannerAndNativeBanner


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it exists before onCreateView loads ads into it and before
        // onResume and onPause forward to it.
        adBannerAndNativeBanner= Ads_BannerAndNativeBanner()
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        Ads_Interstitial.displayInterstitial(requireActivity(), this@TextRepeaterFragment)

                    }catch (_:Exception){
                    }
                }
            }
        // Because the fragment is the lifecycle owner, the callback is active only while the
        // fragment is at least STARTED and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected below would not be called
        // for this fragment.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding =
            FragmentTextRepeaterBinding.inflate(inflater, container, false)

        // Keeps the length counter under the input in step with the text, and logs each change.
        binding?.etText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.i("MyTagText", s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, typing "hello" shows "5/30".
                binding?.etSize?.text = "${s?.length}/30"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Runs before every edit, but afterTextChanged overwrites it right after the same
                // edit.
                binding?.etSize?.text = "0/30"
            }
        })

        // Looked up once per view and used by the Generate click to close the keyboard.
        val imm: InputMethodManager? =
            requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?

        binding?.btGenerate?.setOnClickListener {
            // Runs as a coroutine so that generateText can suspend; the keyboard hide below runs
            // at once, not after generation.
            lifecycleScope.launch {
                try {
                    // Checks run in order and each stops at the first failure, so only one field
                    // shows an error at a time.
                    if (binding?.etText?.text?.isEmpty() == true || binding?.etText?.text == null) {
                       binding?.etText?.error = "Field is empty"
                        return@launch
                    }
                    if (binding?.etTimes?.text?.isEmpty() == true || binding?.etTimes?.text == null) {
                        binding?.etTimes?.error = "Field is empty"
                        return@launch
                    }
                    // For example, 2500 is rejected here, and text that is not a number throws the
                    // NumberFormatException handled below.
                    if (binding?.etTimes?.text.toString().toInt() > 2000) {
                        binding?.etTimes?.error = "Repeat times should not be greater than 2000"
                        return@launch
                    }

                    val number: Int = binding?.etTimes?.text.toString().trim().toInt()
                    val text: String = binding?.etText?.text.toString().trim()
                    val result = generateText(number, text)
                    // setting output text to the View
                    binding?.outputTv?.text = result
                    binding?.outputBox?.visibility = View.VISIBLE
                } catch (e: java.lang.NumberFormatException) {
                    Toast.makeText(requireContext(), "Please enter valid number in second input field", Toast.LENGTH_LONG).show()
                }
            }
            // Uses the clicked button's window token to close the keyboard whether or not
            // validation passed.
            try {
                imm?.hideSoftInputFromWindow(it.windowToken, 0)
            } catch (e: Exception) {

            }
        }

        binding?.copyText?.setOnClickListener {
            // Copying is skipped while nothing has been generated.
            if (!binding?.outputTv?.text.isNullOrEmpty()) {
                // getting clipboard service
                val clipboard =
                    requireContext().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

                // setting text in clipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "label",
                        binding?.outputTv?.text.toString()
                    )
                )

                // toast message Copied to Clipboard
                Toast.makeText(requireContext(), "Copied to Clipboard", Toast.LENGTH_LONG).show()
            }
        }

        // share text button functionality
        binding?.shareText?.setOnClickListener {
            if (!binding?.outputTv?.text.isNullOrEmpty()) {
                // creating a share intent
                val shareIntent = Intent()
                // Builds an ACTION_SEND plain-text intent and wraps it in a chooser so the user
                // picks the receiving app.
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, binding?.outputTv?.text.toString())
                shareIntent.type = "text/plain"
                requireActivity().startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share Text"
                    )
                )
            }
        }
        // Fills the ad containers in the layout; it runs before the view is returned, while the
        // binding is set.
        adBannerAndNativeBanner.LoadNativeANDBannerAds(requireActivity(), binding?.adsLayout,binding?.flAdplaceholder)

        return binding?.root
    }

    // repeats the text the given number of times, one per line
    private suspend fun generateText(number: Int, text: String): String {
        // Appends the text followed by a newline once per count; for example, 3 and "hi" give
        // "hi\nhi\nhi\n", including a newline after the last copy.
        return withContext(Dispatchers.IO) {
            var result = ""
            for (i in 1..number) {
                result += "$text\n"
            }
            result
        }

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Empties the menu each time it is prepared, so this screen shows no menu items.
        menu.clear()
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up item goes through the interstitial, the same path as the system back press.
        return if (item.itemId == android.R.id.home){
            Ads_Interstitial.displayInterstitial(requireActivity(), this)
            true
        }else{
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards the lifecycle to both ad helpers so their ads resume and pause with this
        // screen.
        adBannerAndNativeBanner.adsOnResume()
        Ads_Interstitial.adsOnResume(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        adBannerAndNativeBanner.adsOnPause()
        Ads_Interstitial.adsOnPause(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the ad views before the binding that holds their containers is cleared.
        try {
            adBannerAndNativeBanner.adsOnDestroy()
        } catch (_: Exception) {

        }
        binding = null
    }

    override fun callBackPress() {
        try {
            // Pops this screen; any exception, for example when no NavController is found, is
            // ignored.
            findNavController().navigateUp()
        }catch (_:Exception){
        }
    }

    override fun callBackPressExit() {
        TODO("Not yet implemented")
    }
}
