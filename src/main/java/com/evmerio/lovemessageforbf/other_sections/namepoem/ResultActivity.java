/*
 * Builds a name acrostic poem over a downloaded background picture and lets the user drag, zoom,
 * rotate, save, share or copy it. onCreate reads the name, background URL, margin kind, text color
 * and database category from the intent extras, then starts LoadImageTask, which downloads the
 * picture off the main thread behind a progress dialog. Once the picture is shown, treeBrowser
 * waits for the first pre-draw to learn the measured image size and picks the starting height and
 * the text size. It then has MyCanvas draw the heading, one line per character from
 * DatabaseHelperNamePoem, and a closing line onto a bitmap copy of the view. The save, share and
 * copy buttons use that bitmap and the copyText string that MyCanvas builds, so they only carry
 * the poem after this drawing step has run.
 */
package com.evmerio.lovemessageforbf.other_sections.namepoem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.evmerio.lovemessageforbf.BaseApplication;
import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner;
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Many fields are written in one step and read in a later one (y, marg, spSize, txtmargin, bitmap,
 * copyText), so the order onCreate, LoadImageTask, treeBrowser, MyCanvas.onDraw is what makes them
 * valid.
 */
public class ResultActivity extends AppCompatActivity {

    int scaleimageId;
    double no;
    /**
     * Baseline of the next text line in pixels; treeBrowser sets it from marg, and MyCanvas.onDraw
     * advances it line by line, so after drawing it sits at the closing line.
     */
    int y;
    LoadImageTask mLoadImageTask;
    LinearLayout.LayoutParams layoutParams;
    String category;
    /**
     * Poem image made in treeBrowser: a copy of the background's drawing cache with the text drawn
     * in. It is null until then, and it is the source for save and share.
     */
    Bitmap bitmap;
    DatabaseHelperNamePoem dataBaseHelper;
    int imgwidth, imgheight;
    /**
     * copyText starts empty, and every MyCanvas draw appends the plain-text poem to it; the copy
     * button puts it on the clipboard as it stands.
     */
    String flurryimgname, textcolor, dbcategory, margin, name, message, nameinlowercase, copyText = "";
    ImageView bgimg;
    LinearLayout save, share, copy;
    TextFitTextView textView;
    /**
     * Bounds for the random font pick: nextInt(max - min) + min yields 0 to 7.
     */
    int min = 0;
    int max = 8;
    Typeface lato;
    Typeface tf;
    TextFitTextView textFitTextView;
    int width, height;
    Dialog dialogD;
    /**
     * Seven asset paths indexed by the random number; index 6 is the same file the else branch
     * uses for 7.
     */
    String[] fontarray = {"fonts/HappyMonkey-Regular.ttf", "fonts/Merienda-Regular.ttf", "fonts/Satisfy-Regular.ttf", "fonts/Artifika-Regular.ttf", "fonts/karla.ttf", "fonts/AlegreyaSans.ttf", "fonts/GlassAntiqua-Regular.ttf"};
    Activity activity;
    Random r;
    /**
     * Random font index; treeBrowser also reads it, and value 4 takes one sp off the text size on
     * large and extra-large screens.
     */
    int number;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    Typeface face3, face, face2;
    int textHeight;
    /**
     * Poem text size in sp, set in treeBrowser from the screen class and name length and turned
     * into pixels in MyCanvas.
     */
    int spSize;
    /**
     * Copy of margin made in treeBrowser; MyCanvas.onDraw reads this field, not margin, to choose
     * its layout branch.
     */
    public static String txtmargin;
    /**
     * Static, so the value set in onBackPressed stays after this activity instance is gone.
     */
    public static Boolean backpressed = false;
    Bundle extras;
    URL url;
    DisplayMetrics displayMetrics;
    String backgroundimgName;
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 111;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 111;
    float imagescaling;

    String data = "";
    /**
     * Fraction of the image height at which the heading baseline is placed; .40 on a 1000 px tall
     * image gives y = 400.
     */
    double marg;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    int nooftimes_resultviewd = 0;

    public AdView adView;

    public AdLoader adLoader;
    UnifiedNativeAd nativeAd;
    AdRequest adRequest;
    ReviewManager manager;
    ReviewInfo reviewInfo;


    @Override
    public void onDestroy() {
        // The null check is needed because the banner helper is only created partway through
        // onCreate.
        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result);

        activity = this;
        face = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        face2 = Typeface.createFromAsset(getAssets(), "fonts/caveatbold.ttf");
        lato = Typeface.createFromAsset(getAssets(), "fonts/lato.ttf");

        LayoutInflater inflater = (LayoutInflater) this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.actionitem, null);

        // The screen size class picks the title text size in sp: 30 on extra-large, 24 on large
        // and 17 otherwise. The same mask test recurs below for the poem layout.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            imagescaling = .5f;
            ((TextView) v.findViewById(R.id.textview1)).setTextSize(30);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            imagescaling = .42f;
            ((TextView) v.findViewById(R.id.textview1)).setTextSize(24);
        } else {
            imagescaling = .38f;
            ((TextView) v.findViewById(R.id.textview1)).setTextSize(17);
        }

        ((TextView) v.findViewById(R.id.textview1)).setText("Love Name Poem");
        ((TextView) v.findViewById(R.id.textview1)).setTypeface(lato);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The inflated actionitem view becomes the action bar's custom view, so the title text set
        // above is what shows in the toolbar.
        getSupportActionBar().setCustomView(v);

        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        r = new Random();
        // nextInt(8) yields 0 to 7. Values 0 to 6 index fontarray directly, and 7 falls to the
        // else branch.
        number = r.nextInt(max - min) + min;

        if (number <= 6) {
            tf = Typeface.createFromAsset(getAssets(), fontarray[number]);
        } else {
            tf = Typeface.createFromAsset(getAssets(), "fonts/GlassAntiqua-Regular.ttf");
        }

        textView = new TextFitTextView(this);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                textView.getMeasuredWidth() + 1, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params2);
        textFitTextView = new TextFitTextView(getApplicationContext());

        bgimg = (ImageView) findViewById(R.id.bgimg);
        save = (LinearLayout) findViewById(R.id.saveBtn);
        share = (LinearLayout) findViewById(R.id.shareBtn);
        copy = (LinearLayout) findViewById(R.id.copyBtn);


        LinearLayout linearLayout = findViewById(R.id.adsLayout);
        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        // Banner and native ads go into adsLayout and the placeholder frame. The helper is kept in
        // a field so that onResume, onPause and onDestroy can forward to it.
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(this, linearLayout, fl_adplaceholder);


        face3 = Typeface.createFromAsset(getAssets(), "fonts/RobotoSlab-Regular.ttf");
        displayMetrics = new DisplayMetrics();
        ResultActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

        // Extras are read without null checks, so the starting intent must carry bgimg, name,
        // margin and color. A missing name fails at replaceAll below, and a missing margin fails
        // later in treeBrowser.
        extras = getIntent().getExtras();
        backgroundimgName = extras.getString("bgimg");
        name = extras.getString("name");
        margin = extras.getString("margin");
        textcolor = extras.getString("color");

        // Name without spaces, in lower case; only used to check the name length
        nameinlowercase = name.replaceAll(" ", "");
        nameinlowercase = nameinlowercase.toLowerCase();

        category = extras.getString("category");
        dbcategory = extras.getString("dbcategory");
        flurryimgname = extras.getString("flurryimgname");
        scaleimageId = extras.getInt("bgimagescale");

        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE ||
                (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // On large and extra-large screens only background scale ids up to 13 are stretched
            // with FIT_XY; higher ids keep the layout's scale type. Smaller screens always
            // stretch.
            if (scaleimageId <= 13) {
                bgimg.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        } else {
            bgimg.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        getWindow().setFlags(1024, 1024);
        // Starts the download. Everything that depends on the picture (drawing the poem, filling
        // bitmap and copyText) continues from LoadImageTask.onPostExecute.
        loadImage();


        // Created after the download starts, but before MyCanvas can use it, because drawing waits
        // for the download and a later pre-draw pass on the main thread.
        dataBaseHelper = new DatabaseHelperNamePoem(getApplicationContext());

        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                BaseApplication.eventAnalytics.trackEvent("Option_Buttons", "save", "Name_Poem", false, false);

                int permissionCheck = ContextCompat.checkSelfPermission(ResultActivity.this.getApplicationContext(),
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Storage permission is only required below Android Q; from Q on, saveImage writes
                // through MediaStore without it. When it is missing, the tap only requests it, so
                // the user must tap again after granting.
                if (permissionCheck != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    Toast.makeText(v.getContext(), "Provide Storage Permission To Share Image ", Toast.LENGTH_LONG).show();
                    checkAndRequestPermissions();
                } else {
                    try {
                        // bitmap holds the finished poem only after treeBrowser has drawn it.
                        saveImage(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        });


        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // copyText is filled by MyCanvas, so before the poem is drawn this copies an empty
                // string.
                ClipData clip = ClipData.newPlainText("label", copyText);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(ResultActivity.this, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BaseApplication.eventAnalytics.trackEvent("Option_Buttons", "share_image", "Name_Poem", false, false);

                int permissionCheck = ContextCompat.checkSelfPermission(ResultActivity.this.getApplicationContext(),
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Same permission rule as the save button: only enforced below Android Q.
                if (permissionCheck != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    Toast.makeText(v.getContext(), "Provide Storage Permission To Share Image ", Toast.LENGTH_LONG).show();
                    checkAndRequestPermissions();
                } else {

                    try {
                        ContentResolver cr = getContentResolver();
                        // insertImage adds the poem bitmap to the shared image store under a
                        // time-stamped title and returns its content URI as a string, or null on
                        // failure. Uri.parse then throws on null, and the catch below turns that
                        // into the file-not-found toast.
                        String pictureUrl = MediaStore.Images.Media.insertImage(cr, bitmap, "title" + System.currentTimeMillis(), null);
                        Uri bmpUri = Uri.parse(pictureUrl);
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Text sent with the image: the name in upper case, then the share string
                        // resource, then a store link.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, name.toUpperCase() + " \n" + getResources().getString(R.string.share) + " \nhttps://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                        startActivity(shareIntent);

                    } catch (Exception e) {
                        Log.d("Exception111", "Share=" + e);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.fileNotFound), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Every touch on the background is consumed (the listener returns true) and passed to
        // viewTransformation, so the picture itself can be dragged, pinched and rotated.
        bgimg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewTransformation(v, event);
                return true;
            }
        });

    }


    /* ****************
     * View Transformation
     *********************************/
    final static int DRAG = 1;
    /**
     * Values held in mode: NONE between gestures, DRAG after the first finger, and ZOOM once a
     * second finger lands more than 10 px away.
     */
    final static int ZOOM = 2;
    final static int NONE = 0;

    private boolean isZoomAndRotate;
    /**
     * Set when the gesture ends; it blocks ACTION_MOVE handling until the next ACTION_DOWN clears
     * it.
     */
    private boolean isOutSide;

    private int mode = NONE;

    private PointF start = new PointF();
    private PointF mid = new PointF();
    /**
     * Finger spacing in px at the last zoom step; the ratio of the current spacing to it scales
     * the view.
     */
    float oldDist = 1f;
    private float xCoOrdinate, yCoOrdinate;
    /**
     * Non-null only while two fingers are down; it holds their positions at the second touch and
     * enables rotation.
     */
    float[] lastEvent = null;
    /**
     * Angle in degrees of the line between the fingers as last applied; the current angle is
     * compared with it to rotate.
     */
    float d = 0f;
    float newRot = 0f;

    /**
     * Changes only the view's own x, y, scale and rotation. The bitmap used by save and share was
     * made earlier in treeBrowser, so these gestures do not alter it.
     */
    @SuppressLint("NewApi")
    private void viewTransformation(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Offset between the view's position and the finger's screen position, kept so the
                // view follows the finger without jumping. View x 50 and raw x 200 give -150, so a
                // move to raw 260 puts the view at 110.
                xCoOrdinate = view.getX() - event.getRawX();
                yCoOrdinate = view.getY() - event.getRawY();

                start.set(event.getX(), event.getY());
                isOutSide = false;
                mode = DRAG;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // At 10 px or less the two points count as one touch, and mode stays DRAG.
                if (oldDist > 10f) {
                    midPoint(mid, event);
                    mode = ZOOM;
                }

                // A non-null lastEvent is what allows rotation in ACTION_MOVE, and d holds the
                // angle last applied.
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                d = rotation(event);
                break;
            // UP and OUTSIDE have no break, so lifting the last finger runs all three cases:
            // isOutSide becomes true, mode goes to NONE and lastEvent is cleared.
            case MotionEvent.ACTION_UP:
                isZoomAndRotate = false;
                if (mode == DRAG) {
                    float x = event.getX();
                    float y = event.getY();
                }
            case MotionEvent.ACTION_OUTSIDE:
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
            // Lifting one of two fingers also ends the gesture, and moves are ignored until a
            // fresh ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isOutSide) {
                    if (mode == DRAG) {
                        isZoomAndRotate = false;
                        // A zero-duration animation moves the view at once. Raw screen coordinates
                        // are used because the view's own coordinates move along with it.
                        view.animate().x(event.getRawX() + xCoOrdinate).y(event.getRawY() + yCoOrdinate).setDuration(0).start();
                    }

                    // Multiplies the current scale by the ratio to the spacing at the last move (or
                    // when the second finger went down). A spacing of 200 px now against 100 px then
                    // doubles the scale.
                    if (mode == ZOOM && event.getPointerCount() == 2) {
                        float newDist = spacing(event);
                        // Spacings of 10 px or less are skipped, so oldDist never takes a value
                        // that small for the next division.
                        if (newDist > 10f) {
                            float scale = (newDist / oldDist) * view.getScaleX();
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            oldDist = newDist;
                        }
                        // Rotation runs together with zoom. d was set when the second finger
                        // landed, so the first move rotates only by the change since then.
                        if (lastEvent != null) {
                            newRot = rotation(event);
                            // Adds the change in finger angle, in degrees, since the last move.
                            view.setRotation((float) (view.getRotation() + (newRot - d)));
                            d = newRot;
                        }
                    }
                }
                break;
        }
    }

    // Determine the space between the first two fingers
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Euclidean distance: fingers at (0,0) and (300,400) give 500.
        return (float) Math.sqrt(x * x + y * y);
    }

    // Calculate the mid point of the first two fingers
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        // Fingers at (100,200) and (300,400) give (200,300).
        point.set(x / 2, y / 2);
    }

    // Calculate the degree to be rotated by.
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        // atan2 takes y first; dx = 100 and dy = 100 give 45 degrees, and results range from -180
        // to 180.
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }


    @Override
    public void onResume() {
        super.onResume();

        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnResume();
        }
        // The interstitial helper is a single shared instance, so the activity is passed in on
        // each call.
        Ads_Interstitial.INSTANCE.adsOnResume(this);
    }


    @Override
    public void onPause() {
        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnPause();
        }
        // Ads are paused before super.onPause, mirroring onResume, which resumes them after
        // super.onResume.
        Ads_Interstitial.INSTANCE.adsOnPause(this);

        super.onPause();
    }

    public void loadImage() {
        // An earlier download is cancelled first; a cancelled AsyncTask calls onCancelled instead
        // of onPostExecute, so only the newest task draws the poem.
        if (mLoadImageTask != null) {
            mLoadImageTask.cancel(true);
        }
        mLoadImageTask = new LoadImageTask();
        mLoadImageTask.execute();
    }

    /**
     * Downloads the picture at backgroundimgName. The task takes no real parameters: all input
     * comes from activity fields.
     */
    private final class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
        Dialog dialog;

        @Override
        protected void onPreExecute() {
            // The progress dialog and a window flag are set on the main thread before the
            // download, and onPostExecute undoes both first.
            dialog = ProgressDialog.show(ResultActivity.this, getString(R.string.app_name), "Please Wait... Your Poem is Generating");
            getWindow().setFlags(16, 16);
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... param) {
            HttpURLConnection connection = null;
            InputStream input = null;
            try {
                // A malformed or unreachable address, or any I/O error, lands in the catch, and
                // the task returns null.
                url = new URL(backgroundimgName);
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                input = connection.getInputStream();
                // decodeStream returns null for data it cannot decode, which onPostExecute treats
                // like a failed download.
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                connection.disconnect();
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The stream is closed and the connection dropped whether or not the download
                // succeeded.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // The dialog and flag are cleared before branching, so neither outlives a failure.
            dialog.dismiss();
            getWindow().clearFlags(16);
            // On failure the user gets a toast and the activity closes; no bitmap or copyText is
            // made.
            if (result == null) {
                ResultActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Error Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                });
                finish();
            } else {

                bgimg.setImageBitmap(result);
                // The drawing cache is enabled and built from the new picture because treeBrowser
                // copies it into bitmap.
                bgimg.setDrawingCacheEnabled(true);
                bgimg.buildDrawingCache();
                treeBrowser();
            }
        }
    }

    /**
     * Defers rendering until the image view has been laid out with the new picture, since measured
     * width and height are not ready before that.
     */
    void treeBrowser() {
        final ViewTreeObserver vto = bgimg.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // The listener removes itself first so it runs once; returning true lets that
                // frame draw.
                bgimg.getViewTreeObserver().removeOnPreDrawListener(this);
                imgwidth = bgimg.getMeasuredWidth();
                imgheight = bgimg.getMeasuredHeight();

                // Must be set here, before MyCanvas draws, because onDraw reads txtmargin.
                txtmargin = margin;

                // Picks where the poem starts from the margin type, the screen size and the name length
                if (margin.equals("margin25")) {
                    // nameinlowercase has its spaces removed, so "Anna Lee" counts as 7 letters
                    // and takes the longer-name value.
                    if (nameinlowercase.length() <= 5) {

                        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                            marg = .45;

                        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                            marg = .42;
                        } else {
                            marg = .40;
                        }
                    } else {

                        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                            marg = .45;
                        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                            marg = .45;
                        } else {
                            marg = .40;
                        }
                    }
                } else if (margin.equals("margin35")) {
                    if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        marg = .51;
                    } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        marg = .51;
                    } else {
                        // For example, margin35 on a normal screen gives .50 for "Rose" and .48
                        // for "Annabel".
                        if (nameinlowercase.length() <= 5) {
                            marg = .50;
                        } else {
                            marg = .48;
                        }
                    }
                } else if (margin.equals("margin355")) {
                    if (nameinlowercase.length() <= 5) {
                        marg = .40;
                    } else {
                        marg = .35;
                    }
                } else if (margin.equals("margin48")) {
                    marg = .48;
                } else if (margin.equals("margin40")) {
                    if (nameinlowercase.length() <= 5) {
                        marg = .45;
                    } else {
                        marg = .40;
                    }
                } else if (margin.equals("margin30")) {
                    if (nameinlowercase.length() <= 5) {
                        marg = .35;
                    } else {
                        marg = .30;
                    }
                } else if (margin.equals("margin37")) {
                    if (nameinlowercase.length() <= 5) {
                        marg = .40;
                    } else {
                        marg = .37;
                    }
                } else {
                    // "bottom" and the kinds not named above (bottom70/60/50, center, left, right)
                    marg = .10;
                }

                // Text size shrinks as the full name grows, spaces included: "Anna Lee" (8
                // characters) on a normal screen falls in the up-to-10 band and gets 15 sp.
                if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    if (name.length() <= 5) {
                        spSize = 23;
                    } else if (name.length() <= 7) {
                        spSize = 22;
                    } else if (name.length() <= 10) {
                        spSize = 21;
                    } else {
                        spSize = 20;
                    }
                    // number 4 selects fonts/karla.ttf from fontarray; on larger screens that font
                    // is drawn 1 sp smaller, while normal screens have no such step.
                    if (number == 4) {
                        spSize = spSize - 1;
                    }
                } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    if (name.length() <= 5) {
                        spSize = 18;
                    } else if (name.length() <= 7) {
                        spSize = 18;
                    } else if (name.length() <= 10) {
                        spSize = 17;
                    } else {
                        spSize = 16;
                    }
                    if (number == 4) {
                        spSize = spSize - 1;
                    }
                } else {
                    if (name.length() <= 5) {
                        spSize = 16;
                    } else if (name.length() <= 7) {
                        spSize = 15;
                    } else if (name.length() <= 10) {
                        spSize = 15;
                    } else {
                        spSize = 14;
                    }
                }

                textView.setText(name.toUpperCase());

                // The heading's baseline sits at marg of the image height.
                no = marg;
                // Example: marg .30 on a 1000 px tall image gives y = 300.
                y = (int) (imgheight * marg);
                // MyCanvas is not added to any layout here; it only serves to run onDraw on the
                // bitmap's canvas below.
                MyCanvas myCanvas = new MyCanvas(getApplicationContext());
                Log.e("imgheight", "...." + imgheight);
                // Copies the image view's drawing cache, imgwidth by imgheight pixels, so the poem
                // is drawn onto a bitmap that matches what is on screen.
                bitmap = Bitmap.createBitmap(Bitmap.createBitmap(bgimg.getDrawingCache(), 0, 0, imgwidth, imgheight));
                Log.e("****Bitmap", "" + bitmap.getWidth() + " " + bitmap.getHeight());
                // View.draw calls onDraw, which paints the text onto bitmap and appends to
                // copyText. y must already hold the heading baseline at this point.
                myCanvas.draw(new Canvas(bitmap));

                // The poem bitmap is shown through a posted runnable rather than inside the
                // pre-draw callback.
                bgimg.post(new Runnable() {

                    @Override
                    public void run() {
                        bgimg.setImageBitmap(bitmap);
                    }
                });

                Log.e("y val", ">>>>>>" + y + "5");
                Log.e("....", "" + bgimg.getLayoutParams().height);

                return true;
            }
        });
    }

    /**
     * A View used only as a drawing routine: onDraw paints the poem on whatever canvas it is
     * given, reading spSize, y, tf, textcolor, name, dbcategory and txtmargin from the activity.
     */
    public class MyCanvas extends View {

        public MyCanvas(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Log.e("Category", "////////" + dbcategory);
            Paint paint;


            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Only values containing white or black set a color; any other value keeps Paint's
            // default, which is black.
            if (textcolor.contains("white")) {
                paint.setColor(Color.WHITE);
            } else if (textcolor.contains("black")) {
                paint.setColor(Color.BLACK);
            }

            // Converts sp to pixels: 15 sp at scaledDensity 2.0 gives 30 px, and scaledDensity
            // also follows the user's font size setting.
            float textSize = (spSize * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextSize(textSize);
            paint.setTypeface(Typeface.create(tf, Typeface.BOLD));
            Log.e("size", "----> " + spSize);
            Log.e("size_scaled", "----> " + textSize);
            // The heading sits 49 px from the left edge with its baseline at y; every later line
            // uses the same x.
            canvas.drawText(name.toUpperCase(), 49, y, paint);
            // r is the closing text for the category, drawn after the name on the last line.
            String r = dataBaseHelper.getLines(dbcategory);
            // For categories other than love, the poem lines start 10 px lower.
            if (!dbcategory.equals("love")) {
                y += 10;
            }
            // Three layout families. Margins other than 35, 37 and 25 spread the lines over a
            // share of the image height divided by the name length. Those three margins split on
            // the love category, and within each, names of up to 5 characters use a fixed divisor
            // of 5.
            if (!txtmargin.equals("margin35") && !txtmargin.equals("margin37") && !txtmargin.equals("margin25")) {
                if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    for (int i = 0; i < name.length(); i++) {
                        // Integer math: the share is truncated, divided by the length, then 2 px
                        // is added. imgheight 1000 and a 4-character name give 480 / 4 + 2 = 122
                        // px per line.
                        y = y + ((int) (imgheight * .48)) / name.length() + 2;

                        // Each character, spaces included, gets its own line from getMessage for
                        // this category. The closing line comes one more step down, inside the
                        // last iteration.
                        message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                        canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                        if (i == name.length() - 1) {

                            y = y + ((int) (imgheight * .49)) / name.length() + 2;
                            // The closing line joins the name without spaces to r, e.g. "ANNALEE,
                            // " followed by r.
                            canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                        }
                    }
                } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    for (int i = 0; i < name.length(); i++) {
                        y = y + ((int) (imgheight * .4)) / name.length();

                        message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                        canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                        if (i == name.length() - 1) {

                            y = y + ((int) (imgheight * .4)) / name.length();
                            canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                        }
                    }
                } else {
                    for (int i = 0; i < name.length(); i++) {
                        // Example: normal screen, margin40, love, name ROSE, imgheight 1000, so y
                        // starts at 450. The step is 390 / 4 = 97, giving lines at 547, 644, 741
                        // and 838 and the closing line at 935.
                        y = y + ((int) (imgheight * .39)) / name.length();

                        message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                        canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                        if (i == name.length() - 1) {

                            y = y + ((int) (imgheight * .39)) / name.length();
                            canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                        }
                    }
                }
            } else if (dbcategory.equals("love")) {
                if (name.length() <= 5) {
                    if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        for (int i = 0; i < name.length(); i++) {
                            // Fixed divisor 5: names of up to 5 characters get the spacing of a
                            // 5-letter name, so ANN on a 1000 px image steps 350 / 5 = 70 px
                            // rather than 116.
                            y = y + ((int) (imgheight * .35)) / 5;

                            message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);

                            canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                            if (i == name.length() - 1) {

                                y = y + ((int) (imgheight * .35)) / 5;
                                canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                            }
                        }
                    } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        for (int i = 0; i < name.length(); i++) {
                            y = y + ((int) (imgheight * .38)) / 5;

                            message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                            canvas.drawText(name.toUpperCase().charAt(i) + "   " +message, 49, y, paint);
                            if (i == name.length() - 1) {

                                y = y + ((int) (imgheight * .38)) / 5;
                                canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                            }
                        }
                    } else {
                        for (int i = 0; i < name.length(); i++) {
                            y = y + ((int) (imgheight * .3)) / 5;

                            message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                            canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                            if (i == name.length() - 1) {

                                // The closing step uses .28 while the lines above use .3, so on a
                                // 1000 px image it is 56 px against 60.
                                y = y + ((int) (imgheight * .28)) / 5;
                                canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                            }
                        }
                    }
                } else {
                    if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        for (int i = 0; i < name.length(); i++) {
                            y = y + ((int) (imgheight * .48)) / name.length() + 2;

                            message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                            canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                            if (i == name.length() - 1) {

                                y = y + ((int) (imgheight * .49)) / name.length() + 2;
                                canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                            }
                        }
                    } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        for (int i = 0; i < name.length(); i++) {
                            y = y + ((int) (imgheight * .4)) / name.length();

                            message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                            canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                            if (i == name.length() - 1) {

                                y = y + ((int) (imgheight * .4)) / name.length();
                                canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                            }
                        }
                    } else {
                        for (int i = 0; i < name.length(); i++) {
                            y = y + ((int) (imgheight * .3)) / name.length();

                            message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                            canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                            if (i == name.length() - 1) {

                                y = y + ((int) (imgheight * .3)) / name.length();
                                canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                            }
                        }
                    }
                }
            } else {
                // Other categories under margins 35, 37 and 25 follow the same pattern with their
                // own fractions, starting from the y already moved down 10 px above.
                if (name.length() <= 5) {
                    if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        for (int i = 0; i < name.length(); i++) {
                            y = y + ((int) (imgheight * .38)) / 5;

                            message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);

                            canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                            if (i == name.length() - 1) {

                                y = y + ((int) (imgheight * .38)) / 5;
                                canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                            }
                        }
                    } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        for (int i = 0; i < name.length(); i++) {
                            y = y + ((int) (imgheight * .38)) / 5;

                            message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                            canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                            if (i == name.length() - 1) {

                                y = y + ((int) (imgheight * .38)) / 5;
                                canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                            }
                        }
                    } else {
                        for (int i = 0; i < name.length(); i++) {
                            y = y + ((int) (imgheight * .34)) / 5;

                            message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                            canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                            if (i == name.length() - 1) {

                                y = y + ((int) (imgheight * .34)) / 5;
                                canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                            }
                        }
                    }
                } else {
                    if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                        for (int i = 0; i < name.length(); i++) {
                            y = y + ((int) (imgheight * .48)) / name.length() + 2;

                            message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                            canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                            if (i == name.length() - 1) {

                                y = y + ((int) (imgheight * .49)) / name.length() + 2;
                                canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                            }
                        }
                    } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                        for (int i = 0; i < name.length(); i++) {
                            y = y + ((int) (imgheight * .4)) / name.length();

                            message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                            canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                            if (i == name.length() - 1) {

                                y = y + ((int) (imgheight * .4)) / name.length();
                                canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                            }
                        }
                    } else {
                        for (int i = 0; i < name.length(); i++) {
                            y = y + ((int) (imgheight * .35)) / name.length();

                            message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                            canvas.drawText(name.toUpperCase().charAt(i) + "   " + message, 49, y, paint);
                            if (i == name.length() - 1) {

                                y = y + ((int) (imgheight * .35)) / name.length();
                                canvas.drawText(name.replaceAll(" ", "").toUpperCase() + ", " + r, 49, y, paint);
                            }
                        }
                    }
                }
            }

            // Plain-text form of the poem, appended each time onDraw runs: the name, a blank line,
            // one "letter  message" line per character, a blank line, then the closing line.
            copyText += name.toUpperCase() + "\n\n";
            for (int i = 0; i < name.length(); i++) {
                message = dataBaseHelper.getMessage(name.toLowerCase().charAt(i), dbcategory);
                // {0} is the text so far, {1} the upper-case character and {2} its message, with
                // two spaces between letter and message.
                copyText = MessageFormat.format("{0}{1}  {2}\n", copyText, name.toUpperCase().charAt(i), message);
            }
            copyText += "\n" + name.replaceAll(" ", "").toUpperCase() + ", " + r;
            Log.i("MyCopyText", copyText);
        }
    }


    // Check Android runtime permissions
    private boolean checkAndRequestPermissions() {
        // Returns true when write access is already granted. Otherwise it requests it with code
        // 111 and returns false, and the answer arrives later in onRequestPermissionsResult.
        int externalstorage = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (externalstorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);

            return false;
        }

        return true;
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        int adWidthPixels = outMetrics.widthPixels;

        // Converts screen pixels to dp: 1080 px at density 2.75 gives 392 dp, the width passed for
        // an adaptive banner.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    void Req_AdmobNative() {
        adLoader.loadAd(adRequest);
    }

    void Req_Admob(int checkfornative) {

        if (!sharedPreferences.getBoolean("googleads_consent_np", false)) {
            adRequest = new AdRequest.Builder().build();
            Log.e("AAAAAAAA", "ADS********************_P");
        } else {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            Log.e("AAAAAAAA", "ADS********************NON_P");
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }

        if (checkfornative == 1) {
            Req_AdmobNative();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {
                if (grantResults.length > 0) {
                    int externalstorage = grantResults[0];

                } else {
                    break;
                }
            }
        }
    }


    /**
     * Writes finalBitmap as a quality-100 JPEG named from the current time in seconds. On Android
     * Q and later it goes through MediaStore; before that it is written as a file in public
     * storage.
     */
    private void saveImage(Bitmap finalBitmap) throws IOException {
        Date c = Calendar.getInstance().getTime();
        // Seconds only, so two saves in the same second share a name; on the pre-Q file path the
        // second save overwrites the first.
        Long tsLong = System.currentTimeMillis() / 1000;
        String ts = tsLong.toString();
        Map<String, String> map;
        map = new HashMap<String, String>();
        String t_name = ts + ".jpeg";
        // Relative location Pictures/<app name>, used directly by MediaStore and as the base
        // folder on older devices.
        String t_location = Environment.DIRECTORY_PICTURES + "/" + getApplicationContext().getResources().getString(R.string.app_name);
        Uri images;
        images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.Images.Media.DISPLAY_NAME, t_name);
        cv.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // MediaStore reads RELATIVE_PATH only on Android Q and later, and cv is used only on that
        // branch.
        cv.put(MediaStore.Images.Media.RELATIVE_PATH, t_location);
        ContentResolver cr = getApplicationContext().getContentResolver();
        OutputStream stream = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
            // Every failure on this branch (no row, no stream, compress returning false) raises
            // IOException, which the save listener catches and prints, so the toast shows only
            // after a complete write.
            if (uri == null) {
                throw new IOException("Failed .............");
            }
            try {
                stream = cr.openOutputStream(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (stream == null) {
                Log.e("Stream", "Stream is null");
                throw new IOException("Failed .............");
            }
            try {
                if (!finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                    Log.e("Stream", "reached false");
                    throw new IOException("Failed .............");
                }
                stream.flush();
            } finally {
                // close sits in finally, so the stream is released even when compress fails.
                stream.close();
            }
            Toast.makeText(this, getApplicationContext().getString(R.string.imagesaved), Toast.LENGTH_LONG).show();
        } else {
            // On older devices the folder is Pictures/<app name>/<app name> under public storage,
            // created with any missing parents.
            String imagesDir1 = Environment.getExternalStoragePublicDirectory(t_location).getAbsolutePath() +
                    "/" + getApplicationContext().getResources().getString(R.string.app_name);
            //  Create a new folder in SD Card
            File dir = new File(imagesDir1);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Save the image
            File imageFile = new File(dir, ts + " .jpg");
            String path = imageFile.getAbsolutePath();
            try {
                OutputStream fos = new FileOutputStream(imageFile);
                try {
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // Scanning the new file makes it visible to gallery apps; the callback only logs.
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{imageFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.d("appname", "image is saved in gallery and gallery is refreshed.");
                    }
                });
                Toast.makeText(this, getApplicationContext().getString(R.string.imagesaved), Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
                // Errors on this branch are logged here rather than thrown, so the caller sees no
                // exception.
                Log.e("Error", ex.toString());
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The Up button is routed through onBackPressed so it shows the same interstitial
                // before leaving.
                onBackPressed();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Show an interstitial before leaving the screen
        backpressed = true;
        // The interstitial is requested before super.onBackPressed finishes the activity.
        Ads_Interstitial.INSTANCE.displayInterstitial(ResultActivity.this, null);
        super.onBackPressed();

    }


    // Method to check network availability
    public Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Asks the review API for a ReviewInfo and keeps it in reviewInfo when the request succeeds; a
     * failure is only logged.
     */
    void RateAndReview1(Context mContext) {
        manager = ReviewManagerFactory.create(mContext);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    // We got the ReviewInfo object
                    reviewInfo = task.getResult();
                    Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL");
                } else {
                    Log.e("inapp reivew", "In-app REVIEW ERROR or FAILED or LIMIT COMPLETED");
                }
            }
        });
    }
}
