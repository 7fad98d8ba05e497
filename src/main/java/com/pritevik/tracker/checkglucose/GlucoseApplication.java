package com.pritevik.tracker.checkglucose;

import android.app.Application;

import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;

/**
 * Opens the three databases when the process starts, so that a screen or service started without
 * the splash (a reminder's notification, a restarted service) finds them.
 */
public class GlucoseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DataBaseManager.INSTANCE.initDataBase(this);
        DataBaseManager.INSTANCE.initPressureDataBase(this);
        DataBaseManager.INSTANCE.initHeartRateDataBase(this);
    }
}
