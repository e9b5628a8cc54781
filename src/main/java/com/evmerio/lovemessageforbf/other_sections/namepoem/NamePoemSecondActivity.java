/*
 * Lets the user type a name and pick a background template from a grid, then opens ResultActivity
 * with the name and the chosen template's settings. onCreate reads template names from
 * DatabaseHelperNamePoem, turns them into thumbnail and template image URLs, and fills two lookups
 * keyed by template URL: a 1/0 text-colour flag and a layout tag. A grid tap builds an Intent from
 * those lookups and keeps it in a field, along with analytics data. The button then adds the name
 * and category extras to that stored Intent and starts it, or builds a default for template 0 if
 * nothing was tapped. Banner, native, rewarded and interstitial ads and Flurry sessions follow the
 * activity lifecycle.
 */
package com.evmerio.lovemessageforbf.other_sections.namepoem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.flurry.android.FlurryAgent;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.evmerio.lovemessageforbf.BaseApplication;
import com.evmerio.lovemessageforbf.R;
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner;
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial;
import com.evmerio.lovemessageforbf.ads.RewardLockAds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NamePoemSecondActivity extends AppCompatActivity {
    Activity activity;
    SharedPreferences.Editor editor;
    Button gen_poem_btn;
    GridView bggrid;
    NamePoemSecondGridAdapter secondGridAdapter;
    Bundle b;
    /**
     * Intent built by the last grid tap and started by the button, so the button always sends
     * whatever the most recent tap prepared.
     */
    Intent intent;
    /**
     * URL of the last tapped template, copied into each replacement intent so the bgimg extra
     * survives a rebuild.
     */
    String img;
    static int lovecount = 1, couplecount = 1, bfcount = 1;
    static int lovetempcount = 1, coupletempcount = 1, bftempcount = 1;
    public static DisplayMetrics displayMetrics;
    Typeface face, face2, lato;
    DatabaseHelperNamePoem helper;
    /**
     * Database category for the last tapped position, or for position 0 when the button is pressed
     * without a tap.
     */
    String dbcategory;
    TextView txtname, selectbg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_poem_second);
        activity = NamePoemSecondActivity.this;
        // Fixed to "love", so every contains("love") test in the listeners is true; the field's
        // empty default is replaced before any listener can run.
        category = "love";
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {
            }
        });

        gen_poem_btn = findViewById(R.id.resultbtn);
        nametxt = findViewById(R.id.editname);
        bggrid = findViewById(R.id.bggrid);
        txtname = findViewById(R.id.txtname);
        selectbg = findViewById(R.id.selectbg);
        Typeface tfm = Typeface.createFromAsset(getAssets(), "fonts/RobotoSlab-Bold.ttf");
        Typeface tfm2 = Typeface.createFromAsset(getAssets(), "fonts/RobotoSlab-Regular.ttf");
        txtname.setTypeface(tfm);
        selectbg.setTypeface(tfm2);
        gen_poem_btn.setTypeface(tfm);
        // Preference file "SP" opened in mode 0 (private); it holds the per-template lock flags
        // written further down.
        sharedPreferences = getSharedPreferences("SP", 0);
        editor = sharedPreferences.edit();
        // Screen size in pixels, published through the public static fields displayMetrics, width
        // and height.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
        helper = new DatabaseHelperNamePoem(getApplicationContext());
        // The database must be created or copied before geturl can query it; an IOException is
        // only printed and geturl still runs.
        try {
            helper.createDatabse();
        } catch (IOException e) {
            e.printStackTrace();
        }
        poem_url = new ArrayList<>();
        poem_url = helper.geturl();
        Log.e("***url", "onCreate: " + poem_url);
        thumbnail = new ArrayList<>();
        // One thumbnail per template name, in the same order, so grid position i matches templates
        // index i. Names love9 and love10 take their thumbnail from the names at indexes 35 and
        // 34, which needs at least 36 names whenever either appears.
        for (int i=0; i < poem_url.size(); i++) {
            if (poem_url.get(i).equals("love9")) {
                thumbnail.add("https://images.example/namepoem/thumbs/" + poem_url.get(35) + ".jpg");
            } else if (poem_url.get(i).equals("love10")) {
                thumbnail.add("https://images.example/namepoem/thumbs/" + poem_url.get(34) + ".jpg");
            } else {
                thumbnail.add("https://images.example/namepoem/thumbs/" + poem_url.get(i) + ".jpg");
            }
            Log.e("***", "onCreate: " + thumbnail.get(i));
        }
        Log.e("thumbnail size", "onCreate: " + thumbnail.size());
        templates = new ArrayList<>();
        // Full-size template URL per name, in the same order as the thumbnails; these URLs are the
        // keys of both lookups below.
        for (int i = 0; i < poem_url.size(); i++) {
            templates.add("https://images.example/namepoem/templates/" + poem_url.get(i) + ".jpg");
            Log.e("***", "onCreate: " + templates.get(i));
        }
        Log.e("templates size", "onCreate: " + templates.size());
        // Text colour flag per template URL, read on a grid tap: 1 gives the extra "black", 0
        // gives "white". Indexes 0 to 35 are read directly, so geturl must return at least 36
        // names or this throws IndexOutOfBoundsException. If two names build the same URL, the
        // later put wins.
        map.put(templates.get(0), 1);
        map.put(templates.get(1), 1);
        map.put(templates.get(2), 1);
        map.put(templates.get(3), 0);
        map.put(templates.get(4), 1);
        map.put(templates.get(5), 0);
        map.put(templates.get(6), 0);
        map.put(templates.get(7), 1);
        map.put(templates.get(8), 1);
        map.put(templates.get(9), 1);
        map.put(templates.get(10), 1);
        map.put(templates.get(11), 1);
        map.put(templates.get(12), 1);
        map.put(templates.get(13), 1);
        map.put(templates.get(14), 1);
        map.put(templates.get(15), 1);
        map.put(templates.get(16), 0);
        map.put(templates.get(17), 0);
        map.put(templates.get(18), 0);
        map.put(templates.get(19), 1);
        map.put(templates.get(20), 1);
        map.put(templates.get(21), 0);
        map.put(templates.get(22), 0);
        map.put(templates.get(23), 0);
        map.put(templates.get(24), 1);
        map.put(templates.get(25), 0);
        map.put(templates.get(26), 1);
        map.put(templates.get(27), 1);
        map.put(templates.get(28), 1);
        map.put(templates.get(29), 0);
        map.put(templates.get(30), 1);
        map.put(templates.get(31), 0);
        map.put(templates.get(32), 1);
        map.put(templates.get(33), 0);
        map.put(templates.get(34), 0);
        map.put(templates.get(35), 1);

        // Layout tag per template URL, turned into the margin extra on a grid tap. The top and
        // bottom tags are handled per position range; left and right are used for positions 28 and
        // above.
        check_margin.put(templates.get(0), "bottom70");
        check_margin.put(templates.get(1), "bottom70");
        check_margin.put(templates.get(2), "bottom70");
        check_margin.put(templates.get(3), "bottom70");
        check_margin.put(templates.get(4), "bottom70");
        check_margin.put(templates.get(5), "bottom50");
        check_margin.put(templates.get(6), "bottom50");
        check_margin.put(templates.get(7), "bottom70");
        check_margin.put(templates.get(8), "bottom50");
        check_margin.put(templates.get(9), "center");
        check_margin.put(templates.get(10), "bottom70");
        check_margin.put(templates.get(11), "bottom70");
        check_margin.put(templates.get(12), "bottom70");
        check_margin.put(templates.get(13), "bottom60");
        check_margin.put(templates.get(14), "bottom70");
        check_margin.put(templates.get(15), "bottom70");
        check_margin.put(templates.get(16), "top35");
        check_margin.put(templates.get(17), "top25");
        check_margin.put(templates.get(18), "bottom50");
        check_margin.put(templates.get(19), "top25");
        check_margin.put(templates.get(20), "bottom60");
        check_margin.put(templates.get(21), "bottom60");
        check_margin.put(templates.get(22), "bottom60");
        check_margin.put(templates.get(23), "bottom60");
        check_margin.put(templates.get(24), "bottom70");
        check_margin.put(templates.get(25), "bottom70");
        check_margin.put(templates.get(26), "bottom70");
        check_margin.put(templates.get(27), "bottom70");
        check_margin.put(templates.get(28), "left");
        check_margin.put(templates.get(29), "right");
        check_margin.put(templates.get(30), "left");
        check_margin.put(templates.get(31), "left");
        check_margin.put(templates.get(32), "left");
        check_margin.put(templates.get(33), "right");
        check_margin.put(templates.get(34), "left");
        check_margin.put(templates.get(35), "left");

        face = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        face2 = Typeface.createFromAsset(getAssets(), "fonts/caveatbold.ttf");
        lato = Typeface.createFromAsset(getAssets(), "fonts/lato.ttf");
        // Title view for the toolbar's custom view; its text size and the imagescaling factor
        // depend on the screen size class.
        final LayoutInflater inflator = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View v = inflator.inflate(R.layout.actionitem, null);
        // Screen class comes from the SIZE_MASK bits: xlarge gives scaling 0.5 and 30sp text,
        // large gives 0.42 and 24sp, anything else 0.38 and 17sp.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            imagescaling = 0.5f;
            ((TextView) (v.findViewById(R.id.textview1))).setTextSize(30);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            imagescaling = 0.42f;
            ((TextView) (v.findViewById(R.id.textview1))).setTextSize(24);
        } else {
            imagescaling = 0.38f;
            ((TextView) (v.findViewById(R.id.textview1))).setTextSize(17);
        }

        ((TextView) (v.findViewById(R.id.textview1))).setText("Love Name Poem");
        ((TextView) (v.findViewById(R.id.textview1))).setTypeface(lato);
        // The toolbar must be set as the support action bar before getSupportActionBar returns
        // non-null; the custom title view is then shown beside the home-as-up arrow.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setCustomView(v);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Template indexes that start locked. Locks is static and this runs on every onCreate, so
        // the list gains repeated entries after the activity is recreated; contains() below gives
        // the same answer either way.
        Locks.add(3);
        Locks.add(5);
        Locks.add(6);
        Locks.add(7);
        Locks.add(10);
        Locks.add(11);
        Locks.add(13);
        Locks.add(17);
        Locks.add(22);
        Locks.add(26);
        Locks.add(28);
        Locks.add(31);
        Locks.add(32);
        Locks.add(33);

        helper = new DatabaseHelperNamePoem(getApplicationContext());
        try {
            helper.createDatabse();
        } catch (IOException e) {
            Log.d("Exception=", "" + e);
        }

        // Lock flags live under keys "lockedPoem" plus the index, such as lockedPoem4. Unlocked
        // indexes are forced to false on every start; locked indexes keep their stored value, and
        // a missing key reads as true, so a locked template stays locked until something writes
        // false for it.
        for (int j = 0; j < templates.size(); j++) {
            if (Locks.contains(j)) {
                if (sharedPreferences.getBoolean((islocked) + j, true)) {
                    Log.e("cake value", "" + j);
                    editor.commit();
                }
            } else {

                editor.putBoolean((islocked) + j, false);
                editor.commit();
            }
        }

        // Banner and native banner ads go into the two placeholders; the helper is kept in a field
        // so onPause, onResume and onDestroy can reach it.
        LinearLayout ll_banner_ad = findViewById(R.id.adsLayout);
        FrameLayout fl_nativedubanner = findViewById(R.id.fl_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(this, ll_banner_ad, fl_nativedubanner);

        // Requests a rewarded ad through the shared RewardLockAds instance.
        RewardLockAds.INSTANCE.loadRewardedAd(this);

        // The grid is fed the thumbnail list, so its positions line up with templates indexes.
        secondGridAdapter = new NamePoemSecondGridAdapter(this, thumbnail, activity);
        bggrid.setAdapter(secondGridAdapter);
        // A tap only builds and stores the intent and records analytics; nothing starts until the
        // button is pressed.
        bggrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Names are one-based: position 4 gives itemNo 5 and flurryimgname love5.
                Integer itemNo=position+1;
                flurryimgname = category+(itemNo);
                Log.e("category", "onItemClick: "+category+(itemNo));
                // Marks that a choice was made, so the button uses the stored intent, and keeps
                // the position for the category and bgimagescale extras.
                bgimgselected = true;
                scaleimageid = position;
                intent = new Intent(NamePoemSecondActivity.this, ResultActivity.class);
                if (category.replaceAll(" ","").toLowerCase().contains("love")) {
                    // Position ranges decide the screen: 0-16 are love, 17-19 are couple, 20-27
                    // are love, and 28 and above open ResultActivity with a left or right
                    // layout. These bounds must match the template order returned by geturl.
                    if (position <= 16) {
                        intent.putExtra("bgimg", templates.get(position));
                        intent.putExtra("category", "love");
                        Log.e("cat", "onItemClick: love");
                        img = templates.get(position);

                        // Linear scan over every entry to find this template's flag; the match
                        // sets both the extra and the color field, which the rebuilt intents below
                        // copy. Example: position 5 has flag 0, so color becomes white.
                        for (Map.Entry<String, Integer> entry : map.entrySet()) {
                            if (entry.getKey().equals(templates.get(position))) {
                                if (entry.getValue().equals(1)) {
                                    intent.putExtra("color", "black");
                                    color = "black";
                                } else {
                                    intent.putExtra("color", "white");
                                    color = "white";
                                }
                            }
                        }

                        // "top35" keeps the ResultActivity intent built above. Every other tag
                        // opens a new ResultActivity intent with its own margin. Any tag not listed
                        // here falls to the last branch and gets "bottom70".
                        for (Map.Entry<String, String> entry : check_margin.entrySet()) {
                            if (entry.getKey().equals(templates.get(position))) {
                                if (entry.getValue().equals("top35")) {
                                    intent.putExtra("margin", "margin35");
                                } else  if (entry.getValue().equals("center")){
                                    // Example: position 9 is tagged center with flag 1, so the
                                    // intent is replaced by one with margin center, color black
                                    // and the same bgimg; the category extra set above is dropped
                                    // and the button adds it again.
                                    intent = new Intent(NamePoemSecondActivity.this, ResultActivity.class);
                                    intent.putExtra("margin", "center");
                                    intent.putExtra("color", color);
                                    intent.putExtra("bgimg", img);
                                } else if (entry.getValue().equals("bottom60")){
                                    intent = new Intent(NamePoemSecondActivity.this, ResultActivity.class);
                                    intent.putExtra("margin", "bottom60");
                                    intent.putExtra("color", color);
                                    intent.putExtra("bgimg", img);
                                } else if (entry.getValue().equals("bottom50")){
                                    intent = new Intent(NamePoemSecondActivity.this, ResultActivity.class);
                                    intent.putExtra("margin", "bottom50");
                                    intent.putExtra("color", color);
                                    intent.putExtra("bgimg", img);
                                }
                                else if (entry.getValue().equals("bottom")){
                                    intent = new Intent(NamePoemSecondActivity.this, ResultActivity.class);
                                    intent.putExtra("margin", "bottom");
                                    intent.putExtra("color", color);
                                    intent.putExtra("bgimg", img);
                                }
                                else {
                                    intent = new Intent(NamePoemSecondActivity.this, ResultActivity.class);
                                    intent.putExtra("margin", "bottom70");
                                    intent.putExtra("color", color);
                                    intent.putExtra("bgimg", img);
                                }
                            }
                        }
                    } else if (position <= 19) {
                        intent.putExtra("bgimg", templates.get(position));
                        intent.putExtra("category", "couple");
                        img = templates.get(position);
                        Log.e("cat", "onItemClick: couple");
                        for (Map.Entry<String,Integer> entry : map.entrySet()){
                            if (entry.getKey().equals(templates.get(position))) {
                                if (entry.getValue().equals(1)) {
                                    intent.putExtra("color", "black");
                                    color = "black";
                                } else {
                                    intent.putExtra("color", "white");
                                    color = "white";
                                }
                            }
                        }

                        // Positions 17 and 19 are tagged top25, so they keep this intent with
                        // category couple and get margin25. Position 18 is tagged bottom50 and
                        // reaches the last branch, a new intent without the category extra.
                        for (Map.Entry<String,String> entry : check_margin.entrySet()) {
                            if (entry.getKey().equals(templates.get(position))) {
                                if (entry.getValue().equals("top25")) {
                                    intent.putExtra("margin", "margin25");
                                } else if (entry.getValue().equals("top355")) {
                                    intent.putExtra("margin", "margin355");
                                } else if (entry.getValue().equals("bottom60")){
                                    intent = new Intent(NamePoemSecondActivity.this, ResultActivity.class);
                                    intent.putExtra("margin", "bottom60");
                                    intent.putExtra("color", color);
                                    intent.putExtra("bgimg", img);
                                }
                                else  {
                                    intent = new Intent(NamePoemSecondActivity.this, ResultActivity.class);
                                    intent.putExtra("margin", "bottom50");
                                    intent.putExtra("color", color);
                                    intent.putExtra("bgimg", img);
                                }

                            }
                        }
                    } else if (position <= 27) {
                        intent.putExtra("bgimg", templates.get(position));
                        intent.putExtra("category", "love");
                        img = templates.get(position);
                        Log.e("cat", "onItemClick: love");
                        // In this range positions 21, 22, 23 and 25 have flag 0 and come out
                        // white; 20, 24, 26 and 27 come out black.
                        for (Map.Entry<String,Integer> entry : map.entrySet()) {
                            if (entry.getKey().equals(templates.get(position))) {
                                if (entry.getValue().equals(1)) {
                                    intent.putExtra("color", "black");
                                    color = "black";
                                } else {
                                    intent.putExtra("color", "white");
                                    color = "white";
                                }
                            }
                        }

                        // Only "top25" keeps the intent built above. Every other tag in this range,
                        // including the "bottom60" ones, opens a new ResultActivity intent with
                        // "bottom70".
                        for (Map.Entry<String,String> entry : check_margin.entrySet()){
                            if (entry.getKey().equals(templates.get(position))) {
                                if (entry.getValue().equals("top25")) {
                                    intent.putExtra("margin", "margin25");
                                } else {
                                    intent = new Intent(NamePoemSecondActivity.this, ResultActivity.class);
                                    intent.putExtra("margin", "bottom70");
                                    intent.putExtra("color", color);
                                    intent.putExtra("bgimg", img);
                                }
                            }
                        }
                    } else {
                        // Positions 28 and up always start from a new intent with no category
                        // extra, and they leave the color and img fields unchanged; the colour
                        // extra comes straight from the flag.
                        intent = new Intent(NamePoemSecondActivity.this, ResultActivity.class);
                        intent.putExtra("bgimg", templates.get(position));

                        for (Map.Entry<String,Integer> entry : map.entrySet()) {
                            if (entry.getKey().equals(templates.get(position))) {
                                if (entry.getValue().equals(0)){
                                    intent.putExtra("color","white");
                                }
                                else {
                                    intent.putExtra("color","black");
                                }
                            }
                        }

                        // Only left and right occur among these positions, and any other tag would
                        // also give right. Example: position 29 has flag 0 and tag right, so it
                        // gets color white, margin right and imgname right.
                        for (Map.Entry<String,String> entry : check_margin.entrySet()){
                            if (entry.getKey().equals(templates.get(position))) {
                                if (entry.getValue().equals("left")){
                                    intent.putExtra("margin","left");
                                }
                                else    {
                                    intent.putExtra("margin","right");
                                }
                            }
                        }

                        // The raw tag is also passed as imgname, so for these positions imgname
                        // matches the margin extra.
                        for (Map.Entry<String,String> entry : check_margin.entrySet()){
                            if (entry.getKey().equals(templates.get(position))) {
                                intent.putExtra("imgname",entry.getValue());
                            }
                        }
                    }
                    // Runs after every branch, so dbcategory always matches the last tapped
                    // position when the button sends it. The second event uses the zero-based
                    // position, for example Template_Id5 for the sixth cell.
                    dbcategory = helper.getCategory(position);
                    BaseApplication.eventAnalytics.trackEvent("Name_Poem", "category", "Name_Poem_Category_" + dbcategory, false, false);
                    BaseApplication.eventAnalytics.trackEvent("Name_Poem", "clicked", "Template_Id"+position, false, false);
                }

            }
        });


        gen_poem_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // matches("") is true only for an empty field; a name made of spaces passes and
                // reaches ResultActivity as an empty string once the spaces are stripped.
                if (nametxt.getText().toString().matches("")) {
                    Toast.makeText(getApplicationContext(), "Please enter your name.", Toast.LENGTH_LONG)
                            .show();
                } else if (!bgimgselected) {
                    // No template picked yet: fall back to the first one
                    flurryimgname = category+("1");
                    dbcategory = helper.getCategory(0);
                    // The category is "love", so this ResultActivity intent is always replaced by
                    // the one that uses template 0 with "bottom70".
                    intent = new Intent(NamePoemSecondActivity.this, ResultActivity.class);
                    if (category.replaceAll(" ","").toLowerCase().contains("love")) {
                        intent = new Intent(NamePoemSecondActivity.this, ResultActivity.class);
                        intent.putExtra("bgimg", templates.get(0));
                        intent.putExtra("color", "black");
                        intent.putExtra("margin", "bottom70");

                    }
                    // Only space characters are removed from the name; tabs and other whitespace
                    // are kept.
                    intent.putExtra("name", nametxt.getText().toString().replaceAll(" ", ""));
                    intent.putExtra("category", "love");
                    intent.putExtra("dbcategory", dbcategory);
                    intent.putExtra("flurryimgname",flurryimgname);
                    startActivity(intent);
                } else {
                    // Sends the intent stored by the last tap. Category is set again here because
                    // several branches replace the intent and drop it: positions 17 to 19 give
                    // couple, all others love. Any exception while starting is printed and the
                    // screen stays open.
                    try {
                        intent.putExtra("name", nametxt.getText().toString().replaceAll(" ", ""));
                        intent.putExtra("category", (scaleimageid >= 17 && scaleimageid <= 19) ? "couple" : "love");
                        intent.putExtra("dbcategory", dbcategory);
                        intent.putExtra("bgimagescale", scaleimageid);
                        intent.putExtra("flurryimgname",flurryimgname);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp by dividing by density and truncating: 1080 pixels at density 2.75
        // gives 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Needs adLoader assigned and adRequest built first; Req_Admob builds the request and calls
     * this when asked.
     */
    void Req_AdmobNative() {
        adLoader.loadAd(adRequest);
    }

    /**
     * Builds adRequest from the stored flag googleads_consent_np: false or missing gives a plain
     * request, true adds the AdMob extra npa=1 for non-personalised ads. Only value 1 goes on to
     * load a native ad; any other value just builds the request.
     */
    void Req_Admob(final int value) {
        if (!sharedPreferences.getBoolean("googleads_consent_np", false)) {
            adRequest = new AdRequest.Builder().build();
            Log.e("AAAAAAAA", "ADS********************_P");
        } else {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            Log.e("AAAAAAAA", "ADS********************NON_P");
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }

        if (value == 1) {
            Req_AdmobNative();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar home arrow goes through onBackPressed, so it shows the same interstitial as
        // the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The interstitial call must come before super, which finishes the activity; null is
        // passed as its second argument.
        Ads_Interstitial.INSTANCE.displayInterstitial(this, null);
        super.onBackPressed();
    }

    public Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network or it is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Flurry is configured with the application key before the session starts; onStop ends the
        // session before calling super.
        new FlurryAgent.Builder()
                .build(this, BaseApplication.Flurry_APIKEY);
        FlurryAgent.onStartSession(this);
    }

    @Override
    protected void onStop() {
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the grid cells from current data on each return to the screen; the null checks
        // cover a call before these fields are set.
        if (secondGridAdapter != null) secondGridAdapter.notifyDataSetChanged();
        if (ads_bannerAndNativeBanner != null) ads_bannerAndNativeBanner.adsOnResume();
        Ads_Interstitial.INSTANCE.adsOnResume(this);
    }

    @Override
    public void onPause() {
        // Ads are paused before super.onPause, the reverse of onResume, where they resume after
        // super.
        if (ads_bannerAndNativeBanner != null) ads_bannerAndNativeBanner.adsOnPause();
        Ads_Interstitial.INSTANCE.adsOnPause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (ads_bannerAndNativeBanner != null) ads_bannerAndNativeBanner.adsOnDestroy();
        super.onDestroy();
    }

    EditText nametxt;
    /**
     * Prefix for lock keys in the SP preferences; the template index is appended, as in
     * lockedPoem3.
     */
    public static String islocked = "lockedPoem";

    /**
     * Static, so it outlives one activity instance; it is reassigned in each onCreate.
     */
    static SharedPreferences sharedPreferences;
    /**
     * Indexes of templates that start locked, shared by every instance because the field is
     * static.
     */
    public static ArrayList<Integer> Locks = new ArrayList<>();
    public static int rewarded_position_namepoem;
    public static int width, height;
    Map<String, Integer> map = new HashMap<>();
    Map<String,String> check_margin = new HashMap<>();
    String category = "";
    public AdLoader adLoader;
    AdRequest adRequest;
    UnifiedNativeAd nativeAd;
    /**
     * False until the first grid tap; the button uses it to choose between the default template
     * and the stored intent.
     */
    Boolean bgimgselected = false;
    public ArrayList<String> templates;
    ArrayList<String> thumbnail;
    float imagescaling;
    TextView actionbartext;
    /**
     * Last tapped position, sent as bgimagescale and used to choose between couple and love.
     */
    int scaleimageid = 0;
    public AdView adView;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    String flurryimgname;
    ArrayList<String> poem_url;
    Integer[] loveimg;
    /**
     * Colour picked by the last tap in positions 0 to 27 and copied into rebuilt intents;
     * positions 28 and up leave it unchanged.
     */
    String color;
}
