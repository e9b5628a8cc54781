// Stand-in for Google Mobile Ads' LoadAdError (not served): every ad load fails with it ("No fill.").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
