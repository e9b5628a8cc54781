/*
 * Fills a RecyclerView grid with cake images from a list of URL strings. Each tile's lock overlay
 * and "new" badge come from per-position booleans in NameCakeActivity's shared preferences.
 * Position 17 shows a bundled drawable with an ad marker, and tapping it opens a store listing.
 * Tapping the lock overlay starts a rewarded ad keyed by that tile's lock preference, while
 * tapping any other image opens SecondActivity with its URL and index.
 */
package com.evmerio.lovemessageforbf.other_sections.birthday_cake

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.ads.RewardLockAds

class DisplayAdapter(
    var context: Context,
    var ids: ArrayList<String>,
    act: Activity
) : RecyclerView.Adapter<DisplayAdapter.ViewHolder>() {
    private var inflater = LayoutInflater.from(context)
    private var gimg: IntArray? = null
    var activity: Activity = act
    var locklayout1: RelativeLayout? = null
    private var pgurl2: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemview = LayoutInflater.from(parent.context).inflate(R.layout.grid_list, parent, false)
        return ViewHolder(itemview)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Reset first because holders are recycled, so one bound at position 17 would otherwise
        // keep its ad marker visible.
        holder.ad.visibility  = View.INVISIBLE
        // Position 17 is a promo tile with a bundled icon instead of a cake image
        if(position == 17){
            val resourceId2 = context.resources.getIdentifier("hbwicon", "drawable", context.packageName)
            holder.image.setImageResource(resourceId2)
        }else {
            Glide.with(context!!).load(ids!![position]).thumbnail(
                Glide.with(context!!).load(R.drawable.loadingddd)
            ).into(holder.image)
        }

        // The key is islocked plus the position, for example islocked + 5. A missing key defaults
        // to true, so every tile shows locked until that key is stored as false.
        if (!NameCakeActivity.sharedPreferences.getBoolean(NameCakeActivity.islocked + position, true)){
            holder.locklayout1.visibility = View.INVISIBLE
        }else {
            holder.locklayout1.visibility = View.VISIBLE
        }

        // Uses the same default-true rule, keyed by oldlock plus the position, so a tile shows the
        // badge until its key is written false.
        if (!NameCakeActivity.sharedPreferences.getBoolean(NameCakeActivity.oldlock + position, true)){
            holder.newclick.visibility = View.INVISIBLE
        }else {
            holder.newclick.visibility = View.VISIBLE
        }


        if(position == 17){
            holder.ad.visibility  = View.VISIBLE
        }

        // Locked items are unlocked by watching a rewarded ad
        holder.locklayout1.setOnClickListener {
            // Passes the exact key read above, so an unlock stored under it hides the overlay on
            // the next bind.
            RewardLockAds.showRewardedAd(
                activity, NameCakeActivity.islocked + position
            )
        }

        holder.image.setOnClickListener {
            if(position == 17){
                val intent = Intent(Intent.ACTION_VIEW)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.evmerio.birthdaywishes")
                context.startActivity(intent)
            }else {
                // Only tiles after index 7 clear their badge key on tap. For tiles 0 to 7 the
                // badge keeps whatever state is stored.
                if (position > 7) {
                    NameCakeActivity.editor1.putBoolean(NameCakeActivity.oldlock + position, false)
                    NameCakeActivity.editor1.commit()
                }
                val intent = Intent(context, SecondActivity::class.java)
                intent.putExtra("image", ids[position])
                intent.putExtra("index", position)
                Log.e("onClick: ", ids[position])
                Log.e("onclick", "${position + 1}")
                // The flag is needed because the adapter starts activities from a plain Context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context!!.startActivity(intent)
            }
        }
    }

    /**
     * Position 17 only appears when the list has at least 18 entries, and ids[17] is never loaded
     * as an image.
     */
    override fun getItemCount() = ids!!.size
    override fun getItemId(id: Int) = id.toLong()


    inner class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        var locklayout1: RelativeLayout = itemview.findViewById(R.id.locklayout)
        var image: ImageView = itemview.findViewById(R.id.gridicon)
        var newcake: ImageView = itemview.findViewById(R.id.newcake)
        var ad: ImageView = itemview.findViewById(R.id.adv)
        var newclick: RelativeLayout = itemview.findViewById(R.id.newclick)
    }

    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    private fun isNetworkAvailable(): Boolean {
        var isConnected = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        if (activeNetwork != null && activeNetwork.isConnected) {
            isConnected = true
        }
        return isConnected
    }

}
