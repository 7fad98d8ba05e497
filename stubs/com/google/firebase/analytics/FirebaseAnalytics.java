// Stand-in for Firebase Analytics' FirebaseAnalytics (not served by any registry here): an event
// is recorded in the device log (android.util.Log) only; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "Event " + name + (params == null || params.isEmpty() ? "" : " " + params));
    }
}
