/*
 * Wraps the item_language_start row, a RelativeLayout root holding two ImageViews, a nested
 * RelativeLayout and a TextView, in an object that exposes each child as a typed final field.
 * Callers either inflate the layout through one of the inflate overloads, which then delegate to
 * bind, or pass an already inflated view straight to bind. bind resolves every child by id before
 * the private constructor runs, so a built instance never holds a null view.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

/**
 * Binding class for item_language_start layout
 */
public final class ItemLanguageStartBinding implements ViewBinding {
    /**
     * The inflated layout itself, kept private and handed out only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icLang;

    @NonNull
    public final RelativeLayout layoutItem;

    @NonNull
    public final ImageView rdbCheck;

    @NonNull
    public final TextView tvLang;

    private ItemLanguageStartBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView icLang, @NonNull RelativeLayout layoutItem,
            @NonNull ImageView rdbCheck, @NonNull TextView tvLang) {
        this.rootView = rootView;
        this.icLang = icLang;
        this.layoutItem = layoutItem;
        this.rdbCheck = rdbCheck;
        this.tvLang = tvLang;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the parent only supplies layout parameters, and
        // attaching is done below; attachToParent true with a null parent fails with a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_language_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageStartBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.icLang;
            ImageView icLang = rootView.findViewById(id);
            if (icLang == null) {
                break missingId;
            }

            id = R.id.layoutItem;
            RelativeLayout layoutItem = rootView.findViewById(id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.rdbCheck;
            ImageView rdbCheck = rootView.findViewById(id);
            if (rdbCheck == null) {
                break missingId;
            }

            id = R.id.tvLang;
            TextView tvLang = rootView.findViewById(id);
            if (tvLang == null) {
                break missingId;
            }

            // The unchecked cast makes bind throw ClassCastException when given a root that is not
            // a RelativeLayout.
            return new ItemLanguageStartBinding((RelativeLayout) rootView, icLang, layoutItem, rdbCheck, tvLang);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
