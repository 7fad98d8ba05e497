/*
 * Persists remote-config switches and strings in a single private SharedPreferences file named
 * "remote_fill", read and written by key. The getters supply fallbacks for keys that were never
 * saved. The setters use apply, so a write is visible in memory at once and reaches disk later.
 * The public static strings are the key names callers pass in.
 */
package com.pritevik.tracker.checkglucose.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefRemote {
    public static boolean get_config(Context context, String name_config) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        // style_screen is the only key that falls back to false when unsaved. Every other boolean
        // key falls back to true, so a switch that was never stored reads as on.
        if (name_config.equals("style_screen")){
            boolean config = sharedPreferences.getBoolean(name_config, false);
            return config;
        }
        else {
            boolean config = sharedPreferences.getBoolean(name_config, true);
            return config;
        }
    }

    public static void set_config(Context context, String name_config, boolean config) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorShared = sharedPreferences.edit();
        editorShared.putBoolean(name_config, config);
        // apply returns before the disk write finishes. A get_config right after sees the new
        // value, but the write can be lost if the process dies first.
        editorShared.apply();
    }

    public static String get_config_string(Context context, String name_config) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        // A key that was never saved reads as an empty string, not null.
        String config = sharedPreferences.getString(name_config, "");
        return config;
    }

    public static void set_config_string(Context context, String name_config, String config) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorShared = sharedPreferences.edit();
        editorShared.putString(name_config, config);
        editorShared.apply();
    }
    /**
     * Each key's value equals its field name, except splash_ad_loading, whose key is "sametime".
     * The fields are public and non-final, so reassigning one changes the key for every later
     * caller.
     */
    public static String remote_banner_all = "remote_banner_all";
    public static String remote_inter_recommend = "remote_inter_recommend";
    public static String remote_native_recommend = "remote_native_recommend";
    public static String remote_inter_history = "remote_inter_history";
    public static String remote_native_history_bp = "remote_native_history_bp";
    public static String remote_native_history = "remote_native_history";
    public static String remote_native_lang = "remote_native_lang";

    public static String remote_inter_splash = "remote_inter_splash";
    public static String inter_splash_2 = "inter_splash_2";
    public static String remote_app_open_resume = "remote_app_open_resume";
    public static String remote_native_unit = "remote_native_unit";
    public static String remote_inter_add = "remote_inter_add";
    public static String remote_inter_add_new = "remote_inter_add_new";

    public static String remote_inter_add_bp = "remote_inter_add_bp";
    public static String remote_inter_history_bp = "remote_inter_history_bp";
    public static String remote_inter_explore = "remote_inter_explore";
    public static String remote_native_tutorial = "remote_native_tutorial";
    public static String remote_native_category= "remote_native_category";
    public static String splash_ad_loading= "sametime";

}
