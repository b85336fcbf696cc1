/*
 * Formats workout data into display strings and picker value lists, and converts between the
 * adapter list a workout editor shows and the step list a workout is stored as. Pickers receive
 * their labels together with a preselected index. Stored start dates use the pattern "MM.dd.yyyy"
 * and shown ones use START_DAY_FORMAT; the two converters translate between them.
 * prepareAdapterItemsFromWorkout expands steps into header and item rows, and
 * convertWorkoutAdapterItemsToSteps folds such rows back into steps. To group selected items,
 * removeSingleStepsForCurrentItems runs first and returns the position that
 * createMultipleStepByType then inserts the new group at.
 */
package air.com.musclemotion.utils

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.plan.StepDomain
import air.com.musclemotion.ui.workout.assign_plans_for_trainee.model.PlanStartDate
import air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day.model.TraineeStartDate
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutSet
import air.com.musclemotion.ui.workout.plan.model.Plan
import air.com.musclemotion.ui.workout.plan.model.Step
import air.com.musclemotion.ui.workout.plan.model.Workout
import air.com.musclemotion.ui.workout.tabs.my_clients.model.TraineePreview
import air.com.musclemotion.utils.helpers.converter.convertMetersToMiles
import air.com.musclemotion.utils.helpers.converter.isMetricSystem
import air.com.musclemotion.utils.helpers.converter.isMilesOrKilometers
import air.com.musclemotion.utils.helpers.converter.kilogramsOrPoundsDesignation
import air.com.musclemotion.utils.helpers.converter.kilogramsToPoundsConversionForDisplay
import air.com.musclemotion.utils.helpers.converter.kilometersOrMilesDesignation
import air.com.musclemotion.utils.helpers.converter.metersOrMilesDesignation
import air.com.musclemotion.utils.helpers.converter.milesOrKilometers
import air.com.musclemotion.utils.helpers.converter.stepMetersOrMiles

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.roundToInt

/**
 * Pattern for start dates shown in the UI; stored dates use getStartDateFormat instead.
 */
const val START_DAY_FORMAT = "MM/dd/yy"
/**
 * Picker step sizes in seconds. calculateTimeForPicker applies one of the four, based on the
 * picker position.
 */
const val TIME_STEP = 5
const val TIME_STEP_FOR_MINUTES_TILL_5 = 30 // 30 sec step till 5 minutes
const val TIME_STEP_FOR_MINUTES_TILL_15 = 60
const val TIME_STEP_FOR_MINUTES_TILL_120 = 300
/**
 * Load picker steps: half units up to position 200, whole units after it.
 */
const val LOADS_STEP = 0.5f
const val LOADS_STEP_TILL_100 = 1.0f
/**
 * Preselected load when none is given. preparePicker finds it by its Float string "1.0".
 */
const val DEFAULT_WEIGHT_FOR_EXERCISE_LOAD_PICKER = 1.0f
/**
 * Sentinel value that isMaxValue checks for and that pickers and summaries show as the "max"
 * string.
 */
const val MAX = 1e6

/**
 * Positions 0..200 give 0..100 in steps of 0.5. Higher positions give one unit per step with 100
 * subtracted, so position 201 gives 101 and the scale continues without a gap.
 */
fun calculateLoadsForPicker(position: Int): Float {
    return if (position in 0..200) position * LOADS_STEP else position * LOADS_STEP_TILL_100 - 100
}

/**
 * Maps a picker position 0..51 to seconds, rising from 0 to 7200 with steps that grow with the
 * time.
 */
fun calculateTimeForPicker(position: Int): Int {
    val step = when {
        position in 1..11 -> TIME_STEP
        position in 12..19 -> TIME_STEP_FOR_MINUTES_TILL_5
        position in 20..29 -> TIME_STEP_FOR_MINUTES_TILL_15
        position >= 30 -> TIME_STEP_FOR_MINUTES_TILL_120
        else -> 0
    }
    // The raw product jumps between ranges. Position 12 gives 360 and position 20 gives 1200, and
    // the shifts below pull these back onto a continuous scale.
    val time = position * step
    // shift every range so that it continues where the previous one ended
    return when {
        // Positions 12..19 give 360..570, minus 300 that is 60..270 in 30 s steps. Position 11
        // gave 55, so the scale continues at 60.
        time in 60..600 -> if (time > 60) time - 300 else time
        // Positions 20..29 give 1200..1740. Each is above 930 after the first subtraction, so 900
        // is taken off, giving 300..840 in 60 s steps.
        time in 601..1800 -> if (time - 270 > 660) time - 900 else time - 270
        // Positions 30..51 give 9000..15300, minus 8100 that is 900..7200 in 300 s steps.
        time > 1800 -> if (time - 660 > 1860) time - 8100 else time - 660
        else -> time
    }
}

/**
 * Builds the label for a seconds value. Values that are not whole minutes are shown as whole
 * minutes plus ".5", which matches the 30 s picker steps; for example 90 becomes "1.5" minutes.
 */
fun getTimeName(context: Context, secondsValue: Int): String {
    val minuteName = context.getString(R.string.minute_for_rest_sets)
    // The singular and plural labels read the same string resource.
    val minutesName = context.getString(R.string.minute_for_rest_sets)
    val secondsName = context.getString(R.string.second_for_rest_sets)
    return when {
        secondsValue < 60 -> "$secondsValue $secondsName"
        secondsValue == 60 -> "1 $minuteName"
        // For the remaining values, the BigDecimal of the float quotient truncates to whole
        // minutes: 150 / 60 = 2.5 gives 2, and the label reads "2.5".
        secondsValue % 60 == 0 -> "${secondsValue / 60} $minutesName"
        else -> "${BigDecimal((secondsValue.toFloat() / 60).toString()).toInt()}.5 $minutesName"
    }
}

fun Double.isMaxValue(): Boolean = this == MAX

fun Context.maxValueIntToString(): String = getString(R.string.max)

/**
 * Summarises all sets on one line, such as "3 sets: 10 reps, 12 reps", followed by the set notes
 * joined by newlines. An empty list gives an empty string.
 */
fun prepareSetsInfo(sets: List<WorkoutSet>, context: Context): String {
    val workoutInfo = StringBuilder()
    val textString = StringBuilder()
    val setsCount = sets.size
    if (setsCount > 0) {
        if (setsCount > 1) {
            workoutInfo.apply {
                append(setsCount)
                append(" ")
                append(context.getString(R.string.sets))
                append(": ")
            }
        } else {
            workoutInfo.apply {
                append("1 ")
                append(context.getString(R.string.set))
                append(": ")
            }
        }
        var needToAddComma = false
        // For each set, only the first positive field is shown, checked in the order reps, load,
        // distance, time. A set that has both reps and load contributes only its reps.
        sets.forEach { set ->
            val newLoad = set.load
            val newDistance = set.distance
            val newTime = set.time
            if (set.reps > 0) {
                if (needToAddComma) workoutInfo.append(", ")
                workoutInfo
                    .append(if (set.reps.toDouble().isMaxValue()) context.getString(R.string.max) else set.reps)
                    .append(" ").append(context.getString(R.string.reps).lowercase(Locale.getDefault()))
                needToAddComma = true
            } else if (newLoad != null && newLoad > 0) {
                if (needToAddComma) workoutInfo.append(", ")
                workoutInfo
                    .append(kilogramsToPoundsConversionForDisplay(newLoad, true, context))
                    .append(" ").append(context.getString(kilogramsOrPoundsDesignation(context)))
                needToAddComma = true
            } else if (newDistance != null && newDistance > 0) {
                if (needToAddComma) workoutInfo.append(", ")
                // The distance is converted to the display unit first, then scaled by 0.001 and
                // printed with two decimals in the default locale.
                workoutInfo
                    .append(String.format("%.2f", milesOrKilometers(newDistance.toFloat(), context).times(0.001f)))
                    .append(" ").append(context.getString(kilometersOrMilesDesignation(context)))
                needToAddComma = true
            } else if (newTime != null && newTime > 0) {
                if (needToAddComma) workoutInfo.append(", ")
                workoutInfo.append(newTime).append(" ").append(context.getString(R.string.sec))
                needToAddComma = true
            }

            // Notes are collected separately so that they all follow the metrics, instead of being
            // mixed into the comma list.
            val newText = set.text
            if (newText != null && newText.isNotEmpty()) {
                if (textString.isEmpty()) textString.append(set.text)
                else textString.append("\n").append(set.text)
            }
        }
        // The newline separates notes from metrics only when a metric was written; otherwise the
        // notes start right after the header.
        if (textString.isNotEmpty()) {
            if (needToAddComma) workoutInfo.append("\n").append(textString)
            else workoutInfo.append(textString)
        }
    }
    return workoutInfo.toString()
}

/**
 * Unlike prepareSetsInfo, this lists every positive field of one set, plus its note, all separated
 * by commas, with no header.
 */
fun prepareDetailedSetInfo(context: Context, setEntity: WorkoutSet): String {
    val workoutInfo = StringBuilder()
    val setReps = setEntity.reps
    val setLoad = setEntity.load
    val setDistance = setEntity.distance
    val setTime = setEntity.time
    if (setReps > 0) {
        if (workoutInfo.isNotEmpty()) workoutInfo.append(", ")
        workoutInfo
            .append(if (setReps.toDouble().isMaxValue()) context.getString(R.string.max) else setReps)
            .append(" ").append(context.getString(R.string.reps).lowercase(Locale.getDefault()))
    }
    if (setLoad != null && setLoad > 0) {
        if (workoutInfo.isNotEmpty()) workoutInfo.append(", ")
        workoutInfo
            .append(kilogramsToPoundsConversionForDisplay(setLoad, true, context))
            .append(" ").append(context.getString(kilogramsOrPoundsDesignation(context)))
    }
    if (setDistance != null && setDistance > 0) {
        // Here the 0.001 scale is applied before the unit conversion, the opposite order to
        // prepareSetsInfo.
        if (workoutInfo.isNotEmpty()) workoutInfo.append(", ")
        workoutInfo
            .append(String.format("%.2f", milesOrKilometers(setDistance * 0.001f, context)))
            .append(" ").append(context.getString(kilometersOrMilesDesignation(context)))
    }
    if (setTime != null && setTime > 0) {
        if (workoutInfo.isNotEmpty()) workoutInfo.append(", ")
        workoutInfo.append(setTime).append(" ").append(context.getString(R.string.sec))
    }
    if (setEntity.text != null && setEntity.text!!.isNotEmpty()) {
        if (workoutInfo.isNotEmpty()) workoutInfo.append(", ")
        workoutInfo.append(setEntity.text)
    }
    return workoutInfo.toString()
}

/**
 * Produces three lines: target, type, then the loads separated by commas with no spaces, with the
 * sentinel load shown as the max string.
 */
fun prepareAutoloadsInfo(context: Context, targetName: String, typeName: String, loads: List<Int>): String {
    val workoutInfo = StringBuilder()
    workoutInfo.append(context.getString(R.string.target))
        .append(": ").append(targetName).append("\n")
        .append(context.getString(R.string.type))
        .append(": ").append(typeName).append("\n")
        .append(context.getString(R.string.loads))
        .append(": ")
    loads.forEachIndexed { index, loadValue ->
        if (index > 0) workoutInfo.append(",")
        workoutInfo.append(if (loadValue.toDouble().isMaxValue()) context.maxValueIntToString() else loadValue)
    }
    return workoutInfo.toString()
}

/**
 * Appends a space and an asterisk to the text and colours only the asterisk.
 */
fun prepareMandatoryHint(simple: String, context: Context): SpannableStringBuilder {
    val content = "$simple "
    val ssb = SpannableStringBuilder()
    ssb.append(content)

    // The span covers exactly the single asterisk, from the length before it is appended to the
    // length after.
    val startIndex = ssb.length
    ssb.append("*")
    val endIndex = ssb.length

    ContextCompat.getColor(context, R.color.workout_yellow)
        .let {
            ForegroundColorSpan(it).apply {
                // With exclusive bounds, text later inserted next to the asterisk does not take on
                // its colour.
                ssb.setSpan(this, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

    return ssb
}

/**
 * Returns the labels for all 52 time positions and the index whose seconds equal the given value.
 * A null value, or a value matching no position, leaves index 0.
 */
fun prepareTime(value: String?, context: Context): Pair<Int, Array<String?>> {
    val countsCount = 52
    var needToCheck = value != null
    var indexForPreSelect = 0
    val namesArray = arrayOfNulls<String>(countsCount)
    for (i in 1..countsCount) {
        if (needToCheck) {
            // A non-null value must hold an integer, otherwise toInt throws. Checking stops after
            // the first match.
            val currentTime = if (value != null) value.toInt() else 0
            val currentTimeInPicker = calculateTimeForPicker(i - 1)
            if (currentTimeInPicker == currentTime) {
                needToCheck = false
                indexForPreSelect = i - 1
            }
        }
        // The label at index i - 1 is built from the same time the match check uses, so index and
        // label stay aligned.
        namesArray[i - 1] = getTimeName(context, calculateTimeForPicker(i - 1))
    }

    return Pair(indexForPreSelect, namesArray)
}

/**
 * Builds 200 distance labels at multiples of the unit step and preselects the first one at or
 * above the given value. An empty value selects index 0, and so does a value beyond the last step.
 */
fun prepareDistanceNames(value: String?, context: Context): Pair<Int, Array<String?>> {
    val step = stepMetersOrMiles(context)
    var meters: Int = 0
    var needToCheck = false
    var indexForPreSelect = 0
    if (value != null && value.isNotEmpty()) {
        meters = value.toInt()
        // For non-metric users the stored meters are converted to thousandths of a mile, so the
        // comparison uses the same units as the step multiples.
        if (!context.isMetricSystem()) {
            meters = ((convertMetersToMiles(meters, context)) * 1000).toInt()
        }
        needToCheck = true
    }
    val namesArray = arrayOfNulls<String>(200)
    for (i in 1..200) {
        val meterStep = i * step
        // Picks the first step that reaches the value, rounding up. With a step of 250 and a value
        // of 600, position 3 (750) is chosen and the index is 2.
        if (needToCheck && meterStep >= meters) {
            indexForPreSelect = i - 1
            needToCheck = false
        }
        // Exact multiples of 1000 show as a whole large unit. Other values are shown in the small
        // unit below the threshold from isMilesOrKilometers, or as a large unit with two decimals
        // rounded half up.
        namesArray[i - 1] = if (meterStep % 1000 == 0) "${meterStep / 1000} ${context.getString(kilometersOrMilesDesignation(context))}"
        else {
            val metersDecimal = meterStep.toFloat().div(1000)
            if (metersDecimal < isMilesOrKilometers(context)) {
                "${DecimalFormat("0.##").format(metersDecimal * 1000)} ${context.getString(metersOrMilesDesignation(context))}"
            } else {
                "${BigDecimal(metersDecimal.toDouble()).setScale(2, RoundingMode.HALF_UP)} ${context.getString(kilometersOrMilesDesignation(context))}"
            }
        }
    }
    return Pair(indexForPreSelect, namesArray)
}

/**
 * Gives every plan today's date as its start date, formatted with START_DAY_FORMAT in the default
 * locale.
 */
fun preparePlansWithStartDates(plans: List<Plan>): List<PlanStartDate> {
    val list = arrayListOf<PlanStartDate>()
    val calendar = Calendar.getInstance()
    val simpleDateFormat = SimpleDateFormat(START_DAY_FORMAT, Locale.getDefault())
    var planStartDate = simpleDateFormat.format(calendar.time)
    plans.forEach {
        list.add(PlanStartDate(it, planStartDate))
    }
    return list
}

/**
 * Joins the two names with an underscore, plan name first.
 */
fun prepareTraineePlanName(planName: String, traineeName: String): String {
    return "${planName}_$traineeName"
}

/**
 * Gives every trainee today's date as the start date, in the same format as
 * preparePlansWithStartDates.
 */
fun prepareTraineesWithStartDates(trainees: List<TraineePreview>): List<TraineeStartDate> {
    val list = arrayListOf<TraineeStartDate>()
    val calendar = Calendar.getInstance()
    val simpleDateFormat = SimpleDateFormat(START_DAY_FORMAT, Locale.getDefault())
    val planStartDate = simpleDateFormat.format(calendar.time)
    trainees.forEach {
        list.add(TraineeStartDate(it, planStartDate))
    }
    return list
}

/**
 * Converts a stored "MM.dd.yyyy" date to START_DAY_FORMAT, with a two-digit year.
 */
fun convertCalendarDateToStartDayFormat(planStartDate: String, logger: Logger): String{
    try {
        val robotoSdf = getStartDateFormat()
        val sdf = SimpleDateFormat(START_DAY_FORMAT, Locale.getDefault())

        // If the input does not match the stored pattern, the exception is logged and the input is
        // returned unchanged.
        val plainStartDate = robotoSdf.parse(planStartDate)
        val calendar = Calendar.getInstance()
        plainStartDate?.let {
            calendar.time = it
            return sdf.format(calendar.time)
        }
    } catch (e: ParseException) {
        logger.e("WorkoutUtils", "convertStartDayToCalendarDateFormat(String planStartDate)", e)
    }
    return planStartDate
}
/**
 * The reverse of convertCalendarDateToStartDayFormat. A null input returns null, and an input that
 * cannot be parsed is logged and returned as it is.
 */
fun convertStartDayToCalendarDateFormat(planStartDate: String?, logger: Logger): String? {
    try {
        val sdf = SimpleDateFormat(START_DAY_FORMAT, Locale.getDefault())
        val plainStartDate = planStartDate?.let { sdf.parse(it) }
        val robotoSdf = getStartDateFormat()

        val calendar = Calendar.getInstance()
        plainStartDate?.let {
            calendar.time = it
            return robotoSdf.format(calendar.time)
        }
    } catch (e: ParseException) {
        logger.e("WorkoutUtils", "convertStartDayToCalendarDateFormat(String planStartDate)", e)
    }
    return planStartDate
}

/**
 * Creates a new formatter on each call instead of sharing one.
 */
fun getStartDateFormat() = SimpleDateFormat("MM.dd.yyyy", Locale.getDefault())

/**
 * Formats a stored "MM.dd.yyyy" date as the full weekday and month name followed by the day, in
 * the default locale. Unlike the converters above, a parse failure is not caught here.
 */
fun getDayName(date: String): String? {
    val parsedDate = getStartDateFormat().parse(date)
    parsedDate?.let {
        val calendar = Calendar.getInstance()
        calendar.time = it
        return SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault()).format(calendar.time)
    }
    return null
}


/**
 * Treats calendarDay as a zero-based day count and returns the 1-based week and the day within it.
 * For example, 9 gives week 2, day 3. Zero or negative values give week 1, day 1.
 */
fun getWeekAndDayName(context: Context, calendarDay: Int): String {
    var c: Int = 1
    var d: Int = 1
    if (calendarDay > 0) {
        // The cast back to Int truncates, so this works as integer division by 7.
        c = (calendarDay.toFloat() / 7).toDouble().toInt()
        d = calendarDay - (c * 7) + 1
        c++
    }

    return context.getString(R.string.workouts_week_and_day_name, c, d)
}

/**
 * Counts items typed "exercise" and returns the lowercased singular or plural label. It returns an
 * empty string when there are none.
 */
fun getExercisesCountMessage(context: Context, workoutItems: List<WorkoutItem>): String {
    var count = 0
    workoutItems.forEach {
        if (it.type == "exercise") ++count
    }

    return when {
        count > 0 -> {
            if (count == 1) {
                context.getString(R.string.exercise, count).lowercase(Locale.getDefault())
            } else {
                context.getString(R.string.exercises, count).lowercase(Locale.getDefault())
            }
        }
        else -> ""
    }
}

/**
 * Expands the workout's steps into adapter rows, in step order. Each superset or circuit adds a
 * numbered header row followed by its grouped items. Any other step adds the one item matching its
 * itemId, or nothing if no item matches.
 */
fun <Item: WorkoutAdapterItem> prepareAdapterItemsFromWorkout(context: Context, workoutEntity: Workout): List<Item> {
    val itemsList = arrayListOf<WorkoutAdapterItem>()
    var mCount = 0
    var cmCount = 0
    workoutEntity.steps.forEach { step ->
        when (step.type) {
            "superset" -> {
                // Supersets and circuits are numbered with separate counters, both starting at 1.
                val sName = context.getString(R.string.superset_name, ++mCount)
                itemsList.add(
                    WorkoutAdapterItem.MultipleHeader.SupersetItem(
                        sName,
                        step.itemIds.size,
                        mCount
                    )
                )
                itemsList.addAll(
                    prepareGroupedItems(context, workoutEntity.items, step.itemIds, true, false)
                )
            }
            "circuit" -> {
                // The circuit label is filled with its number and its repeat count.
                val cName = context.getString(R.string.circuit_name, ++cmCount, step.multiple)
                itemsList.add(
                    WorkoutAdapterItem.MultipleHeader.CircuitItem(
                        cName,
                        step.itemIds.size,
                        step.multiple,
                        cmCount
                    )
                )
                itemsList.addAll(
                    prepareGroupedItems(context, workoutEntity.items, step.itemIds, false, true)
                )
            }
            else -> {
                // Returns at the first item whose id matches, so duplicate ids give only one row.
                for (item in workoutEntity.items) {
                    if (step.itemId != null && step.itemId == item.id) {
                        itemsList.add(
                            WorkoutAdapterItem.EntityContainingItem.EntityItem(
                                item,
                                prepareSetsInfo(item.sets, context)
                            )
                        )
                        break
                    }
                }
            }
        }
    }

    // Each element is cast to the type the caller chose for Item.
    return itemsList.map { it as Item }
}

/**
 * Adds one header row per workout, with its name, exercise count, description and plan name (empty
 * when null), followed by that workout's rows.
 */
fun prepareClientWorkoutBottomSheetItemsList(
    context: Context,
    workouts: List<Workout>
): List<WorkoutAdapterItem> {

    val itemsList = arrayListOf<WorkoutAdapterItem>()
    workouts.forEach { workout ->
        itemsList.add(
            WorkoutAdapterItem.BottomSheetHeaderItem(
                workout.name,
                getExercisesCountMessage(context, workout.items),
                workout.description,
                workout.planName ?: ""
            )
        )
        itemsList.addAll(prepareAdapterItemsFromWorkout(context, workout))
    }

    return itemsList.toList()
}

/**
 * Returns grouped rows in the order given by itemIds, not in the order of items. Ids with no
 * matching item are left out.
 */
private fun prepareGroupedItems(
    context: Context,
    items: List<WorkoutItem>,
    itemIds: List<String>,
    isSuperset: Boolean,
    isCircuit: Boolean
): List<WorkoutAdapterItem> {

    val itemsList = arrayListOf<WorkoutAdapterItem>()

    // The flags go to the constructor in the order circuit first, then superset.
    itemIds.forEach { id ->
        for (item in items) {
            if (id == item.id) {
                itemsList.add(
                    WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped(
                        item,
                        prepareSetsInfo(item.sets, context),
                        isCircuit, isSuperset
                    )
                )
                break
            }
        }
    }

    return itemsList.toList()
}

/**
 * Changes the given list: every entity row of type "rest" is removed, and the result tells whether
 * any was removed.
 */
fun isSelectedItemsContainsRest(selectedWorkoutItemEntities: MutableList<WorkoutAdapterItem>): Boolean {
    var isRestItemSelected = false
    val iterator = selectedWorkoutItemEntities.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        if (item is WorkoutAdapterItem.EntityContainingItem && item.workoutItem.type == "rest") {
            isRestItemSelected = true
            iterator.remove()
        }
    }
    return isRestItemSelected
}

/**
 * Keeps only entity rows that are not rests; headers and any other kinds of row are dropped as
 * well.
 */
fun removeRestValuesFromList(workoutAdapterItems: List<WorkoutAdapterItem>): List<WorkoutAdapterItem> {
    val mutableList = mutableListOf<WorkoutAdapterItem>()
    workoutAdapterItems.forEach {
        if (it is WorkoutAdapterItem.EntityContainingItem && it.workoutItem.type != "rest") {
            mutableList.add(it)
        }
    }
    return mutableList.toList()
}

/**
 * Folds adapter rows back into steps. A header opens a superset (multiple 1) or a circuit (with
 * its own multiple), and the rows after it join that group. Any other row becomes a "single" step.
 * For example, header, superset header, grouped a, grouped b, plain c gives superset [a, b] then
 * single c.
 */
fun convertWorkoutAdapterItemsToSteps(workoutAdapterItems: List<WorkoutAdapterItem>): List<StepDomain> {
    val resultSteps = mutableListOf<StepDomain>()
    val steps = mutableListOf<StepDomain>()
    val itemsCount = workoutAdapterItems.size
    var hasMultipleSteps = false
    var currentMultipleStep: StepDomain? = null
    // the first adapter item is skipped
    for (i in 1 until itemsCount) {
        val item = workoutAdapterItems[i]
        // Each header replaces the open group, so later rows join the newest group.
        if (item is WorkoutAdapterItem.MultipleHeader) {
            currentMultipleStep = if (item is WorkoutAdapterItem.MultipleHeader.SupersetItem) {
                StepDomain("superset", multiple = 1)
            } else {
                StepDomain("circuit", multiple = (item as WorkoutAdapterItem.MultipleHeader.CircuitItem).multiple)
            }
            steps.add(currentMultipleStep)
            hasMultipleSteps = true
        } else if (item is WorkoutAdapterItem.EntityContainingItem) {
            // Grouped rows join the open group. The step is immutable, so a copy with the extra id
            // replaces the entry that indexOf found in the list.
            if (item is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped && currentMultipleStep != null
                && (item.circuitGrouped || item.supersetGrouped)
            ) {
                val ids = mutableListOf<String>()
                ids.addAll(currentMultipleStep.itemIds ?: emptyList())
                ids.add(item.workoutItem.id)
                val stepIndex = steps.indexOf(currentMultipleStep)
                currentMultipleStep = currentMultipleStep.copy(itemIds = ids)
                steps[stepIndex] = currentMultipleStep
                continue
            }
            // A plain row with no open group becomes a single step. With a group open, it joins
            // the group when the next row is a grouped row; otherwise it becomes a single step and
            // closes the group.
            if (currentMultipleStep == null) {
                steps.add(StepDomain("single", item.workoutItem.id, multiple = 0))
            } else if (i + 1 < itemsCount
                && workoutAdapterItems[i + 1] is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped
            ) {
                val ids = mutableListOf<String>()
                ids.addAll(currentMultipleStep.itemIds ?: emptyList())
                ids.add(item.workoutItem.id)
                val stepIndex = steps.indexOf(currentMultipleStep)
                currentMultipleStep = currentMultipleStep.copy(itemIds = ids)
                steps[stepIndex] = currentMultipleStep
            } else {
                steps.add(StepDomain("single", item.workoutItem.id, multiple = 0))
                currentMultipleStep = null
            }
        }
    }

    // Without any header the steps need no clean-up and are returned as they are.
    if (!hasMultipleSteps) return steps

    // Second pass: keeps singles and groups of two or more items in their order.
    for (step in steps) {
        if (step.type != "superset" && step.type != "circuit") {
            resultSteps.add(step)
            continue
        }
        val itemIdsCount = step.itemIds?.size ?: 0
        // a group with less than two items is replaced by single steps
        if (itemIdsCount < 2) {
            if (itemIdsCount > 0) {
                for (id in step.itemIds ?: emptyList()) {
                    resultSteps.add(StepDomain("single", id, multiple = 0))
                }
            }
            continue
        }
        resultSteps.add(step)
    }
    return resultSteps
}

/**
 * Decides which selected rows to remove when the selection is regrouped. Type code 2 entity rows
 * and type codes 3 and 4 are counted separately, and the counts choose between the two collection
 * passes below. With nothing counted, the result is empty.
 */
fun createListOfItemsToDelete(
    workoutAdapterItems: List<WorkoutAdapterItem>,
    selectedWorkoutItemEntities: List<WorkoutAdapterItem>,
): List<WorkoutAdapterItem> {
    val iterator = selectedWorkoutItemEntities.iterator()
    var createSuperset = 0
    var createCircuit = 0
    var isTextSelected = 0
    while (iterator.hasNext()) {
        val item = iterator.next()
        // For code 2 rows, ungrouped exercise and text rows increment isTextSelected and rest rows
        // increment createCircuit. Codes 3 and 4 increment createSuperset.
        val t = item.type
        when (t) {
            2 -> {
                if (item is WorkoutAdapterItem.EntityContainingItem) {
                    when (item.workoutItem.type) {
                        "exercise" -> {
                            if (item !is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped) {
                                isTextSelected++
                            }
                        }
                        "text" -> {
                            if (item !is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped) {
                                isTextSelected++
                            }
                        }
                        "rest" -> {
                            createCircuit++
                        }
                    }
                }
            }
            3, 4 -> {
                createSuperset++
            }
        }
    }

    val itemsMutableList = mutableListOf<WorkoutAdapterItem>()
    // Full pass in adapter order: selected rows are collected, and a selected header is skipped
    // but turns on needToAdd, which pulls in the grouped rows that follow it.
    if (createSuperset > 1 || createCircuit > 0 || isTextSelected > 0) {
        var needToAdd = false
        val siterator = workoutAdapterItems.iterator()
        while (siterator.hasNext()) {
            val item = siterator.next()
            // Any unselected row that is not pulled in turns needToAdd off, so only grouped rows
            // directly after a selected header are added.
            if (selectedWorkoutItemEntities.contains(item) || (needToAdd && item is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped)) {
                if (item is WorkoutAdapterItem.MultipleHeader) needToAdd = true
                else {
                    itemsMutableList.add(item)
                }
            } else {
                needToAdd = false
            }
        }
    } else if (createSuperset == 1) {
        // Exactly one code 3 or 4 selection and nothing else counted: only the selected grouped
        // rows are returned.
        workoutAdapterItems.forEach {
            if (selectedWorkoutItemEntities.contains(it)) {
                if (it !is WorkoutAdapterItem.MultipleHeader && it is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped) {
                    itemsMutableList.add(it)
                }
            }
        }
    }
    return itemsMutableList.toList()
}

/**
 * Removes, in place from the workout's own step list, every single step whose itemId belongs to
 * one of the given items. It returns the original index of the first step removed, or -1 if none
 * was removed.
 */
fun removeSingleStepsForCurrentItems(
    workoutItemEntities: List<WorkoutItem>,
    workoutEntity: Workout,
): Int {
    val oldPosition: Int
    var pCounter = 0
    var position = -1

    // The step list is changed through its iterator, so the caller's Workout sees the removal.
    val iterator = workoutEntity.steps.iterator() as MutableIterator<Step>
    while (iterator.hasNext()) {
        val step = iterator.next()
        if (step.type == "single") {
            val itemIterator = workoutItemEntities.iterator()
            while (itemIterator.hasNext()) {
                val item = itemIterator.next()
                if (step.itemId != null && step.itemId == item.id) {
                    // pCounter keeps counting removed steps too, so the first removal sets
                    // position and later ones cannot lower it. Since no earlier step was removed,
                    // that index is also where the first removed step stood in the shortened list.
                    if (position == -1 || pCounter < position)
                        position = pCounter
                    iterator.remove()
                    break
                }
            }
        }
        ++pCounter
    }

    // The returned index is meant to be passed to createMultipleStepByType as the place for the
    // new group.
    oldPosition = position
    return oldPosition
}

/**
 * "circuit" builds a circuit step; any other type builds a superset step.
 */
fun createMultipleStepByType(
    stepType: String,
    multiple: Int,
    stepPosition: Int,
    workoutItemEntities: List<WorkoutItem>,
    workoutEntity: Workout
): Workout {
    return if (stepType == "circuit") {
        createAndAddCircuitStep(multiple, stepPosition, workoutItemEntities, workoutEntity)
    } else {
        createAndAddSupersetStep(multiple, stepPosition, workoutItemEntities, workoutEntity)
    }
}

/**
 * Creates a circuit step holding the items' ids in the given order and inserts it at stepPosition.
 * A -1 position is raised to 0, so the step goes first. The workout returned is a copy with a new
 * step list.
 */
private fun createAndAddCircuitStep(
    multiple: Int,
    stepPosition: Int,
    workoutItemEntities: List<WorkoutItem>,
    workoutEntity: Workout
): Workout {
    val ids = mutableListOf<String>()
    workoutItemEntities.forEach { itemEntity ->
        ids.add(itemEntity.id)
    }

    val circuitStep = Step(type = "circuit", itemId = null, multiple = multiple, itemIds = ids)
    val steps = workoutEntity.steps.toMutableList()
    // toMutableList gives a new list, so this insert leaves workoutEntity.steps unchanged.
    steps.add(stepPosition.coerceAtLeast(0), circuitStep)

    return workoutEntity.copy(steps = steps)
}

/**
 * Same as createAndAddCircuitStep, but with type "superset".
 */
private fun createAndAddSupersetStep(
    multiple: Int,
    stepPosition: Int,
    workoutItemEntities: List<WorkoutItem>,
    workoutEntity: Workout
): Workout {
    val ids = mutableListOf<String>()
    workoutItemEntities.forEach { itemEntity ->
        ids.add(itemEntity.id)
    }

    val supersetStep = Step(type = "superset", itemId = null, multiple = multiple, itemIds = ids)
    val steps = workoutEntity.steps.toMutableList()
    steps.add(stepPosition.coerceAtLeast(0), supersetStep)

    return workoutEntity.copy(steps = steps)
}

/**
 * Takes the workout item of every entity row in adapter order and skips header rows.
 */
fun getWorkoutItemsFromAdapterItems(workoutAdapterItems: List<WorkoutAdapterItem>): List<WorkoutItem> {
    val workoutItems = mutableListOf<WorkoutItem>()
    workoutAdapterItems.forEach {
        if (it is WorkoutAdapterItem.EntityContainingItem) {
            workoutItems.add(it.workoutItem)
        }
    }
    return workoutItems
}

/**
 * Returns exercise items, not ids, in step order. Singles match on itemId and groups on each of
 * their itemIds. Non-exercise items, ids that match no item and other step types add nothing.
 */
fun prepareOrderedWorkoutExerciseItemsIds(workoutEntity: Workout): List<WorkoutItem> {
    val orderedListOfExerciseIds = mutableListOf<WorkoutItem>()
    workoutEntity.steps.forEach {
        when (it.type) {
            "single" -> {
                if (it.itemId != null) {
                    for (item in workoutEntity.items) {
                        if (item.type == "exercise" && it.itemId == item.id) {
                            orderedListOfExerciseIds.add(item)
                            break
                        }
                    }
                }
            }
            "superset", "circuit" -> {
                // An empty or null id list skips the group.
                if (!it.itemIds.isNullOrEmpty()) {
                    it.itemIds.forEach { id ->
                        for (item in workoutEntity.items) {
                            if (item.type == "exercise" && id == item.id) {
                                orderedListOfExerciseIds.add(item)
                                break
                            }
                        }
                    }
                }
            }
        }
    }
    return orderedListOfExerciseIds
}

/**
 * Builds labels for minValue..maxValue, plus a trailing max label when unlimited, and finds the
 * index to preselect. For example, min 0, max 10 and unlimited gives 12 labels ending in max; a
 * value of "3" selects index 3.
 */
fun preparePicker(
    minValue: Int,
    maxValue: Int,
    useUnlimitedRepetition: Boolean,
    isLoadsPicker: Boolean,
    value: String? = null,
    context: Context
): Pair<Int, Array<String?>> {
    // Inclusive range: min 1, max 5 gives 5 labels.
    val maxRange = maxValue + 1 - minValue
    val count = if (useUnlimitedRepetition) maxRange + 1 else maxRange
    var displayedValue = value

    var indexForPreSelect: Int
    if (displayedValue == null || displayedValue.isEmpty()) {
        // With no value the picker opens in the middle. With a value it starts at 0 until a label
        // matches.
        indexForPreSelect = count / 2
    } else {
        indexForPreSelect = 0
        if (displayedValue.toDouble().isMaxValue()) displayedValue = context.maxValueIntToString()
    }

    val namesArray = arrayOfNulls<String>(count)
    for (i in 0 until count) {
        if (useUnlimitedRepetition && i == count - 1) {
            namesArray[i] = context.maxValueIntToString()
        } else {
            // Load labels are Float strings such as "1.5", offset by minValue, so the integer
            // match above does not find them. The loads branch below sets the index instead.
            if (isLoadsPicker) namesArray[i] = calculateLoadsForPicker(i).plus(minValue).toString()
            else namesArray[i] = (minValue + i).toString()
        }

        if ((value != null) && ((minValue + i).toString() == displayedValue
                    || (useUnlimitedRepetition && i == count - 1 && value.toDouble().isMaxValue()))
        ) indexForPreSelect = i
    }

    // For loads, the index comes from an exact string match: the default "1.0", the raw metric
    // value, or the value converted to pounds. indexOf gives -1 when no label matches.
    if (isLoadsPicker) {
        indexForPreSelect = if (value.isNullOrEmpty()) {
            namesArray.indexOf(DEFAULT_WEIGHT_FOR_EXERCISE_LOAD_PICKER.toString())
        } else if (context.isMetricSystem()) {
            namesArray.indexOf(value)
        } else {
            namesArray.indexOf(kilogramsToPoundsConversionForDisplay(value.toFloat(), true, context).toString())
        }
    }

    return Pair(indexForPreSelect, namesArray)
}

/**
 * Builds one set per load. A load with a rest at the same index uses the positional constructor
 * with the rest first; later loads are passed as reps. Rests beyond the number of loads are
 * ignored.
 */
fun prepareSetsFromLoadsAndRests(loads: List<Int>, rests: List<Int>): List<WorkoutSet> {
    val setsList = arrayListOf<WorkoutSet>()
    val restsCount = rests.size
    val loadsCount = loads.size

    for (i in 0 until loadsCount) {
        val load = loads[i]
        setsList.add(
            when {
                i < restsCount -> {
                    val restValue = rests[i]
                    WorkoutSet(restValue, load)
                }
                else -> WorkoutSet(reps = load)
            }
        )
    }

    return setsList
}

/**
 * Rounds feet and inches to centimetres separately, then adds them: 5 ft gives 152 and 11 in gives
 * 28, so the result is "180". If either part is null the result is "0".
 */
fun convertFootAndInchesToCentimeters(foot: String?, inches: String?): String {
    return if (foot != null && inches != null) {
        // Non-numeric input makes toInt throw.
        val centimetersFromFoot = (foot.toInt() * 30.48f).roundToInt()
        val centimetersFromInches = (inches.toInt() * 2.54f).roundToInt()
        (centimetersFromInches + centimetersFromFoot).toString()
    } else "0"
}
