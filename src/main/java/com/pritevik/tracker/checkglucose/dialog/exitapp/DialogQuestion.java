/*
 * Shows a confirm/cancel question whose title, message, button labels and cancelability come from
 * the QuestionType given at construction. Quit and save can be dismissed by back or an outside
 * tap, while the three delete types cannot. Each button dismisses the dialog first and then calls
 * the shared listener, onCancel for the left button and onExit for the right one.
 */
package com.pritevik.tracker.checkglucose.dialog.exitapp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.dialog.exitapp.callback.IBaseListener;

public class DialogQuestion extends Dialog {
    public Context activity;
    IBaseListener iBaseListener;
    TextView tvCancel, tvQuit, title, message;
    public enum QuestionType {
        SAVE_TARGET, QUIT_APP, DELETE_NOTE, DELETE_HISTORY, DELETE_PRESSURE
    }

    QuestionType type;

    /**
     * The type must be set here because onCreate reads it to pick all texts.
     */
    public DialogQuestion(Context activity, IBaseListener iBaseListener, QuestionType type) {
        super(activity);
        this.activity = activity;
        this.iBaseListener = iBaseListener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_question);

        tvCancel = findViewById(R.id.tv_cancel);
        // tvQuit is the confirming button whatever its label; under SAVE_TARGET it reads save, and
        // under the delete types it reads delete.
        tvQuit = findViewById(R.id.tv_quit);
        title = findViewById(R.id.title_dialog_ques);
        message = findViewById(R.id.commend_dialog_ques);

        switch (type) {
            case QUIT_APP: {
                setCancelable(true);
                title.setText(R.string.quit);
                message.setText(R.string.are_you_sure_to_quit_this_app);
                tvQuit.setText(R.string.quit);
                tvCancel.setText(R.string.cancel);
                break;
            }

            case SAVE_TARGET: {
                setCancelable(true);
                title.setText(R.string.save);
                message.setText(R.string.do_you_want_to_save_changes);
                tvQuit.setText(R.string.save);
                // In this case the cancel-side button is labelled quit, yet it still calls
                // onCancel.
                tvCancel.setText(R.string.quit);
                break;
            }

            case DELETE_NOTE: {
                // Deletes cannot be dismissed by back or an outside tap, so the user must pick a
                // button.
                setCancelable(false);
                title.setText(R.string.delete);
                message.setText(R.string.are_you_sure_to_delete_this_note);
                tvQuit.setText(R.string.delete);
                tvCancel.setText(R.string.cancel);
                break;
            }

            case DELETE_HISTORY: {
                setCancelable(false);
                title.setText(R.string.delete);
                message.setText(R.string.delete_history_quest);
                tvQuit.setText(R.string.delete);
                tvCancel.setText(R.string.cancel);
                break;
            }

            case DELETE_PRESSURE: {
                setCancelable(false);
                title.setText(R.string.delete);
                message.setText(R.string.delete_pressure_quest);
                tvQuit.setText(R.string.delete);
                tvCancel.setText(R.string.cancel);
                break;
            }
        }

        getWindow().setGravity(17);
        // -2 wraps the window to its content in both directions, and 17 centres it.
        getWindow().setLayout(-2, -2);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        tvCancel.setOnClickListener(view -> {
            // Dismissing before the callback means the callback sees the dialog already closed.
            dismiss();
            iBaseListener.onCancel();
        });

        tvQuit.setOnClickListener(view -> {
            dismiss();
            // Every type routes its confirming action here, so the listener tells the types apart
            // on its own side.
            iBaseListener.onExit();
        });
    }
}
