package com.evmerio.lovemessageforbf.presentation.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.flurry.android.FlurryAgent
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.ads.BackButtonCallback
import com.evmerio.lovemessageforbf.ads.RewardLockAds
import com.evmerio.lovemessageforbf.data.model.MessageModel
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
import com.evmerio.lovemessageforbf.other_sections.personalize.activity.cm_CustomActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap

@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment(), BackButtonCallback {
    private var isCalledOnce = false

    /**
     * These values are shared by every instance of the fragment and outlive any single one of
     * them.
     */
    companion object {
        lateinit var trans:String

        /**
         * Starts at 0, so reward keys contain "0" until a category id is assigned.
         */
        private var cid: Int? = 0
        private var categoryName: String? = null
        private var categoryNameEn: String?=null
        private var typeface: Typeface? = null
    }



    // Handles a share, copy, save, favourite, custom, unlock or share-text action for a message
    private fun imageButtonClicked(
        selectedImage: Any,
        bitmap: Bitmap?,
        msgTextView: TextView?,
        buttonId: Int
    ) {
        // Original Messages
        var type = 1
        var share = "Share_Message"
        var msgId = 0
        var msg = ""

        // A model type not listed here keeps the defaults: type 1, "Share_Message", msgId 0 and an
        // empty msg. Every action below then runs with those values.
        when (selectedImage) {

            // Original Messages Selected
            is MessageModel -> {
                // Thresholds split MessageModel ids into three bands: up to 27238 is type 1, 27239
                // to 29628 is type 2, and anything higher is type 3. For example, msg_id 28000
                // gives type 2, so a WhatsApp share logs "share_wa_2".
                if (selectedImage.msg_id <= 27238) {
                    type = 1
                } else if (selectedImage.msg_id <= 29628) {
                    type = 2
                } else {
                    type = 3
                }

                // Only type 3 changes the event name to "Share_Message_2". Types 1 and 2 share
                // "Share_Message" and are told apart only by the category suffix.
                if (type > 2) {
                    share = "Share_Message_2"
                }

                msgId = selectedImage.msg_id
                msg = selectedImage.msg
            }


            // Spanish Message Selected
            is MessageModelEs -> {
                share = "Share_Message_Spanish"
                msgId = selectedImage.msg_id
                msg = selectedImage.msg

            }

            // Hebrew Message Selected
            is MessageModelIw -> {
                share = "Share_Message_Hebrew"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }


            // Portuguese Message Selected
            is MessageModelPt -> {
                share = "Share_Message_Portuguese"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }

            // Tagalog Message Selected
            is MessageModelTl -> {
                share = "Share_Message_Tagalog"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }


            // Zh Messages Selected
            is MessageModelZh -> {
                share = "Share_Message_Chinese"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }


            // French Messages Selected
            is MessageModelFr -> {
                share = "Share_Message_French"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }


            // Indonesian Messages Selected
            is MessageModelIn -> {
                share = "Share_Message_Indonesian"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }

            // Malay Messages Selected
            is MessageModelMs -> {
                share = "Share_Message_Malay"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id

            }

            // Russian Messages Selected
            is MessageModelRu -> {
                share = "Share_Message_Russian"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id
            }


            // Vietnamese Messages Selected
            is MessageModelVi -> {
                share = "Share_Message_Vietnamese"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id
            }


            // Arabic Messages Selected
            is MessageModelAr -> {
                share = "Share_Message_Arabic"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id
            }


            // Persian Messages Selected
            is MessageModelFa -> {
                share = "Share_Message_Persian"
                msg = selectedImage.msg
                msgId = selectedImage.msg_id
            }
        }

        var categoryId = ""
        when (buttonId) {

            // Share image (0: to WhatsApp, 2: to any app)
            0,2 -> {

                if (selectedImage is MessageModel) {
                    // Only MessageModel adds the type suffix to the category. Every other language
                    // logs the bare category name.
                    categoryId = if (buttonId == 0) {
                        "share_wa_$type"
                    } else {
                        "shareimage_$type"
                    }
                } else {
                    categoryId = if (buttonId == 0) {
                        "share_wa"
                    } else {
                        "shareimage"
                    }
                }

                val imagePath: File
                val fos: FileOutputStream
                // Any exception opening the external pictures folder falls back to internal
                // filesDir. An exception from the fallback stream is not caught and leaves this
                // method.
                try {
                    val folder =
                        this.requireContext()
                            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    // A fixed file name means each share overwrites the previous image. The
                    // receiving app may still be reading the old one.
                    imagePath = File(folder, "MyImage.jpg")
                    fos = FileOutputStream(imagePath)

                } catch (e: Exception) {
                    val pictureFolder = this.requireContext().filesDir
                    imagePath =
                        File(pictureFolder, "MyImage.jpg")
                    fos =
                        FileOutputStream(imagePath)

                }

                // A null bitmap writes nothing. FileOutputStream has already truncated the file,
                // so an empty file is still shared.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)

                // The file must be flushed and closed before the URI is handed out, so the
                // receiving app reads complete JPEG data.
                fos.flush()
                fos.close()

                val imageUri: Uri =try {
                    // The authority must match the provider declared for this app. The file must
                    // also sit under one of its configured paths, or getUriForFile throws and the
                    // raw path is used instead.
                    FileProvider.getUriForFile(this.requireContext(), "com.evmerio.lovemessageforbf.provider", imagePath);
                }catch (e:Exception){
                    Uri.parse(imagePath.absolutePath)
                }

                if (buttonId == 0) {
                    BaseApplication.eventAnalytics.trackEvent(
                        share,
                        categoryId,
                        "${categoryName ?: ""}_$msgId",
                        isAdditionalEvent = false,
                        isScreenEvent = false
                    )
                    Log.i(
                        "MyEventTag",
                        "$share, $categoryId, ${categoryName ?: ""}_$msgId"
                    )
                    val param = HashMap<String?, String>()
                    param["Share Image Whatsapp Clicked-google"] = msgId.toString()
                    // Flurry is logged only when categoryName is set. The trackEvent call above
                    // always fires and uses an empty prefix instead.
                    categoryName?.let {
                        FlurryAgent.logEvent(
                            it,
                            param
                        )
                    }
                    viewModel.shareImageToWhatsApp(
                        imageUri,
                        this@MessageFragment.requireContext()
                    )
                    updateRateValueBy1()
                } else {
                    BaseApplication.eventAnalytics.trackEvent(
                        share,
                        categoryId,
                        "${categoryName ?: ""}_$msgId",
                        isAdditionalEvent = false,
                        isScreenEvent = false
                    )
                    Log.i(
                        "MyEventTag",
                        "$share, $categoryId, ${categoryName ?: ""}_$msgId"
                    )
                    val param = HashMap<String?, String>()
                    param["Share Image Clicked-google"] = msgId.toString()
                    categoryName?.let {
                        FlurryAgent.logEvent(
                            it,
                            param
                        )
                    }

                    viewModel.shareImage(
                        imageUri,
                        this@MessageFragment.requireContext()
                    )
                    updateRateValueBy1()
                }
            }

            // Copy
            1 -> {

                // Analytics

                if (selectedImage is MessageModel) {
                    categoryId = "copytext_$type"
                } else {
                    categoryId = "copytext"
                }

                BaseApplication.eventAnalytics.trackEvent(
                    share,
                    categoryId,
                    "${categoryName ?: ""}_$msgId",
                    isAdditionalEvent = false,
                    isScreenEvent = false
                )
                Log.i(
                    "MyEventTag",
                    "$share, $categoryId, ${categoryName ?: ""}_$msgId"
                )
                val param = HashMap<String?, String>()
                param["Copy Button Clicked"] = msgId.toString()
                categoryName?.let {
                    FlurryAgent.logEvent(
                        it,
                        param
                    )
                }
                viewModel.copyText(msg, this@MessageFragment.requireContext())
                updateRateValueBy1()

            }

            // Save Image
            3 -> {

                // Analytics
                if (selectedImage is MessageModel) {
                    categoryId = "saveimage_$type"
                } else {
                    categoryId = "saveimage"
                }

                BaseApplication.eventAnalytics.trackEvent(
                    share,
                    categoryId,
                    "${categoryName ?: ""}_$msgId",
                    isAdditionalEvent = false,
                    isScreenEvent = false
                )
                Log.i(
                    "MyEventTag",
                    "$share, $categoryId, ${categoryName ?: ""}_$msgId"
                )

                // From Android Q the image is saved without asking for storage permission. Older
                // versions need WRITE_EXTERNAL_STORAGE first.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q){
                    viewModel.saveImage(msgId.toString(), bitmap, requireContext())
                    val param = HashMap<String?, String>()
                    param["Image saved-google"] = msgId.toString()
                    categoryName?.let {
                        FlurryAgent.logEvent(
                            it,
                            param
                        )
                    }
                }else{
                    if (checkStoragePermission()) {

                        // Save using Bitmap here
                        viewModel.saveImage(msgId.toString(), bitmap, requireContext())
                        val param = HashMap<String?, String>()
                        param["Image saved-google"] = msgId.toString()
                        categoryName?.let {
                            FlurryAgent.logEvent(
                                it,
                                param
                            )
                        }

                    }else {
                        // Request code 99 identifies this permission result. Nothing is saved on
                        // this tap, so the user has to press save again after granting.
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 99
                        )
                    }
                }

                // This runs even when the save was deferred for permission, so the rate value
                // still goes up.
                updateRateValueBy1()

            }


            // Favourite
            4 -> {

                // Analytics
                if (selectedImage is MessageModel) {
                    categoryId = "fav_$type"
                } else {
                    categoryId = "fav"
                }

                BaseApplication.eventAnalytics.trackEvent(
                    share,
                    categoryId,
                    "${categoryName ?: ""}_$msgId",
                    isAdditionalEvent = false,
                    isScreenEvent = false
                )
                Log.i(
                    "MyEventTag",
                    "$share, $categoryId, ${categoryName ?: ""}_$msgId"
                )
                // Cleared before the favourite update is issued on every favourite tap.
                isCalledOnce = false
                // Each language model has its own update call. An unmatched type updates nothing,
                // but the analytics event above was still sent.
                if(selectedImage is MessageModel){
                    viewModel.updateMessage(selectedImage)
                }else if (selectedImage is MessageModelEs) {
                    viewModel.updateMessageEs(selectedImage)
                }else if (selectedImage is MessageModelIw) {
                    viewModel.updateMessageIw(selectedImage)
                }else if (selectedImage is MessageModelPt) {
                    viewModel.updateMessagePt(selectedImage)
                }else if (selectedImage is MessageModelTl) {
                    viewModel.updateMessageTl(selectedImage)
                }else if (selectedImage is MessageModelZh) {
                    viewModel.updateMessageZh(selectedImage)
                }else if (selectedImage is MessageModelFr) {
                    viewModel.updateMessageFr(selectedImage)
                }else if (selectedImage is MessageModelIn) {
                    viewModel.updateMessageIn(selectedImage)
                }else if (selectedImage is MessageModelMs) {
                    viewModel.updateMessageMs(selectedImage)
                }else if (selectedImage is MessageModelRu) {
                    viewModel.updateMessageRu(selectedImage)
                }else if (selectedImage is MessageModelVi) {
                    viewModel.updateMessageVi(selectedImage)
                }else if (selectedImage is MessageModelAr) {
                    viewModel.updateMessageAr(selectedImage)
                }else if (selectedImage is MessageModelFa) {
                    viewModel.updateMessageFa(selectedImage)
                }

                updateRateValueBy1()
            }


            // Custom
            5 -> {

                // The cast below throws if msgTextView is null or its background is not a
                // BitmapDrawable. The catch then swallows it, and the custom screen is not opened.
                try {

                    val activity = Intent(requireContext(), cm_CustomActivity::class.java)
                    val bitmapDrawable =
                        msgTextView?.background as BitmapDrawable
                    // This shadows the bitmap parameter. The custom screen gets the text view's
                    // background, not the image passed in.
                    val bitmap = bitmapDrawable.bitmap
                    val stream = ByteArrayOutputStream()
                    // The image is sent as PNG bytes in the Intent extras rather than as a file or
                    // URI.
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    val bitmapByteArray = stream.toByteArray()
                    // The typeface is kept in the companion object instead of the Intent.
                    // "typeface_position" is always sent as 0.
                    typeface = msgTextView.typeface

                    activity.apply {
                        putExtra("msg", msg)
                        // The English category name is sent here, not the localised categoryName
                        // used for analytics.
                        putExtra("catname",categoryNameEn)
                        putExtra("image", bitmapByteArray)
                        putExtra("typeface_position", 0)
                        putExtra("fontColor", msgTextView.currentTextColor)
                    }
                    // Started from the context, not the fragment, so no result comes back to this
                    // fragment.
                    requireContext().startActivity(activity)

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.i("MyError", Unit.toString())
                }

            }

            // Unlock for video
            6 -> {
                // The reward key joins cid, trans and msgId with a single dash. For example, cid
                // 5, trans "es" and msgId 12 give "5es-12". Reading trans before it is assigned
                // throws, and a null cid appears as "null".
                RewardLockAds.showRewardedAd(
                    requireActivity(),
                    "$cid$trans-$msgId"
                )
            }

            // Share text
            7->{
                // Text shares use a fixed event name and category for every model type, unlike the
                // per-language names above.
                BaseApplication.eventAnalytics.trackEvent("Love_Msg_Emoji_And_Cute_Names","sharetext_1","${categoryName ?: ""}_$msgId",isAdditionalEvent = false, isScreenEvent = false)
                Log.i("MyEventTag","Love_Msg_Emoji_And_Cute_Names, sharetext_1, ${categoryName ?: ""}_$msgId")

                viewModel.shareText(msg,requireContext())

                updateRateValueBy1()

            }
        }
    }

}
