// Stand-in for the AdMob mediation adapter class (not served): named only as the key of network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
