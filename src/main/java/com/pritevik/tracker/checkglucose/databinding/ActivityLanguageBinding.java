/*
 * Binds the activity_language layout: a LinearLayout root with four required children reached as
 * fields. inflate builds the layout and delegates to bind, which looks each child up by id and
 * throws a NullPointerException naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    /**
     * Here done is a RelativeLayout, while ActivityLanguageStartBinding binds the same R.id.done
     * as an ImageView. Each binding searches only its own inflated tree, so the shared id resolves
     * separately per layout.
     */
    @NonNull
    public final RelativeLayout done;

    @NonNull
    public final TextView headertext;

    @NonNull
    public final RecyclerView rcvLang;

    private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull RelativeLayout done, @NonNull TextView headertext,
            @NonNull RecyclerView rcvLang) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.done = done;
        this.headertext = headertext;
        this.rcvLang = rcvLang;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to create fitting layout params. attachToParent
        // decides whether the root is added, and true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        int id;
        // If btn_back and done exist but headertext does not, the third check breaks with id set
        // to R.id.headertext. The exception below then names that id.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.done;
            RelativeLayout done = rootView.findViewById(id);
            if (done == null) {
                break missingId;
            }

            id = R.id.headertext;
            TextView headertext = rootView.findViewById(id);
            if (headertext == null) {
                break missingId;
            }

            id = R.id.rcv_lang;
            RecyclerView rcvLang = rootView.findViewById(id);
            if (rcvLang == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the layout's root to
            // be a LinearLayout.
            return new ActivityLanguageBinding((LinearLayout) rootView, btnBack, done, headertext,
                    rcvLang);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
