package com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange

/**
 * idConfig holds a DataBaseManager.ConfigId name; name is the label shown to the user.
 */
data class Condition(
    var idConfig: String?,
    var name: String?
)
