/*
 * Grid adapter that shows one thumbnail per URL in the given list, loaded with Glide, under a lock
 * overlay. The overlay's visibility depends on a SharedPreferences flag held by
 * NamePoemSecondActivity under the key islocked plus the position, and tapping the overlay starts
 * a rewarded ad for that same key. Each image is sized from the activity's static width.
 */
package com.evmerio.lovemessageforbf.other_sections.namepoem;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.ads.RewardLockAds;

import java.util.ArrayList;

public class NamePoemSecondGridAdapter extends BaseAdapter {
	Context context;
	ImageView categoryimg;
	TextView txtcategoryname;
	ArrayList<String> thumbnail;
	Integer[] img;
	RelativeLayout locklayout1;
	ImageView lockimg;
	int pos;
	Activity activity;

	public NamePoemSecondGridAdapter(Context c, ArrayList<String> thumb,
			Activity activity1) {
		context = c;
		thumbnail = thumb;
		activity = activity1;
	}

	public int getCount() {
		return thumbnail.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int i, View convertView, ViewGroup parent) {
		View gridView = convertView;
		LayoutInflater inflater;
		// Recycled views are reused and a new one is inflated only when none is passed, so every
		// per-cell setting below must be reapplied on each call.
		if (null == convertView) {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			gridView = inflater.inflate(R.layout.name_poem_second_griditem,
					parent, false);
		}

		locklayout1 = (RelativeLayout) gridView
				.findViewById(R.id.locklayout);

		NamePoemSecondActivity.sharedPreferences
				.getBoolean(NamePoemSecondActivity.islocked + i, false);

		// Default true: a position with no stored flag shows the lock, and only an explicit false
		// hides it. Both branches set visibility because a recycled view keeps its previous state.
		if (!NamePoemSecondActivity.sharedPreferences.getBoolean(NamePoemSecondActivity.islocked + i,
				true)) {
			locklayout1.setVisibility(View.INVISIBLE);
		} else {
			locklayout1.setVisibility(View.VISIBLE);
		}

		locklayout1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes the same key that the visibility check reads for this position.
				RewardLockAds.INSTANCE.showRewardedAd(activity,NamePoemSecondActivity.islocked + i);
			}
		});


		categoryimg = (ImageView) gridView
				.findViewById(R.id.categoryimg);

	  // The placeholder shows until Glide finishes loading the URL at this position.
	  Glide.with(context).load(thumbnail.get(i)).placeholder(R.drawable.cm_bgloading).into(categoryimg);

		// Every branch sets a square of 45 percent of the width, e.g. a width of 1080 gives 486 by
		// 486 pixels.
		if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			categoryimg.getLayoutParams().height = (int) (NamePoemSecondActivity.width * 0.45);
			categoryimg.getLayoutParams().width = (int) (NamePoemSecondActivity.width * 0.45);


		} else if ((context
				.getResources()
				.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			categoryimg.getLayoutParams().height = (int) (NamePoemSecondActivity.width * 0.45);
			categoryimg.getLayoutParams().width = (int) (NamePoemSecondActivity.width * 0.45);


		} else {
			categoryimg.getLayoutParams().height = (int) (NamePoemSecondActivity.width * 0.45);
			categoryimg.getLayoutParams().width = (int) (NamePoemSecondActivity.width * 0.45);


		}

		return gridView;
	}
}
