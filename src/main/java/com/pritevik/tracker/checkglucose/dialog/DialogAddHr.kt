/*
 * Full-screen dialog with a transparent window that offers a manual option and a measure option,
 * each reported through the onAddDialogClick listener. Each button dismisses the dialog before
 * calling the listener, and the call is skipped while no listener has been set.
 */
package com.pritevik.tracker.checkglucose.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import com.pritevik.tracker.checkglucose.databinding.DialogAddHrBinding

class DialogAddHr(context: Context) : Dialog(context) {
    val binding = DialogAddHrBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnAddManual.setOnClickListener {
            dismiss()
            listener?.onManualClick()
        }
        binding.btnAddMeasure.setOnClickListener {
            dismiss()
            listener?.onMeasureClick()
        }
        // Taps on the root outside the buttons close the dialog without notifying the listener.
        binding.root.setOnClickListener {
            dismiss()
        }
    }
    var listener: onAddDialogClick? = null
    fun addOnClickListener(listener: onAddDialogClick) {
        this.listener = listener
    }
    interface onAddDialogClick {
        fun onManualClick()
        fun onMeasureClick()
    }

}
