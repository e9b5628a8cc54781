/*
 * Shows a generated letter drawn onto a random background image and lets the user swap the
 * background, pick another letter, copy, share or save it. onCreateView reads the letter, a
 * template list, an answer list and analytics ids from the arguments; only when both lists are
 * present does it draw the bitmap and wire the buttons. The current text, background id, bitmap
 * and letter id live in local variables captured by the click listeners, so each listener sees the
 * others' updates. Copying, sharing, saving and toast messages go through the view model, and a
 * tutorial dialog is gated by a shared-preferences flag.
 */
package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.databinding.FragmentGeneratedLoveLetterBinding
import com.evmerio.lovemessageforbf.presentation.viewmodel.MessageFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

@AndroidEntryPoint
class GeneratedLoveLetterFragment : Hilt_GeneratedLoveLetterFragment() {

    /**
     * Nullable and always accessed with safe calls, so a missing view skips UI updates instead of
     * throwing.
     */
    private var binding:FragmentGeneratedLoveLetterBinding?=null
    private val viewModel: MessageFragmentViewModel by viewModels()
    /**
     * Assigned only inside the branch where both argument lists exist; refreshDialog reads it and
     * is only called from that branch.
     */
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=FragmentGeneratedLoveLetterBinding.inflate(layoutInflater,container,false)


        // These locals are mutated by the listeners below, so a refresh changes what copy, share
        // and save later use.
        var my_ll = arguments?.getString("ll").toString()
        val my_ll_list = arguments?.getStringArrayList("love_letters")
        val answer_list = arguments?.getStringArrayList("answers")
        var myImage: Int
        var bmp: Bitmap?

        // ******Analytics work********* //
        val catname = arguments?.getString("catname")
        // Bundle.getInt returns 0 for a missing key, so this is non-null whenever arguments exist
        // and holds 0 if no id was passed.
        var my_ll_id = arguments?.getInt("llId")
        val my_ll_id_list = arguments?.getIntegerArrayList("love_lettersId")

        // Without either list nothing is drawn or wired and the inflated layout is returned as it
        // is.
        if (my_ll_list != null && answer_list != null) {
            Log.i("MyGenerated",my_ll)
            sharedPreferences = requireActivity().getSharedPreferences("SP", Context.MODE_PRIVATE)
            for (i in my_ll_list.indices) {
                my_ll_list[i] = my_ll_list[i].replace("\\n", "\n")
            }
            val imageList = arrayOf(R.drawable.ll_image8, R.drawable.ll_image, R.drawable.ll_image1, R.drawable.ll_image2, R.drawable.ll_image4, R.drawable.ll_image5, R.drawable.ll_image6, R.drawable.ll_image7)
            // Keeps the first four entries of imageList, the only backgrounds offered to long
            // letters.
            val whiteOnlyList = imageList.filter { it!=R.drawable.ll_image4 && it!=R.drawable.ll_image5 && it!=R.drawable.ll_image6 && it!=R.drawable.ll_image7 }
            my_ll = my_ll.replace("\\n", "\n")
            // Uses >= 500, while drawTextToBitmap shrinks the font only above 500, so a letter of
            // exactly 500 characters gets a restricted background at the larger 53 size.
            if (my_ll.length >= 500){
                myImage=whiteOnlyList[Random.nextInt(whiteOnlyList.size)]
            }
            else{
                myImage=imageList[Random.nextInt(8)]
            }

            // A null result from a drawing failure clears the image view.
            bmp = drawTextToBitmap(myImage, my_ll )
            binding?.imageView?.setImageBitmap(bmp)

            binding?.backBtn?.setOnClickListener {

                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                }

            }

            // Tapping the letter keeps the text and draws it on a newly chosen background,
            // applying the same length rule as above.
            binding?.imageView?.setOnClickListener{
                if (my_ll.length >= 500){
                    myImage=whiteOnlyList[Random.nextInt(whiteOnlyList.size)]
                }
                else{
                    myImage=imageList[Random.nextInt(imageList.size)]
                }

                bmp = drawTextToBitmap(myImage, my_ll)
                binding?.imageView?.setImageBitmap(bmp)
            }


            // Picks a random template, fills it from the answers and redraws it on the current
            // background; the background is not re-chosen by length here.
            binding?.refreshBtn?.setOnClickListener {

                BaseApplication.eventAnalytics.trackEvent(
                    "Generator_Category",
                    "refresh",
                    "${catname}_${my_ll_id}",
                    false,
                    false
                )
                val randomNumber = Random.nextInt(my_ll_list.size)
                val templateLoveLetter = my_ll_list[randomNumber]
                my_ll = generateLoveLetter(templateLoveLetter, answer_list)
                // The id list is read at the same random index, so it must run parallel to the
                // template list.
                if (my_ll_id != null) {
                    my_ll_id = my_ll_id_list?.get(randomNumber)
                }

                bmp = drawTextToBitmap(myImage, my_ll)
                binding?.imageView?.setImageBitmap(bmp)


            }

            binding?.copyBtn?.setOnClickListener {

                viewModel.copyText(my_ll,requireContext())

                BaseApplication.eventAnalytics.trackEvent(
                    "Generator_Category",
                    "copy",
                    "${catname}_${my_ll_id}",
                    false,
                    false
                )

            }


            // The image goes to app-specific external Pictures storage, or to internal files if
            // opening that stream throws; the fixed name means each share overwrites the previous
            // file.
            binding?.shareBtn?.setOnClickListener {
                    var file: File
                    val bos = try {
                        file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyImage.jpg")
                        FileOutputStream(file)
                    } catch (e: Exception) {
                        file = File(requireContext().filesDir, "MyImage.jpg")
                        FileOutputStream(file)
                    }

                    // Use the stream
                    bmp?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    bos.flush()
                    bos.close()

                    val uri: Uri = try {
                        // The authority string must match the provider declared in the manifest;
                        // if the lookup throws, a plain path Uri is passed on instead.
                        FileProvider.getUriForFile(requireContext(), "com.evmerio.lovemessageforbf.provider",file)
                    }catch (e: Exception){
                        Uri.parse(file.absolutePath)
                    }

                        val context=requireContext()
                        viewModel.shareImage(uri,context)

                    BaseApplication.eventAnalytics.trackEvent(
                        "Generator_Category",
                        "share",
                        "${catname}_${my_ll_id}",
                        false,
                        false
                    )

            }

            binding?.saveBtn?.setOnClickListener {
                // The file name is made unique by the current time in milliseconds, for example
                // LoveLetter_1700000000000.
                if (checkStoragePermission()) {
                    val s = "LoveLetter_${System.currentTimeMillis()}"
                    val context=requireContext()
                    viewModel.saveImage(s,bmp,context)
                    BaseApplication.eventAnalytics.trackEvent(
                        "Generator_Category",
                        "save",
                        "${catname}_${my_ll_id}",
                        false,
                        false
                    )

                } else {
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), BaseApplication.storageRequestCode)
                }

            }

            // Only content not yet handled is toasted, so a message is shown once even when the
            // observer re-attaches.
            viewModel.mToastMessage.observe(viewLifecycleOwner, Observer { event->
                event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
            })

            // The tutorial dialog appears on each visit until its button stores the flag as true.
            if (!sharedPreferences.getBoolean("tutorial", false)) {
                refreshDialog()
            }

        }

        return binding?.root
    }


    /**
     * Loads the background, copies it into a mutable bitmap and lays out the text on it with word
     * wrapping; any exception yields null.
     */
    private fun drawTextToBitmap(resourceId: Int, mText: String): Bitmap? {
        return try {
            val textSize: Float
            val resources = requireActivity().resources
            val screenSize = this.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

            Log.i("MyTagS", mText.length.toString())

            // Letters over 500 characters drop to 50 on normal, large and xlarge screens; other
            // sizes and all shorter letters use 53.
            textSize = if (mText.length > 500) {
                when (screenSize) {
                    Configuration.SCREENLAYOUT_SIZE_NORMAL -> {
                        Log.i("MyTagS", mText.length.toString())
                        50f
                    }
                    Configuration.SCREENLAYOUT_SIZE_LARGE -> {
                        50f
                    }
                    Configuration.SCREENLAYOUT_SIZE_XLARGE -> {
                        50f
                    }
                    else -> 53f
                }

            } else {
                53f
            }

            var scalesWidth: Float
            val scaleDensity = resources.displayMetrics.scaledDensity
            val scaleHeight = resources.displayMetrics.heightPixels
            val scaleWidth = resources.displayMetrics.widthPixels

            scalesWidth = scaleWidth.toFloat()
            val mScaleDensity = scaleHeight / scalesWidth
            Log.i("MyTagScaleDensity", scaleDensity.toString())
            Log.i("MyTagScaleHeight", scaleHeight.toString())
            Log.i("MyTagScaleWidth", scalesWidth.toString())
            Log.i("MyTagScaleDensity2", (2 * mScaleDensity).toString())

            // prepare canvas
            val bitmap = BitmapFactory.decodeResource(resources, resourceId)
            // Decoded resources are immutable, and a Canvas needs a mutable bitmap, hence the
            // copy.
            var bitmapNew = bitmap.copy(bitmap.config, true)
            val canvas: Canvas

            canvas = Canvas(bitmapNew)
            // new antialised Paint
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            // text color
            paint.color = Color.BLACK

            paint.textSize = textSize

                val carterOneFont: Typeface = Typeface.createFromAsset(requireContext().assets, "fonts/Karla.ttf")

            paint.typeface = carterOneFont

            paint.setShadowLayer(1f, 0f, 1f, Color.DKGRAY)
            //set text width to canvas width minus 100 px
            val textPaint = TextPaint(paint)

            // Lines wrap at the canvas width minus 100 pixels, so a 1080-pixel-wide background
            // gives 980-pixel lines.
            val staticLayout = StaticLayout(mText, textPaint, canvas.width - 50 * 2, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)

            // render the text to canvas at X = 40 px, Y = 200 px
            canvas.save()
            // The layout origin moves to (40, 200) pixels, so text starts 40 pixels from the left
            // and 200 pixels from the top.
            canvas.translate(20 * 2f, 100 * 2f)
            staticLayout.draw(canvas)
            // Restoring undoes the translation so the canvas state is not left shifted.
            canvas.restore()

            bitmapNew

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Replaces each __N placeholder with answerList[N-1], going from the highest index down so
     * that longer numbers are replaced first.
     */
    private fun generateLoveLetter(loveLetter: String, answerList: List<String>): String {
        var finalLoveLetter = loveLetter

        // With 12 answers and the text "__12 and __1", __12 is filled before __1; going upward,
        // __1 would first match the start of __12 and leave a stray 2.
        for (i in answerList.indices.reversed()) {
            if (finalLoveLetter.contains("__${i + 1}")) {
                finalLoveLetter = finalLoveLetter.replace("__${i + 1}", answerList[i])
            }
        }
        return finalLoveLetter
    }


    private fun checkStoragePermission(): Boolean {

        // From API 29 on, the method returns true without checking the permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) return true

        // If the fragment has no context this is null, which is not PERMISSION_GRANTED, so the
        // result is false.
        val writeExternalPermission = context?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return if (writeExternalPermission == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            false
        }
    }

    /**
     * Builds a non-cancelable dialog from the refresh_popup layout whose only way out is its
     * button, which stores the tutorial flag before dismissing.
     */
    private fun refreshDialog() {

        val dialogLayout = View.inflate(requireContext(), R.layout.refresh_popup, null)
        val customDialog = Dialog(requireContext())
        try {
            customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {

        }

        customDialog.setContentView(dialogLayout)
        customDialog.setCancelable(false)
        val txtdesc = customDialog.findViewById<TextView>(R.id.text)
        txtdesc.setTextColor(Color.BLACK)
        val gotit = customDialog.findViewById<Button>(R.id.btnok)
        gotit.setOnClickListener {
            // commit writes synchronously, so the flag is stored before the dialog closes.
            sharedPreferences.edit().putBoolean("tutorial", true).commit()
            customDialog.dismiss()
        }

        txtdesc.text = "Tap on the button to see more letters. Tap on the letter to see more backgrounds"
        val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // Large and xlarge screens get 26 and 30; every other size, including small and undefined,
        // gets 18.
        when (screenSize) {
            Configuration.SCREENLAYOUT_SIZE_LARGE -> {
                txtdesc.textSize = 26f
                gotit.textSize = 26f
            }
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> {
                txtdesc.textSize = 30f
                gotit.textSize = 30f
            }
            Configuration.SCREENLAYOUT_SIZE_NORMAL -> {
                txtdesc.textSize = 18f
                gotit.textSize = 18f
            }
            Configuration.SCREENLAYOUT_SIZE_SMALL -> {
                txtdesc.textSize = 18f
                gotit.textSize = 18f
            }
            else -> {
                txtdesc.textSize = 18f
                gotit.textSize = 18f
            }
        }
        customDialog.show()
    }


}
