/*
 * Binds the viewholder_item_dialog_recommend layout, whose root is a LinearLayout, and exposes a
 * CardView and two TextViews found beneath it. inflate always ends in bind. bind either returns a
 * binding with all three views present or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ViewholderItemDialogRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView layoutItemRecom;

  @NonNull
  public final TextView tvItemDialogre;

  @NonNull
  public final TextView tvItemDialogtire;

  private ViewholderItemDialogRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull CardView layoutItemRecom, @NonNull TextView tvItemDialogre,
      @NonNull TextView tvItemDialogtire) {
    this.rootView = rootView;
    this.layoutItemRecom = layoutItemRecom;
    this.tvItemDialogre = tvItemDialogre;
    this.tvItemDialogtire = tvItemDialogtire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderItemDialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderItemDialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. The view is attached
    // separately below, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewholder_item_dialog_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderItemDialogRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The viewholder_item_recommend binding uses the same id, where it resolves to a
      // LinearLayout. The two layouts are searched separately, so the different view types do not
      // clash.
      id = R.id.layoutItemRecom;
      CardView layoutItemRecom = rootView.findViewById(id);
      if (layoutItemRecom == null) {
        break missingId;
      }

      id = R.id.tv_item_dialogre;
      TextView tvItemDialogre = rootView.findViewById(id);
      if (tvItemDialogre == null) {
        break missingId;
      }

      id = R.id.tv_item_dialogtire;
      TextView tvItemDialogtire = rootView.findViewById(id);
      if (tvItemDialogtire == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ViewholderItemDialogRecommendBinding((LinearLayout) rootView, layoutItemRecom,
          tvItemDialogre, tvItemDialogtire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
