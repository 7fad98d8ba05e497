/*
 * Screen that collects free-text feedback and hands it to an email app through a mailto
 * ACTION_SENDTO chooser. onCreate inflates the view binding and wires two buttons. One closes the
 * screen; the other hides the keyboard, builds the mail URI and launches the chooser. Before the
 * chooser opens, the app-open ad on resume is switched off for this activity, and onResume
 * switches it back on.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.admob.AppOpenManager;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.databinding.ActivityFeedbackBinding;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;

public class FeedbackActivity extends AppCompatActivity {
    ActivityFeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        initFunctions();
    }

    /**
     * Hides the soft keyboard of whichever window the given view is attached to; the view only
     * supplies the window token.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void initFunctions() {
        binding.btnCloseDialogfeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.btnSendFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackActivity.hideKeyboardFrom(FeedbackActivity.this, view);
                // Both recipient addresses from SharePrefUtils are joined with a comma. Only the
                // body goes through Uri.encode, with the typed text prefixed by a newline and a
                // label.
                String uriText =
                        "mailto:" + SharePrefUtils.email +
                                "," + SharePrefUtils.email1 +
                                "?subject=" + SharePrefUtils.subject +
                                "&body=" + Uri.encode("\nContent: " + binding.edtFeedback.getText());
                Uri uri = Uri.parse(uriText);
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(uri);
                try {
                    // Turned off before leaving for the email app so that returning does not
                    // trigger an app-open ad; onResume turns it back on.
                    AppOpenManager.getInstance().disableAppResumeWithActivity(FeedbackActivity.class);
                    startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.Send_Email)));
                    // Runs only if startActivity did not throw; on ActivityNotFoundException the
                    // catch shows a toast and the rated flag is not forced.
                    SharePrefUtils.forceRated(FeedbackActivity.this);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(FeedbackActivity.this, getResources().getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        AppOpenManager.getInstance().enableAppResumeWithActivity(FeedbackActivity.class);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
