/*
 * A full-width dialog with a text field and two buttons. Cancel dismisses it. OK passes the typed
 * text unchanged to OnAddNote.onAdd and leaves closing to the listener.
 */
package com.pritevik.tracker.checkglucose.dialog.noteDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pritevik.tracker.checkglucose.R;

/**
 * Asks for the name of a new note label. The listener checks the typed name: it calls
 * showErrorMessage to keep the dialog open, or dismisses it on success.
 */
public class AddNewNoteDialog extends Dialog {
    private final OnAddNote listener;
    /**
     * Set in onCreate, so showErrorMessage works only after the dialog has been created.
     */
    private TextView tvError;

    public interface OnAddNote {
        void onAdd(String name);
    }

    public AddNewNoteDialog(Context context, OnAddNote listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_new_note);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Color 0 is fully transparent, so only the layout's own drawing is visible around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        EditText edtName = findViewById(R.id.edt_note_name);
        tvError = findViewById(R.id.tv_note_error);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        // The text is neither trimmed nor checked here, so empty or blank names reach the
        // listener.
        findViewById(R.id.btn_ok).setOnClickListener(v -> listener.onAdd(edtName.getText().toString()));
    }

    public void showErrorMessage(String message) {
        // The error stays visible through later taps until the listener dismisses the dialog.
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
    }
}
