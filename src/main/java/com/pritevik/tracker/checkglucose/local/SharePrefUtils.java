/*
 * Static helpers over Android SharedPreferences, each call opening its file from the given
 * Context. Launch counters and rated flags live in fixed files named dataLang, dataUnit, data and
 * data_add. The generic typed put and get methods share one file named after the app's package, so
 * their keys never clash with the counter keys. The counter increments either apply in the
 * background or commit synchronously, as noted per method, and every typed setter commits. init
 * only caches the default preferences in a static field, which is a file apart from all of these.
 */
package com.pritevik.tracker.checkglucose.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePrefUtils {
    /**
     * Set only by init, from the default shared preferences, which is not any of the files the
     * other methods open.
     */
    private static SharedPreferences mSharePref;
    public static String email = "feedback@app.example";
    public static String subject = "Feedback Blood Sugar";
    public static String email1 = "";

    /**
     * Assigns only while the field is still null, so later calls with other contexts keep the
     * first instance.
     */
    public static void init(Context context) {
        if (mSharePref == null) {
            mSharePref = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }
    /**
     * Returns 0 until increaseCountFirstLang has run, then the number of increments made so far.
     */
    public static int getCountOpenFirstLang(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dataLang", Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt("first", 0);
        return count;
    }

    /**
     * Reads the stored value, then writes it plus one; apply updates the in-memory copy at once
     * and queues the disk write, so a read right after already sees the new count.
     */
    public static void increaseCountFirstLang(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dataLang", Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt("first", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("first", count + 1);
        editor.apply();
    }
    /**
     * Same scheme as the language counter but in the dataUnit file, which keeps the two counts
     * independent.
     */
    public static int getCountOpenFirstUnit(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dataUnit", Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt("first", 0);
        return count;
    }

    public static void increaseCountFirstUnit(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dataUnit",Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt("first", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("first", count + 1);
        editor.apply();
    }
    /**
     * False until forceRated writes true; no method in this class sets it back.
     */
    public static boolean isRated(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data",Context.MODE_PRIVATE);
        boolean isRated = sharedPreferences.getBoolean("rated", false);
        return isRated;
    }

    /**
     * Starts at 1 rather than 0: with nothing stored it returns 1, and the first
     * increaseCountOpenApp stores 2.
     */
    public static int getCountOpenApp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data",Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt("counts", 1);
        return count;
    }

    /**
     * Uses commit, so the new count is on disk when the call returns, at the cost of blocking the
     * calling thread.
     */
    public static void increaseCountOpenApp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data",Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt("counts", 1);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("counts", count + 1);
        editor.commit();
    }

    /**
     * Reads key rate in data_add, a separate flag from the rated key that isRated reads in data.
     */
    public static boolean isRatedAdd(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data_add",Context.MODE_PRIVATE);
        boolean isRated = sharedPreferences.getBoolean("rate", false);
        return isRated;
    }

    /**
     * Like getCountOpenApp this defaults to 1, so after n increments from empty it returns n + 1,
     * for example 4 after three.
     */
    public static int getCountAddSuccessful(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data_add",Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt("count", 1);
        return count;
    }

    public static void increaseCountAddSuccessful(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data_add",Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt("count", 1);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("count", count + 1);
        editor.commit();
    }
    /**
     * Sets the data_add flag only; isRated keeps returning false until forceRated is also called.
     */
    public static void forceRatedAdd(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data_add",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("rate", true);
        editor.commit();
    }
    public static void forceRated(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("rated", true);
        editor.commit();
    }


    /**
     * Despite its name, defaultValue is the value stored under key in the package-named file.
     */
    public static void putString(Context context, String key, String defaultValue) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, defaultValue);
        editor.commit();
    }

    /**
     * Returns defaultValue only when key is absent from the package-named file.
     */
    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPref.getString(key, defaultValue);
    }

    /**
     * An absent key gives the empty string, so a caller can't tell it from a stored empty value.
     */
    public static String getString(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPref.getString(key, "");
    }




    /**
     * The Boolean argument is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public static void putBoolean(Context context, String key, Boolean defaultValue) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, defaultValue);
        editor.commit();
    }

    /**
     * A null defaultValue also throws on unboxing, even when key is present.
     */
    public static Boolean getBoolean(Context context, String key, Boolean defaultValue) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, defaultValue);
    }

    public static Boolean getBoolean(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, false);
    }




    /**
     * As with putString, the argument named defaultValue is what gets written.
     */
    public static void putInteger(Context context, String key, int defaultValue) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, defaultValue);
        editor.commit();
    }

    public static int getInteger(Context context, String key, int defaultValue) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPref.getInt(key, defaultValue);
    }

    /**
     * An absent key reads as 0.
     */
    public static int getInteger(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPref.getInt(key, 0);
    }

    /**
     * Stored with putLong, so getInteger can't read this key back: SharedPreferences throws
     * ClassCastException when the stored type doesn't match the getter.
     */
    public static void putlong(Context context, String key, long defaultValue) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(key, defaultValue);
        editor.commit();
    }

    /**
     * AlarmService passes the current time as defaultValue here, so there an absent key means now.
     */
    public static Long getLong(Context context, String key, long defaultValue) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPref.getLong(key, defaultValue);
    }

    /**
     * An absent key reads as 0, the epoch.
     */
    public static Long getLong(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPref.getLong(key, 0);
    }
}
