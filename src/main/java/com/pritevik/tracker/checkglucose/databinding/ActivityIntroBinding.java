/*
 * Holds typed references to the eleven required views of the activity_intro layout plus its
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument form with no
 * parent, which inflates the resource and passes the root to bind. bind finds each view by id in a
 * fixed order, then either constructs the binding with all of them or throws naming the first
 * missing id. The fields are final and public, set once in the private constructor.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pritevik.tracker.checkglucose.R;

public final class ActivityIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView cricle1;

    @NonNull
    public final ImageView cricle2;

    @NonNull
    public final ImageView cricle3;

    @NonNull
    public final LinearLayout llCricle;

    @NonNull
    public final FrameLayout navtiveLanguage;

    @NonNull
    public final ConstraintLayout rlBottom;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as the androidx ViewPager. The lookup in bind assigns to this type, so the view with
     * id view_pager2 must be a ViewPager or a subclass, or a ClassCastException follows.
     */
    @NonNull
    public final ViewPager viewPager2;

    private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
            @NonNull ImageView cricle1, @NonNull ImageView cricle2, @NonNull ImageView cricle3,
            @NonNull LinearLayout llCricle, @NonNull FrameLayout navtiveLanguage,
            @NonNull ConstraintLayout rlBottom, @NonNull TextView tvContent,
            @NonNull TextView tvSkip, @NonNull TextView tvTitle, @NonNull ViewPager viewPager2) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cricle1 = cricle1;
        this.cricle2 = cricle2;
        this.cricle3 = cricle3;
        this.llCricle = llCricle;
        this.navtiveLanguage = navtiveLanguage;
        this.rlBottom = rlBottom;
        this.tvContent = tvContent;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater ignores the root element's layout_ attributes. The container
     * that later receives getRoot() supplies the root's layout params.
     */
    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order listed, so when several views are absent, the message names the
        // earliest one in this sequence, not every missing id.
        missingId: {
            id = R.id.btn_next;
            ImageView btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cricle_1;
            ImageView cricle1 = rootView.findViewById(id);
            if (cricle1 == null) {
                break missingId;
            }

            id = R.id.cricle_2;
            ImageView cricle2 = rootView.findViewById(id);
            if (cricle2 == null) {
                break missingId;
            }

            id = R.id.cricle_3;
            ImageView cricle3 = rootView.findViewById(id);
            if (cricle3 == null) {
                break missingId;
            }

            id = R.id.ll_cricle;
            LinearLayout llCricle = rootView.findViewById(id);
            if (llCricle == null) {
                break missingId;
            }

            id = R.id.navtive_language;
            FrameLayout navtiveLanguage = rootView.findViewById(id);
            if (navtiveLanguage == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            ConstraintLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = rootView.findViewById(id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last lookup. Passing it means all eleven views were found and the return
            // below runs.
            id = R.id.view_pager2;
            ViewPager viewPager2 = rootView.findViewById(id);
            if (viewPager2 == null) {
                break missingId;
            }

            return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, cricle1, cricle2,
                    cricle3, llCricle, navtiveLanguage, rlBottom, tvContent, tvSkip, tvTitle,
                    viewPager2);
        }
        // The id still holds the value set just before the failed lookup; for a layout missing
        // tv_skip, the message ends with the resource name of R.id.tv_skip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
