/*
 * Edits the low, normal and pre-diabetes limits of one glucose target that was chosen before this
 * dialog opened. The constructor reads the chosen target and the full target list as JSON from
 * shared preferences, then fills three fields in the unit stored under UNIT_KEY. The edit button
 * checks the range and the order of the values, then asks for confirmation. On confirm, setNewData
 * writes the new limits back into the stored list in mmol/L, and the caller's OnSaveTarget
 * receives the changed entry before the dialog closes.
 */
package com.pritevik.tracker.checkglucose.dialog.targetrange;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.Views.dropdown.CustomTypefaceSpan;
import com.pritevik.tracker.checkglucose.databinding.DialogEditTargetRangeBinding;
import com.pritevik.tracker.checkglucose.dialog.exitapp.DialogQuestion;
import com.pritevik.tracker.checkglucose.dialog.exitapp.callback.IBaseListener;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.surgartarget.databasest.Model.SugarTargetModel;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TargetRangeDialog extends Dialog {
    private Context context;
    DialogEditTargetRangeBinding binding;
    /**
     * setNewData replaces this with the matching list entry. If no entry matches the chosen config
     * id, the listener receives this initial empty instance.
     */
    TargetRange newTarget= new TargetRange();
    private TargetRangeDialog.OnSaveTarget listener;
    /**
     * Holds one model per stored range, built in the constructor from the entry's config id, list
     * position, name, enabled flag and three limits as floats.
     */
    ArrayList<SugarTargetModel> listSugarTarget;
    /**
     * The target being edited, parsed from the ITEMCHOOSE_KEY preference. Its config id selects
     * which list entry setNewData overwrites.
     */
    SugarTargetModel sugarTargetModel;
    List<TargetRange> targetRanges;
    /**
     * The lowest allowed low value and the highest allowed pre-diabetes value for the current
     * unit, both set in initViews.
     */
    Float valueCheckMin;
    Float valueCheckMax;

    /**
     * Per-field results of the last checkValidValue call. All three must be true before the save
     * confirmation is shown.
     */
    boolean isLowOK;
    boolean isNormalOK;
    boolean isDiabetesOK;

    public TargetRangeDialog(@NonNull Context context, TargetRangeDialog.OnSaveTarget onClick) {
        super(context);
        listener = onClick;
        this.context = context;
        // The binding is inflated before setContentView so its root becomes the dialog content and
        // the field references exist for initViews.
        binding = DialogEditTargetRangeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Makes the window full-screen with a transparent background, so only the layout's own
        // drawing is visible.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setAttributes(layoutParams);
        String item = SharePrefUtils.getString(context, "ITEMCHOOSE_KEY");
        sugarTargetModel = new Gson().fromJson(item, SugarTargetModel.class);

        targetRanges = getListTargetRange();
        listSugarTarget = new ArrayList<>();
        for (TargetRange targetRange : targetRanges) {
            // A stored status of 1 means enabled; any other value maps to false.
            Boolean status = (targetRange.getStatus() == 1) ? true : false;
            listSugarTarget.add(new SugarTargetModel(DataBaseManager.INSTANCE.getID(targetRange.getCondition().getIdConfig()), targetRanges.indexOf(targetRange), targetRange.getCondition().getName(), status, targetRange.getLow().floatValue(), targetRange.getNormal().floatValue(), targetRange.getPreDiabetes().floatValue()));
        }
        initViews();
        initFunctions();
    }

    /**
     * Overwrites the limits of the entry whose config id equals the chosen model's, keeps every
     * other entry as it is, and saves the whole list back under TARGETS_KEY. It must run before
     * the listener is called, because it is what sets newTarget.
     */
    public void setNewData() {
        List<TargetRange> ranges = new ArrayList<>();
        // The edit button's checks have already parsed these fields before the confirmation dialog
        // is shown.
        Float low = Float.parseFloat(binding.edtLowValue.getText().toString());
        Float normal = Float.parseFloat(binding.edtNormalValue.getText().toString());
        Float diabetes = Float.parseFloat(binding.edtPrediabetesValue.getText().toString());
        // Values are stored in mmol/L; convert from mg/dL
        if (SharePrefUtils.getInteger(context, "UNIT_KEY") == 2) {
            // For example, 126 mg/dL becomes 7.0 mmol/L.
            low = low / 18.0F;
            normal = normal / 18.0F;
            diabetes = diabetes / 18.0F;
        }
        for (TargetRange targetRange : targetRanges) {
            if (Objects.equals(DataBaseManager.INSTANCE.getID(targetRange.getCondition().getIdConfig()), sugarTargetModel.getIdConfig())) {
                targetRange.setLow(low);
                targetRange.setNormal(normal);
                targetRange.setPreDiabetes(diabetes);
                newTarget = targetRange;
            }
            // Entries that don't match are added unchanged, so the saved list keeps its length and
            // order.
            ranges.add(targetRange);
        }
        SharePrefUtils.putString(context, "TARGETS_KEY", new Gson().toJson(ranges));
    }

    /**
     * Gson needs a TypeToken to restore the generic element type; a plain List.class would produce
     * maps instead of TargetRange objects.
     */
    private ArrayList<TargetRange> getListTargetRange() {
        String gson = SharePrefUtils.getString(context, "TARGETS_KEY");
        Type listType = new TypeToken<List<TargetRange>>(){}.getType();
        return new Gson().fromJson(gson, listType);
    }

    private void initViews() {
        // Unit 1 is mmol/L and any other value shows mg/dL. The mg/dL bounds are the mmol/L bounds
        // times 18: 1 × 18 = 18 and 35 × 18 = 630. The length filters allow four characters, such
        // as 35.0, or five, such as 630.0.
        if (SharePrefUtils.getInteger(context, "UNIT_KEY") == 1) {
            binding.txtUnit.setText(R.string.mmol_l);
            binding.edtLowValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            binding.edtNormalValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            binding.edtPrediabetesValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            valueCheckMin = 1f;
            valueCheckMax = 35f;
        } else {
            binding.txtUnit.setText(R.string.mg_dl);
            binding.edtLowValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            binding.edtNormalValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            binding.edtPrediabetesValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            valueCheckMin = 18f;
            valueCheckMax = 630f;
        }
        binding.edtLowValue.setText(String.valueOf(sugarTargetModel.getLow()));
        binding.edtNormalValue.setText(String.valueOf(sugarTargetModel.getNormal()));
        binding.edtPrediabetesValue.setText(String.valueOf(sugarTargetModel.getDiabetes()));
        binding.txtDefault.setText(sugarTargetModel.getName());
    }

    private void initFunctions() {
        // Tapping the outer layout closes the dialog without saving.
        binding.layoutItemEditTarget.setOnClickListener(v -> {
            dismiss();
        });
        binding.btnDefault.setOnClickListener(null);
        binding.btnEditTarget.setOnClickListener(v -> {
            try {

                // Empty fields, a low below valueCheckMin or a pre-diabetes above valueCheckMax
                // show the alert. Only the two outer limits are range-checked, because the strict
                // order check then keeps normal between them. For example, in mmol/L a low of 0.5
                // fails here, while low 5 with normal 4 passes here and fails in checkValidValue.
                if (binding.edtLowValue.getText().toString().isEmpty() || binding.edtNormalValue.getText().toString().isEmpty() || binding.edtPrediabetesValue.getText().toString().isEmpty() ||
                        ((Float.parseFloat(binding.edtLowValue.getText().toString()) < valueCheckMin)) || (Float.parseFloat(binding.edtPrediabetesValue.getText().toString()) > valueCheckMax)) {
                    showDialogAlert();
                } else {
                    if (checkValidValue()) {
                        showDialogSave();
                    }
                }
            } catch (NumberFormatException e) {
                showDialogAlert();
            }
        });
    }

    /**
     * Requires low < normal < pre-diabetes, strictly. Each field that fails its own order test
     * gets the red-bordered background; otherwise it gets the plain one back. For low 4, normal 4
     * and pre 7, low fails (4 ≥ 4), normal fails (4 ≤ 4) and pre passes, so the method returns
     * false with two fields marked.
     */
    private boolean checkValidValue() {
        boolean isBorder = false;
        if (Float.parseFloat(binding.edtLowValue.getText().toString()) >= Float.parseFloat(binding.edtNormalValue.getText().toString())) {
            binding.edtLowValue.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_bodor_e43d3d_corner_6dp_e6e6e6));
            isLowOK = false;
        } else {
            binding.edtLowValue.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_corner_6dp_e6e6e6));
            isLowOK = true;
        }
        if ((Float.parseFloat(binding.edtNormalValue.getText().toString()) <= Float.parseFloat(binding.edtLowValue.getText().toString())) || (Float.parseFloat(binding.edtNormalValue.getText().toString()) >= Float.parseFloat(binding.edtPrediabetesValue.getText().toString()))) {
            binding.edtNormalValue.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_bodor_e43d3d_corner_6dp_e6e6e6));
            isNormalOK = false;
        } else {
            isNormalOK = true;
            binding.edtNormalValue.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_corner_6dp_e6e6e6));
        }
        if ((Float.parseFloat(binding.edtPrediabetesValue.getText().toString()) <= Float.parseFloat(binding.edtNormalValue.getText().toString()))) {
            binding.edtPrediabetesValue.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_bodor_e43d3d_corner_6dp_e6e6e6));
            isDiabetesOK = false;
        } else {
            isDiabetesOK = true;
            binding.edtPrediabetesValue.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_corner_6dp_e6e6e6));
        }

        if (isLowOK&&isNormalOK&&isDiabetesOK){
            isBorder= true;
        }
        return isBorder;
    }

    private void showDialogAlert() {
        binding.lnAlert.setVisibility(View.VISIBLE);
        Typeface notoSansRegular = Typeface.createFromAsset(getContext().getAssets(), "sourcesanspro_bold.ttf");
        SpannableStringBuilder span = new SpannableStringBuilder();
        if (SharePrefUtils.getInteger(context, "UNIT_KEY") == 1) {
            span.append(getContext().getString(R.string.please_input_a_valid_number_1_0_35_0_mmol_l));
        } else span.append(getContext().getString(R.string.please_input_a_valid_number_18_0_630_0_mg_dl));
        span.setSpan(new CustomTypefaceSpan("font",
                notoSansRegular), 31, span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.txtAlert.setText(span);
        // Hides the alert after 2000 ms. Each call posts its own hide, so if the alert is shown
        // again it may disappear sooner than 2 s after that latest show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lnAlert.setVisibility(View.GONE);
            }
        }, 2000);

    }

    private void showDialogSave() {
        // This is the confirmation step: onExit stores the values, notifies the caller with
        // newTarget and closes. onCancel leaves the dialog open with the user's edits intact.
        new DialogQuestion(context, new IBaseListener() {
            @Override
            public void onExit() {
                setNewData();
                listener.onSave(newTarget);
                dismiss();
            }

            @Override
            public void onCancel() {

            }
        }, DialogQuestion.QuestionType.SAVE_TARGET).show();
    }

    /**
     * Receives the updated entry after it has been saved to preferences.
     */
    public interface OnSaveTarget {
        void onSave(TargetRange newTarget);
    }
}
