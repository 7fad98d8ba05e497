/*
 * Holds app-wide ad state as public static fields and wraps Firebase Remote Config.
 * initRemoteConfig is the entry point: it clears the Remote Config singleton, applies fetch
 * settings and XML defaults, then fetches and activates and reports the outcome to the caller's
 * listener. The three getters read from the same singleton, so what they return depends on whether
 * that fetch has been activated yet. No method here copies fetched values into the static fields.
 */
package com.pritevik.tracker.checkglucose.Utils;

import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.pritevik.tracker.checkglucose.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Arrays;

public class CommonAds {
	/**
	 * Each boolean flag starts true. Nothing in this class writes to it, so any change a caller
	 * makes is seen by every later reader in the process.
	 */
	public static  Boolean banner_all_screen = true;
	public static  Boolean native_history = true;
	public static  Boolean native_language = true;
	public static  Boolean native_recommend = true;
	public static  Boolean native_unit= true;
	/**
	 * Numbers are kept as strings, the same shape getRemoteConfigString returns, so a fetched list
	 * can be assigned here directly.
	 */
	public static ArrayList<String> remoteRate = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5"));
	public static  Boolean remoteNativeLanguage = true;
	public static  Boolean remoteInterHistory = true;
	public static  Boolean remoteInterRecommend = true;
	public static  Boolean inter_splash = true;
	public static  Boolean inter_add_bp = true;
	public static  Boolean inter_history_bp = true;
	public static  Boolean inter_explore_bp = true;
	public static  Boolean native_history_bp = true;
	public static  Boolean native_tutorial = true;
	public static  Boolean native_category= true;
	public static  Boolean app_open_resume = true;
	public static  String ads_appopen_splash = "";
	public static  String inter_splash_2 = "";

	public static  Boolean inter_add_new = true;
	public static  Boolean inter_add_hr = true;
	public static  Boolean Inter_HistoryDetail_hr = true;
	public static  Boolean native_history_hr = true;

	public static  Boolean native_history_detail_hr = true;
	public static  Boolean inter_add_history = true;
	public static  Boolean native_result_hr = true;
	public static  Boolean inter_save_result_hr = true;
	public static  Boolean banner_start_hr = true;


	public static ArrayList<String> remoteRateAdd = new ArrayList<>(Arrays.asList("1", "3", "8", "10"));
	public static ArrayList<String> remoteAdd = new ArrayList<>(Arrays.asList("1", "3", "5", "7"));
	/**
	 * Nothing in this class assigns these ad slots. A null means no ad has been stored, and a
	 * stored ad outlives any single screen because the field is static.
	 */
	public static ApInterstitialAd mInterAdd = null;
	public static ApInterstitialAd mInterAddPressure = null;
	public static ApInterstitialAd mInterHistoryPressure = null;
	public static ApInterstitialAd mInterExplorePressure = null;
	public static ApInterstitialAd mInterHistory = null;
	public static ApInterstitialAd mInterRecommend= null;
	public static int adsCount = 1;
	public static ApNativeAd historyNative = null;
	public static ApNativeAd nativeAdRecommend = null;
	public static ApNativeAd bpTutorialNative = null;
	public static ApNativeAd bpHistoryNative = null;
	public static ApNativeAd nativeHistoryHr = null;
	public static void initRemoteConfig(OnCompleteListener<Boolean> fetchComplete) {
		// Initialize Firebase Remote Config.
		FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		// reset clears previously fetched, activated and default values and settings, so each call
		// starts from a blank instance before the settings and defaults below are applied.
		mFirebaseRemoteConfig.reset();
		// Fetches are throttled to one per 60 * 60 = 3600 seconds (one hour), and a fetch taking
		// longer than 30 seconds fails.
		FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
				.setMinimumFetchIntervalInSeconds(60 * 60)
				.setFetchTimeoutInSeconds(30)
				.build();

		mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
		mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

		// The listener gets true when newly fetched values were activated and false when they were
		// already active. A failed task also reaches the listener, so it should check isSuccessful
		// before reading the result.
		mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(fetchComplete);
	}

	public static boolean getRemoteConfigBoolean(String key) {
		FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		return mFirebaseRemoteConfig.getBoolean(key);
	}

	public static ArrayList<String> getRemoteConfigString(String key) {
		FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		// Splits on commas without trimming: "1,3,8" gives ["1","3","8"], while "1, 3" gives
		// ["1"," 3"]. An empty value yields a one-element list holding an empty string.
		String[] strings = mFirebaseRemoteConfig.getString(key).split(",");
		return new ArrayList<>(Arrays.asList(strings));
	}

	/**
	 * Returns the raw value with no splitting, for keys that hold a single string.
	 */
	public static String getRemoteConfigAppOpen(String key) {
		FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		return mFirebaseRemoteConfig.getString(key);
	}
}
