/*
 * Holds typed references to the views of the activity_manual layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind finds each required child
 * by id in a fixed order, wraps the banner_main subtree in a binding of its own, and hands
 * everything to the private constructor. The first id that is not found stops the search and is
 * reported by name in a NullPointerException, so a returned binding has every field set.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ActivityManualBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed through getRoot; every other view field refers to a view
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the banner_main subtree rather than the raw view, so the banner's
   * children are reached through that binding.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerMain;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout datePressure;

  @NonNull
  public final EditText edtValue;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHrType;

  @NonNull
  public final LinearLayout lnAlert;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout timePressure;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHrType;

  @NonNull
  public final TextView tvHrTypeRange;

  @NonNull
  public final TextView tvSaveHr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleAddHr;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Called only from bind, once every view has been found. The parameters mirror the field order,
   * so adding or removing a view means editing the fields, this signature and the call in bind
   * together.
   */
  private ActivityManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerControlBinding bannerMain, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout17, @NonNull ConstraintLayout datePressure,
      @NonNull EditText edtValue, @NonNull ImageView imageView18, @NonNull ImageView imageView19,
      @NonNull ImageView imageView26, @NonNull ImageView ivBack, @NonNull ImageView ivHrType,
      @NonNull LinearLayout lnAlert, @NonNull TextView textView10, @NonNull TextView textView28,
      @NonNull TextView textView9, @NonNull ConstraintLayout timePressure,
      @NonNull TextView tvDate, @NonNull TextView tvHrType, @NonNull TextView tvHrTypeRange,
      @NonNull TextView tvSaveHr, @NonNull TextView tvTime, @NonNull TextView tvTitleAddHr,
      @NonNull TextView txtAlert, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.bannerMain = bannerMain;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout17 = constraintLayout17;
    this.datePressure = datePressure;
    this.edtValue = edtValue;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView26 = imageView26;
    this.ivBack = ivBack;
    this.ivHrType = ivHrType;
    this.lnAlert = lnAlert;
    this.textView10 = textView10;
    this.textView28 = textView28;
    this.textView9 = textView9;
    this.timePressure = timePressure;
    this.tvDate = tvDate;
    this.tvHrType = tvHrType;
    this.tvHrTypeRange = tvHrTypeRange;
    this.tvSaveHr = tvSaveHr;
    this.tvTime = tvTime;
    this.tvTitleAddHr = tvTitleAddHr;
    this.txtAlert = txtAlert;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is the layout's own root, which bind later
    // casts to ConstraintLayout. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and drops to the error path, with id left at
    // the lookup that failed. Because lookups run top to bottom, only the first absent view is
    // named; for example, a layout missing both edt_value and tv_date reports edt_value.
    missingId: {
      id = R.id.banner_main;
      View bannerMain = rootView.findViewById(id);
      if (bannerMain == null) {
        break missingId;
      }
      // The nested bind runs on the found subtree, not on rootView, so the banner's views are
      // searched only inside banner_main. It runs before any of the remaining lookups here.
      LayoutBannerControlBinding binding_bannerMain = LayoutBannerControlBinding.bind(bannerMain);

      id = R.id.btn_minus;
      ImageView btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = rootView.findViewById(id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = rootView.findViewById(id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.date_pressure;
      ConstraintLayout datePressure = rootView.findViewById(id);
      if (datePressure == null) {
        break missingId;
      }

      id = R.id.edt_value;
      // The field is typed EditText, so the view at edt_value must be an EditText or a subclass;
      // otherwise this assignment throws ClassCastException.
      EditText edtValue = rootView.findViewById(id);
      if (edtValue == null) {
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

      // The field is imageView26 but the id is image_view26; the lookup goes by the id, so the
      // layout must keep that spelling.
      id = R.id.image_view26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hr_type;
      ImageView ivHrType = rootView.findViewById(id);
      if (ivHrType == null) {
        break missingId;
      }

      id = R.id.ln_alert;
      LinearLayout lnAlert = rootView.findViewById(id);
      if (lnAlert == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hr_type;
      TextView tvHrType = rootView.findViewById(id);
      if (tvHrType == null) {
        break missingId;
      }

      id = R.id.tv_hr_type_range;
      TextView tvHrTypeRange = rootView.findViewById(id);
      if (tvHrTypeRange == null) {
        break missingId;
      }

      id = R.id.tv_save_hr;
      TextView tvSaveHr = rootView.findViewById(id);
      if (tvSaveHr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_add_hr;
      TextView tvTitleAddHr = rootView.findViewById(id);
      if (tvTitleAddHr == null) {
        break missingId;
      }

      id = R.id.txt_alert;
      TextView txtAlert = rootView.findViewById(id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a root of
      // another type fails with ClassCastException at this point rather than earlier.
      return new ActivityManualBinding((ConstraintLayout) rootView, binding_bannerMain, btnMinus,
          btnPlus, constraintLayout15, constraintLayout17, datePressure, edtValue, imageView18,
          imageView19, imageView26, ivBack, ivHrType, lnAlert, textView10, textView28, textView9,
          timePressure, tvDate, tvHrType, tvHrTypeRange, tvSaveHr, tvTime, tvTitleAddHr, txtAlert,
          view6, view7);
    }
    // getResourceName converts the numeric id into its package:type/name form, so the message
    // shows a readable name, such as one ending in id/tv_save_hr.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
