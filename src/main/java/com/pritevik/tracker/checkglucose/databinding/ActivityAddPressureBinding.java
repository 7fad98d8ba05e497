/*
 * Binds the views of the activity_add_pressure layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and passes the resulting
 * view to bind, or a caller passes an already inflated view to bind directly. bind resolves all 31
 * ids in a fixed order, and only when every lookup succeeds does it call the private constructor,
 * which stores each view in a final field. A missing view ends the lookups early and becomes a
 * NullPointerException naming that id, so a binding never holds a null field.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;
import com.shawnlin.numberpicker.NumberPickerHorizontal;

public final class ActivityAddPressureBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, already cast to ConstraintLayout. It is the view every
     * findViewById call in bind searches, so each public field below is this view or one of its
     * descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and set once by the constructor, so the references stay fixed
     * for the life of the binding. A newly inflated copy of the layout needs its own binding from
     * bind.
     */
    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnSavePressure;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout datePressure;

    @NonNull
    public final ConstraintLayout diaView;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imgType;

    @NonNull
    public final ImageView ivAddNotes;

    @NonNull
    public final ImageView ivBackAdd;

    @NonNull
    public final LinearLayout lnAlert;

    @NonNull
    public final ConstraintLayout notes;

    @NonNull
    public final NumberPickerHorizontal npDia;

    @NonNull
    public final ConstraintLayout npDiaContainer;

    @NonNull
    public final NumberPickerHorizontal npPul;

    @NonNull
    public final ConstraintLayout npPulContainer;

    @NonNull
    public final NumberPickerHorizontal npSys;

    @NonNull
    public final ConstraintLayout npSysContainer;

    @NonNull
    public final ConstraintLayout pulView;

    @NonNull
    public final ConstraintLayout sysView;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final ConstraintLayout timePressure;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvNotes;

    @NonNull
    public final TextView tvPressureType;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvTitleAddPb;

    @NonNull
    public final TextView tvTypeValue;

    @NonNull
    public final TextView txtAlert;

    /**
     * Private, and called only from bind after every lookup has passed, so the NonNull annotations
     * hold because of those checks rather than any check in this body. The parameter order must
     * match the argument list at the end of bind exactly: many parameters share a type such as
     * TextView or ConstraintLayout, so swapping two would still compile but would wire fields to
     * the wrong views.
     */
    private ActivityAddPressureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
            @NonNull TextView btnSavePressure, @NonNull ConstraintLayout constraintLayout4,
            @NonNull ConstraintLayout datePressure, @NonNull ConstraintLayout diaView, @NonNull ImageView imageView18,
            @NonNull ImageView imageView19, @NonNull ImageView imgType, @NonNull ImageView ivAddNotes,
            @NonNull ImageView ivBackAdd, @NonNull LinearLayout lnAlert, @NonNull ConstraintLayout notes,
            @NonNull NumberPickerHorizontal npDia, @NonNull ConstraintLayout npDiaContainer,
            @NonNull NumberPickerHorizontal npPul, @NonNull ConstraintLayout npPulContainer,
            @NonNull NumberPickerHorizontal npSys, @NonNull ConstraintLayout npSysContainer,
            @NonNull ConstraintLayout pulView, @NonNull ConstraintLayout sysView, @NonNull TextView textView10,
            @NonNull TextView textView20, @NonNull TextView textView9, @NonNull ConstraintLayout timePressure,
            @NonNull TextView tvEndDate, @NonNull TextView tvNotes, @NonNull TextView tvPressureType,
            @NonNull TextView tvStartDate, @NonNull TextView tvTitleAddPb, @NonNull TextView tvTypeValue,
            @NonNull TextView txtAlert) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnSavePressure = btnSavePressure;
        this.constraintLayout4 = constraintLayout4;
        this.datePressure = datePressure;
        this.diaView = diaView;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imgType = imgType;
        this.ivAddNotes = ivAddNotes;
        this.ivBackAdd = ivBackAdd;
        this.lnAlert = lnAlert;
        this.notes = notes;
        this.npDia = npDia;
        this.npDiaContainer = npDiaContainer;
        this.npPul = npPul;
        this.npPulContainer = npPulContainer;
        this.npSys = npSys;
        this.npSysContainer = npSysContainer;
        this.pulView = pulView;
        this.sysView = sysView;
        this.textView10 = textView10;
        this.textView20 = textView20;
        this.textView9 = textView9;
        this.timePressure = timePressure;
        this.tvEndDate = tvEndDate;
        this.tvNotes = tvNotes;
        this.tvPressureType = tvPressureType;
        this.tvStartDate = tvStartDate;
        this.tvTitleAddPb = tvTitleAddPb;
        this.tvTypeValue = tvTypeValue;
        this.txtAlert = txtAlert;
    }

    /**
     * Satisfies ViewBinding by returning the same view that was given to bind, typed as
     * ConstraintLayout because bind cast it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller must place getRoot into a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. parent is
        // passed only so it can supply layout parameters for the root, and any attaching happens
        // afterwards through addView.
        View root = inflater.inflate(R.layout.activity_add_pressure, parent, false);
        // If attachToParent is true while parent is null, addView on null throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view tree that contains these ids, whether it was inflated here or elsewhere.
     * rootView itself must be a ConstraintLayout, or the cast in the final constructor call throws
     * ClassCastException after all the lookups have already succeeded.
     */
    @NonNull
    public static ActivityAddPressureBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The labeled block gives every failed lookup a single exit. A break skips the constructor
        // call and lands on the error path below, while success returns from inside the block, so
        // control reaches the code after the block only when some view was null.
        missingId: {
            // Lookups stop at the first null, so when several views are absent only the earliest
            // in this order is reported. For example, if both tv_notes and txt_alert are missing,
            // the tv_notes check runs first, and its name is the one in the message.
            id = R.id.btn_delete;
            TextView btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_save_pressure;
            TextView btnSavePressure = rootView.findViewById(id);
            if (btnSavePressure == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = rootView.findViewById(id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.date_pressure;
            ConstraintLayout datePressure = rootView.findViewById(id);
            if (datePressure == null) {
                break missingId;
            }

            id = R.id.dia_view;
            ConstraintLayout diaView = rootView.findViewById(id);
            if (diaView == null) {
                break missingId;
            }

            id = R.id.imageView18;
            ImageView imageView18 = rootView.findViewById(id);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = rootView.findViewById(id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.img_type;
            ImageView imgType = rootView.findViewById(id);
            if (imgType == null) {
                break missingId;
            }

            id = R.id.iv_add_notes;
            ImageView ivAddNotes = rootView.findViewById(id);
            if (ivAddNotes == null) {
                break missingId;
            }

            id = R.id.iv_back_add;
            ImageView ivBackAdd = rootView.findViewById(id);
            if (ivBackAdd == null) {
                break missingId;
            }

            id = R.id.ln_alert;
            LinearLayout lnAlert = rootView.findViewById(id);
            if (lnAlert == null) {
                break missingId;
            }

            id = R.id.notes;
            ConstraintLayout notes = rootView.findViewById(id);
            if (notes == null) {
                break missingId;
            }

            id = R.id.np_dia;
            // findViewById is generic, so its result is cast to the declared local type on
            // assignment. If the view under np_dia is not a NumberPickerHorizontal, this throws
            // ClassCastException instead of taking the missing-id path. The same holds for every
            // typed lookup here.
            NumberPickerHorizontal npDia = rootView.findViewById(id);
            if (npDia == null) {
                break missingId;
            }

            id = R.id.np_dia_container;
            ConstraintLayout npDiaContainer = rootView.findViewById(id);
            if (npDiaContainer == null) {
                break missingId;
            }

            id = R.id.np_pul;
            NumberPickerHorizontal npPul = rootView.findViewById(id);
            if (npPul == null) {
                break missingId;
            }

            id = R.id.np_pul_container;
            ConstraintLayout npPulContainer = rootView.findViewById(id);
            if (npPulContainer == null) {
                break missingId;
            }

            id = R.id.np_sys;
            NumberPickerHorizontal npSys = rootView.findViewById(id);
            if (npSys == null) {
                break missingId;
            }

            id = R.id.np_sys_container;
            ConstraintLayout npSysContainer = rootView.findViewById(id);
            if (npSysContainer == null) {
                break missingId;
            }

            id = R.id.pul_view;
            ConstraintLayout pulView = rootView.findViewById(id);
            if (pulView == null) {
                break missingId;
            }

            id = R.id.sys_view;
            ConstraintLayout sysView = rootView.findViewById(id);
            if (sysView == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = rootView.findViewById(id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.time_pressure;
            ConstraintLayout timePressure = rootView.findViewById(id);
            if (timePressure == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_notes;
            TextView tvNotes = rootView.findViewById(id);
            if (tvNotes == null) {
                break missingId;
            }

            id = R.id.tv_pressure_type;
            TextView tvPressureType = rootView.findViewById(id);
            if (tvPressureType == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tv_title_add_pb;
            TextView tvTitleAddPb = rootView.findViewById(id);
            if (tvTitleAddPb == null) {
                break missingId;
            }

            id = R.id.tv_type_value;
            TextView tvTypeValue = rootView.findViewById(id);
            if (tvTypeValue == null) {
                break missingId;
            }

            id = R.id.txt_alert;
            TextView txtAlert = rootView.findViewById(id);
            if (txtAlert == null) {
                break missingId;
            }

            // Reached only when all 31 locals are non-null. The arguments follow the constructor's
            // parameter order one for one.
            return new ActivityAddPressureBinding((ConstraintLayout) rootView, btnDelete, btnSavePressure,
                    constraintLayout4, datePressure, diaView, imageView18, imageView19, imgType, ivAddNotes, ivBackAdd,
                    lnAlert, notes, npDia, npDiaContainer, npPul, npPulContainer, npSys, npSysContainer, pulView,
                    sysView, textView10, textView20, textView9, timePressure, tvEndDate, tvNotes, tvPressureType,
                    tvStartDate, tvTitleAddPb, tvTypeValue, txtAlert);
        }
        // id still holds the value set just before the failed check, and getResourceName turns it
        // into a full name of the form package:id/entry. For example, a missing txt_alert gives a
        // name ending in id/txt_alert, which is easier to trace to the layout than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Absence is reported only by this exception, with the resource name appended to the fixed
        // prefix. No value is returned to signal it, so a caller that wants to recover must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
