/*
 * Callback handing over the locale code of the tapped language row.
 */
package com.pritevik.tracker.checkglucose.DataBase.databaselang.Model.Interface

interface IClickItemLanguage {
    fun onClickItemLanguage(code: String?)
}
