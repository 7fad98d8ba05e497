/*
 * Binds the item_sugar_target layout, a RelativeLayout root whose view tree includes a CardView,
 * two ConstraintLayouts, four ImageViews, a LinearLayout, a Button, two more RelativeLayouts and
 * sixteen TextViews, and exposes each one as a typed final field. The inflate overloads build the
 * view tree and hand it to bind, which looks up all twenty-seven required children in a fixed
 * order and throws on the first one that is absent. Only after every lookup succeeds does the
 * private constructor run, so each public field of a built instance refers to a live view inside
 * getRoot.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

/**
 * Binding class for item_sugar_target layout
 */
public final class ItemSugarTargetBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind enforces its RelativeLayout type by casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is final and set once by the constructor from the matching lookup in
     * bind, so none can be reassigned or be null after construction.
     */
    @NonNull
    public final TextView big;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final RelativeLayout itemSugar;

    /**
     * The six limit fields come from the ids limit_diabetes, limit_low, limit_norend,
     * limit_norstart, limit_preend and limit_prestart; the layout uses the underscore form, so
     * search it by those ids rather than by the field names.
     */
    @NonNull
    public final TextView limitDiabetes;

    @NonNull
    public final TextView limitLow;

    @NonNull
    public final TextView limitNorend;

    @NonNull
    public final TextView limitNorstart;

    @NonNull
    public final TextView limitPreend;

    @NonNull
    public final TextView limitPrestart;

    @NonNull
    public final LinearLayout lnItem;

    /**
     * scCheck is typed as Button; if the layout declares a view of an unrelated class under this
     * id, the assignment in bind fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final Button scCheck;

    @NonNull
    public final TextView small;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    /**
     * Though its name suggests text, title is bound as a RelativeLayout, so it offers no setText.
     */
    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView to1;

    @NonNull
    public final TextView to2;

    @NonNull
    public final TextView tvTitleST;

    @NonNull
    public final TextView txtDefault;

    /**
     * Takes the root plus all twenty-seven children in the same order as the fields and the
     * lookups in bind; being private, it is reached only through bind, which has already rejected
     * any null.
     */
    private ItemSugarTargetBinding(@NonNull RelativeLayout rootView, @NonNull TextView big,
            @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView14,
            @NonNull ImageView imageView15, @NonNull ImageView imageView16,
            @NonNull ImageView imageView17, @NonNull RelativeLayout itemSugar,
            @NonNull TextView limitDiabetes, @NonNull TextView limitLow,
            @NonNull TextView limitNorend, @NonNull TextView limitNorstart,
            @NonNull TextView limitPreend, @NonNull TextView limitPrestart,
            @NonNull LinearLayout lnItem, @NonNull Button scCheck, @NonNull TextView small,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
            @NonNull TextView textView8, @NonNull RelativeLayout title, @NonNull TextView to1,
            @NonNull TextView to2, @NonNull TextView tvTitleST, @NonNull TextView txtDefault) {
        this.rootView = rootView;
        this.big = big;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.itemSugar = itemSugar;
        this.limitDiabetes = limitDiabetes;
        this.limitLow = limitLow;
        this.limitNorend = limitNorend;
        this.limitNorstart = limitNorstart;
        this.limitPreend = limitPreend;
        this.limitPrestart = limitPrestart;
        this.lnItem = lnItem;
        this.scCheck = scCheck;
        this.small = small;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.title = title;
        this.to1 = to1;
        this.to2 = to2;
        this.tvTitleST = tvTitleST;
        this.txtDefault = txtDefault;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSugarTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSugarTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only contributes layout parameters; attaching,
        // when asked for, happens separately afterwards.
        View root = inflater.inflate(R.layout.item_sugar_target, parent, false);
        // Because the attach is a direct addView, parent must be non-null whenever attachToParent
        // is true, or a NullPointerException is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSugarTargetBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // Lookups run in declaration order and stop at the first null, so exactly one id is
        // reported: if both limit_low and txt_default are absent, the exception names limit_low
        // and txt_default is never checked.
        missingId: {
            id = R.id.big;
            TextView big = rootView.findViewById(id);
            if (big == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = rootView.findViewById(id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = rootView.findViewById(id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = rootView.findViewById(id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = rootView.findViewById(id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = rootView.findViewById(id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.itemSugar;
            RelativeLayout itemSugar = rootView.findViewById(id);
            if (itemSugar == null) {
                break missingId;
            }

            id = R.id.limit_diabetes;
            TextView limitDiabetes = rootView.findViewById(id);
            if (limitDiabetes == null) {
                break missingId;
            }

            id = R.id.limit_low;
            TextView limitLow = rootView.findViewById(id);
            if (limitLow == null) {
                break missingId;
            }

            id = R.id.limit_norend;
            TextView limitNorend = rootView.findViewById(id);
            if (limitNorend == null) {
                break missingId;
            }

            id = R.id.limit_norstart;
            TextView limitNorstart = rootView.findViewById(id);
            if (limitNorstart == null) {
                break missingId;
            }

            id = R.id.limit_preend;
            TextView limitPreend = rootView.findViewById(id);
            if (limitPreend == null) {
                break missingId;
            }

            id = R.id.limit_prestart;
            TextView limitPrestart = rootView.findViewById(id);
            if (limitPrestart == null) {
                break missingId;
            }

            id = R.id.ln_item;
            LinearLayout lnItem = rootView.findViewById(id);
            if (lnItem == null) {
                break missingId;
            }

            id = R.id.scCheck;
            Button scCheck = rootView.findViewById(id);
            if (scCheck == null) {
                break missingId;
            }

            id = R.id.small;
            TextView small = rootView.findViewById(id);
            if (small == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            // Like itemSugar, this lookup expects a RelativeLayout; a different view class under
            // the id throws ClassCastException here rather than breaking out.
            id = R.id.title;
            RelativeLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.to1;
            TextView to1 = rootView.findViewById(id);
            if (to1 == null) {
                break missingId;
            }

            id = R.id.to2;
            TextView to2 = rootView.findViewById(id);
            if (to2 == null) {
                break missingId;
            }

            id = R.id.tvTitleST;
            TextView tvTitleST = rootView.findViewById(id);
            if (tvTitleST == null) {
                break missingId;
            }

            id = R.id.txt_default;
            TextView txtDefault = rootView.findViewById(id);
            if (txtDefault == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; many share a type, such as
            // the sixteen TextViews, so swapping two would still compile but bind the wrong view
            // to a field.
            return new ItemSugarTargetBinding((RelativeLayout) rootView, big, cardView,
                    constraintLayout, constraintLayout2, imageView14, imageView15, imageView16,
                    imageView17, itemSugar, limitDiabetes, limitLow, limitNorend, limitNorstart,
                    limitPreend, limitPrestart, lnItem, scCheck, small, textView5, textView6,
                    textView7, textView8, title, to1, to2, tvTitleST, txtDefault);
        }
        // getResourceName returns the package:type/entry form, so a missing txt_default is
        // reported as com.pritevik.tracker.checkglucose:id/txt_default.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
