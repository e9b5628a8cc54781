/*
 * Runs the screen where a message card is personalized. onCreate reads the message HTML, font
 * color and background image bytes from the intent extras, shows them in a preview and builds a
 * horizontal tab list of six option panels. The public static views, fragments and
 * `ChangeOptionScreen` let other classes reach the preview and swap the panel in
 * `R.id.optionframe`. Done passes `InnerRelative` to `cm_CustomFeature.SaveCurrentView` and opens
 * `cm_FinalActivity`. A picked device image or a filter thumbnail replaces the background through
 * `cm_CustomFeature`'s static fields. The static state exists only after onCreate, and onDestroy
 * clears it only while `activity` is still this instance.
 */
package com.evmerio.lovemessageforbf.other_sections.personalize.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evmerio.lovemessageforbf.BaseApplication;
import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.other_sections.personalize.adapters.cm_TabAdapter;
import com.evmerio.lovemessageforbf.other_sections.personalize.cm_CustomFeature;
import com.evmerio.lovemessageforbf.other_sections.personalize.fragment.cm_AlignmentFragment;
import com.evmerio.lovemessageforbf.other_sections.personalize.fragment.cm_BgBlurFragment;
import com.evmerio.lovemessageforbf.other_sections.personalize.fragment.cm_BgChangeFragment;
import com.evmerio.lovemessageforbf.other_sections.personalize.fragment.cm_BgFilterFragment;
import com.evmerio.lovemessageforbf.other_sections.personalize.fragment.cm_FontColorFragment;
import com.evmerio.lovemessageforbf.other_sections.personalize.fragment.cm_FontStyleFragment;
import com.evmerio.lovemessageforbf.other_sections.personalize.utils.Filter;
import com.evmerio.lovemessageforbf.other_sections.personalize.utils.ThumbnailCallback;
import com.evmerio.lovemessageforbf.presentation.ui.fragment.MessageFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements ThumbnailCallback so that filter thumbnails report the chosen Filter through
 * onThumbnailClick.
 */
public class cm_CustomActivity extends AppCompatActivity implements ThumbnailCallback {

    /**
     * InnerRelative is the layout handed to SaveCurrentView on Done and re-laid out in every
     * onResume.
     */
    public static RelativeLayout InnerRelative,OuterRelative;
    /**
     * Reset to false in onResume and never set to true within this class.
     */
    public static boolean isInGallery  = false;
    /**
     * Screen size in pixels, filled in onCreate; height sizes the option panel.
     */
    public static int width,height;
    /**
     * Set to the current instance in onCreate. It supplies the inflater for the loading dialog and
     * is the identity that onDestroy checks before clearing statics.
     */
    static Activity activity;
    /**
     * Comes from the "fontColor" extra and is applied to the preview text only when a message was
     * passed.
     */
    public static int fontcolor ;
    public static EditText editMessagesTextview;
    /**
     * Opened as the private "SP" preferences in onCreate and not read here.
     */
    public static SharedPreferences sp ;
    TextView doneBtn,titleText;
    Bundle bundle;
    Bitmap bmp;

    Typeface typeface;
    List<Typeface> typefacecopy;
    /**
     * Read from the "typeface_position" extra but only logged in this class.
     */
    Integer typefaceposition;

    static public TextView messageTextView;
    public static ImageView messageBgImageView;

    cm_TabAdapter cmTabAdapter;

    RecyclerView recyclerView ;
    ArrayList<String> tabText;

    /**
     * Order must match tabText and the switch cases in ChangeOptionScreen, so index 3 is both the
     * fontcolor icon and the "Color" panel.
     */
    Integer tabIcons[] = {R.drawable.cm_bgchange, R.drawable.cm_fontstyle, R.drawable.cm_alignment, R.drawable.cm_fontcolor,
                            R.drawable.cm_bgblur,R.drawable.cm_bgfilter};


    /**
     * Created once per onCreate and reused by ChangeOptionScreen, so switching tabs re-attaches
     * the same instances instead of building new ones.
     */
    static cm_BgChangeFragment cmBgChangeFragment;
    static cm_FontStyleFragment cmFontStyleFragment;
    static cm_AlignmentFragment cmAlignmentFragment;
    static cm_FontColorFragment cmFontColorFragment;
    public static cm_BgBlurFragment cmBgBlurFragment;
    static cm_BgFilterFragment cmBgFilterFragment;

    cm_CustomFeature cmCustomFeature;
    FrameLayout optionPanel;

    // Native library used by the image filters
    static {
        // Runs when the class is first initialized, before any instance exists; if the library
        // can't be found, class loading throws UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    Context context;
    /**
     * Nine asset fonts; the copy made from this list supplies the fallback at index 0 (Courgette).
     */
    List<Typeface> typefaceList = new ArrayList<>();
    DisplayMetrics displayMetrics;
    AlertDialog dialog;
    String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cm_activity_customtab);

        // Must be set before startLoadingDialog, which inflates its layout through this field.
        activity = cm_CustomActivity.this;
        context = cm_CustomActivity.this;

        sp = getSharedPreferences("SP",MODE_PRIVATE);

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // requireNonNull throws at once if no action bar exists, although setSupportActionBar has
        // just installed the toolbar as one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        LayoutInflater mInflater = LayoutInflater.from(this);
        // The custom view provides the title and Done button; the default title is turned off
        // below, so only this title shows.
        View mCustomView = mInflater.inflate(R.layout.cm_actionbar_done, null);
        getSupportActionBar().setCustomView(mCustomView);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        typefaceList.add(Typeface.createFromAsset(context.getAssets(), "fonts/custom_fonts/Courgette-Regular.ttf"));
        typefaceList.add(Typeface.createFromAsset(context.getAssets(), "fonts/kaushanscript.ttf"));
        typefaceList.add(Typeface.createFromAsset(context.getAssets(), "fonts/rancho.ttf"));
        typefaceList.add(Typeface.createFromAsset(context.getAssets(), "fonts/kalam.ttf"));
        typefaceList.add(Typeface.createFromAsset(context.getAssets(), "fonts/custom_fonts/DancingScript-Regular.ttf"));
        typefaceList.add(Typeface.createFromAsset(context.getAssets(), "fonts/nunito.ttf"));
        typefaceList.add(Typeface.createFromAsset(context.getAssets(), "fonts/oswald.ttf"));
        typefaceList.add(Typeface.createFromAsset(context.getAssets(), "fonts/charm.ttf"));
        typefaceList.add(Typeface.createFromAsset(context.getAssets(), "fonts/flamenco.ttf"));

        typefacecopy = new ArrayList<>(typefaceList);

        titleText = mCustomView.findViewById(R.id.action_bar_title);
        doneBtn = mCustomView.findViewById(R.id.doneButton);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/custom_fonts/JosefinSans-Regular.ttf");

        titleText.setText("Personalize");
        titleText.setTypeface(typeface, Typeface.BOLD);

        // onCreate needs extras with an "image" byte array, because byteArray.length is read
        // directly. getInt returns 0 when a key is absent.
        bundle = getIntent().getExtras();
        msg=bundle.getString("msg");
        typefaceposition = bundle.getInt("typeface_position");
        fontcolor = bundle.getInt("fontColor");
        byte[] byteArray = getIntent().getByteArrayExtra("image");
        bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        Log.e("background bitmap", "onCreate: "+bmp);
        Log.e("typeface position", "onCreate: "+typefaceposition);


        // If the font style editor is showing, the edit is committed first: the EditText is
        // hidden, the TextView is shown, any non-empty changedtxt is copied over and the keyboard
        // is closed. An exception is swallowed, for example when editMessageTextview has been
        // cleared to null by onDestroy.
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadingDialog();

                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (cm_FontStyleFragment.editMessageTextview.isShown()) {
                        cm_FontStyleFragment.editMessageTextview.setVisibility(View.INVISIBLE);
                        messageTextView.setVisibility(View.VISIBLE);

                        if (cm_FontStyleFragment.changedtxt != null && !cm_FontStyleFragment.changedtxt.isEmpty())
                            messageTextView.setText(cm_FontStyleFragment.changedtxt);

                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                } catch (Exception e) {
                }

                // Runs 1000 ms later on the main looper, after the text swap above has had a
                // chance to draw. The loading dialog stays up until cm_FinalActivity has been
                // started.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        BaseApplication.eventAnalytics.trackEvent("Customized_Greetings","clicked", "Done_button_Clicked", false,true);

                        cmCustomFeature.SaveCurrentView(InnerRelative);

                        Intent i = new Intent(cm_CustomActivity.this, cm_FinalActivity.class);
                        startActivity(i);
                        dismissDialog();
                    }
                },1000);

            }
        });

        messageBgImageView = findViewById(R.id.fbimg);
        messageTextView = findViewById(R.id.lblLetterText);
        editMessagesTextview = findViewById(R.id.editmessage_personalize);
        InnerRelative=findViewById(R.id.InnerRelative);
        OuterRelative=findViewById(R.id.MessageRelative);
        optionPanel = findViewById(R.id.optionframe);

        // FIT_XY stretches the bitmap to the view bounds and ignores its aspect ratio.
        messageBgImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Glide delivers the decoded bitmap asynchronously. The callback shows it and stores it as
        // selectedbgimg, the unfiltered base that onThumbnailClick later works on.
        Glide.with(this)
                .asBitmap()
                .load(bmp)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        messageBgImageView.setImageBitmap(resource);
                        cm_CustomFeature.selectedbgimg = resource;
                        cm_CustomFeature.ResetAllFeature(getApplicationContext());
                    }
                });



        // The panel takes 24% of the screen height; for example, 2000 px gives (int)480.0 = 480
        // px.
        optionPanel.getLayoutParams().height = (int) (height * .24);



        if(msg!=null) {
            // Each <br> becomes a space before HTML parsing, so the preview shows one flowing
            // paragraph instead of line breaks.
            messageTextView.setText(Html.fromHtml(msg.replaceAll("<br>", " ")));

            // Any exception while reading the shared typeface falls back to the first font in
            // typefacecopy.
            try {
                messageTextView.setTypeface(MessageFragment.Companion.getTypeface());
            } catch (Exception e) {
                messageTextView.setTypeface(typefacecopy.get(0));
            }
            messageTextView.setTextColor(fontcolor);
        }
        // Built after the preview views are found; the Done handler can only use it later, on
        // click.
        cmCustomFeature = new cm_CustomFeature( this,messageBgImageView, messageTextView);

        tabText = new ArrayList<>();
        tabText.add("Templates");
        tabText.add("Text");
        tabText.add("Alignment");
        tabText.add("Color");
        tabText.add("Effects");
        tabText.add("Filter");

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        cmTabAdapter = new cm_TabAdapter(this, tabIcons, tabText);

        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(horizontalLayoutManagaer);
        recyclerView.setAdapter(cmTabAdapter);

        cmBgChangeFragment = cm_BgChangeFragment.newInstance();
        cmFontStyleFragment = cm_FontStyleFragment.newInstance();
        cmAlignmentFragment = cm_AlignmentFragment.newInstance();
        cmFontColorFragment = cm_FontColorFragment.newInstance();
        cmBgBlurFragment = cm_BgBlurFragment.newInstance();
        cmBgFilterFragment = cm_BgFilterFragment.newInstance();

        // The first panel shown is background change, which matches position 0 in
        // ChangeOptionScreen.
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction()
                .replace(R.id.optionframe, cmBgChangeFragment)
                .commit();
    }


    /**
     * Shows a non-cancelable progress dialog. Each call builds a new dialog and overwrites the
     * field, so dismissDialog closes only the latest one.
     */
    void startLoadingDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(cm_CustomActivity.this);
        builder.setView(activity.getLayoutInflater().inflate(R.layout.loading_bar, null));
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Any exception is ignored, for example when dialog is still null because it was never shown.
     */
    void dismissDialog(){

        try {
            dialog.dismiss();
        }catch (Exception e){}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the toolbar keeps only the Up button.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through onBackPressed so it also clears the selected filter, then still falls
        // through to super.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the static selected filter after leaving, so it isn't carried into a later
        // session.
        cm_CustomFeature.selectedfilter = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        InnerRelative.requestLayout();
        // Marks the screen as no longer in the gallery each time it returns to the foreground.
        isInGallery = false;

    }


    /**
     * Position 0, and any value without a case (such as 7 or -1), shows the background change
     * panel. The fragment is null only if onDestroy has already cleared the statics.
     */
    public static void ChangeOptionScreen(AppCompatActivity activity, int position) {

        Fragment fragment = null;
        switch (position) {
            case 0:
            default:
                fragment = cmBgChangeFragment;
                break;
            case 1:
                fragment = cmFontStyleFragment;
                break;
            case 2:
                fragment = cmAlignmentFragment;
                break;
            case 3:
                fragment = cmFontColorFragment;
                break;
            case 4:
                fragment = cmBgBlurFragment;
                break;
            case 5:
                fragment = cmBgFilterFragment;
                break;
        }

        FragmentManager manager = activity.getSupportFragmentManager();
        manager.beginTransaction()
                .replace(R.id.optionframe, fragment)
                .commit();
    }


    /**
     * Every request code is handled as an image pick. RESULT_OK loads the returned URI, and any
     * other result shows the pickImage toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK) {

            // This catches failures that happen before Glide starts, such as a null data intent.
            // Errors inside the asynchronous load are not caught here.
            try {

                Log.e("url", "" + data.getData());
                Uri selectedImage = data.getData();

                Glide.with(this)
                        .asBitmap()
                        .load(selectedImage)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // A device image sets the isBgImgFromDevice flag, sets
                                // selectedBgImageIndex to 0 and replaces the stored base image
                                // before features are reset.
                                cm_CustomFeature.isBgImgFromDevice = true;
                                messageBgImageView.setImageBitmap(resource);
                                cm_CustomFeature.selectedbgimg = resource;
                                cm_CustomFeature.selectedBgImageIndex = 0;
                                cm_CustomFeature.ResetAllFeature(getApplicationContext());
                            }
                        });

            } catch (Exception e) {

                e.printStackTrace();
                Log.e("Imagefetch", "" + e.getMessage());
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.wentwrong), Toast.LENGTH_LONG).show();

            }
        }else
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.pickImage), Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // These fragment statics are cleared on every destroy, whether or not a newer instance
            // exists.
            cm_FontStyleFragment.messageTextView = null;
            cm_FontStyleFragment.editMessageTextview = null;
            cm_FontStyleFragment.changedtxt = null;
        }catch (Exception e){
        }

        // Drops this screen's static references only if no newer instance has replaced them.
        if (activity == this) {
            activity = null;
            InnerRelative = null;
            OuterRelative = null;
            editMessagesTextview = null;
            messageTextView = null;
            messageBgImageView = null;
            cmBgChangeFragment = null;
            cmFontStyleFragment = null;
            cmAlignmentFragment = null;
            cmFontColorFragment = null;
            cmBgBlurFragment = null;
            cmBgFilterFragment = null;
        }

    }

    /**
     * Filters always start from selectedbgimg, which is never overwritten here. Picking filter A
     * and then filter B shows only B, not B on top of A. The ARGB_8888 mutable copy keeps the
     * stored original unchanged. createScaledBitmap is given the copy's own width and height, so
     * no resizing takes place.
     */
    @Override
    public void onThumbnailClick(Filter filter) {

        if(cm_CustomFeature.selectedbgimg != null){

            Bitmap bitmapmain = cm_CustomFeature.selectedbgimg;
            cm_CustomFeature.selectedfilter= filter;
            Bitmap bitmap = bitmapmain.copy(Bitmap.Config.ARGB_8888, true);
            messageBgImageView.setImageBitmap(filter.processFilter(Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false)));

        }

    }
}
