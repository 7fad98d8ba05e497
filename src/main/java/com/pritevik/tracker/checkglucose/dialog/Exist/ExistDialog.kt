/*
 * A dialog with cancel and add-record buttons, shown at full width over a transparent window.
 * Add-record calls the registered OnAddClick and then closes the dialog, while cancel only closes
 * it.
 */
package com.pritevik.tracker.checkglucose.dialog.Exist

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pritevik.tracker.checkglucose.databinding.DialogExistBinding

class ExistDialog constructor(context: Context) : Dialog(context)  {
     private lateinit var binding: DialogExistBinding
     /**
      * Must be set through addCLickListener before the add-record button is tapped, because
      * reading an unset lateinit property throws.
      */
     private lateinit var listener: OnAddClick
     interface OnAddClick {
         fun add()
     }

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          binding = DialogExistBinding.inflate(LayoutInflater.from(context))
          setContentView(binding.root)
          // The attributes are edited and then assigned back to the window, so the window takes
          // the new width and height.
          val params = window?.attributes
          params?.height = LinearLayout.LayoutParams.WRAP_CONTENT
          params?.width = LinearLayout.LayoutParams.MATCH_PARENT
          window?.attributes = params
          window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
          binding.btnCancel.setOnClickListener {
               dismiss()
          }
          binding.btnAddRecord.setOnClickListener {
               listener.add()
               dismiss()

          }
     }
     fun addCLickListener(click : OnAddClick){
          listener  = click
     }
}
