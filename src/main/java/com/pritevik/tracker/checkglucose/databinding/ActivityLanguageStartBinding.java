/*
 * Binds the activity_language_start layout, keeping its ConstraintLayout root private and its five
 * required child views as public final fields. inflate turns the resource into a view tree and
 * passes the root to bind. bind resolves each child by id in a fixed order and builds the object
 * only after all five are found, otherwise throwing with the first missing id's name. Instances
 * come only from bind, since the constructor is private.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ActivityLanguageStartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound as an ImageView, whereas the activity_language layout's view with the same id is a
     * RelativeLayout. The lookup type must match the view in this layout.
     */
    @NonNull
    public final ImageView done;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final TextView headertext;

    /**
     * The navtive_language id also appears in activity_intro. Because findViewById searches only
     * rootView's descendants, the lookup returns this layout's FrameLayout.
     */
    @NonNull
    public final FrameLayout navtiveLanguage;

    @NonNull
    public final RecyclerView rcvLangstart;

    private ActivityLanguageStartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView done, @NonNull ConstraintLayout header,
            @NonNull TextView headertext, @NonNull FrameLayout navtiveLanguage,
            @NonNull RecyclerView rcvLangstart) {
        this.rootView = rootView;
        this.done = done;
        this.header = header;
        this.headertext = headertext;
        this.navtiveLanguage = navtiveLanguage;
        this.rcvLangstart = rcvLangstart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate with attach false, so the root gets params suited to the
     * parent without being added. The explicit addView below does the attaching, so a true flag
     * requires a non-null parent.
     */
    @NonNull
    public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_language_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageStartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.done;
            ImageView done = rootView.findViewById(id);
            if (done == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headertext;
            TextView headertext = rootView.findViewById(id);
            if (headertext == null) {
                break missingId;
            }

            id = R.id.navtive_language;
            FrameLayout navtiveLanguage = rootView.findViewById(id);
            if (navtiveLanguage == null) {
                break missingId;
            }

            // This is the final lookup. A missing rcv_langstart leaves id equal to
            // R.id.rcv_langstart when the block is exited.
            id = R.id.rcv_langstart;
            RecyclerView rcvLangstart = rootView.findViewById(id);
            if (rcvLangstart == null) {
                break missingId;
            }

            // The constructor runs only after every lookup above returned a view. The cast
            // requires the layout's root element to be a ConstraintLayout.
            return new ActivityLanguageStartBinding((ConstraintLayout) rootView, done, header,
                    headertext, navtiveLanguage, rcvLangstart);
        }
        // Code after the labeled block runs only after a break. getResourceName converts the
        // remembered int id into package:id/entry form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
