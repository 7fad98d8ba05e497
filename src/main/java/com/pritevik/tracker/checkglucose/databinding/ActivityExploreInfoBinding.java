/*
 * Binds the views of the activity_explore_info layout to typed fields. inflate builds the layout
 * and hands it to bind, which looks up all 19 ids in a fixed order and stops at the first one not
 * found. Only a complete set of lookups reaches the private constructor, which fills the final
 * public fields, and a failed lookup becomes a NullPointerException naming the missing id. getRoot
 * returns the view bind was given.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ActivityExploreInfoBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout and searched by every lookup. Callers
     * reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup in bind assigns this to a RelativeLayout, so the view with id btnBack must be
     * that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout btnBack;

    @NonNull
    public final ImageView imgPreElevated;

    @NonNull
    public final ImageView imgPreHigh1;

    @NonNull
    public final ImageView imgPreHigh2;

    @NonNull
    public final ImageView imgPreHyper;

    @NonNull
    public final ImageView imgPreNormal;

    @NonNull
    public final LinearLayout indexElevated;

    @NonNull
    public final LinearLayout indexHigh1;

    @NonNull
    public final LinearLayout indexHigh2;

    @NonNull
    public final LinearLayout indexHyper;

    @NonNull
    public final LinearLayout indexNormal;

    /**
     * Field names follow the ids as written: snake_case ids such as tv_reference0 become
     * tvReference0, while camelCase ids such as imgPreElevated keep their spelling.
     */
    @NonNull
    public final TextView tvReference0;

    @NonNull
    public final TextView tvReference1;

    @NonNull
    public final TextView tvReference2;

    @NonNull
    public final TextView tvReference4;

    @NonNull
    public final LinearLayout viewInfo0;

    @NonNull
    public final LinearLayout viewInfo1;

    @NonNull
    public final LinearLayout viewInfo2;

    @NonNull
    public final LinearLayout viewInfo5;

    /**
     * Private and called only from bind once every lookup is non-null. Most parameters share the
     * types ImageView or LinearLayout, so the argument order in bind must match this list exactly,
     * or views would be stored under the wrong fields without any compile error.
     */
    private ActivityExploreInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnBack,
            @NonNull ImageView imgPreElevated, @NonNull ImageView imgPreHigh1, @NonNull ImageView imgPreHigh2,
            @NonNull ImageView imgPreHyper, @NonNull ImageView imgPreNormal, @NonNull LinearLayout indexElevated,
            @NonNull LinearLayout indexHigh1, @NonNull LinearLayout indexHigh2, @NonNull LinearLayout indexHyper,
            @NonNull LinearLayout indexNormal, @NonNull TextView tvReference0, @NonNull TextView tvReference1,
            @NonNull TextView tvReference2, @NonNull TextView tvReference4, @NonNull LinearLayout viewInfo0,
            @NonNull LinearLayout viewInfo1, @NonNull LinearLayout viewInfo2, @NonNull LinearLayout viewInfo5) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imgPreElevated = imgPreElevated;
        this.imgPreHigh1 = imgPreHigh1;
        this.imgPreHigh2 = imgPreHigh2;
        this.imgPreHyper = imgPreHyper;
        this.imgPreNormal = imgPreNormal;
        this.indexElevated = indexElevated;
        this.indexHigh1 = indexHigh1;
        this.indexHigh2 = indexHigh2;
        this.indexHyper = indexHyper;
        this.indexNormal = indexNormal;
        this.tvReference0 = tvReference0;
        this.tvReference1 = tvReference1;
        this.tvReference2 = tvReference2;
        this.tvReference4 = tvReference4;
        this.viewInfo0 = viewInfo0;
        this.viewInfo1 = viewInfo1;
        this.viewInfo2 = viewInfo2;
        this.viewInfo5 = viewInfo5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExploreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller must add getRoot to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExploreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation; parent only supplies layout parameters. When
        // attachToParent is true, addView attaches the root afterwards, and a null parent then
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_explore_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityExploreInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Control leaves this block normally only through the return at its end. Every break skips
        // that return and falls to the error path with id holding the failing lookup.
        missingId: {
            // Order decides which id is reported when several are absent. If both btnBack and
            // viewInfo5 are missing, btnBack is checked first and named.
            id = R.id.btnBack;
            RelativeLayout btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.imgPreElevated;
            ImageView imgPreElevated = rootView.findViewById(id);
            if (imgPreElevated == null) {
                break missingId;
            }

            id = R.id.imgPreHigh1;
            ImageView imgPreHigh1 = rootView.findViewById(id);
            if (imgPreHigh1 == null) {
                break missingId;
            }

            id = R.id.imgPreHigh2;
            ImageView imgPreHigh2 = rootView.findViewById(id);
            if (imgPreHigh2 == null) {
                break missingId;
            }

            id = R.id.imgPreHyper;
            ImageView imgPreHyper = rootView.findViewById(id);
            if (imgPreHyper == null) {
                break missingId;
            }

            id = R.id.imgPreNormal;
            ImageView imgPreNormal = rootView.findViewById(id);
            if (imgPreNormal == null) {
                break missingId;
            }

            id = R.id.indexElevated;
            LinearLayout indexElevated = rootView.findViewById(id);
            if (indexElevated == null) {
                break missingId;
            }

            id = R.id.indexHigh1;
            LinearLayout indexHigh1 = rootView.findViewById(id);
            if (indexHigh1 == null) {
                break missingId;
            }

            id = R.id.indexHigh2;
            LinearLayout indexHigh2 = rootView.findViewById(id);
            if (indexHigh2 == null) {
                break missingId;
            }

            id = R.id.indexHyper;
            LinearLayout indexHyper = rootView.findViewById(id);
            if (indexHyper == null) {
                break missingId;
            }

            id = R.id.indexNormal;
            LinearLayout indexNormal = rootView.findViewById(id);
            if (indexNormal == null) {
                break missingId;
            }

            id = R.id.tv_reference0;
            TextView tvReference0 = rootView.findViewById(id);
            if (tvReference0 == null) {
                break missingId;
            }

            id = R.id.tv_reference1;
            TextView tvReference1 = rootView.findViewById(id);
            if (tvReference1 == null) {
                break missingId;
            }

            id = R.id.tv_reference2;
            TextView tvReference2 = rootView.findViewById(id);
            if (tvReference2 == null) {
                break missingId;
            }

            id = R.id.tv_reference4;
            TextView tvReference4 = rootView.findViewById(id);
            if (tvReference4 == null) {
                break missingId;
            }

            id = R.id.viewInfo0;
            LinearLayout viewInfo0 = rootView.findViewById(id);
            if (viewInfo0 == null) {
                break missingId;
            }

            id = R.id.viewInfo1;
            LinearLayout viewInfo1 = rootView.findViewById(id);
            if (viewInfo1 == null) {
                break missingId;
            }

            id = R.id.viewInfo2;
            LinearLayout viewInfo2 = rootView.findViewById(id);
            if (viewInfo2 == null) {
                break missingId;
            }

            id = R.id.viewInfo5;
            LinearLayout viewInfo5 = rootView.findViewById(id);
            if (viewInfo5 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after all
            // 19 lookups have already succeeded.
            return new ActivityExploreInfoBinding((ConstraintLayout) rootView, btnBack, imgPreElevated, imgPreHigh1,
                    imgPreHigh2, imgPreHyper, imgPreNormal, indexElevated, indexHigh1, indexHigh2, indexHyper,
                    indexNormal, tvReference0, tvReference1, tvReference2, tvReference4, viewInfo0, viewInfo1,
                    viewInfo2, viewInfo5);
        }
        // getResourceName turns the saved integer into a full name of the form package:id/entry,
        // for example one ending in id/viewInfo5 when that last lookup failed. The result is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
