/*
 * Wraps the views of the activity_feedback layout so callers reach them as typed fields instead of
 * repeated lookups. Callers get an instance from inflate, which builds the layout and hands its
 * root to bind, or they call bind directly on a root inflated elsewhere. bind looks up four child
 * views by id and throws a NullPointerException naming the first id it cannot find. The
 * constructor is private, so every instance comes from bind with all fields filled.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout btnCloseDialogfeed;

    @NonNull
    public final TextView btnSendFeedBack;

    @NonNull
    public final EditText edtFeedback;

    @NonNull
    public final RelativeLayout headerTitle;

    private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btnCloseDialogfeed, @NonNull TextView btnSendFeedBack,
            @NonNull EditText edtFeedback, @NonNull RelativeLayout headerTitle) {
        this.rootView = rootView;
        this.btnCloseDialogfeed = btnCloseDialogfeed;
        this.btnSendFeedBack = btnSendFeedBack;
        this.edtFeedback = edtFeedback;
        this.headerTitle = headerTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so the root gets layout params
     * suited to that parent while adding it is left to the addView call below. A true
     * attachToParent therefore needs a non-null parent.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call. id is written
        // before each lookup, so after a break it still holds the id that failed; a layout lacking
        // edt_feedback breaks with id equal to R.id.edt_feedback.
        missingId: {
            id = R.id.btn_close_dialogfeed;
            RelativeLayout btnCloseDialogfeed = rootView.findViewById(id);
            if (btnCloseDialogfeed == null) {
                break missingId;
            }

            id = R.id.btnSendFeedBack;
            TextView btnSendFeedBack = rootView.findViewById(id);
            if (btnSendFeedBack == null) {
                break missingId;
            }

            id = R.id.edt_feedback;
            EditText edtFeedback = rootView.findViewById(id);
            if (edtFeedback == null) {
                break missingId;
            }

            id = R.id.header_title;
            RelativeLayout headerTitle = rootView.findViewById(id);
            if (headerTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a RelativeLayout; any other root
            // type throws ClassCastException here.
            return new ActivityFeedbackBinding((RelativeLayout) rootView, btnCloseDialogfeed,
                    btnSendFeedBack, edtFeedback, headerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
