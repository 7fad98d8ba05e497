/*
 * Shows the blood sugar target ranges as a switchable list and saves the user's changes. The view
 * model loads the ranges and publishes them through its targets LiveData. Each emission is turned
 * into SugarTargetModel rows, with limits converted to the chosen unit, sorted and handed to a new
 * SugarTargetAdapter. Switch taps are written back to the matching ranges' status and saved as
 * JSON in preferences. Row taps store the chosen row and open TargetRangeDialog, whose result is
 * passed back to the view model.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.surgartarget;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.databinding.ActivitySugarTargetBinding;
import com.pritevik.tracker.checkglucose.dialog.targetrange.TargetRangeDialog;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.surgartarget.databasest.Model.SugarTargetModel;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.surgartarget.databasest.adapter.SugarTargetAdapter;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.surgartarget.viewmodels.TargetRangeViewModel;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.local.SystemUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SugarTargetActivity extends AppCompatActivity {

    ActivitySugarTargetBinding binding;
    SugarTargetAdapter adapter;
    ArrayList<SugarTargetModel> listSugarTarget;
    TargetRangeViewModel viewModel;
    /**
     * Holds the same TargetRange objects as the latest emission, so setting a status here changes
     * those objects.
     */
    List<TargetRange> targetRanges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setLocale(this);
        binding = ActivitySugarTargetBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(TargetRangeViewModel.class);
        // The load starts before the observer is attached; LiveData still hands the latest value
        // to the observer once it becomes active.
        viewModel.gatTargetRange(this);
        listSugarTarget = new ArrayList<>();
        targetRanges = new ArrayList<>();
        addDataObserver();
        // A stored unit of 1 means mmol/L, which is the unit the limits are kept in; any other
        // value shows mg/dL and multiplies them by 18.
        if (SharePrefUtils.getInteger(this, "UNIT_KEY") == 1) {
            binding.txtUnit.setText(R.string.mmol_l);
        } else {
            binding.txtUnit.setText(R.string.mg_dl);
        }
    }


    private void addDataObserver() {
        // Every emission rebuilds both lists, the adapter and its listeners from scratch.
        viewModel.targets.observe(this, targetRange -> {
            targetRanges.clear();
            targetRanges.addAll(targetRange);
            listSugarTarget.clear();
            for (TargetRange target : targetRange) {
                Boolean check = target.getStatus() == 1;
                float l1 = calculateTargetValue(target).get(0);
                float l2 = calculateTargetValue(target).get(1);
                float l3 = calculateTargetValue(target).get(2);
                // Ranges whose config maps to CDD0001 get no row, but they stay in targetRanges
                // and are still saved by onTargetClick.
                if (DataBaseManager.INSTANCE.getID(target.getCondition().getIdConfig()) == DataBaseManager.ConfigId.CDD0001) {
                    continue;
                }

                // The row id is the range's index in the full emitted list, counting skipped
                // entries, so ids can have gaps.
                listSugarTarget.add(new SugarTargetModel(DataBaseManager.INSTANCE.getID(target.getCondition().getIdConfig()), targetRange.indexOf(target), target.getCondition().getName(), check, l1, l2, l3));
            }

            // The adapter keeps a reference to listSugarTarget rather than a copy, so sortList's
            // in-place refill changes what it shows. It is created before sortList because
            // sortList calls notifyDataSetChanged on it.
            adapter = new SugarTargetAdapter(listSugarTarget, this);
            sortList(listSugarTarget);
            binding.rcvSugarTarget.setLayoutManager(new LinearLayoutManager(this));
            binding.rcvSugarTarget.setAdapter(adapter);
            initFunctions();
        });
    }

    private void initFunctions() {
        binding.btnCloseDialogsugart.setOnClickListener(view -> onBackPressed());
        adapter.addOnTargetClick(new SugarTargetAdapter.OnTargetRangeClick() {

            @Override
            public void onTargetClick(SugarTargetModel value) {
                List<TargetRange> targetRangeList = new ArrayList<>();
                for (TargetRange x : targetRanges) {
                    if (DataBaseManager.INSTANCE.getID(x.getCondition().getIdConfig()).equals(value.getIdConfig())) {
                        if (value.getCheck()) {
                            x.setStatus(1);
                        } else {
                            x.setStatus(0);
                        }
                    }
                    targetRangeList.add(x);
                }
                // Re-sorting moves a row just switched on into the checked group at the top, and a
                // row just switched off into the unchecked group.
                sortList(listSugarTarget);
                // The whole list is saved, including ranges that have no row, so the stored JSON
                // covers every emitted range.
                SharePrefUtils.putString(SugarTargetActivity.this, "TARGETS_KEY", new Gson().toJson(targetRangeList));
            }

            @Override
            public void onSave(SugarTargetModel value) {
                // Saves a fresh copy of the tapped row under ITEMCHOOSE_KEY before the dialog is
                // shown.
                String data = new Gson().toJson(new SugarTargetModel(value.getIdConfig(), value.getId(), value.getName(), value.getCheck(), value.getLow(), value.getNormal(), value.getDiabetes()));
                SharePrefUtils.putString(SugarTargetActivity.this, "ITEMCHOOSE_KEY", data);
                TargetRangeDialog dialog = new TargetRangeDialog(SugarTargetActivity.this, targetRange -> {
                    // Once the dialog returns a range, the ranges are loaded again and the new one
                    // is passed to the view model.
                    viewModel.gatTargetRange(SugarTargetActivity.this);
                    viewModel.updateNewTargetRange(targetRange);
                });
                dialog.show();
            }

        });

    }

    /**
     * Whatever list is passed in, the result always goes into listSugarTarget: checked rows first,
     * then unchecked ones, each group in ascending ConfigId ordinal. For example, checked C and A
     * with unchecked B, where A's ordinal is lower than C's, gives A, C, B.
     */
    public void sortList(List<SugarTargetModel> list) {
        List<SugarTargetModel> trueCheckList = new ArrayList<>();
        List<SugarTargetModel> falseCheckList = new ArrayList<>();
        for (SugarTargetModel sugarTargetModel : list) {
            if (sugarTargetModel.getCheck()) {
                trueCheckList.add(sugarTargetModel);
            } else {
                falseCheckList.add(sugarTargetModel);
            }
        }
        Collections.sort(trueCheckList, (o1, o2) -> {
            if (o1.getIdConfig().ordinal() > o2.getIdConfig().ordinal()) {
                return 1;
            }
            return -1;
        });
        Collections.sort(falseCheckList, (o1, o2) -> {
            if (o1.getIdConfig().ordinal() > o2.getIdConfig().ordinal()) {
                return 1;
            }
            return -1;
        });
        // Passing listSugarTarget itself is safe only because both groups were copied out before
        // this clear.
        listSugarTarget.clear();
        listSugarTarget.addAll(trueCheckList);
        listSugarTarget.addAll(falseCheckList);
        adapter.notifyDataSetChanged();

    }
    /**
     * Returns the low, normal and prediabetes limits in that order. In mg/dL each stored value is
     * multiplied by 18, so a stored 4.0 becomes 72.0.
     */
    private List<Float> calculateTargetValue(TargetRange targetRanges) {
        List<Float> targets = new ArrayList<>();
        targets.clear();
        if (SharePrefUtils.getInteger(this, "UNIT_KEY") == 1) {
            targets.add(targetRanges.getLow());
            targets.add(targetRanges.getNormal());
            targets.add(targetRanges.getPreDiabetes());
        } else {
            targets.add(targetRanges.getLow() * 18);
            targets.add(targetRanges.getNormal() * 18);
            targets.add(targetRanges.getPreDiabetes() * 18);
        }
        return targets;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
