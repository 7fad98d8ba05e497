/*
 * Holds the inflated reading row binding, so the adapter can set its views when binding.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.history.adapters

import androidx.recyclerview.widget.RecyclerView
import com.pritevik.tracker.checkglucose.databinding.ViewholderHistoryHrBinding

class HistoryHrViewHolder(v: ViewholderHistoryHrBinding) : RecyclerView.ViewHolder(v.root) {
    val binding = v
}
