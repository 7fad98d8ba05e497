/*
 * Collects the string keys used to store and pass app data, including the shared-preference JSON
 * that DataBaseManager writes.
 */
package com.pritevik.tracker.checkglucose.Utils

object DataKey {
    const val TARGETS_KEY = "TARGETS_KEY"
    const val NOTE_KEY = "NOTE_KEY"
    const val CONDITIONS_KEY = "CONDITIONS_KEY"
    const val IS_EDIT_TRACKER = "EDIT_TRACKER"
    /**
     * Holds the same string as APP_CHOSE, so both names address one entry.
     */
    const val PRESSURE_DATA = "APP_CHOSE"
    const val RECORD_EDIT = "RECORD_EDIT"
    const val ITEMCHOOSE_KEY = "ITEMCHOOSE_KEY"
    const val UPDATE_CODE = "UPDATE_CODE"
    const val UNIT_KEY = "UNIT_KEY"
    const val FIRST_UNIT = "FIRST_UNIT"
    const val NEW_NOTES = "NEW_NOTES"
    const val NOTE_UPDATED = "NOTE_UPDATED"
    const val BP_NEW_NOTES = "BP_NEW_NOTES"
    const val BP_NOTE_KEY = "BP_NOTE_KEY"
    const val FILTER_ITEMS = "FILTER_ITEMS"
    const val APP_CHOSE = "APP_CHOSE"

}
