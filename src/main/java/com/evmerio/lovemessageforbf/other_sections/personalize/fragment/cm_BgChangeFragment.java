/*
 * Shows a horizontal list of background images for the message card and applies the chosen one.
 * `onCreateView` builds the list of 25 numbered square images, marks some entries as locked in
 * shared preferences, and records the outer layout's size once it has been measured.
 * `ChangeSelectedRadio` later uses that size to make the background a square and loads either a
 * device bitmap or a remote image. `onResume` prefetches the 25 square images into the shared
 * memory cache.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.other_sections.personalize.activity.cm_CustomActivity;
import com.evmerio.lovemessageforbf.other_sections.personalize.adapters.cm_BgChangeListAdapter;
import com.evmerio.lovemessageforbf.other_sections.personalize.cm_CustomFeature;

import java.util.ArrayList;

public class cm_BgChangeFragment extends Fragment {

    /**
     * These are static, so the measured parent size is shared across instances. The sizes stay 0
     * until the first layout pass reports them.
     */
    public static int currentParentWidth, currentParentHeight,screenWidth,screenHeight,pos;
    RecyclerView bg_recycler;
    ImageView bgImageView;
    RadioGroup bgsize_group;
    RadioButton land_rdobtn,square_rdobtn,port_rdobtn;
    RelativeLayout msgOuterRelative,msgInnerRelative;
    cm_BgChangeListAdapter cmBgChangeListAdapter;
    Context mContext;
    ArrayList<String> bgUrls = new ArrayList<>();

    public static cm_BgChangeFragment newInstance(){

        return new cm_BgChangeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cm_fragment_bgimages,container,false);

        // Clearing first keeps repeated view creation from appending a second set of 25 entries.
        bgUrls.clear();

        for(int i=1;i<=25;i++)
        {
            String url = "https://assets.example/custom_messages/square/" + i + ".jpg";
            bgUrls.add(url);
        }

        bgImageView = cm_CustomActivity.messageBgImageView;
        msgOuterRelative = cm_CustomActivity.OuterRelative;
        msgInnerRelative = cm_CustomActivity.InnerRelative;

        // Inserting at position 0 after the loop shifts every numbered image up by one. Image n
        // then sits at list position n, which lines up with the `"lock" + i` keys below.
        bgUrls.add(0, "");

        for(int i=0;i<bgUrls.size();i++){

            if(i == 3 || i == 4 || i == 6 || i == 7 || i == 9 || i == 13 || i == 14 || i == 16 || i == 18 || i == 20 || i == 22 || i == 25) {
                // The flag is written as true only when it is absent or already true. A key
                // already stored as false is left unchanged, so the write never sets a flag back
                // to locked.
                if(cm_CustomActivity.sp.getBoolean("lock" + i, true) == true)
                    cm_CustomActivity.sp.edit().putBoolean("lock" + i, true).apply();
            }
        }

        cmBgChangeListAdapter = new cm_BgChangeListAdapter(mContext, bgUrls, bgImageView);

        LinearLayoutManager llm = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);

        bg_recycler = (RecyclerView) view.findViewById(R.id.bgImgsReycler);
        bg_recycler.setLayoutManager(llm);
        bg_recycler.setAdapter(cmBgChangeListAdapter);

        // The listener removes itself on its first callback, so the measured size is recorded
        // once, after the outer layout has real dimensions.
        msgOuterRelative.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // Below Jelly Bean only the older removal method exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

                    msgOuterRelative.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {

                    msgOuterRelative.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                currentParentWidth = msgOuterRelative.getMeasuredWidth();
                currentParentHeight = msgOuterRelative.getMeasuredHeight();
            }
        });

        return  view;
    }

    /**
     * The background is made a square whose side is the smaller dimension of the outer layout. For
     * example, 1080 wide by 720 high gives 720 by 720. If the size has not yet been measured
     * (either value 0), the current layout params are kept.
     */
    public void ChangeSelectedRadio(final Bitmap bm){

        if ((currentParentWidth > 0) && (currentParentHeight > 0)) {

            if(currentParentWidth > currentParentHeight)
            {
                bgImageView.getLayoutParams().height = currentParentHeight;
                bgImageView.getLayoutParams().width = currentParentHeight;

            }
            else {

                bgImageView.getLayoutParams().height = currentParentWidth;
                bgImageView.getLayoutParams().width = currentParentWidth;
            }
        }

        msgInnerRelative.requestLayout();

        // A device image is loaded from the passed bitmap and fitted inside the square. A remote
        // image is built from the shared folder path and selected index, and `bm` is ignored.
        if(cm_CustomFeature.isBgImgFromDevice){

            Glide.with(mContext)
                    .asBitmap()
                    .load(bm)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            bgImageView.setImageBitmap(resource);
                            bgImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            cm_CustomFeature.ResetAllFeature(mContext);
                        }
                    });
        }
        else {

            final String IconUrl = "https://assets.example/custom_messages/" + cm_CustomFeature.bgFolderPath + "/" + cm_CustomFeature.selectedBgImageIndex + ".jpg";
            Log.e("IconUrl",IconUrl);
            Glide.with(mContext)
                    .asBitmap()
                    .load(IconUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            bgImageView.setImageBitmap(resource);
                            // Only the remote branch stores the loaded bitmap as the selected
                            // background, which the filter screen then uses as its source.
                            cm_CustomFeature.selectedbgimg = resource;
                            cm_CustomFeature.ResetAllFeature(mContext);
                        }
                    });
        }
    }

   @Override
    public void onResume() {
        super.onResume();

        // Calls `run` directly, so the loop starts on the calling thread, while each Glide load
        // finishes asynchronously.
        SaveImageTask.run();

        // `pos` is static and set outside this file. The adapter already exists here, because
        // `onCreateView` runs before `onResume`.
        cmBgChangeListAdapter.notifyItemChanged(pos);

    }

    private final Runnable SaveImageTask = new Runnable() {
        @Override
        public void run() {

            for (int i = 1; i <= 25 ; i++) {

                // Declared inside the loop so that each callback keeps its own URL. The same
                // string is then the cache key, so later lookups must build it the same way.
                final String currentUrl = "https://assets.example/custom_messages/square/" + i + ".jpg";

                Glide.with(mContext)
                        .asBitmap()
                        .load(currentUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                cm_CustomFeature.addBitmapToMemoryCache(currentUrl, resource);
                            }
                        });
            }
        }
    };

}
