/*
 * Binds the views of the activity_export layout to eight typed fields. inflate builds the layout
 * and passes it to bind, which checks each id in order, throws a NullPointerException naming the
 * first one not found, and otherwise builds the binding through the private constructor.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ActivityExportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSaveToDevice;

    @NonNull
    public final TextView btnShareTo;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView imageView21;

    @NonNull
    public final ImageView ivBackExport;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvTimeCreate;

    /**
     * Called only from bind after all eight lookups succeed. Several parameters share a type, so
     * the argument order there must match this list.
     */
    private ActivityExportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSaveToDevice,
            @NonNull TextView btnShareTo, @NonNull ConstraintLayout constraintLayout3,
            @NonNull ImageView imageView21, @NonNull ImageView ivBackExport, @NonNull TextView textView11,
            @NonNull TextView tvFileName, @NonNull TextView tvTimeCreate) {
        this.rootView = rootView;
        this.btnSaveToDevice = btnSaveToDevice;
        this.btnShareTo = btnShareTo;
        this.constraintLayout3 = constraintLayout3;
        this.imageView21 = imageView21;
        this.ivBackExport = ivBackExport;
        this.textView11 = textView11;
        this.tvFileName = tvFileName;
        this.tvTimeCreate = tvTimeCreate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the caller must place getRoot into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here. Attaching happens through addView
        // afterwards, which throws NullPointerException if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.activity_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExportBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any null lookup breaks out to the error path with id still set to the failing lookup. If
        // both btn_share_to and tv_time_create are missing, btn_share_to is named because it is
        // checked first.
        missingId: {
            id = R.id.btn_save_to_device;
            TextView btnSaveToDevice = rootView.findViewById(id);
            if (btnSaveToDevice == null) {
                break missingId;
            }

            id = R.id.btn_share_to;
            TextView btnShareTo = rootView.findViewById(id);
            if (btnShareTo == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = rootView.findViewById(id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.imageView21;
            ImageView imageView21 = rootView.findViewById(id);
            if (imageView21 == null) {
                break missingId;
            }

            id = R.id.iv_back_export;
            ImageView ivBackExport = rootView.findViewById(id);
            if (ivBackExport == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = rootView.findViewById(id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_time_create;
            TextView tvTimeCreate = rootView.findViewById(id);
            if (tvTimeCreate == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException after
            // the lookups pass.
            return new ActivityExportBinding((ConstraintLayout) rootView, btnSaveToDevice, btnShareTo,
                    constraintLayout3, imageView21, ivBackExport, textView11, tvFileName, tvTimeCreate);
        }
        // Converts the saved integer id into a name of the form package:id/entry, so the message
        // points at the layout entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
