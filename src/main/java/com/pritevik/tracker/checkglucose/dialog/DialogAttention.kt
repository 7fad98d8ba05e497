/*
 * Notice dialog shown centered and stretched to full width with content height over a transparent
 * window, so the layout's own background is what shows. The tvGotit text is its only action and
 * just dismisses it.
 */
package com.pritevik.tracker.checkglucose.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.pritevik.tracker.checkglucose.databinding.DialogAttentionBinding

class DialogAttention(context: Context) : Dialog(context) {
    val binding = DialogAttentionBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        binding.tvGotit.setOnClickListener {
            dismiss()
        }
    }
}
