/*
 * Binds sticker packs into RecyclerView rows. Each row shows a sticker count, the pack name, a row
 * of remote preview images loaded through Fresco, an animated badge, and either a lock overlay or
 * an add button. Lock state is read from the private "MyPref" preferences, keyed by pack
 * identifier. A tap on a locked row goes to the rewarded-ad helper; a tap on an unlocked row logs
 * an analytics event and opens the details screen. The host must call setImageRowSpec before
 * previews appear, and it must refresh the list itself after setStickerPackList.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime.screens.packlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.tz.love.stickers.maker.animated.emoji.funny.anime.fireAnalyticsEventTracking
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker
import com.tz.love.stickers.maker.animated.emoji.funny.anime.R
import com.tz.love.stickers.maker.animated.emoji.funny.anime.ads.RewardLockAdsLs
import com.tz.love.stickers.maker.animated.emoji.funny.anime.model.StickerPack
import com.tz.love.stickers.maker.animated.emoji.funny.anime.screens.packdetails.StickerPackDetailsActivity

class StickerPackListAdapter(
    val context: Activity,
    private var stickerPacks: List<StickerPack>,
    private val onAddButtonClickedListener: OnAddButtonClickedListener
) : RecyclerView.Adapter<StickerPackListItemViewHolder>() {

    /**
     * Stays zero until setImageRowSpec runs, so rows bound before then show no previews.
     */
    private var maxNumberOfStickersInARow: Int = 0
    /**
     * Minimum gap between adjacent previews, compared against each preview's own left and right
     * layout margins.
     */
    private var minMarginBetweenImages: Int = 0

    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    init {
        // The same file is read during binding, where a boolean stored under a pack's identifier
        // decides whether that pack is locked.
        sharedPreferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
    }

    interface OnAddButtonClickedListener {
        fun onAddButtonClicked(stickerPack: StickerPack?)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): StickerPackListItemViewHolder {
        return StickerPackListItemViewHolder(LayoutInflater.from(context)
            .inflate(R.layout.sticker_packs_list_item, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: StickerPackListItemViewHolder, index: Int) {
        val currentStickerPack = stickerPacks[index]

        viewHolder.filesizeView.text = currentStickerPack.totalStickers.toString() + " " +
                context.resources.getString(R.string.sticker_count_title)

        viewHolder.titleView.text = currentStickerPack.name

        // The handler checks the lock overlay when the tap happens, and that overlay's visibility
        // is set later in this same bind, so the lock check below decides where taps go.
        viewHolder.container.setOnClickListener {

            val animated = if (currentStickerPack.animatedStickerPack) {
                "animated"
            } else {
                "non-animated"
            }
            if (viewHolder.locklayoutsticker.visibility == View.VISIBLE) {
                val value: Boolean = viewHolder.locklayoutsticker.visibility == View.VISIBLE
                Log.e("Visibility222", value.toString())
                // A locked pack's tap goes only to the rewarded-ad flow with the pack identifier;
                // details do not open.
                RewardLockAdsLs.showRewardedAd(context, currentStickerPack.identifier)
            } else {
                fireAnalyticsEventTracking(
                    "Sticker_Category",
                    "sub_category",
                    currentStickerPack.identifier + "_" + animated,
                    true
                )

                Log.i(
                    "MyTag1122",
                    "Sticker_Category, sub_category, " + currentStickerPack.identifier + "_" + animated
                )

                // EVENT_VALUE repeats the analytics label; for example, identifier "x_love" on an
                // animated pack gives "x_love_animated".
                val detailsIntent = Intent(context, StickerPackDetailsActivity::class.java)
                detailsIntent.putExtra("show_up_button", true)
                detailsIntent.putExtra("sticker_pack", currentStickerPack)
                detailsIntent.putExtra(
                    "EVENT_VALUE",
                    currentStickerPack.identifier + "_" + animated
                )
                context.startActivity(detailsIntent)
            }
        }

        // Recycled holders still carry the previous pack's previews, so they are cleared before
        // new ones are added.
        viewHolder.imageRowView.removeAllViews()
        val maxNumberOfStickersToShow = maxNumberOfStickersInARow
        // A pack whose stickers list is null throws here.
        val stickers = currentStickerPack.stickers!!
        // For example, with a limit of 5 and a 3-sticker pack, 3 previews are drawn; with a limit
        // of 0, none are drawn.
        val endIndex = Math.min(maxNumberOfStickersToShow, stickers.size)
        for (i in 0 until endIndex) {
            val preview = LayoutInflater.from(context)
                .inflate(
                    R.layout.sticker_packs_list_image_item,
                    viewHolder.imageRowView,
                    false
                ) as SimpleDraweeView

            // The path is the base URL, then the identifier text after its first underscore, then
            // the full identifier, then the file name; "x_love" gives BASE + "love/x_love/file".
            // An identifier without an underscore is used whole in the first segment.
            val parse: Uri = Uri.parse(
                MyApplication_Sticker.BASE_STICKER_URL +
                        currentStickerPack.identifier.substringAfter("_") + "/" + currentStickerPack.identifier + "/" +
                        stickers[i].imageFileName
            )

            // Previews stay still in the list, and a failed reload keeps the last image shown.
            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(parse)
                .setAutoPlayAnimations(false)
                .setRetainImageOnFailure(true)
                .build()
            preview.controller = controller

            val layoutParams = preview.layoutParams as LinearLayout.LayoutParams
            // For example, with a minimum gap of 20 and side margins of 4 and 4, an extra 12 goes
            // onto the right margin.
            val extraMarginPerSide =
                minMarginBetweenImages - layoutParams.leftMargin - layoutParams.rightMargin
            // This applies only to previews before the last one, and only when the minimum gap
            // exceeds the preview's own side margins. Each preview is freshly inflated, so the
            // extra margin is not added again on rebind.
            if (i != endIndex - 1 && extraMarginPerSide > 0) {
                layoutParams.setMargins(
                    layoutParams.leftMargin, layoutParams.topMargin,
                    layoutParams.rightMargin + extraMarginPerSide,
                    layoutParams.bottomMargin
                )
                preview.layoutParams = layoutParams
            }
            viewHolder.imageRowView.addView(preview)
        }

        setAddButtonAppearance(
            viewHolder.addImageView,
            viewHolder.addTextView,
            viewHolder.addLinearLayout,
            currentStickerPack
        )

        viewHolder.animatedStickerPackIndicator.visibility = if (currentStickerPack.animatedStickerPack) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        viewHolder.animatedTextView.visibility = if (currentStickerPack.animatedStickerPack) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // Packs stay locked until their preference flag is cleared, unless already whitelisted
        viewHolder.locklayoutsticker.visibility = if (
            sharedPreferences.getBoolean(
                currentStickerPack.identifier,
                true
            ) && !currentStickerPack.getIsWhitelisted()
        ) {
            // getBoolean defaults to true, so an identifier that was never stored counts as
            // locked.
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // Locked rows hide the add button entirely, so a pack can be added from the list only once
        // it is unlocked or whitelisted.
        if (viewHolder.locklayoutsticker.visibility == View.VISIBLE) {
            viewHolder.addLinearLayout.visibility = View.GONE
        } else {
            viewHolder.addLinearLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Whitelisted packs get a static "added" badge with no click action; other packs get the add
     * icon, a ripple background and a listener that logs the click and forwards the pack to
     * onAddButtonClickedListener.
     */
    private fun setAddButtonAppearance(
        addImageView: ImageView, addTextView: TextView,
        addLinearLayout: LinearLayout, currentStickerPack: StickerPack
    ) {

        if (currentStickerPack.getIsWhitelisted()) {
            val layoutParams = addLinearLayout.layoutParams as ViewGroup.MarginLayoutParams
            // These margin and padding numbers are raw pixels, not density-scaled.
            layoutParams.setMargins(0, 0, 8, 0)
            addLinearLayout.layoutParams = layoutParams
            addImageView.setPadding(0, 4, 4, 4)
            addImageView.setImageResource(R.drawable.sticker_3rdparty_added)
            addLinearLayout.isClickable = false
            addLinearLayout.setBackgroundResource(R.drawable.lock_background_layout)
            // Clears any listener left from a row that was recycled, so a whitelisted row cannot
            // trigger the previous pack's add action.
            addLinearLayout.setOnClickListener(null)
            setBackground(addImageView, null)
            addTextView.visibility = View.GONE
        } else {
            addTextView.visibility = View.VISIBLE
            addImageView.setImageResource(R.drawable.wap_image)
            addLinearLayout.setOnClickListener {
                fireAnalyticsEventTracking("Add_To_Wap_Button", "clicked", "Add_From_List", true)
                onAddButtonClickedListener.onAddButtonClicked(currentStickerPack)
            }

            val outValue = TypedValue()
            // Resolves the theme's selectable background so the add icon shows touch feedback.
            context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
            addImageView.setBackgroundResource(outValue.resourceId)
        }
    }

    private fun setBackground(view: View, background: Drawable?) {
        // On older API levels, setBackgroundDrawable sets the background, and the background
        // setter is used otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.background = background
        } else {
            view.setBackgroundDrawable(background)
        }
    }

    override fun getItemCount(): Int {
        return stickerPacks.size
    }

    /**
     * Rows are rebound only when the preview count changes; a new margin alone shows only as rows
     * are bound again.
     */
    fun setImageRowSpec(maxNumberOfStickersInARow: Int, minMarginBetweenImages: Int) {
        this.minMarginBetweenImages = minMarginBetweenImages
        if (this.maxNumberOfStickersInARow != maxNumberOfStickersInARow) {
            this.maxNumberOfStickersInARow = maxNumberOfStickersInARow
            notifyDataSetChanged()

        }
    }

    /**
     * Replaces the backing list without any notify call, so the caller must refresh the adapter or
     * rows will show stale positions.
     */
    internal fun setStickerPackList(stickerPackList: List<StickerPack>) {
        this.stickerPacks = stickerPackList
    }
}
