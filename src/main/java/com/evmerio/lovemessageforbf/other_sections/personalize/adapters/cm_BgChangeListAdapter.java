/*
 * Shows the background choices for a customized message and applies the one the user taps to the
 * preview ImageView passed in. Position 0 is an upload tile that opens the device image picker
 * through cm_CustomFeature. Every other position shows a thumbnail, loaded by Glide from
 * cm_CustomFeature's memory cache or from its URL in bgiconUrls. Tapping a thumbnail builds a
 * full-size image address from cm_CustomFeature.bgFolderPath and the position, sizes the preview
 * from the parent size held in cm_BgChangeFragment, loads the image and stores it as
 * cm_CustomFeature.selectedbgimg. The selection lives in the static
 * cm_CustomFeature.selectedBgImageIndex, so the previous and new rows are refreshed after each
 * change. Lock overlays follow "lock"+position flags in cm_CustomActivity.sp.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evmerio.lovemessageforbf.BaseApplication;
import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.ads.RewardLockAds;
import com.evmerio.lovemessageforbf.other_sections.personalize.activity.cm_CustomActivity;
import com.evmerio.lovemessageforbf.other_sections.personalize.cm_CustomFeature;
import com.evmerio.lovemessageforbf.other_sections.personalize.fragment.cm_BgChangeFragment;

import java.util.ArrayList;

public class cm_BgChangeListAdapter extends RecyclerView.Adapter<cm_BgChangeListAdapter.ViewHolder> {
    Context mContext;
    ArrayList<String> bgiconUrls;
    ImageView msgBack_ImageView;
    /**
     * Full-size address of the last tapped thumbnail; it is kept in a field so the Glide callback
     * can use it as the memory-cache key.
     */
    String bgFolderUrl;
    /**
     * Index that was selected before the latest tap, kept so that row can be redrawn without its
     * check mark; both the upload handler and the thumbnail handler write it.
     */
    int lastSelectedIndex;

    public cm_BgChangeListAdapter(Context mContext, ArrayList<String> iconUrlds, ImageView msgBack_ImageView) {
        this.mContext = mContext;
        this.bgiconUrls = iconUrlds;
        this.msgBack_ImageView = msgBack_ImageView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cm_bgchangeitem, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // Row n is locked only while the preference "lock"+n is true; a missing key defaults to
        // false, so the row shows as unlocked.
        if (cm_CustomActivity.sp.getBoolean("lock" + position, false)) {
            holder.lock.setVisibility(View.VISIBLE);
        } else {
            holder.lock.setVisibility(View.GONE);

        }

        holder.lock.setOnClickListener(v -> {
            // The tapped position goes into cm_BgChangeFragment.pos before the ad starts, and the
            // key given to the ad is the same "lock"+position string read above.
            cm_BgChangeFragment.pos = position;
            RewardLockAds.INSTANCE.showRewardedAd((Activity) mContext, "lock" + position);
        });


        // Position 0 is kept for the upload-from-device tile, so bgiconUrls.get(0) is never loaded
        // as a thumbnail, although getItemCount still counts it.
        if (position == 0) {

            holder.bgCgImageView.setVisibility(View.GONE);
            holder.openImageRelative.setVisibility(View.VISIBLE);

            holder.bgCgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.sampleText.setVisibility(View.VISIBLE);

            // Sample text size follows the screen size bucket: 26 on xlarge, 22 on large and 15 on
            // every smaller bucket.
            if ((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                holder.sampleText.setTextSize(26);
            } else if ((mContext.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_LARGE) {
                holder.sampleText.setTextSize(22);
            } else {
                holder.sampleText.setTextSize(15);
            }

            holder.openImageRelative.setOnClickListener(v -> {
                BaseApplication.eventAnalytics.trackEvent("Customized_Greetings", "clicked", "upload_photo_selected", false, true);
                // The selection becomes 0 when the upload tile is tapped; the old row is refreshed
                // only when it was not 0, because row 0 never shows a check mark.
                cm_CustomFeature.OpenSelectImage();
                lastSelectedIndex = cm_CustomFeature.selectedBgImageIndex;
                cm_CustomFeature.selectedBgImageIndex = position;
                if (lastSelectedIndex != 0) {
                    notifyItemChanged(lastSelectedIndex);
                }
            });
        } else {
            holder.openImageRelative.setVisibility(View.GONE);
            holder.bgCgImageView.setVisibility(View.VISIBLE);
            // Clears the bitmap left by a recycled holder, so another row's thumbnail does not
            // stay visible while Glide loads this one.
            holder.bgCgImageView.setImageBitmap(null);

            // The memory cache is keyed by the URL string; a hit hands Glide the cached Bitmap,
            // and a miss lets Glide fetch the URL itself.
            Bitmap bitmap = cm_CustomFeature.getBitmapFromMemCache(bgiconUrls.get(position));

            if (bitmap != null) {
                Glide.with(mContext).load(bitmap)
                        .fitCenter()
                        .placeholder(R.drawable.cm_bgloading)
                        .into(holder.bgCgImageView);
            } else {
                Glide.with(mContext).load(bgiconUrls.get(position))
                        .fitCenter()
                        .placeholder(R.drawable.cm_bgloading)
                        .into(holder.bgCgImageView);
            }


            holder.bgCgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.sampleText.setVisibility(View.GONE);

            // Only the row whose position equals the shared selected index shows the check mark;
            // INVISIBLE keeps the overlay's space in the layout.
            if (cm_CustomFeature.selectedBgImageIndex == position) {
                holder.checkRelative.setVisibility(View.VISIBLE);
            } else {
                holder.checkRelative.setVisibility(View.INVISIBLE);
            }

            Log.e("IconUrl", bgiconUrls.get(position));
            // Set on every bind of a thumbnail row, so any image later placed in the preview is
            // stretched to the size the tap handler gives it.
            msgBack_ImageView.setScaleType(ImageView.ScaleType.FIT_XY);

            holder.bgCgImageView.setOnClickListener(v -> {

                // The full-size image has a different address from the thumbnail, built from the
                // current folder and the row number; for example, row 3 in the portrait folder
                // ends in "portrait/3.jpg".
                bgFolderUrl = "https://cdn.example/custom_messages/" + cm_CustomFeature.bgFolderPath + "/" + position + ".jpg";

                // Marks that the background now comes from the list rather than from the device,
                // before the image has even loaded.
                cm_CustomFeature.isBgImgFromDevice = false;
                BaseApplication.eventAnalytics.trackEvent("Customized_Greetings",
                        "clicked",
                        String.valueOf(position),
                        false,
                        true);
                Log.e("IconUrl", bgFolderUrl);

                // Resizing is skipped while either parent size is still 0. For portrait, the
                // preview keeps the full height and takes 65% of the width: a 1000x1600 parent
                // gives 650 wide by 1600 high.
                if (cm_CustomFeature.bgFolderPath == "portrait") {
                    if (cm_BgChangeFragment.currentParentWidth > 0 && cm_BgChangeFragment.currentParentHeight > 0) {
                        msgBack_ImageView.getLayoutParams().height = cm_BgChangeFragment.currentParentHeight;
                        msgBack_ImageView.getLayoutParams().width = (int) (cm_BgChangeFragment.currentParentWidth * 0.65);
                    }
                }

                // For landscape, the preview keeps the full width and takes 65% of the height: a
                // 1000x1600 parent gives 1000 wide by 1040 high.
                if (cm_CustomFeature.bgFolderPath == "landscape") {
                    if (cm_BgChangeFragment.currentParentWidth > 0 && cm_BgChangeFragment.currentParentHeight > 0) {
                        msgBack_ImageView.getLayoutParams().height = (int) (cm_BgChangeFragment.currentParentHeight * 0.65);
                        msgBack_ImageView.getLayoutParams().width = cm_BgChangeFragment.currentParentWidth;
                    }
                }

                // For square, both sides take the smaller parent side: a 1000x1600 parent gives
                // 1000x1000, and 1600x1000 also gives 1000x1000.
                if (cm_CustomFeature.bgFolderPath == "square") {
                    if (cm_BgChangeFragment.currentParentWidth > 0 && cm_BgChangeFragment.currentParentHeight > 0) {
                        if (cm_BgChangeFragment.currentParentWidth > cm_BgChangeFragment.currentParentHeight) {
                            msgBack_ImageView.getLayoutParams().height = cm_BgChangeFragment.currentParentHeight;
                            msgBack_ImageView.getLayoutParams().width = cm_BgChangeFragment.currentParentHeight;
                        } else {
                            msgBack_ImageView.getLayoutParams().height = cm_BgChangeFragment.currentParentWidth;
                            msgBack_ImageView.getLayoutParams().width = cm_BgChangeFragment.currentParentWidth;
                        }
                    }
                }
                // The full-size bitmap is looked up under its own address, so a second tap on the
                // same row skips the download.
                Bitmap bitmap1 = cm_CustomFeature.getBitmapFromMemCache(bgFolderUrl);
                if (bitmap1 != null) {


                    Glide.with(mContext).asBitmap().load(bitmap1).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            msgBack_ImageView.setImageBitmap(resource);
                            cm_CustomFeature.selectedbgimg = resource;

                            cm_CustomFeature.ResetAllFeature(mContext);

                            // The selection moves only inside the load callback, so the check mark
                            // changes only after the image has arrived. The old row is redrawn
                            // first (unless it is 0), then the tapped row.
                            lastSelectedIndex = cm_CustomFeature.selectedBgImageIndex;
                            cm_CustomFeature.selectedBgImageIndex = position;
                            if (lastSelectedIndex != 0) {
                                notifyItemChanged(lastSelectedIndex);
                            }
                            notifyItemChanged(position);
                        }
                    });
                } else {

                    Glide.with(mContext).asBitmap().load(bgFolderUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            // Caches the downloaded bitmap under its address, so later taps on
                            // this row take the cache-hit branch above.
                            cm_CustomFeature.addBitmapToMemoryCache(bgFolderUrl, resource);

                            msgBack_ImageView.setImageBitmap(resource);
                            cm_CustomFeature.selectedbgimg = resource;

                            cm_CustomFeature.ResetAllFeature(mContext);

                            lastSelectedIndex = cm_CustomFeature.selectedBgImageIndex;
                            cm_CustomFeature.selectedBgImageIndex = position;
                            if (lastSelectedIndex != 0) {
                                notifyItemChanged(lastSelectedIndex);
                            }
                            notifyItemChanged(position);
                        }
                    });
                }

            });
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the upload tile at position 0, so bgiconUrls needs an entry at index
        // 0 even though that entry is never displayed.
        return bgiconUrls.size();
    }

    /**
     * Each row holds both the upload tile and the thumbnail. onBindViewHolder sets the visibility
     * of both in either branch, so a recycled holder never keeps the other kind's look.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout openImageRelative;
        ImageView bgCgImageView;
        TextView sampleText;
        RelativeLayout checkRelative;
        RelativeLayout lock;

        public ViewHolder(View itemView) {
            super(itemView);
            openImageRelative = itemView.findViewById(R.id.OpenImgRelate);
            bgCgImageView = itemView.findViewById(R.id.bgImage);
            sampleText = itemView.findViewById(R.id.sampleText);
            checkRelative = itemView.findViewById(R.id.checkRel);
            lock = itemView.findViewById(R.id.lock1);
        }
    }
}
