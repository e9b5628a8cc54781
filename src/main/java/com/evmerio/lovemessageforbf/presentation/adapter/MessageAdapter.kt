/*
 * Renders a mixed feed of message cards, native ads and more-apps banners in one RecyclerView,
 * choosing the row layout from each item's runtime class and from MessageFragment.cid. Every
 * action on a message card goes to a single clickListener as an item, an optional bitmap, an
 * optional text view and an action code. Per-position backgrounds and typefaces live in two
 * file-level lists, msgBg and msgTypeFace. setList fills them alongside the items, and the card
 * holders overwrite entries when the user restyles a card. Restyling also writes into
 * MessageFragment.myBgList and myTypefaceList at the same position, so both copies stay in step
 * when rows are rebound.
 */
package com.evmerio.lovemessageforbf.presentation.adapter

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.common.GetRandomImagesAndFonts
import com.evmerio.lovemessageforbf.data.model.BgImage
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
import com.evmerio.lovemessageforbf.databinding.AdUnifiedBinding
import com.evmerio.lovemessageforbf.databinding.MessageItemBinding
import com.evmerio.lovemessageforbf.databinding.MessageItemForNamesBinding
import com.evmerio.lovemessageforbf.databinding.MoreappsUnitBinding
import com.evmerio.lovemessageforbf.presentation.ui.fragment.MessageFragment
import com.evmerio.lovemessageforbf.presentation.ui.fragment.ValentineMessageFragment
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.random.Random

/**
 * Declared at file level, so one list is shared by every MessageAdapter instance, and calling
 * setList on any adapter replaces the styles that all of them read. It is indexed by adapter
 * position, parallel to messageList.
 */
private val msgBg = ArrayList<BgImage>()
/**
 * Typeface for each adapter position, shared across instances in the same way as msgBg.
 */
private val msgTypeFace = ArrayList<Typeface>()

/**
 * clickListener may be null here, but onBindViewHolder unwraps it with !! for message and names
 * rows, so it must be set whenever such rows are shown. isPremiumCategory turns on the lock check.
 * isValentineCategory switches the lock key, the background set and which fragment receives the
 * tapped position.
 */
class MessageAdapter(private val clickListener: ((Any, Bitmap?, TextView?, Int) -> Unit)?, private val isFromMessage: Boolean = false, private val isPremiumCategory : Boolean = false, private val isValentineCategory: Boolean = false)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Mixed items: message models, NativeAd objects and HashMap entries for more-apps rows;
    // getItemViewType reads their class.
    private val messageList = ArrayList<Any>()

    // viewType is the value getItemViewType returned. Any value not matched here, including
    // MENU_ITEM_VIEW_TYPE, falls through to the full message card.
    override fun onCreateViewHolder(parent: ViewGroup, viewType : Int): RecyclerView.ViewHolder {

        return when (viewType) {
            MessageFragment.NATIVE_APP_INSTALL_AD_VIEW_TYPE -> {
                val nativeUnitLayoutBinding = AdUnifiedBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                UnifiedNativeAdViewHolder(nativeUnitLayoutBinding)
            }
            MessageFragment.MORE_APPS_VIEW_TYPE -> {
                val moreAppsBinder = MoreappsUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MoreAppsViewHolder(moreAppsBinder)
            }
            MessageFragment.MENU_ITEM_VIEW_TYPE_FOR_NAMES -> {
                val binding = MessageItemForNamesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder2(binding)
            }
            else -> {
                val binding = MessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }
        }

    }

    // The holder cast in each branch matches the class that onCreateViewHolder built for the same
    // view type, so the two when blocks must be kept in step.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder.itemViewType) {
            MessageFragment.MENU_ITEM_VIEW_TYPE -> {

                // The style lists may be shorter than messageList, and positions past their end
                // fall back to the first typeface and the first background. Example: with 5 items
                // and 3 backgrounds, positions 3 and 4 both get bgImages[0].
                val messageMsgTypeface = if(position < msgTypeFace.size) {
                    msgTypeFace[position]
                } else {
                    GetRandomImagesAndFonts.typefaceList[0]
                }

                val messageMsgBg = if(position < msgBg.size) {
                    msgBg[position]
                } else {
                    GetRandomImagesAndFonts.bgImages[0]
                }
                // Both branches pass the same arguments, so the premium and Valentine flags only
                // take effect inside bind.
                if (isFromMessage && isPremiumCategory) {
                    (holder as ViewHolder).bind(
                            messageList[position],
                            messageMsgTypeface,
                            messageMsgBg,
                            clickListener!!,
                            isPremiumCategory,
                            isValentineCategory
                    )
                }else
                    (holder as ViewHolder).bind(
                        messageList[position],
                        messageMsgTypeface,
                        messageMsgBg,
                        clickListener!!,
                        isPremiumCategory,
                        isValentineCategory
                    )
            }
            // The map is taken as String keys to String values; MoreAppsViewHolder reads fixed
            // keys from it.
            MessageFragment.MORE_APPS_VIEW_TYPE -> {
                (holder as MoreAppsViewHolder).bind(messageList[position] as HashMap<String, String>)
            }
            // The is-check leaves the row unbound if a holder of another class reaches this
            // branch.
            MessageFragment.MENU_ITEM_VIEW_TYPE_FOR_NAMES -> {
                if (holder is ViewHolder2) {
                    holder.bind(messageList[position] as MessageModel, clickListener!!)
                }
            }
            else -> {
                (holder as UnifiedNativeAdViewHolder).bind(messageList[position] as NativeAd)
            }
        }

    }

    // 1: native ad, 2: more-apps banner, 3: text-only item for category 29, 0: regular message card
    override fun getItemViewType(position: Int): Int {
        // The checks run in order: NativeAd first, then HashMap, and every other item counts as a
        // message. The names layout is used only when MessageFragment.cid is 29 and the adapter
        // was created with isFromMessage true.
        return when {
            messageList[position] is NativeAd -> {
                MessageFragment.NATIVE_APP_INSTALL_AD_VIEW_TYPE
            }
            messageList[position] is HashMap<*, *> -> {
                MessageFragment.MORE_APPS_VIEW_TYPE
            }
            else -> {
                if(MessageFragment.cid == 29 && isFromMessage) {
                    MessageFragment.MENU_ITEM_VIEW_TYPE_FOR_NAMES
                } else MessageFragment.MENU_ITEM_VIEW_TYPE
            }
        }
    }

    override fun getItemCount(): Int {
        Log.i("MyTag212","ItemCount-${messageList.size}")
        return messageList.size
    }

    // Clears and refills the items and both style lists together, then redraws all rows.
    // myBgList[i] and myTypefaceList[i] style messages[i], with ad and banner positions included
    // in the count. Because msgBg and msgTypeFace are file-level, this also changes the styles for
    // any other MessageAdapter.
    fun setList(messages: List<Any>, myBgList: List<BgImage>, myTypefaceList: List<Typeface>) {
        messageList.clear()
        msgBg.clear()
        msgTypeFace.clear()
        messageList.addAll(messages)
        msgBg.addAll(myBgList)
        msgTypeFace.addAll(myTypefaceList)
        notifyDataSetChanged()
    }

    // Every button on the card reports to clickListener with a fixed action code: 0 for
    // shareWhatsApp, 1 for copyText, 2 for shareImage, 3 for saveImage, 4 for favBt, 5 for
    // personalizeBt and 6 for lockImage. Codes 0, 2, 3 and 4 also pass a snapshot of the card from
    // getBitmap.
    class ViewHolder(private val binding: MessageItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: Any, typeFace: Typeface, bg: BgImage,
                 clickListener: (Any, Bitmap?, TextView?, Int) -> Unit,
                 isPremiumCategory: Boolean,
                 isValentineCategory: Boolean
        ) {
            // Pulls msg_id and msg out of whichever model class message belongs to. If none
            // matches, id stays 0, msg stays empty and personalizeBt keeps its visibility from the
            // view's previous bind. Only MessageModel and ValentineMessageModel show the
            // personalize button.
            var id = 0
            var msg = ""
            if(message is MessageModel) {
                id = message.msg_id
                msg = message.msg

                binding.personalizeBt.visibility = View.VISIBLE
            } else if(message is MessageModelEs) {
                id = message.msg_id
                msg = message.msg

                binding.personalizeBt.visibility = View.GONE
            }  else if(message is MessageModelIw) {
                id = message.msg_id
                msg = message.msg

                binding.personalizeBt.visibility = View.GONE
            }  else if(message is MessageModelPt) {
                id = message.msg_id
                msg = message.msg

                binding.personalizeBt.visibility = View.GONE
            }  else if(message is MessageModelTl) {
                id = message.msg_id
                msg = message.msg

                binding.personalizeBt.visibility = View.GONE
            }  else if(message is MessageModelZh) {
                id = message.msg_id
                msg = message.msg

                binding.personalizeBt.visibility = View.GONE
            }  else if(message is MessageModelFr) {
                id = message.msg_id
                msg = message.msg

                binding.personalizeBt.visibility = View.GONE
            }  else if(message is MessageModelIn) {
                id = message.msg_id
                msg = message.msg

                binding.personalizeBt.visibility = View.GONE
            }  else if(message is MessageModelMs) {
                id = message.msg_id
                msg = message.msg

                binding.personalizeBt.visibility = View.GONE
            }  else if(message is MessageModelRu) {
                id = message.msg_id
                msg = message.msg

                binding.personalizeBt.visibility = View.GONE
            }  else if(message is MessageModelVi) {
                id = message.msg_id
                msg = message.msg

                binding.personalizeBt.visibility = View.GONE
            } else if(message is MessageModelAr) {
                id = message.msg_id
                msg = message.msg

                binding.personalizeBt.visibility = View.GONE
            }  else if(message is MessageModelFa) {
                id = message.msg_id
                msg = message.msg
                binding.personalizeBt.visibility = View.GONE
            }  else if(message is ValentineMessageModel) {
                id = message.msg_id
                msg = message.msg
                binding.personalizeBt.visibility = View.VISIBLE
            }

            // indexOf gives -1 when the typeface is not in typefaceList, and the first font-change
            // tap then moves to index 0. fontPos and bgPos are captured by the click listeners
            // below, so each bind restarts them from the row's current style.
            var fontPos = GetRandomImagesAndFonts.typefaceList.indexOf(typeFace)
            // Valentine rows look the background up in bgImages1 and other rows look it up in
            // bgImages, matching the set that btImgChange cycles through.
            var bgPos = if(!isValentineCategory) GetRandomImagesAndFonts.bgImages.asList().indexOf(bg) else GetRandomImagesAndFonts.bgImages1.asList().indexOf(bg)


            // The lock shows when the stored boolean for this message is true; otherwise it is
            // INVISIBLE and keeps its space. Regular keys join cid, trans, a dash and id.
            // Valentine keys join ValentineMessageFragment.cid, "-valentine-" and id. Example: cid
            // 4 and id 17 give the Valentine key 4-valentine-17.
            if (isPremiumCategory){
                if (!isValentineCategory) {
                    if (MessageFragment.sharedPreferences.getBoolean(MessageFragment.cid.toString() + MessageFragment.trans + "-" + id, false)) {
                        Log.i("MyTag23234", MessageFragment.cid.toString() + MessageFragment.trans + "-" + id)
                        binding.lockImage.visibility = View.VISIBLE
                    }else{
                        binding.lockImage.visibility = View.INVISIBLE
                    }
                } else {
                    if (ValentineMessageFragment.sharedPreferences.getBoolean(ValentineMessageFragment.cid.toString() + "-valentine-" + id, false)) {
                        binding.lockImage.visibility = View.VISIBLE
                    }else{
                        binding.lockImage.visibility = View.INVISIBLE
                    }
                }
            }else{
                binding.lockImage.visibility = View.INVISIBLE
            }


            // The action 6 callback runs before messagePosition is updated, so a value read from
            // messagePosition during that call is the one stored by the previous lock tap.
            binding.lockImage.setOnClickListener {
                clickListener.invoke(message, null, null, 6)
                if (!isValentineCategory) {
                    MessageFragment.messagePosition = absoluteAdapterPosition
                    Log.i("MyTag0000", "${MessageFragment.messagePosition}")
                }else {
                    ValentineMessageFragment.messagePosition = absoluteAdapterPosition
                    Log.i("MyTag0000", "${ValentineMessageFragment.messagePosition}")
                }
            }

            // Background, typeface, gravity and text color all come from the same BgImage entry.
            binding.msgTextView.setBackgroundResource(bg.image)

            binding.msgTextView.typeface = typeFace
            // The four listed backgrounds get a black shadow offset 4 pixels up and to the left.
            // Every other background clears the shadow with radius 0, which matters because a
            // recycled view may carry a shadow from an earlier row.
            if(bg.image == R.drawable.bg25 || bg.image == R.drawable.bg30 || bg.image == R.drawable.bg31 || bg.image == R.drawable.bg32) {
                binding.msgTextView.setShadowLayer(4f, -4f, -4f, Color.BLACK)
            } else {
                binding.msgTextView.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK)
            }
            binding.msgTextView.gravity = bg.textGravity
            // Color.parseColor throws IllegalArgumentException if bg.textColor is not a valid
            // color string.
            binding.msgTextView.setTextColor(Color.parseColor(bg.textColor))
            // favorite 0 shows the outline heart and any other value shows the filled one. Each
            // model class needs its own branch because the field is read through the concrete
            // type. A message of none of these classes keeps the icon from the previous bind.
            if (message is MessageModel) {
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            } else if(message is MessageModelEs){
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            } else if(message is MessageModelIw){
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            } else if(message is MessageModelPt){
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            }  else if(message is MessageModelTl){
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            }  else if(message is MessageModelZh){
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            }  else if(message is MessageModelFr){
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            }  else if(message is MessageModelIn){
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            }  else if(message is MessageModelMs){
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            }  else if(message is MessageModelRu){
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            }  else if(message is MessageModelVi){
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            }  else if(message is MessageModelAr){
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            }  else if(message is MessageModelFa){
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            }  else if(message is ValentineMessageModel){
                if(message.favorite == 0) {
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                } else {
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }
            }
            // API 24 and up parse the HTML with FROM_HTML_MODE_LEGACY, and older devices use the
            // one-argument form, so markup in msg is rendered rather than shown as tags.
            binding.msgTextView.text =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(msg)
            }

            // Snapshots are taken at tap time, so they include any restyling done since the bind.
            binding.shareImage.setOnClickListener {
                clickListener.invoke(message, getBitmap(), null, 2)
            }

            binding.shareWhatsApp.setOnClickListener {
                clickListener.invoke(message, getBitmap(), null, 0)
            }

            binding.saveImage.setOnClickListener {
                clickListener.invoke(message, getBitmap(), null, 3)
            }

            binding.copyText.setOnClickListener {
                clickListener.invoke(message, null, null, 1)
            }

            // The callback runs first and the icon is then re-read from message.favorite, so the
            // heart only changes if the receiver updated favorite on this same object during the
            // call.
            binding.favBt.setOnClickListener {
                clickListener.invoke(message, getBitmap(), null, 4)
                if (message is MessageModel) {
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                } else if(message is MessageModelEs){
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                }else if(message is MessageModelIw){
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                }else if(message is MessageModelPt){
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                }  else if(message is MessageModelTl){
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                }  else if(message is MessageModelZh){
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                }  else if(message is MessageModelFr){
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                }  else if(message is MessageModelIn){
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                }  else if(message is MessageModelMs){
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                }  else if(message is MessageModelRu){
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                }  else if(message is MessageModelVi){
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                }  else if(message is MessageModelAr){
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                }  else if(message is MessageModelFa){
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                }  else if(message is ValentineMessageModel){
                    if(message.favorite == 0) {
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    } else {
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }
                }
            }

            // Only action 5 passes msgTextView; every other action sends null in that slot.
            binding.personalizeBt.setOnClickListener {
                clickListener.invoke(message, null, binding.msgTextView, 5)
            }

            // Tapping the text picks a random typeface and a random background from this
            // category's set and applies them. It then stores both at this row's position in
            // MessageFragment.myTypefaceList and myBgList and in the file-level lists, so a later
            // rebind of that position shows the new style. The MessageFragment lists are written
            // for Valentine rows too.
            binding.msgTextView.setOnClickListener {

                val typeFace1 = GetRandomImagesAndFonts.typefaceList[Random.nextInt(GetRandomImagesAndFonts.typefaceList.size)]

                val bg1 = if (!isValentineCategory) {
                    GetRandomImagesAndFonts.bgImages[Random.nextInt(GetRandomImagesAndFonts.bgImages.size)]
                } else GetRandomImagesAndFonts.bgImages1[Random.nextInt(GetRandomImagesAndFonts.bgImages1.size)]

                binding.msgTextView.typeface = typeFace1
                binding.msgTextView.setBackgroundResource(bg1.image)
                binding.msgTextView.gravity = bg1.textGravity
                binding.msgTextView.setTextColor(Color.parseColor(bg1.textColor))

                // Each write is guarded by a size check. Any exception is printed and dropped,
                // which leaves the new look on screen even if a list was not updated. The shadow
                // radius on this path is 5.
                try {
                    if(bg1.image == R.drawable.bg25 || bg1.image == R.drawable.bg30 || bg1.image == R.drawable.bg31 || bg1.image == R.drawable.bg32) {
                        binding.msgTextView.setShadowLayer(5f, -4f, -4f, Color.BLACK)
                    } else {
                        binding.msgTextView.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK)
                    }
                    if(absoluteAdapterPosition < MessageFragment.myTypefaceList.size) {
                        MessageFragment.myTypefaceList[absoluteAdapterPosition] = typeFace1
                    }
                    if(absoluteAdapterPosition < MessageFragment.myBgList.size) {
                        MessageFragment.myBgList[absoluteAdapterPosition] = bg1
                    }
                    if(absoluteAdapterPosition < msgTypeFace.size) {
                        msgTypeFace[absoluteAdapterPosition] = typeFace1
                    }
                    if(absoluteAdapterPosition < msgBg.size) {
                        msgBg[absoluteAdapterPosition] = bg1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Steps forward through typefaceList and wraps around: with 10 fonts, index 3 goes to
            // 4 and index 9 goes to 0.
            binding.btFontChange.setOnClickListener {
                if (fontPos == GetRandomImagesAndFonts.typefaceList.size - 1) {
                    fontPos = 0
                } else fontPos++
                binding.msgTextView.typeface = GetRandomImagesAndFonts.typefaceList[fontPos]
                // Only the typeface lists are updated; the background entries for this position
                // are left as they were.
                try {
                    if(absoluteAdapterPosition < MessageFragment.myTypefaceList.size) {
                        MessageFragment.myTypefaceList[absoluteAdapterPosition] = GetRandomImagesAndFonts.typefaceList[fontPos]
                    }
                    if(absoluteAdapterPosition < msgTypeFace.size) {
                        msgTypeFace[absoluteAdapterPosition] = GetRandomImagesAndFonts.typefaceList[fontPos]
                    }
                } catch(ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Moves bgPos through bgImages, or through bgImages1 for Valentine rows, wrapping to 0
            // after the last entry. It then applies image, gravity, text color and shadow the same
            // way bind does, and saves the entry at this row's position.
            binding.btImgChange.setOnClickListener {
                if (!isValentineCategory) {
                    if (bgPos == GetRandomImagesAndFonts.bgImages.size - 1) {
                        bgPos = 0
                    } else bgPos++

                    binding.msgTextView.setBackgroundResource(GetRandomImagesAndFonts.bgImages[bgPos].image)
                    binding.msgTextView.gravity = GetRandomImagesAndFonts.bgImages[bgPos].textGravity
                    binding.msgTextView.setTextColor(Color.parseColor(GetRandomImagesAndFonts.bgImages[bgPos].textColor))
                    try {
                        if(GetRandomImagesAndFonts.bgImages[bgPos].image == R.drawable.bg25 || GetRandomImagesAndFonts.bgImages[bgPos].image == R.drawable.bg30 || GetRandomImagesAndFonts.bgImages[bgPos].image == R.drawable.bg31 || GetRandomImagesAndFonts.bgImages[bgPos].image == R.drawable.bg32) {
                            binding.msgTextView.setShadowLayer(4f, -4f, -4f, Color.BLACK)
                        } else {
                            binding.msgTextView.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK)
                        }
                        if(absoluteAdapterPosition < MessageFragment.myBgList.size) {
                            MessageFragment.myBgList[absoluteAdapterPosition] = GetRandomImagesAndFonts.bgImages[bgPos]
                        }
                        if(absoluteAdapterPosition < msgBg.size) {
                            msgBg[absoluteAdapterPosition] = GetRandomImagesAndFonts.bgImages[bgPos]
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // For Valentine rows bgPos started as an index into bgImages1, so it is
                    // compared against that array's size here.
                    if (bgPos == GetRandomImagesAndFonts.bgImages1.size - 1) {
                        bgPos = 0
                    } else bgPos++

                    binding.msgTextView.setBackgroundResource(GetRandomImagesAndFonts.bgImages1[bgPos].image)
                    binding.msgTextView.gravity = GetRandomImagesAndFonts.bgImages1[bgPos].textGravity
                    binding.msgTextView.setTextColor(Color.parseColor(GetRandomImagesAndFonts.bgImages1[bgPos].textColor))
                    try {
                        if(GetRandomImagesAndFonts.bgImages1[bgPos].image == R.drawable.bg25 || GetRandomImagesAndFonts.bgImages1[bgPos].image == R.drawable.bg30 || GetRandomImagesAndFonts.bgImages1[bgPos].image == R.drawable.bg31 || GetRandomImagesAndFonts.bgImages1[bgPos].image == R.drawable.bg32) {
                            binding.msgTextView.setShadowLayer(4f, -4f, -4f, Color.BLACK)
                        } else {
                            binding.msgTextView.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK)
                        }
                        if(absoluteAdapterPosition < MessageFragment.myBgList.size) {
                            MessageFragment.myBgList[absoluteAdapterPosition] = GetRandomImagesAndFonts.bgImages1[bgPos]
                        }
                        if(absoluteAdapterPosition < msgBg.size) {
                            msgBg[absoluteAdapterPosition] = GetRandomImagesAndFonts.bgImages1[bgPos]
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Draws messageViewLayout at its current size into a new ARGB_8888 bitmap, and each call
         * allocates a fresh one for the listener. The view must already be laid out, because
         * Bitmap.createBitmap throws IllegalArgumentException when width or height is 0.
         */
        private fun getBitmap(): Bitmap {
            binding.messageViewLayout.isDrawingCacheEnabled = true
            val mLayoutBitmap = Bitmap.createBitmap(binding.messageViewLayout.width, binding.messageViewLayout.height, Bitmap.Config.ARGB_8888)
            val myCanvas = Canvas(mLayoutBitmap)
            binding.messageViewLayout.draw(myCanvas)

            return mLayoutBitmap
        }

    }

    // Text-only row used for the names layout. It shows the HTML-rendered message with only share
    // (action 7) and copy (action 1), and never passes a bitmap or a text view.
    class ViewHolder2(private val binding: MessageItemForNamesBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: MessageModel, clickListener : (Any, Bitmap?, TextView?, Int) -> Unit) {
            val id = message.msg_id
            val msg = message.msg

            binding.msgTextView.text =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(msg)
            }

            binding.shareText.setOnClickListener {
                clickListener.invoke(message, null, null,7)
            }

            binding.copyText.setOnClickListener {
                clickListener.invoke(message, null, null, 1)
            }

        }
    }

    // Holder for a NativeAd row; bind registers each asset view with the NativeAdView before any
    // of them is filled.
    class UnifiedNativeAdViewHolder(private val binding: AdUnifiedBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(ad: NativeAd) {
            Log.i("MyTag212","AdBinded")
            // The asset views must be registered before populateNativeAdView runs, because that
            // method reads them back through adView's getters.
            binding.adView.mediaView = binding.adMedia
            binding.adView.headlineView = binding.adHeadline
            binding.adView.bodyView = binding.adBody
            binding.adView.callToActionView = binding.adCallToAction
            binding.adView.iconView = binding.adIcon
            binding.adView.priceView = binding.adPrice
            binding.adView.starRatingView = binding.adStars
            binding.adView.storeView = binding.adStore
            binding.adView.advertiserView = binding.adAdvertiser


            populateNativeAdView(ad, binding.adView)
        }

        /**
         * Headline, body and call to action are always set. Icon, price, store, star rating and
         * advertiser are set INVISIBLE when the ad has no value for them, so the layout keeps
         * their space. They are shown again when a value is present, because a recycled view may
         * have hidden them. setNativeAd is called only after every view has been filled.
         */
        private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

            // Set other ad assets.
            (adView.headlineView as TextView).text = nativeAd.headline

            (adView.bodyView as TextView).text = nativeAd.body

            (adView.callToActionView as Button).text = nativeAd.callToAction

            val icon = nativeAd.icon
            if (icon == null) {
                adView.iconView?.visibility = View.INVISIBLE
            } else {
                (adView.iconView as ImageView).setImageDrawable(icon.drawable)

                adView.iconView?.visibility = View.VISIBLE
            }

            if (nativeAd.price == null) {
                if (adView.priceView != null) {
                    adView.priceView!!.visibility = View.INVISIBLE
                }
            } else {
                if (adView.priceView != null) {
                    adView.priceView!!.visibility = View.VISIBLE
                }

                (adView.priceView as TextView).text = nativeAd.price
            }

            if (nativeAd.store == null) {
                if (adView.storeView != null) {
                    adView.storeView!!.visibility = View.INVISIBLE
                }
            } else {
                if (adView.storeView != null) {
                    adView.storeView!!.visibility = View.VISIBLE
                }

                (adView.storeView as TextView).text = nativeAd.store
            }

            if (nativeAd.starRating == null) {
                if (adView.starRatingView != null) {

                    adView.starRatingView!!.visibility = View.INVISIBLE
                }
            } else {
                (adView.starRatingView as RatingBar)
                    .rating = nativeAd.starRating!!.toFloat()
                if (adView.starRatingView != null) {
                    adView.starRatingView!!.visibility = View.VISIBLE
                }
            }

            if (nativeAd.advertiser == null) {
                if (adView.advertiserView != null) {
                    adView.advertiserView!!.visibility = View.INVISIBLE
                }
            } else {
                (adView.advertiserView as TextView)
                    .text = nativeAd.advertiser
                if (adView.advertiserView != null) {
                    adView.advertiserView!!.visibility = View.VISIBLE
                }
            }

            adView.setNativeAd(nativeAd)
        }
    }

    // Cross-promotion row built from a HashMap of string keys. AppBigBanName and AppIconNames are
    // file names inside the app's filesDir. AppName, AppShortDesc, AppBtnTextColor, AppBtnColor
    // and AppLink fill the text, the colors and the link.
    class MoreAppsViewHolder(private val binding: MoreappsUnitBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(moreAppMap: HashMap<String, String>) {

            // A missing banner file only logs, and the rest of the row is still filled.
            try {
                val file = File(binding.root.context.filesDir.absolutePath, moreAppMap["AppBigBanName"])
                val mImage = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                binding.moreappsImage.setImageBitmap(mImage)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

            // The icon bitmap is decoded here and handed to Glide with disk caching off. Unlike
            // the banner block, any failure other than a missing file returns early. Name,
            // description, colors, sizes and click listeners then stay as the recycled view had
            // them.
            try {
                val file = File(binding.root.context.filesDir.absolutePath, moreAppMap["AppIconNames"])
                val mImage = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                Glide.with(binding.root.context).load(mImage).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.moreAppsIcon)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()

            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                return
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            // Reached only when the icon block finished normally or hit FileNotFoundException.
            binding.moreAppsName.text = moreAppMap["AppName"]
            binding.moreAppsShortDesc.text = moreAppMap["AppShortDesc"]
            binding.moreappsBtn.text = "Download Now"
            // Color.parseColor throws IllegalArgumentException for a value that is not a color
            // string.
            binding.moreappsBtn.setTextColor(Color.parseColor(moreAppMap["AppBtnTextColor"]))
            binding.moreappsBtn.setBackgroundColor(Color.parseColor(moreAppMap["AppBtnColor"]))

            // Sizes are fractions of MessageFragment.sw, picked by screen size class. Example with
            // sw 1080 on a normal screen: the icon is 237 by 237, moreAppsAdImg is 75 wide, and
            // the banner is 864 wide and 648 high. Large screens use the same banner fractions
            // with a 0.17 icon. Extra-large screens use 0.15 for the icon, 0.06 for moreAppsAdImg
            // and a 0.75 by 0.5 banner.
            if((binding.root.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                binding.moreAppsIcon.layoutParams.height = (MessageFragment.sw * 0.15).toInt()
                binding.moreAppsIcon.layoutParams.width = (MessageFragment.sw * 0.15).toInt()
                binding.moreAppsAdImg.layoutParams.width = (MessageFragment.sw * 0.06).toInt()

                val params = binding.moreappsImage.layoutParams as LinearLayout.LayoutParams
                params.gravity = Gravity.CENTER
                params.height = (MessageFragment.sw * 0.5).toInt()
                params.width = (MessageFragment.sw * 0.75).toInt()
                binding.moreappsImage.layoutParams = params
            } else if((binding.root.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                binding.moreAppsIcon.layoutParams.height = (MessageFragment.sw * 0.17).toInt()
                binding.moreAppsIcon.layoutParams.width = (MessageFragment.sw * 0.17).toInt()
                binding.moreAppsAdImg.layoutParams.width = (MessageFragment.sw * 0.07).toInt()

                val params = binding.moreappsImage.layoutParams as LinearLayout.LayoutParams
                params.gravity = Gravity.CENTER
                params.height = (MessageFragment.sw * 0.6).toInt()
                params.width = (MessageFragment.sw * 0.8).toInt()
                binding.moreappsImage.layoutParams = params
            } else {
                binding.moreAppsIcon.layoutParams.height = (MessageFragment.sw * 0.22).toInt()
                binding.moreAppsIcon.layoutParams.width = (MessageFragment.sw * 0.22).toInt()
                binding.moreAppsAdImg.layoutParams.width = (MessageFragment.sw * 0.07).toInt()

                val params = binding.moreappsImage.layoutParams as LinearLayout.LayoutParams
                params.gravity = Gravity.CENTER
                params.height = (MessageFragment.sw * 0.6).toInt()
                params.width = (MessageFragment.sw * 0.8).toInt()
                binding.moreappsImage.layoutParams = params
            }

            // The button and the banner both log the same analytics event with the app name, then
            // open AppLink with an ACTION_VIEW intent. startActivity throws
            // ActivityNotFoundException if no installed app can handle the link.
            binding.moreappsBtn.setOnClickListener {
                BaseApplication.eventAnalytics.trackEvent("MoreApps", "between_messages", moreAppMap["AppName"], false, false)
                Log.i("MyTag2323",moreAppMap["AppName"].toString())

                Log.e("aa", "tracker -  launched")
                val appLink  = Uri.parse(moreAppMap["AppLink"])
                val intent = Intent(Intent.ACTION_VIEW, appLink)
                binding.root.context.startActivity(intent)

            }

            binding.moreappsImage.setOnClickListener {
                BaseApplication.eventAnalytics.trackEvent("MoreApps", "between_messages", moreAppMap["AppName"], false, false)
                Log.e("aa", "tracker -  launched")
                val appLink  = Uri.parse(moreAppMap["AppLink"])
                val intent = Intent(Intent.ACTION_VIEW, appLink)
                binding.root.context.startActivity(intent)

            }
        }
    }

}
