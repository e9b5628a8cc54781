/*
 * Shows a list of other apps, each row with an icon read from the app's private files directory, a
 * name, a description and a tappable store link. The caller supplies parallel lists of icon file
 * names, names, descriptions, links and campaign names. It also supplies moreappIndex, which maps
 * each row position to an index into those lists, and a count that alone sets how many rows exist.
 * Binding a row decodes the icon, passes the bitmap to Glide, and sets the shared moreAppText view
 * on cm_FinalActivity once the image is ready. It then fills the texts and adds a tracking
 * referrer to that row's link in place; a tap logs an analytics event and opens the link with an
 * ACTION_VIEW intent.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evmerio.lovemessageforbf.BaseApplication;
import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.other_sections.personalize.activity.cm_FinalActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

//Adapter for More apps
public class cm_MoreappsAdapter extends RecyclerView.Adapter<cm_MoreappsAdapter.Holder> {

    //app details lists
    private ArrayList<String> iconName, appName, appDesc, appLink;
    private ArrayList<String> campaignName;
    /**
     * Row count reported to RecyclerView; it is not checked against moreappIndex, so a larger
     * value gives rows whose binding stops at the caught IndexOutOfBoundsException.
     */
    Integer totalCount;
    private Context mContext;
    /**
     * Maps an adapter position to an index in the parallel lists; for example, moreappIndex [2, 0]
     * shows list entry 2 in row 0 and entry 0 in row 1.
     */
    ArrayList<Integer>moreappIndex;

    //initialize constructor
    public cm_MoreappsAdapter(Context cm_MoreAppsActivity, Integer MAcount, ArrayList<String> app_names, ArrayList<String> app_desc, ArrayList<String> im, ArrayList<Integer>MAindex, ArrayList<String>MAlink, ArrayList<String>MAcamp){
        // The caller's list references are stored as given, so the link rewrite in
        // onBindViewHolder also changes the caller's appLink list.
        iconName = im;
        totalCount = MAcount;
        appName = app_names;
        appDesc = app_desc;
        mContext = cm_MoreAppsActivity;
        moreappIndex = MAindex;
        appLink = MAlink;
        campaignName = MAcamp;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cm_moreappitem, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        //load the app icon from internal storage into the holder
        try{
            final File f = new File(mContext.getFilesDir().getAbsolutePath() , iconName.get(moreappIndex.get(position)));
            Bitmap bitmap;
            try (FileInputStream in = new FileInputStream(f)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            // The bitmap is already decoded in memory, so Glide only places it into the view and
            // reports readiness through the listener.
            Glide.with(mContext)
                    .load(bitmap)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide run its default failure handling on the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // moreAppText is a static view on cm_FinalActivity shared by every
                            // row, so each icon that becomes ready sets its visibility again.
                            if (f.exists()) {
                                cm_FinalActivity.moreAppText.setVisibility(View.VISIBLE);
                            }else{
                                cm_FinalActivity.moreAppText.setVisibility(View.GONE);
                            }
                            // Returning false lets Glide still set the drawable into moreappsImage
                            // after this callback.
                            return false;
                        }
                    })
                    .into(holder.moreappsImage);
        }catch(FileNotFoundException e){
            // A missing icon file is only logged, then binding falls through so the row still gets
            // its name, description and link.
            e.printStackTrace();
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
            // A bad mapped index or any other failure returns before the texts, background and
            // click listener are set, leaving the recycled view with whatever it showed before.
            return;
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        holder.moreappsRelative.setVisibility(View.VISIBLE);

        //set moreApps text,summary and links to the holder
        holder.moreappsText.setText(appName.get(moreappIndex.get(position)));
        holder.moreappsDesc.setText(appDesc.get(moreappIndex.get(position)));

        holder.moreappsRelative.setBackground(ContextCompat.getDrawable(mContext, R.drawable.cm_black_border));

        //change text size according to devices
        if ((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4){
            //if extra large screen
            holder.moreappsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            holder.moreappsDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }else if((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 3){
            //if large screen
            holder.moreappsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Large screens get the same 16 sp name and 12 sp description as other sizes, so only
            // extra-large screens get larger text.
            holder.moreappsDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }else{
            //other screen sizes
            holder.moreappsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.moreappsDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        // Appends a referrer with UTM fields to the link, unless it already ends with it, and writes it back into appLink, the list
        // the caller passed in. The campaign name fills both utm_content and utm_campaign, so a
        // campaign "X" gives "X_Icon" in each.
        String referrer = "&referrer=utm_source%3DLove_Poems%26utm_medium%3DMoreapps_AppIcons%26utm_content%3D" + campaignName.get(moreappIndex.get(position)) + "_Icon%26utm_campaign%3D" + campaignName.get(moreappIndex.get(position)) + "_Icon";
        // The endsWith guard stops a rebind of the same row, such as after scrolling back, from
        // stacking a second referrer onto the stored link.
        if (!appLink.get(moreappIndex.get(position)).endsWith(referrer)) {
            appLink.set(
                    moreappIndex.get(position),
                    appLink.get(moreappIndex.get(position)) + referrer
            );
        }

        //onclick on moreapps to play store
        holder.moreappsRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time, and the link read below already
                // carries the referrer added during binding.
                BaseApplication.eventAnalytics.trackEvent("MoreApps", "customized_greeting", appName.get(moreappIndex.get(position)), true, false);

                //open play store link
                Uri uri = Uri.parse(appLink.get(moreappIndex.get(position)));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return totalCount;
    }

    //class to initialize holder items
    public class Holder extends RecyclerView.ViewHolder {
        RelativeLayout moreappsRelative;
        ImageView moreappsImage;
        TextView moreappsText, moreappsDesc;
        public Holder(View itemView) {
            super(itemView);
            //initialize icon, texts
            moreappsText = itemView.findViewById(R.id.text_moreappname);
            moreappsDesc = itemView.findViewById(R.id.text_moreappdesc);
            moreappsImage = itemView.findViewById(R.id.img_moreapp);
            moreappsRelative = itemView.findViewById(R.id.moreapps_rel);
        }
    }

}
