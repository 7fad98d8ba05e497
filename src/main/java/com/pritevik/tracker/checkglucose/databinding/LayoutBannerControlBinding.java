/*
 * Binds the layout_banner_control layout, a RelativeLayout root holding two FrameLayouts,
 * bannerContainer and flShimemr. The inflate overloads create the tree and hand it to bind, which
 * looks up the two frames and throws on the first missing one. The third field, llAds, is not
 * looked up at all: bind fills it with the root itself.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

/**
 * Binding class for layout_banner_control layout
 */
public final class LayoutBannerControlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final FrameLayout flShimemr;

    /**
     * The same object as rootView, because bind passes the root for both parameters, so llAds and
     * getRoot return one view.
     */
    @NonNull
    public final RelativeLayout llAds;

    private LayoutBannerControlBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout bannerContainer, @NonNull FrameLayout flShimemr,
            @NonNull RelativeLayout llAds) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.flShimemr = flShimemr;
        this.llAds = llAds;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout parameters; the addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_banner_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerControlBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // If bannerContainer is missing, flShimemr is never looked up and the message names
        // banner_container.
        missingId: {
            id = R.id.banner_container;
            FrameLayout bannerContainer = rootView.findViewById(id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.fl_shimemr;
            FrameLayout flShimemr = rootView.findViewById(id);
            if (flShimemr == null) {
                break missingId;
            }

            // rootView is cast twice and passed as both the root and llAds, so llAds needs no
            // findViewById; a root that is not a RelativeLayout throws ClassCastException at the
            // first cast.
            return new LayoutBannerControlBinding((RelativeLayout) rootView, bannerContainer, flShimemr, (RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
