/*
 * Binds the activity_history_detail layout, exposing its twelve required child views as final
 * fields alongside the ConstraintLayout root. inflate builds the layout from resources and passes
 * the root to bind, and bind can also be called alone on a view tree inflated by other code. bind
 * checks the ids one after another and throws on the first one absent, so a returned object never
 * has a null field. The private constructor is reached only through bind.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ActivityHistoryDetailBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which the ViewBinding interface requires. It is
     * the same view object passed to bind, not a child found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout addResultContainer;

    @NonNull
    public final ConstraintLayout constraintLayout15;

    @NonNull
    public final ConstraintLayout constraintLayout16;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDeleteRecord;

    @NonNull
    public final ImageView ivHrType;

    @NonNull
    public final FrameLayout nativeResult;

    @NonNull
    public final TextView tvHrType;

    @NonNull
    public final TextView tvHrTypeRange;

    @NonNull
    public final TextView tvTimeMeasure;

    @NonNull
    public final TextView tvTitleAddHr;

    @NonNull
    public final TextView tvValueMeasure;

    private ActivityHistoryDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addResultContainer,
            @NonNull ConstraintLayout constraintLayout15,
            @NonNull ConstraintLayout constraintLayout16, @NonNull ImageView ivBack,
            @NonNull ImageView ivDeleteRecord, @NonNull ImageView ivHrType,
            @NonNull FrameLayout nativeResult, @NonNull TextView tvHrType,
            @NonNull TextView tvHrTypeRange, @NonNull TextView tvTimeMeasure,
            @NonNull TextView tvTitleAddHr, @NonNull TextView tvValueMeasure) {
        this.rootView = rootView;
        this.addResultContainer = addResultContainer;
        this.constraintLayout15 = constraintLayout15;
        this.constraintLayout16 = constraintLayout16;
        this.ivBack = ivBack;
        this.ivDeleteRecord = ivDeleteRecord;
        this.ivHrType = ivHrType;
        this.nativeResult = nativeResult;
        this.tvHrType = tvHrType;
        this.tvHrTypeRange = tvHrTypeRange;
        this.tvTimeMeasure = tvTimeMeasure;
        this.tvTitleAddHr = tvTitleAddHr;
        this.tvValueMeasure = tvValueMeasure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with the parent but with attach false lets the inflater size the root for that
     * parent, and attaching is then done explicitly. When attachToParent is false, the caller must
     * add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read the last
        // id tried.
        int id;
        missingId: {
            // findViewById searches rootView and all of its descendants and returns the first
            // match. These ids therefore only need to be unique within this layout's tree, not
            // across the app.
            id = R.id.add_result_container;
            ConstraintLayout addResultContainer = rootView.findViewById(id);
            if (addResultContainer == null) {
                break missingId;
            }

            id = R.id.constraintLayout15;
            ConstraintLayout constraintLayout15 = rootView.findViewById(id);
            if (constraintLayout15 == null) {
                break missingId;
            }

            id = R.id.constraintLayout16;
            ConstraintLayout constraintLayout16 = rootView.findViewById(id);
            if (constraintLayout16 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_delete_record;
            ImageView ivDeleteRecord = rootView.findViewById(id);
            if (ivDeleteRecord == null) {
                break missingId;
            }

            id = R.id.iv_hr_type;
            ImageView ivHrType = rootView.findViewById(id);
            if (ivHrType == null) {
                break missingId;
            }

            // If the layout had every view up to native_result but not that one, the six lookups
            // above succeed and id is set to R.id.native_result. The check then breaks out, and
            // the message reads "Missing required view with ID: " followed by that id's resource
            // name in package:id/native_result form.
            id = R.id.native_result;
            FrameLayout nativeResult = rootView.findViewById(id);
            if (nativeResult == null) {
                break missingId;
            }

            id = R.id.tv_hr_type;
            TextView tvHrType = rootView.findViewById(id);
            if (tvHrType == null) {
                break missingId;
            }

            id = R.id.tv_hr_type_range;
            TextView tvHrTypeRange = rootView.findViewById(id);
            if (tvHrTypeRange == null) {
                break missingId;
            }

            id = R.id.tv_time_measure;
            TextView tvTimeMeasure = rootView.findViewById(id);
            if (tvTimeMeasure == null) {
                break missingId;
            }

            id = R.id.tv_title_add_hr;
            TextView tvTitleAddHr = rootView.findViewById(id);
            if (tvTitleAddHr == null) {
                break missingId;
            }

            id = R.id.tv_value_measure;
            TextView tvValueMeasure = rootView.findViewById(id);
            if (tvValueMeasure == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views. The cast requires the
            // layout's root element to be a ConstraintLayout.
            return new ActivityHistoryDetailBinding((ConstraintLayout) rootView, addResultContainer,
                    constraintLayout15, constraintLayout16, ivBack, ivDeleteRecord, ivHrType,
                    nativeResult, tvHrType, tvHrTypeRange, tvTimeMeasure, tvTitleAddHr,
                    tvValueMeasure);
        }
        // Reached only by a break, because the block ends in a return. getResourceName turns the
        // int id into a readable package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
