/*
 * Shows an update prompt whose form depends on type. Type 0 can be cancelled and hides the decline
 * button. Any other type cannot be cancelled and shows a decline button that only dismisses. The
 * update button calls the listener registered through addCLickListener and leaves the dialog open.
 */
package com.pritevik.tracker.checkglucose.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pritevik.tracker.checkglucose.R;

public class UpdateDialog extends AlertDialog {

    int type;
    Context context;

    public UpdateDialog(Context context, int type) {
        super(context);
        this.type = type;
        this.context = context;
    }


    TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.update_dialog);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        message = findViewById(R.id.tv_update_message);

        // Only type 0 may be closed with back or an outside tap; other types force a choice
        // between update and the decline button.
        setCancelable(type == 0);

        if (type == 0) {
            findViewById(R.id.btn_nothanks).setVisibility(View.GONE);
            message.setText(context.getString(R.string.update_message_normal));
        } else {
            findViewById(R.id.btn_nothanks).setVisibility(View.VISIBLE);
            message.setText(context.getString(R.string.update_message_nothanks));
        }

        // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height; they take effect through the
        // setAttributes call below.
        layoutParams.width = -1;
        layoutParams.height = -2;

        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        findViewById(R.id.btn_update).setOnClickListener(view -> {
            // Does not dismiss; the listener must be set before this button is tapped.
            listener.onUpdate();
        });

        findViewById(R.id.btn_nothanks).setOnClickListener(view -> {
            dismiss();
        });
    }

    private OnAddClick listener;

    public void addCLickListener(OnAddClick click) {
        this.listener = click;
    }

    public interface OnAddClick {
        void onUpdate();
    }
}
