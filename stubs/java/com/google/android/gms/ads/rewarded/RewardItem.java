// Stand-in for Google Mobile Ads' RewardItem (not served): never handed out.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
