/*
 * Custom bottom bar with three tabs that keeps exactly one tab highlighted and reports taps as an
 * index: 0 for tracker, 1 for history, 2 for settings. Each tap first restyles the tabs through
 * selectMenuItem and then notifies menuClickListener, so the highlight changes even when no
 * listener is set. The tracker tab is highlighted at construction.
 */
package com.pritevik.tracker.checkglucose.Views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.databinding.ViewBottomMenuHeartrateBinding

class BottomHeartRateMenu (context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding = ViewBottomMenuHeartrateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        selectMenuItem(binding.btnHeartTracker)
        binding.btnHeartTracker.setOnClickListener {
            selectMenuItem(binding.btnHeartTracker)
            menuClickListener?.onClick(0)
        }

        binding.btnHeartHistory.setOnClickListener {
            selectMenuItem(binding.btnHeartHistory)
            menuClickListener?.onClick(1)
        }

        binding.btnHeartSetting.setOnClickListener {
            selectMenuItem(binding.btnHeartSetting)
            menuClickListener?.onClick(2)
        }
    }


    /**
     * Resets all three icon and label pairs to the unselected color, then tints the pair that
     * matches the clicked button. Only one tab stays highlighted, and a view that is none of the
     * three buttons leaves every tab unselected.
     */
    private fun selectMenuItem(view: View) {
        setUnselect(binding.ivHeartTracker, binding.tvTracker)
        setUnselect(binding.ivHeartHistory, binding.tvTrackerHistory)
        setUnselect(binding.ivHeartSetting, binding.tvTrackerSetting)
        if (view== binding.btnHeartTracker){
            setSelect(binding.ivHeartTracker, binding.tvTracker)
        }else if (view== binding.btnHeartHistory){
            setSelect(binding.ivHeartHistory, binding.tvTrackerHistory)
        }else if (view== binding.btnHeartSetting){
            setSelect(binding.ivHeartSetting,binding.tvTrackerSetting)
        }


    }
    private fun setSelect(img :ImageView, textV:TextView) {
        img.imageTintList=ContextCompat.getColorStateList(context,R.color.color_004487)
        textV.setTextColor(ContextCompat.getColor(context, R.color.color_004487))
    }


    private fun setUnselect(img : ImageView, textV: TextView){

        img.imageTintList=ContextCompat.getColorStateList(context,R.color.color_8096AB)
        textV.setTextColor(ContextCompat.getColor(context, R.color.color_8096AB))

    }
    /**
     * Assigned after the init block runs, so it starts null. Until a listener is set, taps change
     * only the highlight.
     */
    var menuClickListener: OnMenuHRClickListener? = null
    fun addOnMenuHrClick(listener: OnMenuHRClickListener) {
        menuClickListener = listener
    }

    interface OnMenuHRClickListener {
        fun onClick(value: Int)
    }
}
