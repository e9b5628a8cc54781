/*
 * Turns typed text into an upside-down and/or reversed version, then lets the user copy or share
 * the result, with banner and native ads placed on the screen. onCreateView wires the input
 * counter, the two option checkboxes and the Generate, Copy and Share buttons, all reading and
 * writing through the nullable binding. Generate feeds the trimmed input into flipString and shows
 * the output box. Back presses and the toolbar home button both go through Ads_Interstitial with
 * this fragment handed over as its BackButtonCallback. The ad object is created in onCreate, then
 * follows onResume, onPause and onDestroyView.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.databinding.FragmentUpsideDownTextBinding

class UpsideDownTextFragment : Fragment(), BackButtonCallback {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls and does
     * nothing once the view is gone.
     */
    private var binding: FragmentUpsideDownTextBinding? = null
    private lateinit var adBannerAndNativeBanner: Ads_BannerAndNativeBanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adBannerAndNativeBanner = Ads_BannerAndNativeBanner()

        // Enabled from the start and tied to this fragment's lifecycle, so while the fragment is
        // active every system back press is routed to the interstitial call instead of default
        // navigation, and any exception it throws is swallowed.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    Ads_Interstitial.displayInterstitial(requireActivity(), this@UpsideDownTextFragment)
                } catch (e: Exception) {
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)

        // Needed for onPrepareOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUpsideDownTextBinding.inflate(inflater, container, false)
        binding?.checkBoxInvert?.isChecked = true

        binding?.etText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // afterTextChanged overwrites this, so the counter shows the final length, e.g.
                // typing "hi" gives "2/60"; nothing here stops input beyond 60.
                binding?.etSize?.text = "0/60"
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.i("MyTagText", s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                binding?.etSize?.text = "${s?.length}/60"
            }
        })
        val inputManager: InputMethodManager? =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        binding?.btGenerate?.setOnClickListener{view ->
            val reverse = binding?.checkBoxReverse?.isChecked
            val invert = binding?.checkBoxInvert?.isChecked
            // A flag, not the text: 1 means the field is empty and 0 means it has content.
            var text = if (binding?.etText?.text?.length == 0) 1 else 0

            if (text != 1 && binding?.etText?.text != null) {
               try {
                    binding?.outputTv?.text = flipString(binding?.etText?.text.toString().trim(), reverse, invert)
                } catch (e: Exception) {
                    // If flipping throws, the trimmed input is shown unchanged instead of leaving
                    // old output.
                    binding?.outputTv?.text = "${binding?.etText?.text}".trim()
                }
                binding?.outputBox?.isVisible = true
            } else binding?.etText?.error = "Field is empty"

            if (inputManager != null) {
                try {
                    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                }catch ( e :Exception){}
            }
        }
        // Kept in a local variable captured by the listener, so the stored state carries across
        // clicks for as long as this view exists.
        var isCheckedInvert : Boolean? = binding?.checkBoxInvert?.isChecked
        binding?.checkBoxInvert?.setOnClickListener {
            isCheckedInvert?.let {
                binding?.checkBoxInvert?.isChecked = !it
                isCheckedInvert = !it
            }
        }
        var isCheckedReverse : Boolean? = binding?.checkBoxReverse?.isChecked
        binding?.checkBoxReverse?.setOnClickListener {
            isCheckedReverse?.let {
                binding?.checkBoxReverse?.isChecked = !it
                isCheckedReverse = !it
            }
        }

        binding?.copyText?.setOnClickListener {
            // Copy does nothing until Generate has produced output.
            if (binding?.outputTv?.text.isNullOrEmpty()) return@setOnClickListener

            val clipboard: ClipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", "${binding?.outputTv?.text}")
            clipboard.setPrimaryClip(clip)

            Toast.makeText(requireContext(), "Copied to Clipboard", Toast.LENGTH_LONG).show()
        }

        binding?.shareText?.setOnClickListener {
            // Same guard as Copy: an empty output shares nothing.
            if (binding?.outputTv?.text.isNullOrEmpty()) return@setOnClickListener
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, "${binding?.outputTv?.text}")
            intent.type = "text/plain"
            requireActivity().startActivity(Intent.createChooser(intent, "Share Text"))
        }

        adBannerAndNativeBanner.LoadNativeANDBannerAds(
            requireActivity(),
            binding?.adsLayout,
            binding?.flAdplaceholder
        )

        return binding?.root
    }

    /**
     * Inverts first, then reverses. With both flags false the input comes back unchanged.
     */
    private fun flipString(input: String, isReverseText: Boolean? = false, isInvertText : Boolean? = true ): String {
        var output = input
        if (isInvertText == true){
            var flipped = ""
            val from = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz&@!?.,;"
            val to =   "0\u0196\u1614\u0190\u152d\u03db9\u2c6286\u2c6f\ua4ed\u0186\ua4f7\u018e\u2132\ua4e8HI\u017f\ua4d8\ua4f6WNO\u0500Q\ua4e4S\ua4d5\ua4f5\ua4e5MX\u2144Z\u0250q\u0254p\u01dd\u025f\u0183\u0265\u1d09\u027e\u029el\u026fuodb\u0279s\u0287n\u028c\u028dx\u028ez\u214b@\u00a1\u00bf\u02d9'\u061b"
            // Maps both ways: normal characters to upside-down ones and back.
            for (ch in output) {
                // A character found in from at index i gives (to + from)[i], which is to[i]; e.g.
                // 'a' is at index 36 and becomes to[36]. A character matching neither string gets
                // -1 and is kept as it is.
                val index = (from + to).indexOf(ch)
                flipped += if (index != -1) (to + from)[index] else ch
        }
        output = flipped
        }
        // StringBuilder.reverse keeps surrogate pairs together, so characters outside the basic
        // plane are not split; e.g. "ab" becomes "ba".
        return if (isReverseText == true) StringBuilder(output).reverse().toString() else StringBuilder(output).toString()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Removes every item other screens added, so this screen shows no overflow menu.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow takes the same interstitial path as the system back press.
        return if (item.itemId == android.R.id.home) {
            Ads_Interstitial.displayInterstitial(requireActivity(), this)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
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
        try {
            adBannerAndNativeBanner.adsOnDestroy()
        } catch (e: Exception) {
        }
        binding = null
    }

    override fun callBackPress() {
        try {
            // Any navigation exception is swallowed, so a failed navigateUp leaves the user on
            // this screen.
            findNavController().navigateUp()
        } catch (e: Exception) {
        }
    }

    override fun callBackPressExit() {
        TODO("Not yet implemented")
    }
}
