package com.pritevik.tracker.checkglucose.DataBase.databaselang.Model

/**
 * A language row: its display name and locale code; active marks the ticked row.
 */
class LanguageModel(
    var name: String?,
    var code: String?
) {
    var active: Boolean = false
}
