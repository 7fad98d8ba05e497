package com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote

import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters.NotesAdapter
import java.io.Serializable

/**
 * A note label. Serializable because it travels inside Pressure through an Intent; Gson keys are
 * the property names.
 */
data class Note(
    var name: String?,
    var order: Int,
    var isSelected: Boolean,
    var type: NotesAdapter.NoteType
) : Serializable
