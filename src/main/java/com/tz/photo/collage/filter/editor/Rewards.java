/*
 * Loads one rewarded ad at a time into a shared static slot and shows it on request, granting an
 * unlock when the user earns the reward. loadRewardedAd must run first so that showRewardedAd
 * finds an ad; otherwise showRewardedAd only shows a Retry toast. The preference file name is kept
 * in a static field that both methods share, and each dismissal starts loading the next ad.
 */
package com.tz.photo.collage.filter.editor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Rewards {
    /**
     * Holds at most one loaded ad; null means none is ready or the last one has already been
     * shown.
     */
    private static RewardedAd rewardedAd;
    private static String PrefString="MYPREFERENCE1";


    public static void loadRewardedAd(Activity activity,String sharedPrefString) {
        PrefString=sharedPrefString;
        // Skips the request while an ad is already held, so repeated calls don't replace or reload
        // it.
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(activity, activity.getString(R.string.AD_UNIT_ID_Reward),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            super.onAdLoaded(ad);
                            rewardedAd=ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            rewardedAd = null;

                        }
                    });
        }

    }

    public static void showRewardedAd(Activity activity,String Type) {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    // Cleared as soon as the ad appears, so a second show call cannot reuse the
                    // same ad.
                    rewardedAd = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    rewardedAd = null;
                    // Reloads using the file name stored by the most recent load call.
                    loadRewardedAd(activity,PrefString);

                }
            });

            rewardedAd.show(activity, rewardItem -> {
                SharedPreferences prefs = activity.getSharedPreferences(PrefString, Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Writes false under the key named by Type in the file named by PrefString; for
                // "locked" and "locked1" it also sets StartActivity.phto or StartActivity.pip to
                // true.
                editor.putBoolean(Type, false);
                editor.apply();
                if (Type.equals("locked"))
                {  StartActivity.phto=true;
                }
                if (Type.equals("locked1"))
                {
                    StartActivity.pip=true;

                }

            });
        } else {
            Toast toast = Toast.makeText(activity, "Retry",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
    }


}
