/*
 * Binds the viewholder_item_recommend layout, rooted at a CardView, to five child views: three
 * TextViews, an ImageView and a LinearLayout. Either inflate overload inflates the layout,
 * optionally attaches it, and delegates to bind. bind resolves the children in a fixed order and
 * builds the binding only if every one is found; otherwise it throws a NullPointerException
 * carrying the missing id's resource name. The returned object keeps final references, so it
 * belongs only to the view tree it was bound to.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;

public final class ViewholderItemRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSeemore;

  @NonNull
  public final ImageView imgItemRecommend;

  @NonNull
  public final LinearLayout layoutItemRecom;

  @NonNull
  public final TextView tvItemRecommend;

  @NonNull
  public final TextView tvItemTitlerecommend;

  private ViewholderItemRecommendBinding(@NonNull CardView rootView, @NonNull TextView btnSeemore,
      @NonNull ImageView imgItemRecommend, @NonNull LinearLayout layoutItemRecom,
      @NonNull TextView tvItemRecommend, @NonNull TextView tvItemTitlerecommend) {
    this.rootView = rootView;
    this.btnSeemore = btnSeemore;
    this.imgItemRecommend = imgItemRecommend;
    this.layoutItemRecom = layoutItemRecom;
    this.tvItemRecommend = tvItemRecommend;
    this.tvItemTitlerecommend = tvItemTitlerecommend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind receives the layout itself rather than parent.
    // Adding it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderItemRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run in this order: btn_seemore, img_item_recommend, layoutItemRecom,
    // tv_item_recommend, tv_item_titlerecommend. The first null ends the block with id still set
    // to that entry.
    missingId: {
      id = R.id.btn_seemore;
      TextView btnSeemore = rootView.findViewById(id);
      if (btnSeemore == null) {
        break missingId;
      }

      id = R.id.img_item_recommend;
      ImageView imgItemRecommend = rootView.findViewById(id);
      if (imgItemRecommend == null) {
        break missingId;
      }

      // The dialog recommend binding binds this same id as a CardView; here the lookup expects a
      // LinearLayout.
      id = R.id.layoutItemRecom;
      LinearLayout layoutItemRecom = rootView.findViewById(id);
      if (layoutItemRecom == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend;
      TextView tvItemRecommend = rootView.findViewById(id);
      if (tvItemRecommend == null) {
        break missingId;
      }

      id = R.id.tv_item_titlerecommend;
      TextView tvItemTitlerecommend = rootView.findViewById(id);
      if (tvItemTitlerecommend == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view whose root is another type throws
      // ClassCastException.
      return new ViewholderItemRecommendBinding((CardView) rootView, btnSeemore, imgItemRecommend,
          layoutItemRecom, tvItemRecommend, tvItemTitlerecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
