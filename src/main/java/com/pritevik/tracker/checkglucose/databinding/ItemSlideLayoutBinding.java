/*
 * Binds the item_slide_layout layout, whose ConstraintLayout root contains one required ImageView;
 * the inflate overloads create the view tree and pass it to bind, which looks up the image and
 * builds the wrapper around it.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

/**
 * Binding class for item_slide_layout layout
 */
public final class ItemSlideLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imLogoSlide;

    private ItemSlideLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imLogoSlide) {
        this.rootView = rootView;
        this.imLogoSlide = imLogoSlide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root from the parent's
        // layout parameters without adding it; the explicit attach below then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_slide_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSlideLayoutBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants and returns null rather than
        // throwing when nothing matches, which the null check below relies on.
        int id = R.id.im_LogoSlide;
        ImageView imLogoSlide = rootView.findViewById(id);
        if (imLogoSlide == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemSlideLayoutBinding((ConstraintLayout) rootView, imLogoSlide);
    }
}
