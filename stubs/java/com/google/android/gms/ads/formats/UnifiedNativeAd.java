// Stand-in for Google Mobile Ads' pre-20 UnifiedNativeAd (not served): only declared as a field type.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
