/*
 * Binds the fragment_explore layout, a ConstraintLayout root with four container layouts, four
 * images and four titles, to public final fields. Containers are numbered 0, 1, 2 and 5, while
 * images and titles are numbered 1, 2, 3 and 6. Which container goes with which image or title
 * therefore cannot be read from the suffixes. inflate produces the tree, and bind resolves every
 * id, throwing at the first one it cannot find.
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

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The gaps in these suffixes are only in naming; bind looks up exactly these four ids and
   * nothing else.
   */
  @NonNull
  public final ConstraintLayout explorInfo0;

  @NonNull
  public final ConstraintLayout explorInfo1;

  @NonNull
  public final ConstraintLayout explorInfo2;

  @NonNull
  public final ConstraintLayout explorInfo5;

  /**
   * Image and title fields share the suffixes 1, 2, 3 and 6, so imgExplore6 and titleExplore6
   * correspond by name only, not by any check in this class.
   */
  @NonNull
  public final ImageView imgExplore1;

  @NonNull
  public final ImageView imgExplore2;

  @NonNull
  public final ImageView imgExplore3;

  @NonNull
  public final ImageView imgExplore6;

  @NonNull
  public final TextView titleExplore1;

  @NonNull
  public final TextView titleExplore2;

  @NonNull
  public final TextView titleExplore3;

  @NonNull
  public final TextView titleExplore6;

  /**
   * Private; bind is the only caller and passes each view in parameter order, so adding a view
   * means changing this signature, the field list and bind together.
   */
  private FragmentExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout explorInfo0, @NonNull ConstraintLayout explorInfo1,
      @NonNull ConstraintLayout explorInfo2, @NonNull ConstraintLayout explorInfo5,
      @NonNull ImageView imgExplore1, @NonNull ImageView imgExplore2,
      @NonNull ImageView imgExplore3, @NonNull ImageView imgExplore6,
      @NonNull TextView titleExplore1, @NonNull TextView titleExplore2,
      @NonNull TextView titleExplore3, @NonNull TextView titleExplore6) {
    this.rootView = rootView;
    this.explorInfo0 = explorInfo0;
    this.explorInfo1 = explorInfo1;
    this.explorInfo2 = explorInfo2;
    this.explorInfo5 = explorInfo5;
    this.imgExplore1 = imgExplore1;
    this.imgExplore2 = imgExplore2;
    this.imgExplore3 = imgExplore3;
    this.imgExplore6 = imgExplore6;
    this.titleExplore1 = titleExplore1;
    this.titleExplore2 = titleExplore2;
    this.titleExplore3 = titleExplore3;
    this.titleExplore6 = titleExplore6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout root; the parent, when
    // given, supplies layout params, and attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw after it; the return at its end is the
    // only other exit.
    missingId: {
      id = R.id.explor_info0;
      ConstraintLayout explorInfo0 = rootView.findViewById(id);
      if (explorInfo0 == null) {
        break missingId;
      }

      id = R.id.explor_info1;
      ConstraintLayout explorInfo1 = rootView.findViewById(id);
      if (explorInfo1 == null) {
        break missingId;
      }

      id = R.id.explor_info2;
      ConstraintLayout explorInfo2 = rootView.findViewById(id);
      if (explorInfo2 == null) {
        break missingId;
      }

      id = R.id.explor_info5;
      ConstraintLayout explorInfo5 = rootView.findViewById(id);
      if (explorInfo5 == null) {
        break missingId;
      }

      id = R.id.imgExplore1;
      ImageView imgExplore1 = rootView.findViewById(id);
      if (imgExplore1 == null) {
        break missingId;
      }

      id = R.id.imgExplore2;
      ImageView imgExplore2 = rootView.findViewById(id);
      if (imgExplore2 == null) {
        break missingId;
      }

      id = R.id.imgExplore3;
      ImageView imgExplore3 = rootView.findViewById(id);
      if (imgExplore3 == null) {
        break missingId;
      }

      id = R.id.imgExplore6;
      ImageView imgExplore6 = rootView.findViewById(id);
      if (imgExplore6 == null) {
        break missingId;
      }

      id = R.id.titleExplore1;
      TextView titleExplore1 = rootView.findViewById(id);
      if (titleExplore1 == null) {
        break missingId;
      }

      id = R.id.titleExplore2;
      TextView titleExplore2 = rootView.findViewById(id);
      if (titleExplore2 == null) {
        break missingId;
      }

      id = R.id.titleExplore3;
      TextView titleExplore3 = rootView.findViewById(id);
      if (titleExplore3 == null) {
        break missingId;
      }

      id = R.id.titleExplore6;
      TextView titleExplore6 = rootView.findViewById(id);
      if (titleExplore6 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups pass, so a wrong root
      // type surfaces as ClassCastException even when every child view exists.
      return new FragmentExploreBinding((ConstraintLayout) rootView, explorInfo0, explorInfo1,
          explorInfo2, explorInfo5, imgExplore1, imgExplore2, imgExplore3, imgExplore6,
          titleExplore1, titleExplore2, titleExplore3, titleExplore6);
    }
    // id holds the failed lookup's value; after a missing explor_info5 it is that id, and
    // getResourceName gives its qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
