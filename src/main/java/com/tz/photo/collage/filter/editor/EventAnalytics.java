/*
 * Sends named events to Firebase Analytics through one static instance, which the constructor sets
 * and enables collection on. trackEvent reads that instance, so an EventAnalytics must be
 * constructed before any event is logged.
 */
package com.tz.photo.collage.filter.editor;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

public class EventAnalytics {

    private static FirebaseAnalytics mFirebaseAnalytics;

    EventAnalytics(Context context) {
        // Obtain the FirebaseAnalytics instance and enable collection.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);


    }

    public static void trackEvent(String category, String actionKey, String actionValue, boolean essential, boolean completeURLPath) {

        // A null key logs the event with no parameters; otherwise the key and value become its
        // single string parameter.
        if (actionKey == null){
            mFirebaseAnalytics.logEvent(category, null);
        }
        else {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put(actionKey, actionValue);
            Bundle bundle = new Bundle();
            bundle.putString(actionKey, actionValue);
            mFirebaseAnalytics.logEvent(category, bundle);
        }
    }



}
