/*
 * Binds the item_show_in_chart layout, a RelativeLayout root with a single TextView exposed as
 * tvContent; inflate creates the view tree and bind looks up the child and builds the wrapper.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

/**
 * Binding class for item_show_in_chart layout
 */
public final class ItemShowInChartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ItemShowInChartBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShowInChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShowInChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_show_in_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShowInChartBinding bind(@NonNull View rootView) {
        // With only one required child, the missing-view check is a plain if rather than a
        // labelled block; on failure the message carries the full resource name, for example one
        // ending in id/tvContent.
        int id = R.id.tvContent;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the root is a RelativeLayout, the type getRoot declares.
        return new ItemShowInChartBinding((RelativeLayout) rootView, tvContent);
    }
}
