/*
 * Binds the views of the fragment_recommend layout: four LinearLayouts and four TextViews, a
 * HorizontalScrollView, a RelativeLayout and a RecyclerView. inflate builds the tree and passes
 * its root to bind. bind finds all eleven child ids and returns a binding only when every one of
 * them is found. Otherwise it throws with the resource name of the first id that is missing, and
 * getRoot later returns the same root as a ConstraintLayout.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class FragmentRecommendBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final LinearLayout btnBloodSugar;

  @NonNull
  public final LinearLayout btnDiabetes;

  @NonNull
  public final LinearLayout btnLowBloodSugar;

  /**
   * Bound from the id rcv_recommned; bind only checks that it exists, so no adapter or layout
   * manager is set on it here.
   */
  @NonNull
  public final RecyclerView rcvRecommned;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final HorizontalScrollView scrollBtnMore;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtBloodSugar;

  @NonNull
  public final TextView txtDiabetes;

  @NonNull
  public final TextView txtLowBloodSugar;

  /**
   * Private, so bind alone builds instances, and only once every lookup has succeeded.
   */
  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAll, @NonNull LinearLayout btnBloodSugar,
      @NonNull LinearLayout btnDiabetes, @NonNull LinearLayout btnLowBloodSugar,
      @NonNull RecyclerView rcvRecommned, @NonNull RelativeLayout relativeLayout2,
      @NonNull HorizontalScrollView scrollBtnMore, @NonNull TextView txtAll,
      @NonNull TextView txtBloodSugar, @NonNull TextView txtDiabetes,
      @NonNull TextView txtLowBloodSugar) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBloodSugar = btnBloodSugar;
    this.btnDiabetes = btnDiabetes;
    this.btnLowBloodSugar = btnLowBloodSugar;
    this.rcvRecommned = rcvRecommned;
    this.relativeLayout2 = relativeLayout2;
    this.scrollBtnMore = scrollBtnMore;
    this.txtAll = txtAll;
    this.txtBloodSugar = txtBloodSugar;
    this.txtDiabetes = txtDiabetes;
    this.txtLowBloodSugar = txtLowBloodSugar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Labeled block: any null lookup jumps past the return with id still set to the id that
    // failed.
    missingId: {
      // Ids are checked in this fixed order, which mixes camelCase and underscore names. If both
      // txtAll and btnDiabetes are absent, the error names btnDiabetes because it is checked
      // first.
      id = R.id.btnAll;
      LinearLayout btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnBloodSugar;
      LinearLayout btnBloodSugar = rootView.findViewById(id);
      if (btnBloodSugar == null) {
        break missingId;
      }

      id = R.id.btnDiabetes;
      LinearLayout btnDiabetes = rootView.findViewById(id);
      if (btnDiabetes == null) {
        break missingId;
      }

      id = R.id.btnLowBloodSugar;
      LinearLayout btnLowBloodSugar = rootView.findViewById(id);
      if (btnLowBloodSugar == null) {
        break missingId;
      }

      id = R.id.rcv_recommned;
      RecyclerView rcvRecommned = rootView.findViewById(id);
      if (rcvRecommned == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.scroll_btn_more;
      HorizontalScrollView scrollBtnMore = rootView.findViewById(id);
      if (scrollBtnMore == null) {
        break missingId;
      }

      id = R.id.txtAll;
      TextView txtAll = rootView.findViewById(id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtBloodSugar;
      TextView txtBloodSugar = rootView.findViewById(id);
      if (txtBloodSugar == null) {
        break missingId;
      }

      id = R.id.txtDiabetes;
      TextView txtDiabetes = rootView.findViewById(id);
      if (txtDiabetes == null) {
        break missingId;
      }

      id = R.id.txtLowBloodSugar;
      TextView txtLowBloodSugar = rootView.findViewById(id);
      if (txtLowBloodSugar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // every child was found.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, btnAll, btnBloodSugar,
          btnDiabetes, btnLowBloodSugar, rcvRecommned, relativeLayout2, scrollBtnMore, txtAll,
          txtBloodSugar, txtDiabetes, txtLowBloodSugar);
    }
    // Reached only after a break; getResourceName turns the failed id into package:type/entry
    // form, e.g. ending in id/scroll_btn_more.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, not a checked exception, so callers are not forced to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
