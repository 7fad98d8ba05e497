// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served by any registry here).
// It holds the in-app defaults read from the XML resource given to setDefaultsAsync (the
// <defaultsMap><entry><key/><value/></entry></defaultsMap> format), through the Context of the
// default FirebaseApp. There is no server to reach: fetchAndActivate completes with false (nothing
// activated). getBoolean/getString answer from the defaults (false / "" for an unknown key).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> reset() {
        defaults.clear();
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    // Fails (and keeps the defaults it had) when the default FirebaseApp is not initialised, as
    // there is then no Context to read the resource with.
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        try {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            Map<String, String> read = new HashMap<>();
            XmlResourceParser parser = context.getResources().getXml(resourceId);
            try {
                String key = null;
                String value = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                        key = parser.nextText();
                    } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                        value = parser.nextText();
                    } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            read.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                }
            } finally {
                parser.close();
            }
            defaults.putAll(read);
            return Tasks.forResult(null);
        } catch (Exception e) {
            Log.w(TAG, "Defaults not set", e);
            return Tasks.forException(e);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        Log.d(TAG, "No Remote Config server in this build: nothing fetched or activated");
        return Tasks.forResult(false);
    }

    public synchronized boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key).trim());
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }
}
