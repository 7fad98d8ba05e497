/*
 * Gives typed access to the activity_splash layout: two ImageViews and two TextViews under a
 * ConstraintLayout root. Both inflate overloads hand the inflated tree to bind, which requires all
 * four ids to be present before building the binding.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView loadFile;

  @NonNull
  public final TextView txtAds;

  @NonNull
  public final TextView vClear;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView loadFile, @NonNull TextView txtAds, @NonNull TextView vClear) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.loadFile = loadFile;
    this.txtAds = txtAds;
    this.vClear = vClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the layout's root and not the
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view id that was not found.
    int id;
    // Lookups run in field order; the first absent id stops the search, so later views are not
    // checked.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.load_file;
      ImageView loadFile = rootView.findViewById(id);
      if (loadFile == null) {
        break missingId;
      }

      id = R.id.txt_ads;
      TextView txtAds = rootView.findViewById(id);
      if (txtAds == null) {
        break missingId;
      }

      id = R.id.vClear;
      TextView vClear = rootView.findViewById(id);
      if (vClear == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; otherwise this
      // throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imageView2, loadFile, txtAds,
          vClear);
    }
    // The id left by the break is turned into its resource name, so the exception text names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
