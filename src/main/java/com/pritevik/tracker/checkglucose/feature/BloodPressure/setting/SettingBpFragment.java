/*
 * Settings screen for blood-pressure tracking, with buttons for rating, an external policy page,
 * the language picker and CSV export. Export fetches every reading from the activity-scoped
 * SettingBpViewModel, writes the file to the public Downloads folder and offers it through a share
 * chooser. Rating uses either email or the in-app review flow. Each path marks the app rated once
 * it starts successfully, and the rate button checks that state before opening the dialog.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.ads.control.admob.AppOpenManager;
import com.pritevik.tracker.checkglucose.Base.BaseFragment;
import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.databinding.FragmentSettingBpBinding;
import com.pritevik.tracker.checkglucose.dialog.rate.RatingDialog;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.MainPressureActivity;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.setting.viewmodels.SettingBpViewModel;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.language.LanguageActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SettingBpFragment extends BaseFragment<FragmentSettingBpBinding> {
    private ReviewManager manager;
    private ReviewInfo reviewInfo;
    SettingBpViewModel viewModel;


    @Override
    public FragmentSettingBpBinding setViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSettingBpBinding.inflate(inflater, container, false);
    }

    /**
     * Filled in initView and replaced in exportCsv, so the export uses what the database holds
     * when the button is tapped.
     */
    List<Pressure> items = new ArrayList<>();
    /**
     * Used only for the export file name; importRow declares its own local formatter with a
     * different pattern for row dates.
     */
    private final DateFormat dayFormatter = new SimpleDateFormat("dd-MM-yyyy");

    @Override
    public void initView() {

        // Scoped to the host activity, so fragments of the same activity share one
        // SettingBpViewModel instance.
        viewModel = new ViewModelProvider(requireActivity()).get(SettingBpViewModel.class);
        items = viewModel.getAllPressure();

    }

    @Override
    public void dataObservable() {

    }


    @Override
    public void viewListener() {
        binding.btnRate.setOnClickListener(view -> {
            // The dialog opens only while the app is not yet marked rated; after that the button
            // does nothing.
            if (!SharePrefUtils.isRated(requireActivity())) {

                showRateDialog(0);

            }
        });

        binding.btnPolicy.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy.html"));
            // Also called just before the share chooser and the email chooser, each time the
            // screen hands off to another app.
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainPressureActivity.class);
            startActivity(intent);
        });
        binding.btnExportFile.setOnClickListener(view -> {
            exportCsv();
        });
        binding.btnLang.setOnClickListener(view -> {
            Intent intent = new Intent(requireActivity(), LanguageActivity.class);
            intent.putExtra("IS_BP", 2);
            startActivity(intent);
        });
    }


    /**
     * Builds the whole CSV in memory, writes it, then opens a share chooser. The name holds only
     * the day, so a second export on the same day overwrites the earlier file, because FileWriter
     * truncates without append.
     */
    private void exportCsv() {
        StringBuilder data = new StringBuilder();

        final Calendar calendar = Calendar.getInstance();
        Date today = new Date();
        today.setDate(calendar.get(Calendar.DAY_OF_MONTH));

        String currentdate = dayFormatter.format(today);
        // Header cells are appended with no separator between them, so any commas between columns
        // must be in the string resources. Their order must match the fields importRow writes.
        data.append(getString(R.string.csv_collum_day));
        data.append(getString(R.string.csv_collum_time));
        data.append(getString(R.string.csv_collum_type_bp));
        data.append(getString(R.string.csv_collum_systolic_bp));
        data.append(getString(R.string.csv_collum_diatolic_bp));
        data.append(getString(R.string.csv_collum_pulse_bp));
        data.append(getString(R.string.csv_collum_notes));
        data.append("\n");
        // Fetched again so readings added since initView are included; an empty history gives a
        // file with only the header line.
        items = viewModel.getAllPressure();
        for (Pressure info : items) {
            data.append(importRow(info));
            data.append("\n");
        }
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String fileName = "MyBloodPressure_" + currentdate + ".csv";
        File csvFile = new File(root, fileName);
        // On an IOException the user is told and the share sheet is not offered.
        try (FileWriter out = new FileWriter(csvFile)) {
            out.write(data.toString());
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority must match a FileProvider declared for this package, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(requireActivity(), "com.pritevik.tracker.checkglucose", csvFile.getAbsoluteFile());

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/csv");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_STREAM, uri);
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainPressureActivity.class);
        startActivity(Intent.createChooser(share, "Share with"));
    }


    /**
     * Formats one reading as a CSV line without the newline, dating it d/MM/yyyy and HH:mm:ss in
     * the default time zone. For sys 120, dia 80, value 72 and selected notes A and B, the line
     * ends 120,80,72,"A,B", with a trailing comma.
     */
    private String importRow(Pressure h) {
        DateFormat dayFormatter = new SimpleDateFormat("d/MM/yyyy");
        DateFormat hourFormatter = new SimpleDateFormat("HH:mm:ss");
        Date today = new Date();
        today.setTime(h.getTime());
        String outputDay = dayFormatter.format(today);
        String outputhour = hourFormatter.format(today);
        return
                outputDay + ","
                        + outputhour + ","
                        + getString(h.getType().getTitle().intValue()) + ","
                        + h.getSys().toString() + ","
                        + h.getDia().toString() + ","
                        + h.getValue().toString() + ","
                        + "\"" + String.join(",", getAllNote(h.getNotes())) + "\"" + ","
                ;
    }


    /**
     * Keeps only the names of selected notes, in list order; an empty or all-unselected list gives
     * an empty result.
     */
    private List<String> getAllNote(List<Note> notes) {
        List<String> strings = new ArrayList<>();

        for (Note value : notes) {
            if (value.isSelected()) {
                strings.add(value.getName());
            }
        }

        return strings;
    }

    //    CheckRate
    private void showRateDialog(int checkRate) {
        RatingDialog ratingDialog = new RatingDialog(requireActivity());
        ratingDialog.init(new RatingDialog.OnPress() {
            @Override
            public void send() {
                ratingDialog.dismiss();
                // Mailto URI to the two addresses kept in SharePrefUtils, with the chosen star
                // rating written into the body ahead of the Content line.
                Uri uri = Uri.parse("mailto:" + SharePrefUtils.email + "," + SharePrefUtils.email1 + "?subject=" + SharePrefUtils.subject + "&body=" + "Rate : " + ratingDialog.getRating() + "\nContent: ");
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(uri);
                try {
                    AppOpenManager.getInstance().disableAppResumeWithActivity(MainPressureActivity.class);
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.Send_Email)));
                    // Marked rated only after the chooser starts; if no activity can handle it,
                    // the toast shows and the rated state is unchanged.
                    SharePrefUtils.forceRated(requireActivity());
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(requireActivity(), getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void rating() {
                manager = ReviewManagerFactory.create(requireActivity());
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                    @Override
                    public void onComplete(Task<ReviewInfo> task) {
                        if (task.isSuccessful()) {
                            reviewInfo = task.getResult();
                            Log.e("ReviewInfo", reviewInfo + "");
                            Task<Void> flow = manager.launchReviewFlow(requireActivity(), reviewInfo);
                            flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {
                                    // Marked rated once the review flow finishes; the review API
                                    // does not report whether a review was actually left.
                                    SharePrefUtils.forceRated(requireActivity());
                                    ratingDialog.dismiss();
                                    switch (checkRate) {
                                        case 0:
                                            break;
                                    }
                                }
                            });
                        } else {
                            // On a failed request the dialog just closes and the rated state stays
                            // unchanged, so the button can offer it again.
                            ratingDialog.dismiss();
                            switch (checkRate) {
                                case 0:
                                    break;
                            }
                        }
                    }
                });
            }

            @Override
            public void later() {
                // Counts an app open and closes the dialog without marking the app rated.
                SharePrefUtils.increaseCountOpenApp(requireActivity());
                ratingDialog.dismiss();
            }

            @Override
            public void cancel() {
            }
        });
        try {
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }


}
