/*
 * Shows a centred guide panel. Its "got it" button closes it, and its reference-info text hands
 * control to the caller's callback without closing the dialog.
 */
package com.pritevik.tracker.checkglucose.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.pritevik.tracker.checkglucose.R;

public class PressureGuideDialog extends Dialog {

    OnGuideListener listener;

    /**
     * The listener is required at construction because onCreate wires it to the reference-info
     * view.
     */
    public PressureGuideDialog(Context context, OnGuideListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pressure_guide);
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(17);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        findViewById(R.id.btn_gotit).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.tv_reference_info).setOnClickListener(view -> {
            // Leaves the dialog open, so the callback decides whether to dismiss it.
            listener.onClick();
        });
    }

    public interface OnGuideListener {
        void onClick();
    }
}
