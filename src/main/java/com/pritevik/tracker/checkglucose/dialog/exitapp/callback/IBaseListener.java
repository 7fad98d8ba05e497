package com.pritevik.tracker.checkglucose.dialog.exitapp.callback;

/**
 * Answer of a DialogQuestion: onExit for the confirming button, onCancel for the other one.
 */
public interface IBaseListener {
    void onExit();

    void onCancel();
}
