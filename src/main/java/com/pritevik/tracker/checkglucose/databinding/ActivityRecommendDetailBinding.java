/*
 * Gives typed access to the views of the activity_recommend_detail layout: a back ImageView,
 * thirteen CardViews, a ScrollView, a ShapeableImageView and three TextViews, all under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up every child by id in a
 * fixed order before it calls the private constructor, so a returned binding has no null field. A
 * failed lookup aborts with a NullPointerException that names the missing id. The fields are
 * final, so the references never change after construction, though the views themselves can still
 * be changed.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The root stays private and is reached through getRoot, as the ViewBinding interface requires,
 * while each named child is a public final field.
 */
public final class ActivityRecommendDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackRecom;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView itemRecom1;

  @NonNull
  public final CardView itemRecom10;

  @NonNull
  public final CardView itemRecom11;

  @NonNull
  public final CardView itemRecom12;

  @NonNull
  public final CardView itemRecom2;

  @NonNull
  public final CardView itemRecom3;

  @NonNull
  public final CardView itemRecom4;

  @NonNull
  public final CardView itemRecom5;

  @NonNull
  public final CardView itemRecom6;

  @NonNull
  public final CardView itemRecom7;

  @NonNull
  public final CardView itemRecom8;

  @NonNull
  public final CardView itemRecom9;

  @NonNull
  public final ScrollView rcvRecommendDialog;

  @NonNull
  public final ShapeableImageView shapeImg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind; it does no checks of its own and relies on bind
   * having found every argument.
   */
  private ActivityRecommendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackRecom, @NonNull CardView cardView2, @NonNull CardView itemRecom1,
      @NonNull CardView itemRecom10, @NonNull CardView itemRecom11, @NonNull CardView itemRecom12,
      @NonNull CardView itemRecom2, @NonNull CardView itemRecom3, @NonNull CardView itemRecom4,
      @NonNull CardView itemRecom5, @NonNull CardView itemRecom6, @NonNull CardView itemRecom7,
      @NonNull CardView itemRecom8, @NonNull CardView itemRecom9,
      @NonNull ScrollView rcvRecommendDialog, @NonNull ShapeableImageView shapeImg,
      @NonNull TextView tvMessage, @NonNull TextView tvReference, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackRecom = btnBackRecom;
    this.cardView2 = cardView2;
    this.itemRecom1 = itemRecom1;
    this.itemRecom10 = itemRecom10;
    this.itemRecom11 = itemRecom11;
    this.itemRecom12 = itemRecom12;
    this.itemRecom2 = itemRecom2;
    this.itemRecom3 = itemRecom3;
    this.itemRecom4 = itemRecom4;
    this.itemRecom5 = itemRecom5;
    this.itemRecom6 = itemRecom6;
    this.itemRecom7 = itemRecom7;
    this.itemRecom8 = itemRecom8;
    this.itemRecom9 = itemRecom9;
    this.rcvRecommendDialog = rcvRecommendDialog;
    this.shapeImg = shapeImg;
    this.tvMessage = tvMessage;
    this.tvReference = tvReference;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, already typed as ConstraintLayout; this is the view to
    // set as content or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is left detached and the inflater has no
    // parent from which to build layout params for the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced to false so the inflater returns the inflated root rather than the
    // parent, which is what bind expects; a parent, if given, still lets the inflater build layout
    // params of the matching type.
    View root = inflater.inflate(R.layout.activity_recommend_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws a
      // NullPointerException before any view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendDetailBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view id that was not found.
    int id;
    // Success returns from inside this labeled block, so the code after it runs only when a break
    // signals a failed lookup.
    missingId: {
      // Order matters only for the error: if, say, both btn_back_recom and tv_title are absent,
      // the message names btn_back_recom because it is checked first.
      id = R.id.btn_back_recom;
      // The generic findViewById casts to the declared type, so a view that has this id but
      // another class fails with ClassCastException instead of breaking out.
      ImageView btnBackRecom = rootView.findViewById(id);
      if (btnBackRecom == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.itemRecom1;
      CardView itemRecom1 = rootView.findViewById(id);
      if (itemRecom1 == null) {
        break missingId;
      }

      id = R.id.itemRecom10;
      CardView itemRecom10 = rootView.findViewById(id);
      if (itemRecom10 == null) {
        break missingId;
      }

      id = R.id.itemRecom11;
      CardView itemRecom11 = rootView.findViewById(id);
      if (itemRecom11 == null) {
        break missingId;
      }

      id = R.id.itemRecom12;
      CardView itemRecom12 = rootView.findViewById(id);
      if (itemRecom12 == null) {
        break missingId;
      }

      id = R.id.itemRecom2;
      CardView itemRecom2 = rootView.findViewById(id);
      if (itemRecom2 == null) {
        break missingId;
      }

      id = R.id.itemRecom3;
      CardView itemRecom3 = rootView.findViewById(id);
      if (itemRecom3 == null) {
        break missingId;
      }

      id = R.id.itemRecom4;
      CardView itemRecom4 = rootView.findViewById(id);
      if (itemRecom4 == null) {
        break missingId;
      }

      id = R.id.itemRecom5;
      CardView itemRecom5 = rootView.findViewById(id);
      if (itemRecom5 == null) {
        break missingId;
      }

      id = R.id.itemRecom6;
      CardView itemRecom6 = rootView.findViewById(id);
      if (itemRecom6 == null) {
        break missingId;
      }

      id = R.id.itemRecom7;
      CardView itemRecom7 = rootView.findViewById(id);
      if (itemRecom7 == null) {
        break missingId;
      }

      id = R.id.itemRecom8;
      CardView itemRecom8 = rootView.findViewById(id);
      if (itemRecom8 == null) {
        break missingId;
      }

      id = R.id.itemRecom9;
      CardView itemRecom9 = rootView.findViewById(id);
      if (itemRecom9 == null) {
        break missingId;
      }

      id = R.id.rcvRecommendDialog;
      ScrollView rcvRecommendDialog = rootView.findViewById(id);
      if (rcvRecommendDialog == null) {
        break missingId;
      }

      id = R.id.shapeImg;
      ShapeableImageView shapeImg = rootView.findViewById(id);
      if (shapeImg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvReference = rootView.findViewById(id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top-level view is not a
      // ConstraintLayout throws ClassCastException here even when every child was found.
      return new ActivityRecommendDetailBinding((ConstraintLayout) rootView, btnBackRecom,
          cardView2, itemRecom1, itemRecom10, itemRecom11, itemRecom12, itemRecom2, itemRecom3,
          itemRecom4, itemRecom5, itemRecom6, itemRecom7, itemRecom8, itemRecom9, rcvRecommendDialog,
          shapeImg, tvMessage, tvReference, tvTitle);
    }
    // Converts the numeric id back to its full package:type/entry resource name so the message
    // points at the missing view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partly filled binding keeps the non-null promise of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
