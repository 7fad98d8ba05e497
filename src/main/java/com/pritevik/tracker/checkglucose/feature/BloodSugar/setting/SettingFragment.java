/*
 * Settings screen: it shows the current glucose unit and an alarm switch, and routes buttons to
 * the sugar target, unit, language, feedback and export screens, plus share, rate and privacy
 * policy actions. onViewCreated sets the switch from SharePrefUtils. onResume then calls
 * initFunctions, which re-reads the unit and replaces every click handler on each resume instead
 * of adding more. The unit screen is opened through the startAdd launcher, whose result refreshes
 * the unit label. The fragment also builds a CSV of the history, writes it to Downloads and shares
 * it.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.setting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ads.control.admob.AppOpenManager;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.R;
import com.pritevik.tracker.checkglucose.databinding.FragmentSettingsBinding;
import com.pritevik.tracker.checkglucose.dialog.rate.RatingDialog;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.views.MainActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.export.ExportFileActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.feedback.FeedbackActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.language.LanguageActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.setting.viewModels.SettingViewModel;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.surgartarget.SugarTargetActivity;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.unit.UnitActivity;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.pritevik.tracker.checkglucose.local.SystemUtil;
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

public class SettingFragment extends Fragment {
    FragmentSettingsBinding binding;
    SettingViewModel viewModel;
    /**
     * Pattern used only for the CSV file name; for example, the 5th of March gives 05-03 followed
     * by the four-digit year.
     */
    private final DateFormat dayFormatter = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Set by a successful review request and passed straight to launchReviewFlow.
     */
    private ReviewInfo reviewInfo;
    private ReviewManager manager;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // The alarm defaults to on when the key has never been stored.
        boolean isAlarmEnable = SharePrefUtils.getBoolean(requireActivity(), "isAlarmEnable", true);
        binding.swAlarmSetting.setChecked(isAlarmEnable);
    }

    @Override
    public void onResume() {
        // The locale is applied before the unit label below is set, so that string resolves in the
        // chosen language.
        SystemUtil.setLocale(requireActivity());
        super.onResume();
        AppOpenManager.getInstance().enableAppResumeWithActivity(SettingFragment.class);
        initFunctions();
    }

    private void initFunctions() {
        // A stored 1 means mmol/L; any other value, including the default when the key is unset,
        // shows mg/dL.
        if (SharePrefUtils.getInteger(requireActivity(), "UNIT_KEY") == 1) {
            binding.txtUnit.setText(R.string.mmol_l);
        } else {
            binding.txtUnit.setText(R.string.mg_dl);
        }

        binding.btnSugarTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), SugarTargetActivity.class);
                startActivity(intent);
            }
        });

        binding.btnUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), UnitActivity.class);
                // The screen is launched through startAdd rather than startActivity, so a
                // RESULT_OK return refreshes the unit label.
                intent.putExtra("FIRST_UNIT", false);
                startAdd.launch(intent);
            }
        });
        binding.btnLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), LanguageActivity.class);
                intent.putExtra("IS_BP", 1);
                startActivity(intent);
            }
        });


        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The shared text carries a store listing link built from getPackageName.
                share.putExtra(Intent.EXTRA_TEXT, "Download application :https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName());
                // App-open resume for MainActivity is suspended before leaving the app; the same
                // call comes before the policy link, the CSV share and the feedback mail.
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
                startActivity(Intent.createChooser(share, "Share with"));
            }
        });
        binding.btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only while the app is not marked rated; after forceRated has
                // run, this button does nothing.
                boolean checkRated = SharePrefUtils.isRated(requireActivity());
                if (!checkRated) {
                    showRateDialog(0);

                }
            }
        });
        binding.btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), FeedbackActivity.class);
                startActivity(intent);
            }
        });
        binding.btnPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://policy.example/privacy-policy.html";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
                startActivity(i);

            }
        });


        binding.btnExportFile.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), ExportFileActivity.class);
            startActivity(intent);
        });

        // The switch writes the same isAlarmEnable key that onViewCreated reads, so the next view
        // creation restores its state.
        binding.swAlarmSetting.setOnCheckedChangeListener((compoundButton, isChecked) ->
                SharePrefUtils.putBoolean(requireActivity(), "isAlarmEnable", isChecked));
    }

    /**
     * Builds a CSV of all history under a localized header row and writes it to the public
     * Downloads folder as MyBloodSugar_ followed by the dd-MM-yyyy date and .csv. It then shares
     * the file through a FileProvider URI. If the write fails, the error message is shown in a
     * toast and nothing is shared.
     */
    private void exportCsv() {
        StringBuilder data = new StringBuilder();
        //Khởi tạo lịch
        Calendar calendar = Calendar.getInstance();
        // The file name is based on today's date.
        Date _date = new Date();
        _date.setDate(calendar.get(Calendar.DAY_OF_MONTH));
        String date1 = dayFormatter.format(_date);
        List<History> listHistory = viewModel.getAllHistory();

        //Cột trong file csv
        data.append(getString(R.string.csv_collum_day));
        data.append(getString(R.string.csv_collum_time));
        data.append(getString(R.string.csv_collum_blood_sugar));
        data.append(getString(R.string.csv_collum_condition));
        data.append(getString(R.string.csv_collum_notes));
        data.append(getString(R.string.csv_collum_type));
        data.append("\n");

        // One line per history entry, in the order getAllHistory returns them; an empty history
        // gives a file with only the header.
        for (History history : listHistory) {
            data.append(importRow(history));
            data.append("\n");
        }

        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String fileName = "MyBloodSugar_" + date1 + ".csv";
        File file = new File(path, fileName);
        // try-with-resources closes the writer even when the write throws.
        try (FileWriter out = new FileWriter(file)) {
            out.write(data.toString());
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        // getUriForFile throws IllegalArgumentException unless a FileProvider is registered under
        // this authority and exposes the Downloads path.
        Uri uri = FileProvider.getUriForFile(requireActivity(), "com.pritevik.tracker.checkglucose", file.getAbsoluteFile());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/csv");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
        startActivity(Intent.createChooser(intent, "Share with"));
    }

    /**
     * Turns one history entry into a comma-separated row of day, time, value, condition, notes and
     * type. The day pattern d/MM drops the leading zero from the day but keeps it on the month;
     * the 5th of March prints as 5/03.
     */
    private String importRow(History history) {
        DateFormat dateFormat = new SimpleDateFormat("d/MM/yyyy");
        DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date();
        date.setTime(history.getTimeDate());
        String day = dateFormat.format(date);
        String time = timeFormat.format(date);
        String bloodSug = history.getValueY().toString();
        String condition = history.getTargetRange().getCondition().getName();
        // Only selected notes are joined, and the result is wrapped in double quotes so it stays
        // one CSV field; with no selected notes the field is an empty pair of quotes.
        String notes = "\"" + String.join(",", getAllNote(history.getNotes())) + "\"";
        String type = calculateType(history);
        return day + "," + time + "," + bloodSug + "," + condition + "," + notes + "," + type;
    }

    /**
     * Returns the first band whose threshold the reading does not exceed, checking low, then
     * normal, then pre-diabetes, with each bound inclusive. With low 70, normal 99 and preDiabetes
     * 125, a reading of 70 is low, 99 is normal, 100 is pre-diabetes and 126 is diabetes.
     */
    private String calculateType(History history) {
        if (history.getValueY() <= history.getTargetRange().getLow()) {
            return getString(R.string.low);
        } else if (history.getValueY() <= history.getTargetRange().getNormal()) {
            return getString(R.string.normal);
        } else if (history.getValueY() <= history.getTargetRange().getPreDiabetes()) {
            return getString(R.string.pre_diabetes);
        } else {
            return getString(R.string.diabetes);
        }
    }

    private List<String> getAllNote(List<Note> notes) {
        List<String> list = new ArrayList<>();
        for (Note note : notes) {
            if (note.isSelected()) {
                list.add(note.getName());
            }
        }
        return list;
    }

    /**
     * Builds the rating dialog and wires its four callbacks: send opens a mail chooser with the
     * rating in the body, rating runs the in-app review flow, later counts an app open, and cancel
     * does nothing. The app is marked rated only after the mail chooser starts or the review flow
     * succeeds.
     */
    private void showRateDialog(int checkRate) {
        RatingDialog ratingDialog = new RatingDialog(requireActivity());

        ratingDialog.init(new RatingDialog.OnPress() {
            @Override
            public void send() {
                ratingDialog.dismiss();
                // Both SharePrefUtils addresses are recipients, and the star value from getRating
                // goes into the body.
                Uri uri = Uri.parse("mailto:" + SharePrefUtils.email + "," + SharePrefUtils.email1 + "?subject=" + SharePrefUtils.subject + "&body=Rate : " + ratingDialog.getRating() + "\nContent: ");
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(uri);
                try {
                    AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
                    startActivity(Intent.createChooser(intent, getString(R.string.Send_Email)));
                    // This runs only if startActivity did not throw, so a device without a mail
                    // app shows the toast and leaves the rate button active.
                    SharePrefUtils.forceRated(requireActivity());
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(requireActivity(), getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void rating() {
                // requestReviewFlow runs asynchronously, and launchReviewFlow is called only with
                // the ReviewInfo from a successful request.
                manager = ReviewManagerFactory.create(requireActivity());
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                    @Override
                    public void onComplete(@NonNull Task<ReviewInfo> task) {
                        if (task.isSuccessful()) {
                            reviewInfo = task.getResult();
                            Log.e("ReviewInfo", reviewInfo + "");
                            Task<Void> flow = manager.launchReviewFlow(requireActivity(), reviewInfo);
                            flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {
                                    // When the review flow succeeds, the app is marked rated and
                                    // the dialog closes; a failed request only closes the dialog.
                                    SharePrefUtils.forceRated(requireActivity());
                                    ratingDialog.dismiss();
                                    int rateValue = checkRate;
                                }
                            });
                        } else {
                            ratingDialog.dismiss();
                            int rateValue = checkRate;
                        }
                    }
                });
            }

            @Override
            public void later() {
                // Bumps the app-open counter kept by SharePrefUtils, then closes the dialog.
                SharePrefUtils.increaseCountOpenApp(requireActivity());
                ratingDialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        // show throws BadTokenException when the window token is gone, for example after the
        // activity has finished; the dialog is then simply not shown.
        try {
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }


    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private ActivityResultLauncher<Intent> startAdd = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only RESULT_OK refreshes the label, using the same UNIT_KEY rule as
                // initFunctions; a cancelled unit screen leaves the label as it was.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    int uNit = SharePrefUtils.getInteger(requireActivity(), "UNIT_KEY");
                    if (uNit == 1) {
                        binding.txtUnit.setText(R.string.mmol_l);
                    } else {
                        binding.txtUnit.setText(R.string.mg_dl);
                    }


                }
            });


}
