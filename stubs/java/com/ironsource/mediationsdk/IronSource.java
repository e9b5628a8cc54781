// Stand-in for the ironSource mediation SDK (not served): no ad network, so the lifecycle calls do nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
