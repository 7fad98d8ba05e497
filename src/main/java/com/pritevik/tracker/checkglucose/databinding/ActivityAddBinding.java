/*
 * Gives typed access to every view the activity_add layout is required to contain, so callers use
 * fields instead of repeated lookups. An instance comes from inflate, which builds
 * R.layout.activity_add and passes its root to bind, or from calling bind on a view that is
 * already inflated. bind looks up each ID in a fixed order and wraps the banner_add subtree in its
 * own LayoutBannerControlBinding. It builds the object only when every lookup succeeds; the first
 * absent ID ends with a NullPointerException that names that resource. Each field is final and set
 * once, in the private constructor.
 */
package com.pritevik.tracker.checkglucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Views.dropdown.DropDownView;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

public final class ActivityAddBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be one, or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTitle;

  /**
   * A nested binding rather than a raw view: the view found under R.id.banner_add becomes the root
   * of a LayoutBannerControlBinding, and its inner views are reached through that object.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerAdd;

  @NonNull
  public final TextView big;

  @NonNull
  public final RelativeLayout btnAddNotes;

  @NonNull
  public final TextView btnMg;

  @NonNull
  public final TextView btnMmol;

  @NonNull
  public final TextView btnSaveNotes;

  @NonNull
  public final LinearLayout btnTakeNote;

  /**
   * A date-and-time picker from the singledateandtimepicker library. It is bound as-is; no
   * listener or initial value is set here.
   */
  @NonNull
  public final SingleDateAndTimePicker datetime;

  @NonNull
  public final View dividerAdd;

  @NonNull
  public final EditText edtGlyIndex;

  /**
   * The app's own DropDownView. The layout must declare this exact class, because the typed lookup
   * in bind casts to it.
   */
  @NonNull
  public final DropDownView filterAdd;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ImageView imLow;

  @NonNull
  public final ImageView imNor;

  @NonNull
  public final ImageView imPre;

  @NonNull
  public final ImageView imgDia;

  @NonNull
  public final ImageView imgDiabetes;

  @NonNull
  public final ImageView imgLow;

  @NonNull
  public final ImageView imgNormal;

  @NonNull
  public final ImageView imgPrediabetes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseNote;

  @NonNull
  public final TextView limitDiabetes;

  @NonNull
  public final TextView limitLow;

  @NonNull
  public final TextView limitNormalend;

  @NonNull
  public final TextView limitNormalstart;

  @NonNull
  public final TextView limitPreend;

  @NonNull
  public final TextView limitPrestart;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout lnGly;

  @NonNull
  public final RecyclerView rcvNotesSelected;

  @NonNull
  public final RelativeLayout rlDatetime;

  @NonNull
  public final RelativeLayout rlFlyIndex;

  @NonNull
  public final RelativeLayout rlTarget;

  @NonNull
  public final TextView small;

  @NonNull
  public final TextView to1;

  @NonNull
  public final TextView to2;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvReferenceLink;

  @NonNull
  public final TextView txtDia;

  @NonNull
  public final TextView txtLow;

  @NonNull
  public final TextView txtMor;

  @NonNull
  public final TextView txtPre;

  private ActivityAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTitle,
      @NonNull LayoutBannerControlBinding bannerAdd, @NonNull TextView big,
      @NonNull RelativeLayout btnAddNotes, @NonNull TextView btnMg, @NonNull TextView btnMmol,
      @NonNull TextView btnSaveNotes, @NonNull LinearLayout btnTakeNote,
      @NonNull SingleDateAndTimePicker datetime, @NonNull View dividerAdd,
      @NonNull EditText edtGlyIndex, @NonNull DropDownView filterAdd,
      @NonNull ConstraintLayout headerTitle, @NonNull ImageView imLow, @NonNull ImageView imNor,
      @NonNull ImageView imPre, @NonNull ImageView imgDia, @NonNull ImageView imgDiabetes,
      @NonNull ImageView imgLow, @NonNull ImageView imgNormal, @NonNull ImageView imgPrediabetes,
      @NonNull ImageView ivBack, @NonNull ImageView ivCloseNote, @NonNull TextView limitDiabetes,
      @NonNull TextView limitLow, @NonNull TextView limitNormalend,
      @NonNull TextView limitNormalstart, @NonNull TextView limitPreend,
      @NonNull TextView limitPrestart, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout lnGly, @NonNull RecyclerView rcvNotesSelected,
      @NonNull RelativeLayout rlDatetime, @NonNull RelativeLayout rlFlyIndex,
      @NonNull RelativeLayout rlTarget, @NonNull TextView small, @NonNull TextView to1,
      @NonNull TextView to2, @NonNull TextView tvDelete, @NonNull TextView tvReference,
      @NonNull TextView tvReferenceLink, @NonNull TextView txtDia, @NonNull TextView txtLow,
      @NonNull TextView txtMor, @NonNull TextView txtPre) {
    this.rootView = rootView;
    this.addTitle = addTitle;
    this.bannerAdd = bannerAdd;
    this.big = big;
    this.btnAddNotes = btnAddNotes;
    this.btnMg = btnMg;
    this.btnMmol = btnMmol;
    this.btnSaveNotes = btnSaveNotes;
    this.btnTakeNote = btnTakeNote;
    this.datetime = datetime;
    this.dividerAdd = dividerAdd;
    this.edtGlyIndex = edtGlyIndex;
    this.filterAdd = filterAdd;
    this.headerTitle = headerTitle;
    this.imLow = imLow;
    this.imNor = imNor;
    this.imPre = imPre;
    this.imgDia = imgDia;
    this.imgDiabetes = imgDiabetes;
    this.imgLow = imgLow;
    this.imgNormal = imgNormal;
    this.imgPrediabetes = imgPrediabetes;
    this.ivBack = ivBack;
    this.ivCloseNote = ivCloseNote;
    this.limitDiabetes = limitDiabetes;
    this.limitLow = limitLow;
    this.limitNormalend = limitNormalend;
    this.limitNormalstart = limitNormalstart;
    this.limitPreend = limitPreend;
    this.limitPrestart = limitPrestart;
    this.linearLayout9 = linearLayout9;
    this.lnGly = lnGly;
    this.rcvNotesSelected = rcvNotesSelected;
    this.rlDatetime = rlDatetime;
    this.rlFlyIndex = rlFlyIndex;
    this.rlTarget = rlTarget;
    this.small = small;
    this.to1 = to1;
    this.to2 = to2;
    this.tvDelete = tvDelete;
    this.tvReference = tvReference;
    this.tvReferenceLink = tvReferenceLink;
    this.txtDia = txtDia;
    this.txtLow = txtLow;
    this.txtMor = txtMor;
    this.txtPre = txtPre;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout that bind received. It is not a
   * newly looked-up view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching. With a null parent, LayoutInflater has no container
   * to build layout params from, so the root's layout_* attributes are dropped.
   */
  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. If attach were passed
    // through, LayoutInflater.inflate would return the parent instead of the layout root, and bind
    // would search from, and cast, the wrong view.
    View root = inflater.inflate(R.layout.activity_add, parent, false);
    // Passing attachToParent as true with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required ID. The view has already been added to the
    // parent by then.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs. The view itself must be a
   * ConstraintLayout because of the cast when the object is built.
   */
  @NonNull
  public static ActivityAddBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up right now. After a break it still names the view that failed,
    // and the error message is built from it.
    int id;
    // Every break in this labeled block skips the return and falls through to the error path after
    // the block. Normal completion returns from inside the block, so code after the block runs
    // only when a lookup came back null.
    missingId: {
      id = R.id.add_title;
      // findViewById searches rootView and its descendants, and the typed local casts the result.
      // A view that exists under the right ID but has a different class throws ClassCastException
      // here instead of being reported as missing.
      TextView addTitle = rootView.findViewById(id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.banner_add;
      View bannerAdd = rootView.findViewById(id);
      if (bannerAdd == null) {
        break missingId;
      }
      // Runs as soon as the banner view is found, before the remaining lookups. If a later lookup
      // fails, this nested binding is thrown away with the rest.
      LayoutBannerControlBinding bindingBannerAdd = LayoutBannerControlBinding.bind(bannerAdd);

      // Lookups stop at the first failure, so only one ID is ever reported. For example, if both
      // big and txt_pre are absent, the message names big, because big comes earlier in this
      // sequence.
      id = R.id.big;
      TextView big = rootView.findViewById(id);
      if (big == null) {
        break missingId;
      }

      id = R.id.btn_add_notes;
      RelativeLayout btnAddNotes = rootView.findViewById(id);
      if (btnAddNotes == null) {
        break missingId;
      }

      id = R.id.btn_mg;
      TextView btnMg = rootView.findViewById(id);
      if (btnMg == null) {
        break missingId;
      }

      id = R.id.btn_mmol;
      TextView btnMmol = rootView.findViewById(id);
      if (btnMmol == null) {
        break missingId;
      }

      id = R.id.btn_save_notes;
      TextView btnSaveNotes = rootView.findViewById(id);
      if (btnSaveNotes == null) {
        break missingId;
      }

      id = R.id.btnTakeNote;
      LinearLayout btnTakeNote = rootView.findViewById(id);
      if (btnTakeNote == null) {
        break missingId;
      }

      id = R.id.datetime;
      // The typed local must match the picker class declared in the layout XML, or the lookup
      // throws ClassCastException.
      SingleDateAndTimePicker datetime = rootView.findViewById(id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.divider_add;
      View dividerAdd = rootView.findViewById(id);
      if (dividerAdd == null) {
        break missingId;
      }

      id = R.id.edt_gly_index;
      EditText edtGlyIndex = rootView.findViewById(id);
      if (edtGlyIndex == null) {
        break missingId;
      }

      id = R.id.filter_add;
      // Same rule for the custom dropdown: a different view class under filter_add throws at this
      // assignment.
      DropDownView filterAdd = rootView.findViewById(id);
      if (filterAdd == null) {
        break missingId;
      }

      id = R.id.header_title;
      ConstraintLayout headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.im_low;
      ImageView imLow = rootView.findViewById(id);
      if (imLow == null) {
        break missingId;
      }

      id = R.id.im_nor;
      ImageView imNor = rootView.findViewById(id);
      if (imNor == null) {
        break missingId;
      }

      id = R.id.im_pre;
      ImageView imPre = rootView.findViewById(id);
      if (imPre == null) {
        break missingId;
      }

      id = R.id.img_dia;
      ImageView imgDia = rootView.findViewById(id);
      if (imgDia == null) {
        break missingId;
      }

      id = R.id.img_diabetes;
      ImageView imgDiabetes = rootView.findViewById(id);
      if (imgDiabetes == null) {
        break missingId;
      }

      id = R.id.img_low;
      ImageView imgLow = rootView.findViewById(id);
      if (imgLow == null) {
        break missingId;
      }

      id = R.id.img_normal;
      ImageView imgNormal = rootView.findViewById(id);
      if (imgNormal == null) {
        break missingId;
      }

      id = R.id.img_prediabetes;
      ImageView imgPrediabetes = rootView.findViewById(id);
      if (imgPrediabetes == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_note;
      ImageView ivCloseNote = rootView.findViewById(id);
      if (ivCloseNote == null) {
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

      id = R.id.limit_normalend;
      TextView limitNormalend = rootView.findViewById(id);
      if (limitNormalend == null) {
        break missingId;
      }

      id = R.id.limit_normalstart;
      TextView limitNormalstart = rootView.findViewById(id);
      if (limitNormalstart == null) {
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

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.ln_gly;
      LinearLayout lnGly = rootView.findViewById(id);
      if (lnGly == null) {
        break missingId;
      }

      id = R.id.rcv_notes_selected;
      // Only the view is fetched. No adapter or layout manager is set here, so whoever uses the
      // binding must configure them.
      RecyclerView rcvNotesSelected = rootView.findViewById(id);
      if (rcvNotesSelected == null) {
        break missingId;
      }

      id = R.id.rl_datetime;
      RelativeLayout rlDatetime = rootView.findViewById(id);
      if (rlDatetime == null) {
        break missingId;
      }

      id = R.id.rl_fly_index;
      RelativeLayout rlFlyIndex = rootView.findViewById(id);
      if (rlFlyIndex == null) {
        break missingId;
      }

      id = R.id.rl_target;
      RelativeLayout rlTarget = rootView.findViewById(id);
      if (rlTarget == null) {
        break missingId;
      }

      id = R.id.small;
      TextView small = rootView.findViewById(id);
      if (small == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvReference = rootView.findViewById(id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tv_reference_link;
      TextView tvReferenceLink = rootView.findViewById(id);
      if (tvReferenceLink == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = rootView.findViewById(id);
      if (txtDia == null) {
        break missingId;
      }

      id = R.id.txt_low;
      TextView txtLow = rootView.findViewById(id);
      if (txtLow == null) {
        break missingId;
      }

      id = R.id.txt_mor;
      TextView txtMor = rootView.findViewById(id);
      if (txtMor == null) {
        break missingId;
      }

      id = R.id.txt_pre;
      TextView txtPre = rootView.findViewById(id);
      if (txtPre == null) {
        break missingId;
      }

      // The cast relies on the root being a ConstraintLayout. The arguments follow the
      // constructor's parameter order exactly, and both lists must stay in step when views are
      // added or removed.
      return new ActivityAddBinding((ConstraintLayout) rootView, addTitle, bindingBannerAdd, big,
          btnAddNotes, btnMg, btnMmol, btnSaveNotes, btnTakeNote, datetime, dividerAdd, edtGlyIndex,
          filterAdd, headerTitle, imLow, imNor, imPre, imgDia, imgDiabetes, imgLow, imgNormal,
          imgPrediabetes, ivBack, ivCloseNote, limitDiabetes, limitLow, limitNormalend,
          limitNormalstart, limitPreend, limitPrestart, linearLayout9, lnGly, rcvNotesSelected,
          rlDatetime, rlFlyIndex, rlTarget, small, to1, to2, tvDelete, tvReference,
          tvReferenceLink, txtDia, txtLow, txtMor, txtPre);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so a missing big appears in the message as the app package followed
    // by :id/big.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. The exception reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
