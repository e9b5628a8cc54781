/*
 * Holds the shared state and helpers of the message personalize editor as static fields and
 * methods, acting on the background ImageView and message TextView handed to the constructor. The
 * constructor must run first: it stores those views and the Activity, resets the selections and
 * builds the bitmap memory cache that the cache methods use. Background edits flow from
 * selectedbgimg into editedBgImg, which ResetAllFeature may replace with a RenderScript blur.
 * ExecuteAfterChange then runs the selected filter over that image and shows the result. Text size
 * follows a seek value of 1 to 100, mapped to a size chosen per screen size class.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.LruCache;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.other_sections.personalize.activity.cm_CustomActivity;
import com.evmerio.lovemessageforbf.other_sections.personalize.fragment.cm_BgBlurFragment;
import com.evmerio.lovemessageforbf.other_sections.personalize.utils.Filter;

public class cm_CustomFeature {

	/**
	 * 28 color resource ids; colorArray1 holds the first 14 and colorArray2 the last 14, in the
	 * same order.
	 */
	public static Integer[] colorArray = {R.color.btn1,R.color.btn2,
			R.color.btn3,R.color.btn4,
			R.color.btn5,R.color.btn6,
			R.color.btn7,R.color.btn8,
			R.color.btn9,R.color.btn10,
			R.color.btn11,R.color.btn12,
			R.color.btn13,R.color.btn14,
			R.color.btn15,R.color.btn16,
			R.color.btn17,R.color.btn18,
			R.color.btn19,R.color.btn20,
			R.color.btn21,R.color.btn22,
			R.color.btn23,R.color.btn24,
			R.color.btn25,R.color.btn26,
			R.color.btn27,R.color.btn28};

	public static Integer[] colorArray1 = {R.color.btn1,
			R.color.btn2,
			R.color.btn3,R.color.btn4,
			R.color.btn5,R.color.btn6,
			R.color.btn7,R.color.btn8,
			R.color.btn9,R.color.btn10,
			R.color.btn11,R.color.btn12,
			R.color.btn13,
			R.color.btn14};
	public static Integer[] colorArray2 = {R.color.btn15,
			R.color.btn16,
			R.color.btn17,
			R.color.btn18,
			R.color.btn19,
			R.color.btn20,
			R.color.btn21,
			R.color.btn22,
			R.color.btn23,
			R.color.btn24,
			R.color.btn25,
			R.color.btn26,
			R.color.btn27,
			R.color.btn28};

	Context mContext;
	public static Activity mActivity;
	public static Bitmap SavedViewImage;

	/**
	 * Request code for the gallery pick started by OpenSelectImage.
	 */
	static int RESULT_LOAD_IMG = 1;

	/**
	 * Set by each constructor call and used by the static methods; they stay null until a
	 * constructor has run.
	 */
	static ImageView messageBgImageView;
	static TextView messageTextView;

	///******** filter ********/
	public static Filter selectedfilter = null;

	//******* currunt bg bitmap ********/
	public static Bitmap selectedbgimg;
	/**
	 * Background after blur; when null, ExecuteAfterChange falls back to selectedbgimg.
	 */
	public static Bitmap editedBgImg;

	//******* is selected image from device ********/
	public static boolean isBgImgFromDevice = false;

	//******* string bgfolder path of bgimage ********/
	public static String bgFolderPath = "square";

	//******* seleted bg image index ********/
	public static int selectedBgImageIndex = 1;

	//******* selected border color index ********/
	public static int selectedBorderColorIndex = 0;

	//******* selected font color index ********/
	public static int selectedFontColorIndex = 0;

	//******* selected bg filter index ********/
	public static int selectedBgFilterIndex = 0;

	//******* selected alignment of message image ********/
	public static String selectedAlignment = "center";

	//******* selected style of message image ********/
	public static String selectedStyle = "regular";

	/**
	 * Rebuilt on each constructor call, replacing the previous cache and its bitmaps.
	 */
	private static LruCache<String, Bitmap> memoryCache;

	public cm_CustomFeature(Context context, ImageView messageBgImageView1,
			TextView messageTextView1) {
		mContext = context;
		mActivity = (Activity) mContext;

		//initization view to change effect on it
		messageBgImageView = messageBgImageView1;
		messageTextView = messageTextView1;

		bgFolderPath = "square";

		// These resets replace the field initializers, so each new editor starts with background
		// index 0, font color index 4, no filter and no background bitmaps.
		selectedfilter = null;
		isBgImgFromDevice = true;
		selectedbgimg = null;
		editedBgImg = null;

		selectedBgImageIndex = 0;
		selectedBorderColorIndex = 0;
		selectedFontColorIndex = 4;
		selectedBgFilterIndex = 0;
		selectedAlignment = "center";
		selectedStyle = "Regular";

		// Use 1/8th of the maximum heap (in kilobytes) for this memory cache.
		final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;

		// With sizes in kilobytes, a 256 MB heap gives 262144 / 8 = 32768 KB, room for about seven
		// 1080 by 1080 ARGB_8888 bitmaps at 4556 KB each.
		memoryCache  = new LruCache<String, Bitmap>(cacheSize) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// The cache size will be measured in kilobytes rather than
				// number of items.
				return bitmap.getByteCount() / 1024;
			}
		};
	}


	/**
	 * Stores only when the key is absent, so the first bitmap cached under a key stays. LruCache
	 * throws NullPointerException for a null key or value, and both cache methods need the
	 * constructor to have built the cache.
	 */
	public static void addBitmapToMemoryCache(String key, Bitmap bitmap) {

		if (getBitmapFromMemCache(key) == null) {
			memoryCache.put(key, bitmap);
		}
	}

	public static Bitmap getBitmapFromMemCache(String key) {
		return memoryCache.get(key);
	}


	//******* Reset edited background to the selected image, reapplying blur ********/
	public static void ResetAllFeature(Context mContext){
		// Starts from the unblurred selection; because blurRenderScript also reads selectedbgimg,
		// repeated resets never stack blurs.
		editedBgImg = selectedbgimg;

		if(cm_CustomActivity.cmBgBlurFragment != null && cm_BgBlurFragment.bgblur_seekbar != null) {

			int tempValue = cm_BgBlurFragment.bgblur_seekbar.getProgress();
			// Blur is reapplied only for progress 1 to 25, the radius range ScriptIntrinsicBlur
			// accepts. Progress 0 leaves the plain image, and progress 10 blurs with radius 10.
			if (tempValue > 0 && tempValue <= 25 && selectedbgimg != null) {
				editedBgImg = blurRenderScript(mContext,tempValue);
				messageBgImageView.setImageBitmap(editedBgImg);
			}
		}
		// Reapplies any selected filter on top of the reset image.
		ExecuteAfterChange();
	}

	//******* save current current view while adding or change text and image ********/
	public static void SaveCurrentView(RelativeLayout currentView){
		// A view not yet laid out has zero size and Bitmap.createBitmap would throw, so in that
		// case SavedViewImage keeps its previous value.
		if(currentView.getWidth() > 0 && currentView.getHeight() > 0){
			currentView.setDrawingCacheEnabled(true);
			SavedViewImage = Bitmap.createBitmap(currentView.getWidth(), currentView.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(SavedViewImage);
			currentView.draw(canvas);
		}
	}

	//******* open activity to select new background image from phone ********/
	public static void OpenSelectImage() {
		Intent i = new Intent(Intent.ACTION_PICK);
		i.setType("image/*");
		// The flag is raised before launching and lowered again if no app can handle the pick.
		cm_CustomActivity.isInGallery = true;
		try {
			mActivity.startActivityForResult(i, RESULT_LOAD_IMG);
		} catch (ActivityNotFoundException e) {
			cm_CustomActivity.isInGallery = false;
			e.printStackTrace();
		}
	}

	//******* execute whenever image filter or effects are applied ********/
	public static void ExecuteAfterChange() {

		try {
			// Any exception, such as a null image while a filter is set, is printed and the view
			// keeps its current bitmap.
			Bitmap selectedImage = editedBgImg;
			if (editedBgImg == null)
				selectedImage = selectedbgimg;

			if (selectedfilter != null) {
				Bitmap copyOfOriginal = Bitmap.createScaledBitmap(selectedImage, selectedImage.getWidth(), selectedImage.getHeight(), false);
				selectedImage = selectedfilter.processFilter(copyOfOriginal);
			}
			// With no filter and both bitmaps null, this passes null and the view shows no image.
			messageBgImageView.setImageBitmap(selectedImage);
		}
		catch (Exception ex ){
			ex.printStackTrace();
		}
	}

	//******* background blur methods ********/

	public static Bitmap blurRenderScript(Context context,int level) {

		int radius = level;

		// Always blurs selectedbgimg, never editedBgImg, so the output does not depend on earlier
		// blurs or filters.
		Bitmap src = selectedbgimg;
		try {
			// copy into an ARGB_8888 bitmap for the RenderScript allocation
			src = RGB565toARGB888(src);
		}
		catch (Exception ex){
			// If the conversion throws, the original bitmap is used as it is.
			ex.printStackTrace();
		}

		Bitmap bitmap = null;

		try{
			bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		}
		catch (OutOfMemoryError e)
		{
			// On out of memory the activity is closed and null is returned, which
			// ExecuteAfterChange treats as no edited image.
			mActivity.finish();
			return null;
		}

		RenderScript renderScript = RenderScript.create(context);


		// The allocations wrap the bitmaps; U8_4 matches the four 8-bit channels of each ARGB_8888
		// pixel.
		Allocation input = Allocation.createFromBitmap(renderScript, src);
		Allocation output = Allocation.createFromBitmap(renderScript, bitmap);


		ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript,
				Element.U8_4(renderScript));
		script.setInput(input);
		script.setRadius(radius);
		script.forEach(output);
		// Results are copied back into bitmap before the RenderScript context is destroyed.
		output.copyTo(bitmap);

		renderScript.destroy();
		return bitmap;
	}

	private static Bitmap RGB565toARGB888(Bitmap img) throws Exception {
		// A 1000 by 800 image needs an 800000-int pixel array, about 3.2 MB, on top of both
		// bitmaps.
		int numPixels = img.getWidth() * img.getHeight();
		int[] pixels = new int[numPixels];


		// getPixels returns packed ARGB ints whatever the source config, so setPixels fills the
		// ARGB_8888 result with the same colors.
		img.getPixels(pixels, 0, img.getWidth(), 0, 0, img.getWidth(),
				img.getHeight());

		Bitmap result = Bitmap.createBitmap(img.getWidth(), img.getHeight(),
				Bitmap.Config.ARGB_8888);

		result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(),
				result.getHeight());
		return result;
	}

	//******* change text size on progress ********/
	public static void changeTextSize(Context mContext,int seekval){

		// Values 1 to 100 fall into 14 bands of 7, with the last band covering 92 to 100, and each
		// band is 0.5 sp larger than the one before. Values of 0 or less, or above 100, leave the
		// size unchanged.
		if ((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE){
			if (seekval > 0 && seekval <= 7){messageTextView.setTextSize(14f);}
			if (seekval > 7 && seekval <= 14){messageTextView.setTextSize(14.5f);}
			if (seekval > 14 && seekval <= 21){messageTextView.setTextSize(15f);}
			if (seekval > 21 && seekval <= 28){messageTextView.setTextSize(15.5f);}
			if (seekval > 28 && seekval <= 35){messageTextView.setTextSize(16f);}
			if (seekval > 35 && seekval <= 42){messageTextView.setTextSize(16.5f);}
			if (seekval > 42 && seekval <= 49){messageTextView.setTextSize(17f);}
			if (seekval > 49 && seekval <= 56){messageTextView.setTextSize(17.5f);}
			if (seekval > 56 && seekval <= 63){messageTextView.setTextSize(18f);}
			if (seekval > 63 && seekval <= 70){messageTextView.setTextSize(18.5f);}
			if (seekval > 70 && seekval <= 77){messageTextView.setTextSize(19f);}
			if (seekval > 77 && seekval <= 84){messageTextView.setTextSize(19.5f);}
			if (seekval > 84 && seekval <= 91){messageTextView.setTextSize(20f);}
			if (seekval > 91 && seekval <= 100){messageTextView.setTextSize(20.5f);}
		}
		else if((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE){
			// Large screens run from 20.5 to 27 sp, above the 14 to 20.5 used for extra-large
			// screens.
			if (seekval > 0 && seekval <= 7){messageTextView.setTextSize(20.5f);}
			if (seekval > 7 && seekval <= 14){messageTextView.setTextSize(21f);}
			if (seekval > 14 && seekval <= 21){messageTextView.setTextSize(21.5f);}
			if (seekval > 21 && seekval <= 28){messageTextView.setTextSize(22f);}
			if (seekval > 28 && seekval <= 35){messageTextView.setTextSize(22.5f);}
			if (seekval > 35 && seekval <= 42){messageTextView.setTextSize(23f);}
			if (seekval > 42 && seekval <= 49){messageTextView.setTextSize(23.5f);}
			if (seekval > 49 && seekval <= 56){messageTextView.setTextSize(24f);}
			if (seekval > 56 && seekval <= 63){messageTextView.setTextSize(24.5f);}
			if (seekval > 63 && seekval <= 70){messageTextView.setTextSize(25f);}
			if (seekval > 70 && seekval <= 77){messageTextView.setTextSize(25.5f);}
			if (seekval > 77 && seekval <= 84){messageTextView.setTextSize(26f);}
			if (seekval > 84 && seekval <= 91){messageTextView.setTextSize(26.5f);}
			if (seekval > 91 && seekval <= 100){messageTextView.setTextSize(27f);}
		}
		else{
			// Other sizes use 14.5 to 21 sp; e.g. a seek value of 50 lands in the 50 to 56 band
			// and sets 18 sp.
			if (seekval > 0 && seekval <= 7){messageTextView.setTextSize(14.5f);}
			if (seekval > 7 && seekval <= 14){messageTextView.setTextSize(15f);}
			if (seekval > 14 && seekval <= 21){messageTextView.setTextSize(15.5f);}
			if (seekval > 21 && seekval <= 28){messageTextView.setTextSize(16f);}
			if (seekval > 28 && seekval <= 35){messageTextView.setTextSize(16.5f);}
			if (seekval > 35 && seekval <= 42){messageTextView.setTextSize(17f);}
			if (seekval > 42 && seekval <= 49){messageTextView.setTextSize(17.5f);}
			if (seekval > 49 && seekval <= 56){messageTextView.setTextSize(18f);}
			if (seekval > 56 && seekval <= 63){messageTextView.setTextSize(18.5f);}
			if (seekval > 63 && seekval <= 70){messageTextView.setTextSize(19f);}
			if (seekval > 70 && seekval <= 77){messageTextView.setTextSize(19.5f);}
			if (seekval > 77 && seekval <= 84){messageTextView.setTextSize(20f);}
			if (seekval > 84 && seekval <= 91){messageTextView.setTextSize(20.5f);}
			if (seekval > 91 && seekval <= 100){messageTextView.setTextSize(21f);}
		}
	}
}
