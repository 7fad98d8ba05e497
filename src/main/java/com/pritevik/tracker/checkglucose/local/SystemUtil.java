package com.pritevik.tracker.checkglucose.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the app language chosen by the user (file "dataLang", key "language") and applies it to a
 * context's resources. Works for an Activity, a Service or a base context.
 */
public class SystemUtil {
    private static final String PREF_FILE = "dataLang";
    private static final String KEY_LANGUAGE = "language";
    private static final List<String> LANGUAGES = Arrays.asList("en", "pt", "es", "fr", "hi", "ru");

    /**
     * Applies the saved language; before any choice that is the device language if the app offers
     * it, otherwise English.
     */
    public static void setLocale(Context context) {
        Locale locale = new Locale(getPreLanguage(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static void saveLocale(Context context, String code) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        preferences.edit().putString(KEY_LANGUAGE, code).apply();
    }

    public static String getPreLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        String device = Locale.getDefault().getLanguage();
        return preferences.getString(KEY_LANGUAGE, LANGUAGES.contains(device) ? device : "en");
    }

    /**
     * The English ordinal suffix of a day of the month: "st" for 1, 21 and 31, "nd" for 2 and 22,
     * "rd" for 3 and 23, and "th" for the rest, 11 to 13 included.
     */
    public static String getDaySuffix(int day) {
        if (day >= 11 && day <= 13) return "th";
        switch (day % 10) {
            case 1: return "st";
            case 2: return "nd";
            case 3: return "rd";
            default: return "th";
        }
    }
}
