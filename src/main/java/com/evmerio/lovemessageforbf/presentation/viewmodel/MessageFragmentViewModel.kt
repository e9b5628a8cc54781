/*
 * Serves the message screens: it hands fragments LiveData lists of messages in several languages,
 * toggles and stores favorite flags, and shares, saves or copies content. Query methods pass
 * straight through to an injected use case or repository and return that LiveData, so the fragment
 * observes the source directly and nothing is cached here. Each favorite toggle flips the model's
 * flag in memory, writes it on the IO dispatcher inside viewModelScope, and posts a toast event
 * only when the write returns a count above zero. Share, save and copy methods take a Context from
 * the caller because the ViewModel keeps none. The save, copy and toggle methods report to the
 * user only through the one event LiveData.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.common.Event
import com.evmerio.lovemessageforbf.data.model.LLGeneratorModel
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
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryAr
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryEs
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFa
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFr
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIn
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIw
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryMs
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryPt
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryRu
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryTl
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryVi
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryZh
import com.evmerio.lovemessageforbf.domain.repository.LLGeneratorRepository
import com.evmerio.lovemessageforbf.domain.repository.ValentineRepository
import com.evmerio.lovemessageforbf.domain.usecase.GetAllTopMessagesUseCase
import com.evmerio.lovemessageforbf.domain.usecase.GetMessagesCatWiseUseCase
import com.evmerio.lovemessageforbf.domain.usecase.GetSearchMessagesFromAllCategories
import com.evmerio.lovemessageforbf.domain.usecase.GetSearchMessagesFromTop50UseCase
import com.evmerio.lovemessageforbf.domain.usecase.GetSearchMessagesUseCase
import com.evmerio.lovemessageforbf.domain.usecase.UpdateMessageUseCase
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dependencies come in through the injected constructor. The language repositories and the
 * favorite-update use case are internal rather than private, so other code in the same module can
 * reach them through this ViewModel, while the query use cases stay private.
 */
class MessageFragmentViewModel @Inject constructor(
    internal val updateMessageUseCase: UpdateMessageUseCase,
    private val getMessagesCatWiseUseCase: GetMessagesCatWiseUseCase,
    private val getSearchMessagesFromTop50UseCase: GetSearchMessagesFromTop50UseCase,
    private val getSearchMessagesUseCase: GetSearchMessagesUseCase,
    private val getAllTopMessagesUseCase: GetAllTopMessagesUseCase,
    private val getSearchMessagesFromAllCategories: GetSearchMessagesFromAllCategories,
    internal val appRepositoryEs: AppRepositoryEs,
    internal val appRepositoryIw: AppRepositoryIw,
    internal val appRepositoryPt: AppRepositoryPt,
    internal val appRepositoryTl: AppRepositoryTl,
    internal val appRepositoryZh: AppRepositoryZh,
    internal val appRepositoryFr: AppRepositoryFr,
    internal val appRepositoryIn: AppRepositoryIn,
    internal val appRepositoryMs: AppRepositoryMs,
    internal val appRepositoryRu: AppRepositoryRu,
    internal val appRepositoryVi: AppRepositoryVi,
    internal val appRepositoryAr: AppRepositoryAr,
    internal val appRepositoryFa: AppRepositoryFa,
    private val llGeneratorRepository: LLGeneratorRepository,
    internal val valentineRepository: ValentineRepository
) : ViewModel() {

    /**
     * Every toast produced by this class goes through this single LiveData, and fragments observe
     * the read-only mToastMessage. Assigning value must happen on the main thread. That holds for
     * the direct UI-driven calls and for code that runs in viewModelScope after withContext
     * returns, since viewModelScope runs on the main dispatcher.
     */
    private val toastMessage = MutableLiveData<Event<String>>()
    val mToastMessage: LiveData<Event<String>> = toastMessage

    /**
     * The base message set is keyed by an Int category id. Compare the String category used by the
     * Es, Iw, Pt, Tl and Zh queries below.
     */
    fun getMessagesCategoryWise(cid: Int):LiveData<List<MessageModel>> {
        return getMessagesCatWiseUseCase.execute(cid)
    }
    /**
     * Returns the use case's LiveData unchanged. Each call may produce a new LiveData, so callers
     * should observe the result once rather than calling this on every refresh.
     */
    fun getAllTopMessages():LiveData<List<MessageModel>> {
        return getAllTopMessagesUseCase.execute()
    }

    /**
     * The Es, Iw, Pt, Tl and Zh repositories each expose a top-messages list plus a category query
     * that takes a String, and the methods below mirror that pairing.
     */
    fun getTopMessagesEs():LiveData<List<MessageModelEs>> {
        return appRepositoryEs.getAllTopMessagesEs()
    }
    fun getMessagesCategoryWiseEs(cat: String):LiveData<List<MessageModelEs>> {
        return appRepositoryEs.getMessagesCategoryWiseEs(cat)
    }

    fun getTopMessagesIw():LiveData<List<MessageModelIw>> {
        return appRepositoryIw.getAllTopMessagesIw()
    }
    fun getMessagesCategoryWiseIw(cat: String):LiveData<List<MessageModelIw>> {
        return appRepositoryIw.getMessagesCategoryWiseIw(cat)
    }

    fun getTopMessagesPt():LiveData<List<MessageModelPt>> {
        return appRepositoryPt.getAllTopMessagesPt()
    }
    fun getMessagesCategoryWisePt(cat: String):LiveData<List<MessageModelPt>> {
        return appRepositoryPt.getMessagesCategoryWisePt(cat)
    }

    fun getTopMessagesTl():LiveData<List<MessageModelTl>> {
        return appRepositoryTl.getAllTopMessagesTl()
    }
    fun getMessagesCategoryWiseTl(cat: String):LiveData<List<MessageModelTl>> {
        return appRepositoryTl.getMessagesCategoryWiseTl(cat)
    }

    fun getTopMessagesZh():LiveData<List<MessageModelZh>> {
        return appRepositoryZh.getAllTopMessagesZh()
    }
    fun getMessagesCategoryWiseZh(cat: String):LiveData<List<MessageModelZh>> {
        return appRepositoryZh.getMessagesCategoryWiseZh(cat)
    }

    /**
     * From here through Fa, the repositories expose only a category query, keyed by an Int id like
     * the base set. No top-messages list exists for these languages.
     */
    fun getMessagesCategoryWiseFr(cid: Int):LiveData<List<MessageModelFr>> {
        return appRepositoryFr.getMessagesCategoryWiseFr(cid)
    }

    fun getMessagesCategoryWiseIn(cid: Int):LiveData<List<MessageModelIn>> {
        return appRepositoryIn.getMessagesCategoryWiseIn(cid)
    }

    fun getMessagesCategoryWiseMs(cid: Int):LiveData<List<MessageModelMs>> {
        return appRepositoryMs.getMessagesCategoryWiseMs(cid)
    }

    fun getMessagesCategoryWiseRu(cid: Int):LiveData<List<MessageModelRu>> {
        return appRepositoryRu.getMessagesCategoryWiseRu(cid)
    }

    fun getMessagesCategoryWiseVi(cid: Int):LiveData<List<MessageModelVi>> {
        return appRepositoryVi.getMessagesCategoryWiseVi(cid)
    }

    fun getMessagesCategoryWiseAr(cid: Int):LiveData<List<MessageModelAr>> {
        return appRepositoryAr.getMessagesCategoryWiseAr(cid)
    }

    fun getMessagesCategoryWiseFa(cid: Int):LiveData<List<MessageModelFa>> {
        return appRepositoryFa.getMessagesCategoryWiseFa(cid)
    }

    /**
     * Love-letter templates come from their own repository and are filtered by the same kind of
     * Int category id.
     */
    fun getLoveLetters(cid: Int):LiveData<List<LLGeneratorModel>> {
        return llGeneratorRepository.getAllMessages(cid)
    }

    /**
     * Surprise messages reuse the top-messages use case through a second method on it rather than
     * a separate use case.
     */
    fun getSurpriseMessages():LiveData<List<MessageModel>> {
        return getAllTopMessagesUseCase.getAllSurpriseMessages()
    }

    /**
     * Valentine messages have their own model type, so favoriting them goes through
     * updateValentineMessage and not updateMessage.
     */
    fun getValentineMessages(cid: Int):LiveData<List<ValentineMessageModel>> {
        return valentineRepository.getMessages(cid)
    }

    /**
     * The three search methods differ only in which use case receives the term. Only this one also
     * narrows by a category id.
     */
    fun searchMessages(searchTerm: String, cid: Int):LiveData<List<MessageModel>> {
        return getSearchMessagesUseCase.execute(searchTerm,cid)
    }

    fun searchMessagesFromTop50(searchTerm: String):LiveData<List<MessageModel>> {
        return getSearchMessagesFromTop50UseCase.execute(searchTerm)
    }

    fun searchMessagesFromAllCategories(searchTerm: String):LiveData<List<MessageModel>> {
        return getSearchMessagesFromAllCategories.execute(searchTerm)
    }

    /**
     * Any favorite value other than 0 counts as marked. For example, 0 becomes 1 with the text
     * "Marked as a Favorite", while 1 (or 2) becomes 0. The flip happens before the write and is
     * left as is whatever the write returns, so the caller's object shows the new state at once.
     */
    fun updateMessage(messageModel: MessageModel) {
        val msg: String
        if (messageModel.favorite == 0) {
            messageModel.favorite = 1
            msg = "Marked as a Favorite"
        } else {
            messageModel.favorite = 0
            msg = "Favorite Unmarked"
        }

        // The coroutine starts on the main dispatcher. withContext moves only the database write
        // to IO and suspends until it finishes, so success is already assigned when it is checked,
        // and the toast assignment runs back on the main thread.
        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = updateMessageUseCase.execute(messageModel)
            }

            // When the write returns zero, for example because no row matched, the user gets no
            // toast and no error.
            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }
    /**
     * Same toggle-then-write flow as updateMessage, but the write goes straight to the Valentine
     * repository instead of through a use case, and the marked text differs.
     */
    fun updateValentineMessage(valentineMessageModel: ValentineMessageModel) {
        val msg: String
        if (valentineMessageModel.favorite == 0) {
            valentineMessageModel.favorite = 1
            msg = "Favorite Marked"
        } else {
            valentineMessageModel.favorite = 0
            msg = "Favorite Unmarked"
        }

        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = valentineRepository.updateMessage(valentineMessageModel)
            }

            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }

    /**
     * Each per-language toggle below repeats the same steps. Only the model type, the repository's
     * update method and the two literal toast texts, written in that language, change.
     */
    fun updateMessageEs(messageModelEs: MessageModelEs) {
        val msg: String
        if (messageModelEs.favorite == 0) {
            messageModelEs.favorite = 1
            msg = "Marcado como favorito"
        } else {
            messageModelEs.favorite = 0
            msg = "Favorito sin marcar"
        }

        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = appRepositoryEs.updateMessageEs(messageModelEs)
            }

            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }

    /**
     * Same flow for Iw models. The toast texts are right-to-left strings passed through unchanged.
     */
    fun updateMessageIw(messageModelIw: MessageModelIw) {
        val msg: String
        if (messageModelIw.favorite == 0) {
            messageModelIw.favorite = 1
            msg = "מועדף מסומן"
        } else {
            messageModelIw.favorite = 0
            msg = "מועדף לא מסומן"
        }

        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = appRepositoryIw.updateMessageIw(messageModelIw)
            }

            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }

    /**
     * Same flow for Pt models, written through appRepositoryPt.
     */
    fun updateMessagePt(messageModelPt: MessageModelPt) {
        val msg: String
        if (messageModelPt.favorite == 0) {
            messageModelPt.favorite = 1
            msg = "Favorito marcado"
        } else {
            messageModelPt.favorite = 0
            msg = "Favorito desmarcado"
        }

        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = appRepositoryPt.updateMessagePt(messageModelPt)
            }

            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }

    /**
     * Same flow for Tl models, written through appRepositoryTl.
     */
    fun updateMessageTl(messageModelTl: MessageModelTl) {
        val msg: String
        if (messageModelTl.favorite == 0) {
            messageModelTl.favorite = 1
            msg = "Paboritong Minarkahan"
        } else {
            messageModelTl.favorite = 0
            msg = "Paboritong Walang marka"
        }

        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = appRepositoryTl.updateMessageTl(messageModelTl)
            }

            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }

    /**
     * Same flow for Zh models, written through appRepositoryZh.
     */
    fun updateMessageZh(messageModelZh: MessageModelZh) {
        val msg: String
        if (messageModelZh.favorite == 0) {
            messageModelZh.favorite = 1
            msg = "收藏标记"
        } else {
            messageModelZh.favorite = 0
            msg = "最喜欢的未标记"
        }

        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = appRepositoryZh.updateMessageZh(messageModelZh)
            }

            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }

    /**
     * First of the languages whose repositories are queried by Int id. The toggle itself does not
     * depend on how the category is keyed.
     */
    fun updateMessageFr(messageModelFr: MessageModelFr) {
        val msg: String
        if (messageModelFr.favorite == 0) {
            messageModelFr.favorite = 1
            msg = "Favori marqué"
        } else {
            messageModelFr.favorite = 0
            msg = "Favoris non marqué"
        }

        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = appRepositoryFr.updateMessageFr(messageModelFr)
            }

            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }

    /**
     * Same flow for In models. Kotlin needs the backtick-quoted `in` package in the import because
     * in is a keyword.
     */
    fun updateMessageIn(messageModelIn: MessageModelIn) {
        val msg: String
        if (messageModelIn.favorite == 0) {
            messageModelIn.favorite = 1
            msg = "Favorit ditandai"
        } else {
            messageModelIn.favorite = 0
            msg = "Favorit Tanpa Tanda"
        }

        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = appRepositoryIn.updateMessageIn(messageModelIn)
            }

            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }

    /**
     * Same flow for Ms models, written through appRepositoryMs.
     */
    fun updateMessageMs(messageModelMs: MessageModelMs) {
        val msg: String
        if (messageModelMs.favorite == 0) {
            messageModelMs.favorite = 1
            msg = "Kegemaran ditanda"
        } else {
            messageModelMs.favorite = 0
            msg = "Kegemaran Tidak Bertanda"
        }

        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = appRepositoryMs.updateMessageMs(messageModelMs)
            }

            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }

    /**
     * Same flow for Ru models, written through appRepositoryRu.
     */
    fun updateMessageRu(messageModelRu: MessageModelRu) {
        val msg: String
        if (messageModelRu.favorite == 0) {
            messageModelRu.favorite = 1
            msg = "Избранное отмечено"
        } else {
            messageModelRu.favorite = 0
            msg = "Избранное"
        }

        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = appRepositoryRu.updateMessageRu(messageModelRu)
            }

            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }

    /**
     * Same flow for Vi models, written through appRepositoryVi.
     */
    fun updateMessageVi(messageModelVi: MessageModelVi) {
        val msg: String
        if (messageModelVi.favorite == 0) {
            messageModelVi.favorite = 1
            msg = "đánh dấu yêu thích"
        } else {
            messageModelVi.favorite = 0
            msg = "yêu thích Unmarked"
        }

        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = appRepositoryVi.updateMessageVi(messageModelVi)
            }

            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }

    /**
     * Same flow for Ar models. Like Iw and Fa, the texts are right-to-left.
     */
    fun updateMessageAr(messageModelAr: MessageModelAr) {
        val msg: String
        if (messageModelAr.favorite == 0) {
            messageModelAr.favorite = 1
            msg = "تم وضع علامة المفضلة"
        } else {
            messageModelAr.favorite = 0
            msg = "المفضلة بدون علامة"
        }

        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = appRepositoryAr.updateMessageAr(messageModelAr)
            }

            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }

    /**
     * Same flow for Fa models, the last of the per-language toggles.
     */
    fun updateMessageFa(messageModelFa: MessageModelFa) {
        val msg: String
        if (messageModelFa.favorite == 0) {
            messageModelFa.favorite = 1
            msg = "مورد علاقه علامت گذاری شده است"
        } else {
            messageModelFa.favorite = 0
            msg = "مورد علاقه بدون علامت"
        }

        viewModelScope.launch {
            var success = 0
            withContext(Dispatchers.IO) {
                success = appRepositoryFa.updateMessageFa(messageModelFa)
            }

            if (success > 0)
                toastMessage.value = Event(msg)

        }

    }

    fun shareImage(uri: Uri, ctx: Context) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.putExtra(
            Intent.EXTRA_TEXT,
            ctx.getString(R.string.sharegreet1) + "\nhttps://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf"
        )
        share.type = "image/*"
        ctx.startActivity(Intent.createChooser(share, "Share Image"))
    }

    /**
     * For input "Hi", the shared text becomes "Hi", a blank line, the greeting string, then the
     * listing address on its own line. The type is text/plain, so no stream extra is attached.
     */
    fun shareText(text: String, ctx: Context) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(
            Intent.EXTRA_TEXT,
            text + "\n\n" + ctx.getString(R.string.sharegreet1) + "\nhttps://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf"
        )
        share.setType("text/plain")
        ctx.startActivity(Intent.createChooser(share, "Share Text"))
    }

    /**
     * Same payload as shareImage, but setPackage limits the targets to a single app package. Any
     * exception from building or starting the intent is only printed, so the caller gets no result
     * and no toast.
     */
    fun shareImageToWhatsApp(uri: Uri, ctx: Context) {
        try {
            val share = Intent();
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.setPackage("com.whatsapp")
            share.type = "image/*"
            share.putExtra(
                Intent.EXTRA_TEXT,
                ctx.getString(R.string.sharegreet1) + "\nhttps://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf"
            )
            ctx.startActivity(Intent.createChooser(share, "Share Image"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Writes the bitmap as JPEG at quality 100 into Pictures/<app name>. On Android Q and later it
     * goes through MediaStore; on older versions it writes a file directly. With filename "card1",
     * the Q path stores display name "card1" with MIME image/jpeg, while the older path writes
     * ".../Pictures/<app name>/card1.jpg".
     */
    fun saveImage(filename: String, bitmap: Bitmap?, ctx: Context) {
        val msg = ctx.getString(R.string.image_saved)
        // The Q+ branch uses RELATIVE_PATH and a content Uri, which have no effect before Q. Older
        // versions instead get a raw path under the external storage directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var fos: OutputStream? = null
            var saved = false
            // Only FileNotFoundException is caught in this branch. Other exceptions from insert,
            // compress or close propagate to the caller.
            try {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/" + ctx.getString(R.string.app_name)
                    )
                }
                val resolver = ctx.contentResolver
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // insert can return null, for example when the row cannot be created. Then fos
                // stays null, nothing is written, saved stays false and no toast is shown.
                fos = imageUri?.let { resolver.openOutputStream(it) }
                if (fos != null) {
                    // saved is true only when the stream opened, the bitmap is non-null and
                    // compress reports success. A null bitmap yields null, which is not equal to
                    // true.
                    saved = bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos) == true
                }
                // flush and close are each guarded on the same null check, so a missing stream
                // skips both.
                if (fos != null) {
                    fos.flush()
                }
                if (fos != null) {
                    fos.close()
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace();
            }
            // The toast uses the string resource and runs only after the stream has been closed
            // and the write succeeded.
            if (saved)
                toastMessage.value = Event(msg)

        } else {
            try {
                val imageDir = File(
                    Environment.getExternalStorageDirectory()
                        .toString() + "/" + Environment.DIRECTORY_PICTURES + "/" + ctx.getString(
                        R.string.app_name
                    )
                )
                // The mkdirs result is ignored. If the directory still cannot be created, the
                // FileOutputStream constructor throws and the catch below handles it.
                if (!imageDir.exists()) {
                    imageDir.mkdirs()
                }
                // The ".jpg" extension is added only on this pre-Q path. The Q path relies on the
                // MIME type.
                val imageFile = File(imageDir, "$filename.jpg")
                val fos = FileOutputStream(imageFile)
                // With a null bitmap, compress is skipped, yet the file has already been created
                // by the stream and the toast below still fires.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                // This branch posts a literal English text rather than R.string.image_saved, and
                // it does not check compress's return value.
                toastMessage.value = Event("Image is saved in your gallery")
            } catch (e: Exception) {
                // Any failure, including missing storage access, is only printed, and the user
                // sees no message.
                e.printStackTrace()
            }
        }
    }

    /**
     * Puts the text on the system clipboard as plain text under the label "label", with a newline
     * appended, so "Hi" is copied as "Hi\n". The confirmation toast is always posted because
     * setPrimaryClip returns nothing to check.
     */
    fun copyText(text: String, ctx: Context){
        val clipboard =
            ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", "$text\n")
        clipboard.setPrimaryClip(clip)

        val msg = ctx.getString(R.string.copied_to_clipboard)
        toastMessage.value = Event(msg)
    }

}
