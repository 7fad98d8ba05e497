/*
 * Holds the blood sugar, pressure and heart rate database handles as nullable singletons and
 * forwards each read, insert, delete and update to the matching DAO. Each handle stays null until
 * its init method runs with a Context. Until then, every forwarding call returns null or does
 * nothing because of the safe calls. The default-value methods build fixed lists from string
 * resources, serialize them with Gson and pass the JSON to SharePrefUtils.putString under DataKey
 * constants.
 */
package com.pritevik.tracker.checkglucose.Utils

import android.content.Context
import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure
import com.pritevik.tracker.checkglucose.DataBase.Pressure.PressureDataBase
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.AppDataBase
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.Condition
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange
import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateDataBase
import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity
import com.pritevik.tracker.checkglucose.R
import com.pritevik.tracker.checkglucose.feature.BloodSugar.notes.views.adapters.NotesAdapter
import com.pritevik.tracker.checkglucose.local.SharePrefUtils
import com.pritevik.tracker.checkglucose.models.DropDownModel
import com.google.gson.Gson

object DataBaseManager {
    /**
     * Blood sugar database, set only by initDataBase; the history and target methods depend on it.
     */
    private var db: AppDataBase? = null
    /**
     * Set only by initPressureDataBase; the pressure methods depend on it.
     */
    private var pressureDb : PressureDataBase? = null
    /**
     * Set only by initHeartRateDataBase; the heart rate methods depend on it.
     */
    private var heartRateDb : HeartRateDataBase? = null

    /**
     * Condition ids whose names are the strings written into Condition objects by initTargetRange
     * and initCondition, so renaming a constant breaks matching with names already written.
     */
    enum class ConfigId{
        CDD0001,
        CDD0002,
        CDD0003,
        CDD0004,
        CDD0005,
        CDD0006,
        CDD0007,
        CDD0008,
        CDD0009
    }

    /**
     * Maps a stored id string back to its constant by exact, case-sensitive name comparison,
     * scanning from the last constant down; names are unique, so the direction does not change the
     * result. Example: "CDD0004" returns CDD0004, while "cdd0004" or "CDD0010" returns null.
     */
    fun getID(id :String) : ConfigId?{
        val listId = ConfigId.values()
        for (i in listId.size - 1 downTo 0){
            if (listId[i].name == id){
                return listId[i]
            }
        }
        return null
    }

    /**
     * Must run before any history or target call; calling it again replaces the handle with
     * whatever createDataBase returns.
     */
    fun initDataBase(context: Context){
        db = AppDataBase.createDataBase(context)
    }

    /**
     * Returns null, not an empty list, when initDataBase has not run.
     */
    fun getAllHistory() : List<History>? = db?.historyDao()?.getAll()

    /**
     * Does nothing, and raises no error, when initDataBase has not run.
     */
    fun addHistory(vale : History){
        db?.historyDao()?.insert(vale)
    }

    fun deleteHistory(history: History){
        db?.historyDao()?.delete(history)
    }

    /**
     * Takes valueX, valueY, timeDate and idConfig from the given record and passes only those to
     * the DAO's checkUser query, so the record's other fields play no part.
     */
    fun checkUser(value: History): List<History>? {
        val valueX = value.valueX
        val valueY = value.valueY
        val dateTime = value.timeDate
        val config = value.idConfig

        return db?.historyDao()?.checkUser(valueX, valueY, dateTime, config)
    }

    fun clearHistory(){
        db?.historyDao()
    }

    fun updateHistory(history: History){
        db?.historyDao()?.updateHistory(history)
    }

    /**
     * Forwards the id and target unchanged; which rows the id selects is up to the DAO query.
     */
    fun updateTarget(id: String, target: TargetRange){
        db?.historyDao()?.updateTarget(id, target)
    }

    //////////////////////////PRESSURE//////////////////////////////

    fun initPressureDataBase(context: Context){
        // The pressure calls below return null or do nothing until this has run.
        pressureDb = PressureDataBase.createDataBase(context)
    }

    fun getAllPressureHistory() : List<Pressure>?{
        return pressureDb?.pressureDao()?.getAllPressureHistory()
    }

    fun addPressureHistory(value: Pressure){
        pressureDb?.pressureDao()?.addNewPressure(value)
    }

    fun deletePressureHistory(value: Pressure){
        pressureDb?.pressureDao()?.deleteHistoryPressure(value)
    }

    fun updatePressure(value: Pressure){
        pressureDb?.pressureDao()?.updateHistoryPressure(value)
    }

    //////////////////////////HEART RATE//////////////////////////////

    fun initHeartRateDataBase(context: Context){
        // The heart rate calls below return null or do nothing until this has run.
        heartRateDb = HeartRateDataBase.createDataBase(context)
    }

    fun getAllHeartRate() : List<HeartRateEntity>?{
        return heartRateDb?.heartRateDao()?.getAll()
    }

    fun addNewheartRateData(data : HeartRateEntity){
        heartRateDb?.heartRateDao()?.addNew(data)
    }

    fun deleteHeartRate(data: HeartRateEntity){
        heartRateDb?.heartRateDao()?.deleteOne(data)
    }

    fun updateHeartRate(data: HeartRateEntity){
        heartRateDb?.heartRateDao()?.updateData(data)
    }

    //////////////////// DEFAULT VALUE FOR APP ///////////////////////

    fun initTargetRange(context: Context){
        // Writes one TargetRange per ConfigId in declaration order, each wrapping the same id and
        // label that initCondition writes, so the two lists must be edited together. Only the
        // first two entries pass 1 as the last argument and the rest pass 0. Only the fifth and
        // sixth entries differ from the shared 4f, 5.5f, 7f numbers.
        val list = ArrayList<TargetRange>()
        list.clear()
        list.add(TargetRange(Condition(ConfigId.CDD0001.name ,context.getString(R.string.all_types)),4f, 5.5f, 7f,1))
        list.add(TargetRange(Condition(ConfigId.CDD0002.name ,context.getString(R.string.txt_default)), 4f, 5.5f, 7f,1))
        list.add(TargetRange(Condition(ConfigId.CDD0003.name ,context.getString(R.string.vegetarian)), 4f, 5.5f, 7f, 0))
        list.add(TargetRange(Condition(ConfigId.CDD0004.name, context.getString(R.string.before_eating)), 4f, 5.5f, 7f, 0))
        list.add(TargetRange(Condition(ConfigId.CDD0005.name,context.getString(R.string.after_eating_1h)), 4f, 7.8f, 8.5f, 0))
        list.add(TargetRange(Condition(ConfigId.CDD0006.name,context.getString(R.string.after_eating_2h)), 4f, 4.7f, 7f,0))
        list.add(TargetRange(Condition(ConfigId.CDD0007.name,context.getString(R.string.sleeping)), 4f, 5.5f, 7f,0))
        list.add(TargetRange(Condition(ConfigId.CDD0008.name,context.getString(R.string.before_workout)), 4f, 5.5f, 7f, 0))
        list.add(TargetRange(Condition(ConfigId.CDD0009.name,context.getString(R.string.after_workout)), 4f, 5.5f, 7f, 0))
        // Labels come from getString at call time, so the JSON holds text in whatever language the
        // resources resolve to when this runs.
        SharePrefUtils.putString(context, DataKey.TARGETS_KEY, Gson().toJson(list))
    }

    fun initCondition(context: Context){
        // Same nine id and label pairs as initTargetRange, without the numbers, stored under
        // CONDITIONS_KEY.
        val list = ArrayList<Condition>()
        list.clear()
        list.add(Condition(ConfigId.CDD0001.name,context.getString(R.string.all_types)))
        list.add(Condition(ConfigId.CDD0002.name,context.getString(R.string.txt_default)))
        list.add(Condition(ConfigId.CDD0003.name,context.getString(R.string.vegetarian)))
        list.add(Condition(ConfigId.CDD0004.name,context.getString(R.string.before_eating)))
        list.add(Condition(ConfigId.CDD0005.name,context.getString(R.string.after_eating_1h)))
        list.add(Condition(ConfigId.CDD0006.name,context.getString(R.string.after_eating_2h)))
        list.add(Condition(ConfigId.CDD0007.name,context.getString(R.string.sleeping)))
        list.add(Condition(ConfigId.CDD0008.name,context.getString(R.string.before_workout)))
        list.add(Condition(ConfigId.CDD0009.name,context.getString(R.string.after_workout)))
        SharePrefUtils.putString(context, DataKey.CONDITIONS_KEY, Gson().toJson(list))
    }

    fun initNotes(context: Context){
        // Nine notes numbered 0 to 8, each number equal to the note's position in the list, all
        // created with false and the NORMAL type.
        val list = ArrayList<Note>()
        list.clear()
        list.add(Note(context.getString(R.string.feel_good), 0,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.feel_uncomfortable), 1,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.after_oral_medication), 2,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.after_insulin), 3,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.pregnancy), 4,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.healthy_diet), 5,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.morning), 6,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.daytime), 7,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.evening), 8,false,NotesAdapter.NoteType.NORMAL))
        SharePrefUtils.putString(context, DataKey.NOTE_KEY, Gson().toJson(list))
    }

    fun initBpNotes(context: Context){
        // Same shape and numbering as initNotes with different labels, stored under BP_NOTE_KEY
        // rather than NOTE_KEY.
        val list = ArrayList<Note>()
        list.clear()
        list.add(Note(context.getString(R.string.signture), 0,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.crazy), 1 ,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.melt), 2 ,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.run), 3 ,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.lazy), 4,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.diet), 5 ,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.nightmare), 6 ,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.right), 7 ,false,NotesAdapter.NoteType.NORMAL))
        list.add(Note(context.getString(R.string.left), 8 ,false,NotesAdapter.NoteType.NORMAL))
        SharePrefUtils.putString(context, DataKey.BP_NOTE_KEY, Gson().toJson(list))
    }

    fun initFilter(context: Context){
        // Five entries whose string ids "0" to "4" equal their list positions, all created with
        // false.
        val list = ArrayList<DropDownModel>()
        list.clear()
        list.add(DropDownModel("0", context.getString(R.string.all_level), false))
        list.add(DropDownModel("1", context.getString(R.string.low), false))
        list.add(DropDownModel("2", context.getString(R.string.normal), false))
        list.add(DropDownModel("3", context.getString(R.string.pre_diabetes), false))
        list.add(DropDownModel("4", context.getString(R.string.diabetes), false))
        SharePrefUtils.putString(context, DataKey.FILTER_ITEMS, Gson().toJson(list))
    }
}
