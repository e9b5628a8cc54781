/*
 * Shows a two-column grid of birthday cake templates, each a remote image, with an action bar
 * title taken from the launching intent and with banner, native, interstitial and rewarded ads
 * around it. onCreate builds the template list, writes per-position lock flags into the "SP"
 * preferences and counts the locked ones, then hands the list to a DisplayAdapter on the
 * RecyclerView. The companion object keeps the running activity, adapter, grid, preferences and
 * editor as shared static state, and onDestroy clears the view references again. The companion
 * also builds AdMob requests from a stored consent flag and opens the app's store listing.
 */
package com.evmerio.lovemessageforbf.other_sections.birthday_cake

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.Ads_BannerAndNativeBanner
import com.evmerio.lovemessageforbf.ads.Ads_Interstitial
import com.evmerio.lovemessageforbf.ads.RewardLockAds

class NameCakeActivity : AppCompatActivity() {
    /**
     * Seventeen image URLs built in onCreate; index n holds cake number n + 1.
     */
    var cake_template: ArrayList<String>? = null
    private var exitrelative: RelativeLayout? = null
    var exittxt: TextView? = null
    /**
     * One grid item per position from 0 to SIZE - 1; position 17 has no template and holds an
     * empty string.
     */
    var ids: ArrayList<String>? = null
    var imageView: ImageView? = null

    /**
     * Counts positions that are not in the always-free set and are not marked unlocked in
     * preferences; with no stored flags it ends at 11.
     */
    var lockedcount: Int = 0
    var metrics: DisplayMetrics? = null

    /**
     * Display height and width in pixels, read once in onCreate; sw / 2 sizes the square cells of
     * GridAdapter.
     */
    var sh: Int = 0
    var sw: Int = 0
    var textView: TextView? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_name_cake)
        // Kept in the companion so code outside this instance can reach the running screen; it
        // is cleared when this activity is destroyed.
        activity = this
        // Null when the caller passes no "title" extra, and the heading then falls back to a fixed
        // default text.
        titleText = intent.getStringExtra("title")
        setSupportActionBar(findViewById<Toolbar?>(R.id.toolbar))
        supportActionBar!!.title = ""
        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val inflate: View =
            layoutInflater.inflate(R.layout.actionitem, null)
        supportActionBar!!.customView = inflate
        supportActionBar!!.setDisplayShowCustomEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        val textView2 = inflate.findViewById<TextView>(R.id.textview1)
        val createFromAsset = Typeface.createFromAsset(
            assets,
            "fonts/lato.ttf"
        )
        textView2.text = titleText ?: "Name On Birthday Cake"
        textView2.typeface = createFromAsset
        // Heading size follows the screen size class: masked value 4 is extra large (30sp), 3 is
        // large (25sp), and any other value, such as normal or small, gets 18sp.
        if ((applicationContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == 4) {
            textView2.textSize = 30.0f
        } else if ((applicationContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == 3) {
            textView2.textSize = 25.0f
        } else {
            textView2.textSize = 18.0f
        }
        this.textView = findViewById<TextView>(R.id.textView)
        val createFromAsset2 = Typeface.createFromAsset(
            assets,
            "fonts/GreatVibes.ttf"
        )
        this.textView!!.setTypeface(createFromAsset2)
        sharedPreferences = getSharedPreferences("SP", MODE_PRIVATE)
        editor1 = sharedPreferences.edit()
        var i: Int = 0

        RewardLockAds.loadRewardedAd(this)
        cake_template = ArrayList()
        ids = ArrayList<String>()
        // Builds URLs for cakes 1 to 17; for example, i = 4 gives the URL ending in "cake5.jpg".
        while (i < 17) {
            cake_template!!.add(
                "https://tzapps-images.s3.us-west-2.amazonaws.com/nameoncake/cake" + (i + 1) + ".jpg"
            )
            Log.e("cake_templates", "onCreate: " + cake_template!!.get(i))
            i++
        }

        i = 0
        // Writes lock flags for all 18 positions before the adapter is created. Each key is a
        // prefix plus the position, for example "locked5".
        while (i < SIZE) {
            // Position 17 is past the end of cake_template, so it gets an empty item and has both
            // of its flags cleared instead of a lookup.
            if (i == 17) {
                ids!!.add("")
                editor1.putBoolean(oldlock + i, false)
                editor1.putBoolean(islocked + i, false)
                editor1.commit()
            } else {
                ids!!.add(cake_template!!.get(i))
                Log.e("idmsg", ids!!.get(i))
                // These cakes are always unlocked; the rest count as locked until unlocked
                if (i == 0 || i == 1 || i == 3 || i == 5 || i == 10 || i == 13) {
                    editor1.putBoolean(islocked + i, false)
                    editor1.commit()
                } else if (sharedPreferences.getBoolean(islocked + i, true)) {
                    Log.e("cake value", "" + i)
                    lockedcount++
                    editor1.commit()
                }
            }
            i++
        }
        i = 0
        // Clears the "newcake" flag for positions 0 to 7 on every launch; positions 8 to 16 keep
        // whatever is stored.
        while (i < SIZE) {
            if (i < 8) {
                editor1.putBoolean(oldlock + i, false)
                editor1.commit()
            }
            i++
        }
        val metrics5 = DisplayMetrics()
        this.metrics = metrics5
        this.windowManager.defaultDisplay.getMetrics(metrics5)
        sw = this.metrics!!.widthPixels
        sh = this.metrics!!.heightPixels
        sharedPreferences = getSharedPreferences("SP", MODE_PRIVATE)
        editor1 = sharedPreferences.edit()
        gv = findViewById<RecyclerView>(R.id.recycler_view)
        gv!!.layoutManager = GridLayoutManager(this, 2)
        // activity is non-null here because it was set at the start of onCreate; the adapter
        // receives ids, whose 18 entries decide the cells.
        adapter2 = DisplayAdapter(this, ids!!, activity!!)
        gv!!.adapter = adapter2
        // The completion callback is empty, so the ad loading below does not wait for
        // initialization.
        MobileAds.initialize(this) {}
        val linearLayout = findViewById<LinearLayout>(R.id.adsLayout)
        val linearLayout_new = findViewById<FrameLayout>(R.id.fl_adplaceholder)
        ads_bannerAndNativeBanner = Ads_BannerAndNativeBanner()
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(
            this,
            linearLayout,
            linearLayout_new
        )
    }

    /**
     * Assigned at the end of onCreate; onPause, onResume and onDestroy all depend on that
     * assignment having happened.
     */
    private lateinit var ads_bannerAndNativeBanner: Ads_BannerAndNativeBanner

    override fun onPause() {
        Ads_Interstitial.adsOnPause(this)
        ads_bannerAndNativeBanner.adsOnPause()
        super.onPause()
    }

    override fun onDestroy() {
        ads_bannerAndNativeBanner.adsOnDestroy()
        // Clears the shared references only while they still point at this instance, so destroying
        // an older instance does not wipe state a newer one has already set.
        if (activity === this) {
            activity = null
            adapter2 = null
            gv = null
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar's up arrow takes the same path as the back key, including the interstitial.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onBackPressed() {
        // Shows an interstitial and sets exitbool, then finishes without the superclass back
        // handling.
        Ads_Interstitial.displayInterstitial(this)
        exitbool = true
        finish()
    }

    override fun onResume() {
        super.onResume()
        Ads_Interstitial.adsOnResume(this)
        ads_bannerAndNativeBanner.adsOnResume()
        Log.e("RESUME", "RESUME")
        // Rebinds every cell each time the screen returns to the foreground, so the grid redraws
        // from the current data.
        adapter2!!.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * BaseAdapter over an array of drawable ids in which each cell is a square image.
     */
    private inner class GridAdapter(
        var context: Context, private val gimg: IntArray
    ) : BaseAdapter() {
        private var inflater: LayoutInflater = LayoutInflater.from(context)
        private val pgurl2: String? = null
        var holder: ViewHolder? = null

        override fun getCount(): Int {
            return gimg.size
        }

        override fun getItem(i: Int): Any {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Reuses the view passed in and reads its ViewHolder from the tag, so that view must
         * already carry one; the image comes from the companion icon array at the same position.
         */
        override fun getView(i: Int, view: View, viewGroup: ViewGroup): View {
            holder = view.tag as ViewHolder
            this@NameCakeActivity.imageView = holder!!.image
            // Uses half the display width for both sides; for example, sw = 1080 gives cells of
            // 540 by 540 pixels.
            this@NameCakeActivity.imageView!!.layoutParams.width = this@NameCakeActivity.sw / 2
            this@NameCakeActivity.imageView!!.layoutParams.height = this@NameCakeActivity.sw / 2
            holder!!.image!!.setImageResource(NameCakeActivity.icon.get(i))
            return view
        }

        inner class ViewHolder {
            var image: ImageView? = null
        }
    }

    companion object {
        var activity: Activity? = null
        var adRequest: AdRequest? = null
        var adapter2: DisplayAdapter? = null
        lateinit var editor1: SharedPreferences.Editor
        var exitbool: Boolean = false
        var gv: RecyclerView? = null

        var handler: Handler = Handler()

        var i: Int = 0
        /**
         * Starts as SIZE zeros; GridAdapter reads drawable ids from it by position.
         */
        var icon: IntArray = IntArray(SIZE)
        /**
         * Key prefixes for per-position flags in "SP"; the position is appended, giving keys such
         * as "locked3" and "newcake3".
         */
        var islocked: String = "locked"
        var oldlock: String = "newcake"
        var rewarded_position: Int = 0
        lateinit var sharedPreferences: SharedPreferences
        var titleText: String? = null
        var typeface: Typeface? = null

        /**
         * True only when there is an active network that reports itself connected; a null result
         * counts as no network.
         */
        private fun isNetworkAvailable(context: Context): Boolean {
            val activeNetworkInfo: NetworkInfo? =
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        /**
         * Prefers the Play Store app by listing every activity that can handle the market link and
         * sending the intent, as an explicit component, to the first one owned by the store
         * package.
         */
        fun openAppRating(context: Context) {
            val packageName: String = context.packageName
            val rateIntent: Intent = Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")
            )
            var packageManager: PackageManager? = context.packageManager
            var list: MutableList<ResolveInfo> =
                packageManager!!.queryIntentActivities(rateIntent, 0)
            var hasMarketPackage: Boolean = false
            var iterator: MutableIterator<ResolveInfo> = list.iterator()
            while (iterator.hasNext()) {
                val info: ResolveInfo = iterator.next()
                // Open the Play Store app directly when it can handle the market link
                if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                    val activityInfo: ActivityInfo = info.activityInfo
                    val componentName = ComponentName(
                        activityInfo.applicationInfo.packageName,
                        activityInfo.name
                    )
                    // A new task lets any context start it, and the reset and clear-top flags
                    // bring an already open store task to the details page.
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    rateIntent.component = componentName
                    context.startActivity(rateIntent)
                    hasMarketPackage = true
                    break
                }
            }
            // When the store app cannot handle the link, the same package id is opened as a web
            // page.
            if (!hasMarketPackage) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            StringBuilder().append("https://play.google.com/store/apps/details?id=").append(
                                packageName
                            ).toString()
                        )
                    )
                )
            }
        }

        /**
         * Reads sharedPreferences, which is lateinit and set in onCreate, so this must not run
         * before onCreate.
         */
        fun Req_Admob(i: Int) {
            // When the stored consent flag is set, the request carries the "npa" = "1" extra,
            // which asks AdMob for non-personalized ads; otherwise a plain request is built.
            if (!this.sharedPreferences.getBoolean("googleads_consent_np", false)) {
                this.adRequest = AdRequest.Builder().build()
                Log.e("AAAAAAAA", "ADS********************_P")
            } else {
                val bundle = Bundle()
                bundle.putString("npa", "1")
                Log.e("AAAAAAAA", "ADS********************NON_P")
                this.adRequest =
                    AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
                        .build()
            }
        }

        /**
         * Number of grid positions: 17 templates plus one empty slot at index 17.
         */
        private const val SIZE = 18
    }
}
