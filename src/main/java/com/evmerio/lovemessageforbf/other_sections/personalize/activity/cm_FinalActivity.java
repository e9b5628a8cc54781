/*
 * Shows the finished personalized image taken from cm_CustomFeature.SavedViewImage and lets the
 * user share it through a chooser or save it to the shared pictures collection. It also hosts
 * banner and native ads and a list of promoted apps. onCreate wires the toolbar, buttons and ads.
 * onResume either redraws the promoted-apps list or starts a parser fetch that a Handler polls
 * until data arrives; MoreAppsMethod then copies the parser's lists and MoreAppsDisplayMethod
 * fills the RecyclerView. The parser, handler, views, list data and the showIconAds and
 * startboolMoreapps flags are static, so every instance shares them, and onBackPressed and
 * onDestroy stop polling through closeParser.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ironsource.mediationsdk.IronSource;
import com.moreappslibrary.MoreappsData;
import com.evmerio.lovemessageforbf.BaseApplication;
import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner;
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial;
import com.evmerio.lovemessageforbf.other_sections.personalize.adapters.cm_MoreappsAdapter;
import com.evmerio.lovemessageforbf.other_sections.personalize.cm_CustomFeature;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class cm_FinalActivity extends AppCompatActivity {
    Context context;
    /**
     * Bitmap that is shown and exported. It is set in onCreate only when
     * cm_CustomFeature.SavedViewImage is non-null; otherwise it stays null, and both button
     * handlers must cope with that.
     */
    Bitmap finalImage;
    /**
     * Store link appended after the greeting in the shared text.
     */
    String link = "https://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf";
    ImageView saveBtn, shareBtn;
    /**
     * Holds the same value as number once the save handler runs; only number is used, as the file
     * name.
     */
    private int random;
    private static final Handler mHandler = new Handler();
    /**
     * Guard shared by all instances. It is true while a fetch is polling, so startRunnableMoreapps
     * creates at most one parser until stopRunnableMoreapps clears the guard.
     */
    private static boolean startboolMoreapps = false;
    /**
     * Static so the static MoreAppsDisplayMethod can reach it; onDestroy clears these views only
     * while they still belong to the instance being destroyed.
     */
    static ImageView finalImageView;
    static RecyclerView moreappsRecycler;

    private static MoreappsData parser;
    static cm_MoreappsAdapter moreappsAdapter;

    public static final String mediumicon = "Moreapps_AppIcons";
    public static final String source = "Love_Poems";
    /**
     * Parallel lists indexed by app position, replaced as a whole by the parser's lists in
     * MoreAppsMethod. MoreAppsDisplayMethod reads app_name and icon_name in step, so icon_name
     * needs at least as many entries as app_name.
     */
    private static ArrayList<String> app_name = new ArrayList<>();
    private static ArrayList<String> icon_name = new ArrayList<>();
    private static ArrayList<String> btn_text = new ArrayList<>();
    private static ArrayList<String> bigbanner1_name = new ArrayList<>();
    private static ArrayList<String> app_link = new ArrayList<>();
    private static ArrayList<String> campaign_name = new ArrayList<>();
    private static ArrayList<String> short_dec = new ArrayList<>();
    private static ArrayList<String> long_dec = new ArrayList<>();
    private static ArrayList<String> install_btncolor = new ArrayList<>();
    private static ArrayList<String> install_textcolor = new ArrayList<>();
    /**
     * Indices 0..n-1 into the lists above, shuffled before they reach the adapter; the lists
     * themselves keep their order.
     */
    static ArrayList<Integer> moreapps;

    /**
     * Becomes true once the parser's data is loaded, so onResume redraws the list from static data
     * instead of fetching again; reset in onCreate and on back.
     */
    private static boolean showIconAds = false;
    public static Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;

    /**
     * Set in onBackPressed; while true, onResume does not start a new fetch.
     */
    public boolean exitbool = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cm_activity_final);
        context = this;

        //ads
        showIconAds = false;

        moreAppText = findViewById(R.id.moreappsText);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        Toolbar toolbar = findViewById(R.id.toobar);
        setSupportActionBar(toolbar);
        LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflator.inflate(R.layout.custom_actionbar_layout, null);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setCustomView(v);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        TextView titleTextView = v.findViewById(R.id.action_bar_title);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/custom_fonts/JosefinSans-Regular.ttf");
        titleTextView.setText(getResources().getString(R.string.create_btn_text));
        titleTextView.setTypeface(typeface, Typeface.BOLD);
        finalImageView = (ImageView) findViewById(R.id.finalImage);
        shareBtn = (ImageView) findViewById(R.id.shareBtn);
        saveBtn = (ImageView) findViewById(R.id.saveBtn);
        moreappsRecycler = (RecyclerView) findViewById(R.id.moreappsRecycler);
        // Without a prepared image the view stays empty and finalImage stays null.
        if (cm_CustomFeature.SavedViewImage != null) {
            finalImage = cm_CustomFeature.SavedViewImage;
            finalImageView.setImageBitmap(finalImage);
        }

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below Android 10 this may show the permission dialog and return false. The grant
                // arrives asynchronously, so the user must tap again after allowing it.
                boolean havePermisson = checkPermisson(context);
                if (!havePermisson) {
                    return;
                }
                try {
                    //save bitmap to the app's pictures directory
                    File cachePath = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "message.jpg");
                    try {
                        OutputStream stream = new FileOutputStream(cachePath);
                        if (finalImage != null)
                            finalImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        try {
                            stream.flush();
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.fileNotFound), Toast.LENGTH_LONG).show();
                    }
                    // The authority must match a provider configured for this path, otherwise
                    // getUriForFile throws and the outer catch drops the whole share.
                    Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "com.evmerio.lovemessageforbf.provider", cachePath);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    String greet1 = getApplicationContext().getResources().getString(R.string.sharegreet1);
                    // Html.fromHtml turns each <br> into a line break, so the text is a newline
                    // followed by the greeting and the link on separate lines.
                    String message = "\n" + (Html.fromHtml("<br>" + greet1 + "<br>" + link));
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getApplicationContext().getResources().getString(R.string.app_name));
                    // Without an image the share carries only subject and text.
                    if (finalImage != null && imageUri != null)
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                    startActivity(Intent.createChooser(shareIntent, "Share via..."));

                    //Analytics..........................
                    BaseApplication.eventAnalytics.trackEvent("Option_Buttons", "share_image", "Customized_Greetings", true, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean havePermisson = checkPermisson(context);
                if (!havePermisson) {
                    return;
                }
                Random rand = new Random();
                // With min 0 and max 1000 this is nextInt(1000) + 0, a value from 0 to 999, giving
                // a name such as 417.jpg; existing files are not checked.
                random = rand.nextInt(max - min) + min;
                number = random;
                try {

                    String imageName = number + ".jpg";
                    // Relative path inside the shared collection, for example Pictures/<app name>.
                    String imageLocation = Environment.DIRECTORY_PICTURES + "/" + getApplicationContext().getResources().getString(R.string.app_name);
                    Context context = getApplicationContext();
                    Uri mediaStoreImages = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
                    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, imageLocation);
                    ContentResolver contentResolver = context.getContentResolver();
                    OutputStream outputStream = null;
                    // Android 10 and later write through MediaStore, where no storage permission
                    // is needed. Earlier versions write a real file and rely on the
                    // WRITE_EXTERNAL_STORAGE grant checked above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            // insert creates the MediaStore entry described by contentValues. A
                            // null URI or stream is turned into an IOException, so the save stops
                            // before the success toast.
                            Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            if (imageUri == null)
                                throw new IOException("Failed .............");
                            outputStream = contentResolver.openOutputStream(imageUri);
                            if (outputStream == null)
                                throw new IOException("Failed ............");

                            // If finalImage is null, compress throws a NullPointerException. That
                            // passes this IOException catch and ends in the outer catch after the
                            // stream is closed, so no toast appears.
                            if (!finalImage.compress(Bitmap.CompressFormat.JPEG, 95, outputStream))//You can compress or reduce the quality of the image. Currently is in 95. It mean, it will reduce 5% of the original quality of image.
                                throw new IOException("Failed ............");
                            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.imagesaved), Toast.LENGTH_LONG).show();

                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // getExternalStoragePublicDirectory already resolves Pictures/<app name>,
                        // and the app name is appended again, so files land in Pictures/<app
                        // name>/<app name>/N.jpg.
                        String imagesDir = Environment.getExternalStoragePublicDirectory(imageLocation).getAbsolutePath() + "/" + getApplicationContext().getResources().getString(R.string.app_name);
                        File mkDir = new File(imagesDir);

                        try {

                            // The result of mkdirs is not checked. If the folder is still missing,
                            // opening the stream below throws, and the error is only logged.
                            if (!mkDir.exists()) {
                                mkDir.mkdirs();
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.fileNotFound), Toast.LENGTH_SHORT).show();
                        }
                        File image = new File(imagesDir, imageName);
                        FileOutputStream fileOutputStream = null;
                        try {
                            fileOutputStream = new FileOutputStream(image);
                            finalImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.imagesaved), Toast.LENGTH_LONG).show();

                            // The scan registers the new file with the media store so galleries
                            // can list it; the callback does nothing.
                            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{image.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String s, Uri uri) {

                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    //Analytics..........................
                    BaseApplication.eventAnalytics.trackEvent("Option_Buttons", "save", "Customized_Greetings", true, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
        LinearLayout layoutadd = findViewById(R.id.layoutadd);
        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        // Loads the banner and native ads into the two containers; the instance is kept so the
        // lifecycle methods can forward resume, pause and destroy to it.
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(this, layoutadd, fl_adplaceholder);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar's up arrow goes through onBackPressed, so it also shows the interstitial
            // and closes the parser.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("RESUME","RESUME");
        // After a completed fetch the list is redrawn from the static data; otherwise a fetch
        // starts unless the activity is leaving.
        if (showIconAds) {
            Log.e("RESUME","MoreAppsDisplayMethod");
            MoreAppsDisplayMethod(context);
        } else {
            if (!exitbool)
                startRunnableMoreapps();
        }
        // Resume and pause are forwarded to the ad SDK and the banner helper alongside the
        // activity's own lifecycle.
        IronSource.onResume(this);
        if (ads_bannerAndNativeBanner!=null){
            ads_bannerAndNativeBanner.adsOnResume();
        }
    }

    @Override
    public void onPause() {
        IronSource.onPause(this);
        if (ads_bannerAndNativeBanner!=null){
            ads_bannerAndNativeBanner.adsOnPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (ads_bannerAndNativeBanner!=null){
            ads_bannerAndNativeBanner.adsOnDestroy();
        }
        closeParser();
        // The static references may by now point at views of a newer instance, so they are cleared
        // only when they still match this activity's views.
        if (finalImageView == findViewById(R.id.finalImage)) {
            finalImageView = null;
        }
        if (moreappsRecycler == findViewById(R.id.moreappsRecycler)) {
            moreappsRecycler = null;
        }
        super.onDestroy();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {

        // The interstitial is requested before leaving. State is then reset and the parser closed
        // so polling cannot continue after exit.
        Ads_Interstitial.INSTANCE.displayInterstitial(this,null);
        showIconAds = false;
        closeParser();
        exitbool = true;
        super.onBackPressed();

    }


    //................ for permission
    private static boolean checkPermisson(final Context context2) {
        // Always returns true on Android 10 and later. Below that it returns true only when the
        // permission was already granted.
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.Q) {
            return true;

        } else {
            if (ContextCompat.checkSelfPermission(context2, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The dialog cannot be dismissed by tapping outside. OK requests the permission
                // with BaseApplication.storageRequestCode, which requires context2 to be an
                // Activity for the cast.
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context2);
                alertBuilder.setTitle(context2.getString(R.string.requestPermission));
                alertBuilder.setMessage(context2.getString(R.string.requestPermissionStatement));
                alertBuilder.setCancelable(false)
                        .setPositiveButton(context2.getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // ask for write permission
                                        ActivityCompat.requestPermissions((Activity) context2,
                                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, BaseApplication.storageRequestCode);


                                    }
                                })
                        .setNegativeButton(context2.getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                AlertDialog dialog = alertBuilder.create();
                dialog.show();
            }

        }
        // The user has not answered the dialog yet at this point, so a missing grant returns false
        // here.
        if (ContextCompat.checkSelfPermission(context2, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        return true;
    }

    int min = 0;
    int max = 1000;

    int number;

    /**
     * Assigned in onCreate; static like the other views.
     */
    public static TextView moreAppText;


    //....................... Moreapps

    private final String URL = "https://promo-feed.example/android/popupbanner_xml/lovemessageforbf.xml";


    // polls the parser every 200 ms until its data is ready
    private final Runnable changeAdBoolMoreapps = new Runnable() {
        @Override
        public void run() {

            // Each run reads the parser's ready flag. While it is false the runnable reposts
            // itself on the shared handler. Once it is true, polling stops, the lists are loaded
            // and showIconAds is set.
            boolean getData = parser.getVAlBool();
            if (!getData) {
                mHandler.postDelayed(changeAdBoolMoreapps, 200);
                Log.e("mHandlerMoreapps", "200200200200200200200200200");

                showIconAds= false;
            } else {
                Log.e("mHandlerMoreapps", "400400400400400400400400400");
                // This clears startboolMoreapps, so a later resume without showIconAds set would
                // create a new parser.
                stopRunnableMoreapps();
                MoreAppsMethod();
                showIconAds = true;
            }


        }
    };



    /**
     * Copies the parser's parallel lists into the static fields and builds the index list; for
     * example, three app names give moreapps [0, 1, 2]. Display is skipped when that list is
     * empty.
     */
    private void MoreAppsMethod() {
        try {
            app_name = parser.getAppName();
            icon_name = parser.getIcon();
            btn_text = parser.getButtonText();
            bigbanner1_name = parser.getBigBanner1();
            app_link = parser.getAppLink();
            campaign_name = parser.getCampaignName();
            short_dec = parser.getShortDescription();
            long_dec = parser.getLongDescription();
            install_btncolor = parser.getInstallButtonColor();
            install_textcolor = parser.getInstallTextColor();
            Log.e("AAAAAA", "" + icon_name);
            Log.e("AAAAAA", "app name = " + app_name);

            moreapps = new ArrayList<>();
            moreapps.clear();
            for (int i = 0; i < app_name.size(); i++) {
                moreapps.add(i);
            }
            Log.e("AAAAAA", "app name = " + app_name.size() + "     moreapps = " + moreapps.size());
        } catch (Exception e) {
            e.printStackTrace();

        }

        try {
            if (moreapps.size() > 0) {
                MoreAppsDisplayMethod(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every icon must be present in internal storage and decodable before the list is shown. Files
     * found but not decodable count as neither decoded nor missing. Example with four apps and one
     * icon absent: missing is 1 and j is 3, so the icons are downloaded again and the list is not
     * shown until a later resume.
     */
    private static void MoreAppsDisplayMethod(Context context) {


        // missing counts icons not on disk, j counts icons decoded
        int missing = 0, j = 0;
        for (int i = 0; i < app_name.size(); i++) {

            try {
                File fil;
                try {
                    // If icon_name has fewer entries than app_name, the method returns without
                    // showing the list or requesting a download.
                    fil = new File(context.getFilesDir().getAbsolutePath(), icon_name.get(i));
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                    return;
                }
                FileInputStream fis = new FileInputStream(fil);
                Bitmap bmp;
                try {
                    bmp = BitmapFactory.decodeStream(fis);
                } finally {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bmp != null) {
                    j = j + 1;
                }


            } catch (FileNotFoundException e) {
                e.printStackTrace();
                missing = missing + 1;
            }

        }
        // Any missing icon makes the parser download the icon set again.
        if (missing <= app_name.size() && missing > 0) {
            parser.DownloadImageAgain("icon");
            Log.e("AAAAA", "download image again");

        }
        // The list is shown only when every icon decoded; with zero apps j and the size are both
        // 0, so an empty list is set.
        if (j == app_name.size()) {

            try {
                Collections.shuffle(moreapps);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e("AAAAAAAA", "moreapps " + moreapps);
            moreappsAdapter = new cm_MoreappsAdapter(context, 3, app_name, short_dec,
                    icon_name,
                    moreapps, app_link, campaign_name);

            // A new vertical layout manager and adapter replace any earlier ones each time the
            // list is drawn.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            moreappsRecycler.setLayoutManager(linearLayoutManager);
            moreappsRecycler.setAdapter(moreappsAdapter);

        } else {
            Log.e("AAAAA", "Data incomplete");
        }

    }

    /**
     * Called on back and on destroy. It closes the parser if one exists, then stops polling.
     */
    public void closeParser() {

        if (parser != null) {
            parser.CloseParserMA();
        }
        stopRunnableMoreapps();

    }


    private void stopRunnableMoreapps() {
        // Callbacks are removed only when a fetch was started, so repeated calls do nothing.
        if (startboolMoreapps) {
            Log.e("AAAAA", "Moreapps getData  stopRunnableMoreapps   SA");
            mHandler.removeCallbacks(changeAdBoolMoreapps);
            startboolMoreapps = false;
        }
    }

    private void startRunnableMoreapps() {
        if (!startboolMoreapps) {
            // Turns off StrictMode checks for the whole calling thread, not just for this
            // activity.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            startboolMoreapps = true;
            // A new parser replaces the static one, and the fetch is requested before the first
            // poll.
            parser = new MoreappsData(this);

            parser.getXMLString(this, URL, "popupbanner", 1, 0, 1, 0);

            // The first poll runs at once on the calling thread; if data is not ready it schedules
            // the next check 200 ms later.
            this.changeAdBoolMoreapps.run();

            Log.e("AAAAA", "Moreapps getData startRunnableMoreapps   SA");
        }
    }

}
