/*
 * Backs the gif viewing screen. It exposes repository LiveData, flips the favorite flag on new and
 * old gif rows, and saves or shares gif bytes. Favorite updates run on the IO dispatcher, and the
 * result is read back on the coroutine's own thread. Every user-facing message goes through
 * toastMessage wrapped in Event, so an observer can handle each message once. Saving and sharing
 * take a Context from the caller, and the ViewModel keeps no reference to it.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.common.Event
import com.evmerio.lovemessageforbf.data.model.gif.GifMessages
import com.evmerio.lovemessageforbf.data.model.gif.GifMessagesDetails
import com.evmerio.lovemessageforbf.data.model.gif.GifPageInfo
import com.evmerio.lovemessageforbf.data.model.gif.NewGifs
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsCategoryDetail
import com.evmerio.lovemessageforbf.data.model.gif.NewGifsDetail
import com.evmerio.lovemessageforbf.domain.repository.GifRepository

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GifViewFragmentViewModel @Inject constructor(private val repository: GifRepository) : ViewModel() {

    val newGifsDetail: LiveData<List<NewGifsDetail>> = repository.getNewGifsDetail()
    val newGifsCategoryDetail: LiveData<List<NewGifsCategoryDetail>>? =
        repository.getNewGifsCategoryDetail()
    val getGifPageInfo: LiveData<List<GifPageInfo>> = repository.getGifPageInfo()
    val getGifMessagesDetails: LiveData<List<GifMessagesDetails>> = repository.getGifMessagesDetails()
    /**
     * Only this class can write the mutable backing field. Observers see it through the read-only
     * mToastMessage getter.
     */
    private val toastMessage: MutableLiveData<Event<String>> = MutableLiveData()
    val mToastMessage: LiveData<Event<String>>
        get() = toastMessage

    /**
     * Flips the flag on the caller's object before anything is saved. A value of 0 becomes 1, and
     * any other value (1, or even 2) becomes 0.
     */
    fun updateNewGif(newGifs: NewGifs) {
        var toastText= ""
        if (newGifs.favorite == 0) {
            newGifs.favorite = 1
            toastText="Favorite Marked"
        } else {
            newGifs.favorite = 0
            toastText="Favorite Unmarked"
        }

        // viewModelScope runs on the main dispatcher by default. Because of that, result can be
        // assigned toastMessage.value once withContext returns.
        viewModelScope.launch {
            var result = 0
            withContext(Dispatchers.IO) {
               result =repository.updateNewGif(newGifs)
            }
            // A result above zero means the repository reported at least one updated row. At zero
            // no toast is shown, but the in-memory object keeps its flipped flag.
            if (result > 0) {
                toastMessage.value = Event(toastText)
            }
        }
    }

    /**
     * Follows the same toggle-then-persist flow as updateNewGif, but for GifMessages rows through
     * updateOldGif.
     */
    fun updateOldGif(gifMessages: GifMessages) {
        var toastText= ""
        if (gifMessages.favorite == 0) {
            gifMessages.favorite = 1
            toastText="Favorite Marked"
        } else {
            gifMessages.favorite = 0
            toastText="Favorite Unmarked"
        }
        viewModelScope.launch {
            var result = 0
            withContext(Dispatchers.IO) {
                result = repository.updateOldGif(gifMessages)
            }
            if (result > 0) {
                toastMessage.value = Event(toastText)
            }
        }
    }


    @Throws(IOException::class)
    fun saveGif(bytes: ByteArray, filename: String, ctx: Context) {

        // On API 29 and above, the file goes through MediaStore instead of a direct file path.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

            // The display name is used as given, with no ".gif" added. The MIME type and relative
            // path place the entry under Pictures/Lovegifs_GF.
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/gif")
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Lovegifs_GF")

            val resolver = ctx.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // If insert or openOutputStream returns null, nothing is written and no toast is
            // posted.
            if (uri != null) {
                val outputStream: OutputStream? = resolver.openOutputStream(uri)
                if(outputStream != null) {
                    try {
                        outputStream.use {
                            it.write(bytes)
                            it.flush()
                        }
                    } catch (e: IOException) {
                        resolver.delete(uri, null, null)
                        throw e
                    }
                    // Setting value requires the main thread, so callers must invoke saveGif from
                    // it.
                    toastMessage.value =
                        Event("Gif Saved in Gallery")
                }
            }
        } else {
            // On older APIs the file is written directly to external storage with ".gif" appended.
            // Every exception is caught and printed, so unlike the branch above, this one never
            // throws.
            try {
                val myDir = File(
                    Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_PICTURES + "/Lovegifs_GF"
                )
                // mkdirs also creates any missing parent folders.
                if (!myDir.exists()) myDir.mkdirs()
                val file = File(myDir, "$filename.gif")
                FileOutputStream(file).use { os ->
                    os.write(bytes)
                    os.flush()
                }
                toastMessage.value = Event("Gif Saved in Gallery")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Throws(IOException::class)
    fun shareGif(bytes: ByteArray, ctx: Context) {
        // Every share writes to the same file name in the app-specific Pictures folder,
        // overwriting the previous gif. Write errors propagate to the caller.
        val file =
            File(ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyGif.gif")

        /* writing the bytes in file */
        FileOutputStream(file).use { outputStream ->
            outputStream.write(bytes)
            outputStream.flush()
        }

        var uri: Uri
        try {
            // getUriForFile needs this authority to match a FileProvider declared in the manifest
            // that covers this folder. If it throws, the code falls back to a Uri parsed from the
            // absolute path.
            uri = FileProvider.getUriForFile(
                ctx,
                "com.evmerio.lovemessageforbf.provider",
                file
            )
        } catch (e: java.lang.Exception) {
            uri = Uri.parse(file.absolutePath)
        }
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "image/gif"
        ctx.startActivity(Intent.createChooser(shareIntent, "Share Gif"))
    }

    /**
     * Uses a Uri the caller has already prepared and limits the intent to a single package. It
     * also attaches a greeting string plus a store link as text.
     */
    fun shareGifToWhatsApp(uri: Uri, ctx: Context) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(
            Intent.EXTRA_TEXT,
            ctx.getString(R.string.sharegreet1) + "\nhttps://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf"
        )
        intent.type = "image/gif"
        // If starting the activity fails, for example when no matching activity exists, the
        // exception is printed rather than thrown.
        try {
            ctx.startActivity(Intent.createChooser(intent, "Share Gif"))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
