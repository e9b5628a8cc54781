// Stand-in for Google Mobile Ads' InitializationStatus (not served): carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
