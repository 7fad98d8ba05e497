/*
 * Builds a CSV of all blood-sugar history as soon as the screen opens, writes it to the public
 * Downloads folder, and shows its name and creation time. exportCsv runs once in onCreate after
 * the view model exists, and stores the file path that the share button later passes through
 * shareFileVideo to intentFile. The save button writes nothing itself and only reports through a
 * toast. App-open resume is turned off before the share chooser opens and turned back on in
 * onResume.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.export

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.ads.control.applovin.AppOpenMax
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.databinding.ActivityExportBinding
import com.pritevik.tracker.checkglucose.feature.BloodSugar.export.viewmodels.ExportViewModel
import com.pritevik.tracker.checkglucose.local.SharePrefUtils
import com.pritevik.tracker.checkglucose.local.SystemUtil
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ExportFileActivity : AppCompatActivity() {
      lateinit var binding: ActivityExportBinding
      var dateFormatter: DateFormat? = null
      var dayFormatter: DateFormat? = null
      /**
       * The first press of the save button shows the success toast and sets this flag; every later
       * press shows the file-exists toast.
       */
      var isSaved : Boolean = false
      var uri : Uri? = null
      lateinit var viewModel: ExportViewModel
      var uri1 = ""
      var path : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtil.setLocale(this)
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Today's ordinal suffix is quoted into the pattern as literal text, so it only fits dates
        // on today's day, such as the export time shown.
        dateFormatter = SimpleDateFormat("dd'" + SystemUtil.getDaySuffix(today) + "' MMM yy, hh:mm a")
        dayFormatter = SimpleDateFormat("dd-MM-yyyy_HH-mm")

        binding = ActivityExportBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        isSaved = false
        viewModel = ViewModelProvider(this)[ExportViewModel::class.java]
        exportCsv()
        viewListener()
    }

    private fun viewListener() {
        binding.ivBackExport.setOnClickListener { finish() }
        binding.btnSaveToDevice.setOnClickListener {
            if (isSaved==false) {
                Toast.makeText(this, getString(R.string.export_success), Toast.LENGTH_SHORT).show()
                isSaved = true
            } else {
                Toast.makeText(this, getString(R.string.file_exits), Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnShareTo.setOnClickListener {
            shareFileVideo(path)
           }
    }
    private fun shareFileVideo(path : String){
        if (path.contains("content://com.")){
            intentFile(File(Uri.parse(path).path));
        }else if (path.contains("content://")){
            uri1 = path;
            uri1 = "file://"+ path;
            intentFile(File(Uri.parse(uri1).path));
        }else{
            uri1 = "file://" + path;
            intentFile(File(Uri.parse(uri1).path));
        }
    }
    private fun intentFile(whatShareFile: File) {
        // When the file is missing, nothing is shared and no message is shown.
        if(whatShareFile.exists()){
            // The authority must match a FileProvider declared by the app whose paths cover the
            // file, otherwise getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(this,"com.pritevik.tracker.checkglucose", whatShareFile)
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_SUBJECT, "Video Maker")
            intent.setType("text/*")
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_TEXT, "csv")
            // Paired with the enable call in onResume, which runs when the user comes back from
            // the chooser.
            AppOpenMax.getInstance().disableAppResumeWithActivity(ExportFileActivity::class.java)
            startActivity(Intent.createChooser(intent, "Where to Share?"))
        }
    }

    private fun exportCsv() {
        val builder = StringBuilder()
        val dayFormat = Calendar.getInstance();
        // Setting date to today's day of month leaves the current moment unchanged. The same Date
        // feeds both the file name and the displayed creation time.
        val fileName = Date().apply {
            date = dayFormat.get(Calendar.DAY_OF_MONTH)
        }
        val dayName = dayFormatter?.format(fileName).orEmpty()
        // A null list gives a file holding only the header line.
        val listHistory  = viewModel.getAllHistory() ?: listOf()
        builder.append(getString(R.string.csv_collum_day))
            .append(getString(R.string.csv_collum_time))
            .append(getString(R.string.csv_collum_blood_sugar))
            .append(getString(R.string.csv_collum_condition))
            .append(getString(R.string.csv_collum_notes))
            .append(getString(R.string.csv_collum_type))
            .append("\n")
        listHistory.forEach { history ->
            builder.append(importRow(history)).append("\n")
        }
        val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The name is precise only to the minute, so a second export in the same minute replaces
        // the earlier file, because FileWriter truncates an existing file.
        val fileNameExport ="MyBloodSugar_" +  dayName + ".csv"
        val file = File(externalStoragePublicDirectory,fileNameExport)
        // On a write failure the name, label, uri and path are left unset and saving is disabled.
        try {
            FileWriter(file).use { fileWriter ->
                fileWriter.write(builder.toString())
                fileWriter.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, e.localizedMessage.orEmpty(), Toast.LENGTH_SHORT).show()
            binding.btnSaveToDevice.isEnabled = false
            return
        }
        binding.tvFileName.text = fileNameExport
        binding.tvTimeCreate.text = dateFormatter?.format(fileName).orEmpty()
        // uri and path are set only after a successful write, and only path is read when sharing.
        uri =  FileProvider.getUriForFile(this, "com.pritevik.tracker.checkglucose",file.absoluteFile)
        path= file.absolutePath
    }

    private fun importRow(h: History): String {
        val sdf = SimpleDateFormat("d/MM/yyyy")
        val dt2 = SimpleDateFormat("HH:mm:ss")
        val date = Date().apply {
            // timeDate, targetRange and its condition must be non-null, otherwise the !! operators
            // throw while onCreate is still running.
            time = h.timeDate!!
        }
        // Unit 1 keeps the stored value; any other unit is scaled by 18
        val valueConvert =  if (SharePrefUtils.getInteger(this, "UNIT_KEY") == 1) {
            h.valueY
        } else {
            // For example, a stored 5.5 under any unit other than 1 is written as 99.0.
            h.valueY?.times(18)
        }
        return with(StringBuilder()){
            // The columns follow the header order. The notes are wrapped in quotes because they
            // are joined with commas, which would otherwise split them into extra columns.
            append(sdf.format(date)).append(',')
                .append(dt2.format(date)).append(',')
                .append(valueConvert).append(',')
                .append(h.targetRange!!.condition!!.name).append(',')
                .append("\"")
                .append(h.notes?.let { it1 -> getAllNote(it1).joinToString(",") } ?: "")
                .append("\"")
                .append(',')
                .append(calculateType(h))
                .toString()
        }
    }

    private fun calculateType(history: History):String {
        return when {
            // Bounds are checked in order and each is inclusive, using the stored valueY rather
            // than the converted value. With low 70, normal 99 and pre-diabetes 125, a value of 70
            // is low, 99 is normal, 100 is pre-diabetes and 126 is diabetes.
            history.valueY!! <= history.targetRange!!.low!! -> {
                getString(R.string.low)
            }
            history.valueY!! <= history.targetRange!!.normal!! -> {
                getString(R.string.normal)
            }
            history.valueY!! <= history.targetRange!!.preDiabetes!! -> {
                getString(R.string.pre_diabetes)
            }
            else -> {
                getString(R.string.diabetes)
            }
        }
    }

    private fun getAllNote(notes: List<Note>): List<String> {
        val noteChoice = ArrayList<String>()
        // Only notes marked selected that have a non-null name are kept, in list order.
        notes.forEach { note1 ->
            if (note1.isSelected == true) {
                note1.name?.let { noteChoice.add(it) }
            }
        }
        return  noteChoice
    }

    override fun onResume() {
        super.onResume()
        AppOpenMax.getInstance().enableAppResumeWithActivity(ExportFileActivity::class.java)

    }
}
