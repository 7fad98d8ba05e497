/*
 * Holds the inflated native ad slot binding, so the adapter can reach its ad container when
 * binding.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.history.adapters

import androidx.recyclerview.widget.RecyclerView
import com.pritevik.tracker.checkglucose.databinding.ViewholderHistoryHrNativeBinding

class HistoryHrNativeViewHolder(view: ViewholderHistoryHrNativeBinding) : RecyclerView.ViewHolder(view.root) {
    val binding = view
}
