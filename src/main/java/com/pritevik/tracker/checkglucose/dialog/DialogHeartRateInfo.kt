/*
 * Centered, full-width info dialog over a transparent window with two actions: a reference link
 * that opens an external page, and a button that dismisses the dialog.
 */
package com.pritevik.tracker.checkglucose.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.pritevik.tracker.checkglucose.databinding.DialogHeartRateInfoBinding

class DialogHeartRateInfo(context: Context) : Dialog(context) {
    val binding = DialogHeartRateInfoBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        // Fires a generic ACTION_VIEW intent for a fixed web address so the system picks an app to
        // open it, then calls onHeartRateClick if it is set. The dialog stays open.
        binding.tvReferenceInfo.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cdc.gov/bloodpressure/about.htm")))
            onHeartRateClick?.invoke()
        }
        binding.btnGotit.setOnClickListener {

            dismiss()

        }
    }
    var onHeartRateClick: (() -> Unit)? = null
}
