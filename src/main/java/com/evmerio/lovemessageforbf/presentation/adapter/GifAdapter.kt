/*
 * Shows one mixed, scrollable list in which GIF cards, Google native ads and "more apps" promo
 * cards share a single backing list, and each row's kind is chosen from the runtime class of its
 * element. getItemViewType maps the element to a view type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts both the holder and the element before binding. GIF
 * rows send every user action back through one clickListener with an action code: 0 save, 1 share,
 * 3 favorite, 4 lock. GIF rows also read and write static state on GifViewFragment
 * (sharedPreference, gifCatId, gifPosition, sw). setList replaces the entire list and redraws it.
 */
package com.evmerio.lovemessageforbf.presentation.adapter

import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.evmerio.lovemessageforbf.BaseApplication
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.data.model.gif.GifMessages
import com.evmerio.lovemessageforbf.data.model.gif.NewGifs
import com.evmerio.lovemessageforbf.databinding.AdUnifiedBinding
import com.evmerio.lovemessageforbf.databinding.GifItemBinding
import com.evmerio.lovemessageforbf.databinding.MoreappsUnitBinding
import com.evmerio.lovemessageforbf.presentation.ui.fragment.GifViewFragment
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.ByteBuffer
import java.util.HashMap

/**
 * The listener gets the tapped item, the GIF bytes (filled only for save and share, null for
 * favorite and lock) and the action code; isFromGifView turns on the per-item lock icon check.
 */
class GifAdapter(
    private val clickListener: (item: Parcelable, gifByte: ByteArray?, buttonPressedType: Int) -> Unit,
    private val isFromGifView: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds NativeAd, HashMap and GIF model objects side by side in display order; the class of
     * each element alone decides which row type it becomes.
     */
    private val gifList: ArrayList<Any> = ArrayList()

    /*setting view based on its type*/
    /*      Types
     *      0: Gif type
     *      1: Native Ad
     *      2: More apps native Ad
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the GIF and native ad constants, including MORE_APPS_VIEW_TYPE,
        // falls to the else branch and gets a MoreAppsViewHolder.
        return when (viewType) {
            GifViewFragment.MENU_ITEM_VIEW_TYPE -> { return ViewHolder(GifItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)) }
            GifViewFragment.NATIVE_APP_INSTALL_AD_VIEW_TYPE -> { return UnifiedNativeAdViewHolder(AdUnifiedBinding.inflate(LayoutInflater.from(parent.context),parent,false)) }
            else -> return MoreAppsViewHolder(MoreappsUnitBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            GifViewFragment.MENU_ITEM_VIEW_TYPE -> {
                // Elements of the GIF view type must be NewGifs or GifMessages, because anything
                // that is not NewGifs is cast straight to GifMessages.
                if (gifList[position] is NewGifs){
                    (holder as ViewHolder).bind((gifList[position] as NewGifs), clickListener,isFromGifView)

                } else{
                    (holder as ViewHolder).bindOldGif((gifList[position] as GifMessages),clickListener,isFromGifView)
                }
            }
            // The unchecked cast assumes a map of string keys to string values; MoreAppsViewHolder
            // reads its fields by key.
            GifViewFragment.MORE_APPS_VIEW_TYPE -> { (holder as MoreAppsViewHolder).bind(gifList[position] as HashMap<String, String>)}
            else -> { (holder as UnifiedNativeAdViewHolder).bind(gifList[position] as NativeAd)}
        }
    }

    override fun getItemCount(): Int {
        return gifList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Checks run in order: NativeAd first, then any HashMap, and everything else is treated as
        // a GIF row.
        return if (gifList[position] is NativeAd){
            GifViewFragment.NATIVE_APP_INSTALL_AD_VIEW_TYPE
        } else if (gifList[position] is HashMap<*, *>){
            GifViewFragment.MORE_APPS_VIEW_TYPE
        } else{
            GifViewFragment.MENU_ITEM_VIEW_TYPE
        }
    }

    /**
     * Binds either GIF model into the same layout; every listener is set again on each bind, so a
     * recycled row acts on its current item and not on the one it showed before.
     */
    class ViewHolder(
        private val binding: GifItemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(gif: NewGifs,
                 clickListener: (item: Parcelable, gifByte: ByteArray?, buttonPressedType: Int) -> Unit,
                 isFromGifView: Boolean){

            // The spinner is used as the Glide placeholder, so it stays visible until the GIF has
            // loaded.
            val circularProgressDrawable = CircularProgressDrawable(binding.root.context)
            circularProgressDrawable.strokeWidth = 10f
            circularProgressDrawable.centerRadius = 45f
            circularProgressDrawable.setColorSchemeColors(Color.parseColor("#1183c5"))
            circularProgressDrawable.start()
            Log.i("MyTagUrl",gif.url)
            Glide.with(binding.root).load(gif.url).placeholder(circularProgressDrawable).fitCenter().into(binding.gifImageView)
            // A favorite value of 0 shows the outline heart; any other value shows the filled
            // heart.
            if (gif.favorite == 0){
                binding.favBt.setImageResource(R.drawable.ic_fav_border)
            }else{
                binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
            }

            if(isFromGifView){
                // The preference key is the category id, a dash and the gid; for example, category
                // 3 and gid 17 give "3-17", and a stored true shows the lock. When isFromGifView
                // is false, the lock visibility is not touched here.
                if(GifViewFragment.sharedPreference.getBoolean(GifViewFragment.gifCatId.toString()+"-"+gif.gid,false)){
                    binding.lockImage.visibility = View.VISIBLE
                }else{
                    binding.lockImage.visibility = View.INVISIBLE
                }
            }

            // The listener is called before gifPosition is stored, so code inside the listener
            // that reads gifPosition at once still sees the previous position.
            binding.lockImage.setOnClickListener {
                clickListener(gif,null,4)
                GifViewFragment.gifPosition = absoluteAdapterPosition
                Log.i("MyTag0000",GifViewFragment.gifPosition.toString())
            }

            binding.saveGif.setOnClickListener {
                try {
                    // The cast succeeds only once Glide has put a GifDrawable in the view; while
                    // the placeholder or a non-GIF image is shown it throws, and the empty catch
                    // drops the tap.
                    val gifDrawable = binding.gifImageView.drawable as GifDrawable
                    val gifByte = gifDrawable.buffer
                    // The array is sized to the buffer's full capacity; for example, a capacity of
                    // 120000 gives 120000 bytes. The next line reads through a duplicate after
                    // clear(), which sets position 0 and limit equal to capacity, so the
                    // drawable's own buffer position is left alone.
                    val b = ByteArray(gifByte.capacity())
                    (gifByte.duplicate().clear() as ByteBuffer).get(b)
                    // Code 0 asks the listener to save the copied bytes.
                    clickListener(gif,b,0)
                } catch (e: Exception){
                }

            }
            // Copies the bytes the same way as save but sends code 1 for share; it fails silently
            // in the same cases.
            binding.shareGif.setOnClickListener {
                try {
                    val gifDrawable = binding.gifImageView.drawable as GifDrawable
                    val gifByte = gifDrawable.buffer
                    val b = ByteArray(gifByte.capacity())
                    (gifByte.duplicate().clear() as ByteBuffer).get(b)
                    clickListener(gif,b,1)
                } catch (e: Exception){
                }
            }
            // The new icon comes from gif.favorite as it was at bind time, and this method never
            // changes that field, so the icon only stays in sync once the list is rebound.
            binding.favBt.setOnClickListener {
                if(gif.favorite == 0){
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }else{
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                }
                clickListener(gif,null,3)
            }
        }

        /**
         * Same behaviour as bind for the older GifMessages model, except that the lock key uses
         * messageid instead of gid.
         */
        fun bindOldGif(gif: GifMessages,
                       clickListener: (item: Parcelable, gifByte: ByteArray?, buttonPressedType: Int) -> Unit,
                       isFromGifView: Boolean){
                val circularProgressDrawable = CircularProgressDrawable(binding.root.context)
                circularProgressDrawable.strokeWidth = 10f
                circularProgressDrawable.centerRadius = 45f
                circularProgressDrawable.setColorSchemeColors(Color.parseColor("#1183c5"))
                circularProgressDrawable.start()
                Glide.with(binding.root).load(gif.url).placeholder(circularProgressDrawable).fitCenter().into(binding.gifImageView)


            binding.saveGif.setOnClickListener {
                try {
                    val gifDrawable = binding.gifImageView.drawable as GifDrawable
                    val gifByte = gifDrawable.buffer
                    val b = ByteArray(gifByte.capacity())
                    (gifByte.duplicate().clear() as ByteBuffer).get(b)
                    clickListener(gif,b,0)
                } catch (e: Exception){
                }

            }
            binding.shareGif.setOnClickListener {
                try {
                    val gifDrawable = binding.gifImageView.drawable as GifDrawable
                    val gifByte = gifDrawable.buffer
                    val b = ByteArray(gifByte.capacity())
                    (gifByte.duplicate().clear() as ByteBuffer).get(b)
                    clickListener(gif,b,1)
                } catch (e: Exception){
                }
            }

                if (gif.favorite == 0){
                    binding.favBt.setImageResource(R.drawable.ic_fav_border)
                }else{
                    binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                }

                if(isFromGifView){
                    // The key is built as in bind but from messageid, so old and new GIFs in the
                    // same category keep separate lock flags.
                    if(GifViewFragment.sharedPreference.getBoolean(GifViewFragment.gifCatId.toString()+"-"+gif.messageid,false)){
                        binding.lockImage.visibility = View.VISIBLE
                    }else{
                        binding.lockImage.visibility = View.INVISIBLE
                    }
                }

                binding.lockImage.setOnClickListener {
                    clickListener(gif,null,4)
                    GifViewFragment.gifPosition = absoluteAdapterPosition
                    Log.i("MyTag0000",GifViewFragment.gifPosition.toString())
                }
                binding.favBt.setOnClickListener {
                    if(gif.favorite == 0){
                        binding.favBt.setImageResource(R.drawable.ic_baseline_favorite_24)
                    }else{
                        binding.favBt.setImageResource(R.drawable.ic_fav_border)
                    }
                    clickListener(gif,null,3)
                }

        }
    }

    /**
     * Copies the given elements into the internal list, so later changes to the caller's list do
     * not show up until setList is called again; notifyDataSetChanged rebinds every visible row.
     */
    fun setList(gifs: List<Any>) {
        gifList.clear()
        gifList.addAll(gifs)
        notifyDataSetChanged()
    }

    /**
     * Binds one NativeAd into the unified ad layout.
     */
    class UnifiedNativeAdViewHolder(private val binding: AdUnifiedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ad: NativeAd) {
            Log.i("MyTag212","AdBinded")
            // Set the media view. Media content will be automatically populated in the media view once
            // adView.setNativeAd() is called.
            binding.adView.mediaView = binding.adMedia

            // Set other ad assets.
            binding.adView.headlineView = binding.adHeadline
            binding.adView.bodyView = binding.adBody
            binding.adView.callToActionView = binding.adCallToAction
            binding.adView.iconView = binding.adIcon
            binding.adView.priceView = binding.adPrice
            binding.adView.starRatingView = binding.adStars
            binding.adView.storeView = binding.adStore
            binding.adView.advertiserView = binding.adAdvertiser

            // The asset views have to be registered on the NativeAdView first, because
            // populateNativeAdView reads them back through the adView getters and casts them.
            populateNativeAdView(ad, binding.adView)
        }

        /**
         * Headline, body and call to action are always written and must be a TextView, a TextView
         * and a Button. Optional assets are filled only when the ad supplies them.
         */
        private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
            (adView.headlineView as TextView).text = nativeAd.headline
            (adView.bodyView as TextView).text = nativeAd.body
            (adView.callToActionView as Button).text = nativeAd.callToAction

            // Optional assets are hidden when the ad does not provide them.
            val icon = nativeAd.icon

            // INVISIBLE rather than GONE keeps the slot's space, so ads with and without an icon
            // keep the same layout.
            if (icon == null) {
                adView.iconView?.visibility = View.INVISIBLE
            } else {
                (adView.iconView as ImageView).setImageDrawable(icon.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }

            if (nativeAd.price == null) {
                adView.priceView?.visibility = View.INVISIBLE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }

            if (nativeAd.store == null) {
                adView.storeView?.visibility = View.INVISIBLE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }

            // The star rating arrives as a Double and is converted to Float for the RatingBar.
            if (nativeAd.starRating == null) {
                adView.starRatingView?.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView?.visibility = View.VISIBLE
            }

            if (nativeAd.advertiser == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd)
        }
    }

    /**
     * Builds a cross-promotion card from a string map, with images loaded from files in the app's
     * internal files directory.
     */
    class MoreAppsViewHolder(
        private val binding: MoreappsUnitBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(moreAppMap: HashMap<String,String>){
            try {
                // The banner file name comes from the "AppBigBanName" value; a missing file is
                // only logged, the old image stays, and binding goes on.
                val f = File(binding.root.context.filesDir.absolutePath, moreAppMap["AppBigBanName"])
                val b = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
                binding.moreappsImage.setImageBitmap (b)
            }catch (e: FileNotFoundException){
                e.printStackTrace()
            }
            // A missing icon file is logged and binding goes on, but any other exception returns
            // early and leaves the name, description, button colours, sizes and click listeners
            // unset for this bind.
            try{
                val f = File(binding.root.context.filesDir.absolutePath, moreAppMap["AppIconNames"])
                val b = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
                binding.moreAppsIcon.setImageBitmap (b)
            }catch (e: FileNotFoundException){
                e.printStackTrace()
            }catch (ex: IndexOutOfBoundsException){
                ex.printStackTrace()
                return
            }catch (e : Exception){
                e.printStackTrace()
                return
            }
            // The button text is fixed, while the name and short description come straight from
            // the map.
            binding.moreAppsName.text = moreAppMap["AppName"]
            binding.moreAppsShortDesc.text = moreAppMap["AppShortDesc"]
            binding.moreappsBtn.text = "Download Now"
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for other text; nothing here catches that.
            binding.moreappsBtn.setTextColor(Color.parseColor(moreAppMap["AppBtnTextColor"]))
            binding.moreappsBtn.setBackgroundColor(Color.parseColor(moreAppMap["AppBtnColor"]))

            // The size class comes from masking screenLayout, and sizes are fractions of
            // GifViewFragment.sw. For example, with sw 1000 an xlarge screen gives a 150x150 icon,
            // a 60-wide badge and a 750x500 banner, while a normal screen gives a 220x220 icon, a
            // 70-wide badge and an 800x600 banner.
            if (binding.root.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                // on an extra large screen device ...
                val width = GifViewFragment.sw
                binding.moreAppsIcon.layoutParams.height = (width * 0.15).toInt()
                binding.moreAppsIcon.layoutParams.width = (width * 0.15).toInt()
                binding.moreAppsAdImg.layoutParams.width = (width * 0.06).toInt()
                // The cast requires the banner's parent to be a LinearLayout; the params are
                // assigned back so the view lays itself out again with centre gravity.
                val lp = binding.moreappsImage.layoutParams as LinearLayout.LayoutParams
                lp.gravity = Gravity.CENTER
                lp.height = (width * 0.5).toInt()
                lp.width = (width * 0.75).toInt()
                binding.moreappsImage.layoutParams = lp
            } else if (binding.root.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                // on a large screen device ...
                val width = GifViewFragment.sw
                binding.moreAppsIcon.layoutParams.height = (width * 0.17).toInt()
                binding.moreAppsIcon.layoutParams.width = (width * 0.17).toInt()
                binding.moreAppsAdImg.layoutParams.width = (width * 0.07).toInt()
                val lp2 = binding.moreappsImage.layoutParams as LinearLayout.LayoutParams
                lp2.gravity = Gravity.CENTER
                lp2.height = (width * 0.6).toInt()
                lp2.width = (width * 0.8).toInt()
                binding.moreappsImage.layoutParams = lp2
            } else {
                val width = GifViewFragment.sw
                binding.moreAppsIcon.layoutParams.height = (width * 0.22).toInt()
                binding.moreAppsIcon.layoutParams.width = (width * 0.22).toInt()
                binding.moreAppsAdImg.layoutParams.width = (width * 0.07).toInt()
                val lp3 = binding.moreappsImage.layoutParams as LinearLayout.LayoutParams
                lp3.gravity = Gravity.CENTER
                lp3.height = (width * 0.6).toInt()
                lp3.width = (width * 0.8).toInt()
                binding.moreappsImage.layoutParams = lp3
            }

            // The button and the banner image do the same thing: log a "MoreApps" analytics event
            // with the campaign name, then open AppLink in an ACTION_VIEW intent.
            binding.moreappsBtn.setOnClickListener {
                BaseApplication.eventAnalytics
                    .trackEvent(
                        "MoreApps", "between_messages",
                        moreAppMap["AppCampName"], false,false);
                Log.e("aa","tracker -  launched");

                // AppLink is parsed as written, so the activity that opens depends on its scheme,
                // such as a web or store link.
                val url = Uri.parse(moreAppMap["AppLink"])
                val intent = Intent(Intent.ACTION_VIEW,url)
                binding.root.context.startActivity(intent)
            }
            binding.moreappsImage.setOnClickListener {
                BaseApplication.eventAnalytics
                    .trackEvent(
                        "MoreApps", "between_messages",
                        moreAppMap["AppCampName"], false,false );
                Log.e("aa","tracker -  launched");
                val url = Uri.parse(moreAppMap["AppLink"])
                val intent = Intent(Intent.ACTION_VIEW,url)
                binding.root.context.startActivity(intent)
            }
        }
    }

}
