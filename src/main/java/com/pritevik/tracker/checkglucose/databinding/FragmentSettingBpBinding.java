/*
 * Binds the views of the fragment_setting_bp layout: four RelativeLayouts and eight ImageViews.
 * inflate builds the tree and hands its root to bind. bind checks each id under that root and
 * returns a complete binding, or throws with the name of the first id it failed to find. getRoot
 * then returns that root as a ConstraintLayout.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class FragmentSettingBpBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it, and it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnExportFile;

  @NonNull
  public final RelativeLayout btnLang;

  @NonNull
  public final RelativeLayout btnPolicy;

  @NonNull
  public final RelativeLayout btnRate;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img13;

  @NonNull
  public final ImageView img14;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  /**
   * Private, so every instance comes from bind after all twelve child lookups have returned
   * non-null.
   */
  private FragmentSettingBpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnExportFile, @NonNull RelativeLayout btnLang,
      @NonNull RelativeLayout btnPolicy, @NonNull RelativeLayout btnRate,
      @NonNull ImageView img10, @NonNull ImageView img13, @NonNull ImageView img14,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull ImageView img8, @NonNull ImageView img9) {
    this.rootView = rootView;
    this.btnExportFile = btnExportFile;
    this.btnLang = btnLang;
    this.btnPolicy = btnPolicy;
    this.btnRate = btnRate;
    this.img10 = img10;
    this.img13 = img13;
    this.img14 = img14;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because parent.addView is called on
   * it.
   */
  @NonNull
  public static FragmentSettingBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root is returned and passed to bind, and
    // adds it to parent afterwards only if asked.
    View root = inflater.inflate(R.layout.fragment_setting_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block with id holding the failed id; if every lookup
    // succeeds, the method returns before the throw below.
    missingId: {
      id = R.id.btn_export_file;
      RelativeLayout btnExportFile = rootView.findViewById(id);
      if (btnExportFile == null) {
        break missingId;
      }

      id = R.id.btn_lang;
      RelativeLayout btnLang = rootView.findViewById(id);
      if (btnLang == null) {
        break missingId;
      }

      id = R.id.btn_policy;
      RelativeLayout btnPolicy = rootView.findViewById(id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      RelativeLayout btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      // The img ids are checked in text order, img10, img13 and img14 before img5 through img9, so
      // a layout lacking both img5 and img13 reports img13.
      id = R.id.img10;
      ImageView img10 = rootView.findViewById(id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img13;
      ImageView img13 = rootView.findViewById(id);
      if (img13 == null) {
        break missingId;
      }

      id = R.id.img14;
      ImageView img14 = rootView.findViewById(id);
      if (img14 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = rootView.findViewById(id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = rootView.findViewById(id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView img9 = rootView.findViewById(id);
      if (img9 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even though all of its
      // children were found.
      return new FragmentSettingBpBinding((ConstraintLayout) rootView, btnExportFile, btnLang,
          btnPolicy, btnRate, img10, img13, img14, img5, img6, img7, img8, img9);
    }
    // Converts the id that failed into its package:type/entry resource name, for example ending in
    // id/btn_rate.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code that catches failures here must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
