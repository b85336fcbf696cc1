/*
 * Converts stored metric values (kilograms, meters, centimeters) into the unit system chosen in
 * the default shared preferences, and picks matching string resources for their labels. Each
 * function branches either on isMetricSystem(context), which reads "sp_measuring_system" and
 * treats a missing value as metric, or on the Context.isMetricSystem() extension. Metric input is
 * mostly passed through while imperial input is scaled by the constants below. Loads get half
 * steps and heights are split into whole feet plus leftover inches.
 */
@file:Suppress("MagicNumber")

package air.com.musclemotion.utils.helpers.converter

import air.com.musclemotion.R
import air.com.musclemotion.utils.extensions.isMetricSystem
import android.content.Context
import androidx.preference.PreferenceManager
import java.math.RoundingMode
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToInt

const val KILOGRAMS_TO_POUNDS = 0.453f
const val METERS_TO_KILOMETERS = 0.001f
const val KILOMETERS_TO_MILES = 1.609f
/**
 * Values below this, in the displayed unit, may show a half step; from it upward they round to
 * whole numbers.
 */
const val STEP_LOADS_FOR_05 = 100
const val KILOMETERS_TO_METERS = 1000
const val IN_TO_CENTIMETERS = 2.54f
const val STEP_LOADS = 0.5f
const val INCH_IN_FOOT = 12

fun milesOrKilometers(distance: Float, context: Context) =
    if (context.isMetricSystem()) distance else distance / KILOMETERS_TO_MILES

fun metersOrMilesDesignation(context: Context) =
    if (isMetricSystem(context)) R.string.meter else R.string.mile_imperial

fun kilometersOrMilesDesignation(context: Context) =
    if (context.isMetricSystem()) R.string.km else R.string.mile_imperial

fun kilogramsOrPoundsDesignation(context: Context) =
    if (context.isMetricSystem()) R.string.kg else R.string.pound_imperial

fun stepMetersOrMiles(context: Context) =
    if (isMetricSystem(context)) 50 else 100

fun poundsToKilogramsDesignation(value: String, context: Context) =
    if (isMetricSystem(context)) value else (value.toFloat() * KILOGRAMS_TO_POUNDS).toString()

fun kilogramsToPoundsConversionForDisplay(
    kilograms: Float,
    isLoadsPicker: Boolean,
    context: Context
): Float {
    return if (context.isMetricSystem()) {
        // Example in metric: 12.3 kg floors to 12, and since 12.3 > 12.2 the result is 12.5, while
        // 12.1 kg rounds to 12. Any fraction above 0.2 becomes .5, so 12.9 also gives 12.5.
        if (isLoadsPicker && kilograms < STEP_LOADS_FOR_05) {
            val double = kilograms.toDouble()
            val roundDouble = floor(double).toFloat()
            if (double > roundDouble + 0.2)
                roundDouble + STEP_LOADS
            else
                kilograms.roundToInt().toFloat()
        } else {
            kilograms.roundToInt().toFloat()
        }
    } else {
        // Dividing by 0.453 gives pounds: 10 kg is about 22.08, not above 22.2, so it rounds to
        // 22, and 100 kg is about 220.75, past the half-step range, so 221.
        val f = kilograms / KILOGRAMS_TO_POUNDS
        val double = f.toDouble()
        val roundDouble = floor(double).toFloat()
        if (isLoadsPicker && f < STEP_LOADS_FOR_05)
            if (double > roundDouble + 0.2)
                roundDouble + STEP_LOADS
            else
                f.roundToInt().toFloat()
        else
            f.roundToInt().toFloat()
    }
}

fun convertDistanceForDisplay(meters: Int): String {
    return if (meters == 0) {
        0.toString()
    } else {
        // Whole kilometers print without decimals (3000 gives "3"); other values pass through
        // BigDecimal to keep two places, so 2500 gives "2.50".
        if (meters % KILOMETERS_TO_METERS == 0)
            (meters / KILOMETERS_TO_METERS).toString()
        else
            (meters.toFloat() / KILOMETERS_TO_METERS).toString().toBigDecimal()
                .setScale(2, RoundingMode.HALF_UP).toString()
    }
}

fun convertMetersToMiles(meters: Int, context: Context): Double {
    // Imperial example: 2000 / 1609 is about 1.243, rounded to one decimal as 1.2.
    return if (isMetricSystem(context))
        meters.toDouble()
    else
        roundToPrecision((meters / 1609f).toDouble(), 1)
}

private fun roundToPrecision(value: Double, precision: Int): Double {
    // Scales by 10^precision, rounds to an integer and scales back, so 1.243 at precision 1
    // becomes 12 / 10.0 = 1.2.
    val scale = 10.0.pow(precision).toInt()
    return (value * scale).roundToInt() / scale.toDouble()
}

fun convertMetersToMilesInMeters(meters: Int, context: Context): Int {
    // Imperial example: 1000 / 1.609 is about 621.5, which rounds to 622.
    return if (isMetricSystem(context))
        meters
    else
        meters.div(KILOMETERS_TO_MILES).toDouble().roundToInt()
}

fun isMetricSystem(context: Context): Boolean {
    PreferenceManager.getDefaultSharedPreferences(context).apply {
        return this.getString("sp_measuring_system", "metric") == "metric"
    }
}

fun centimetersOrFootDesignation(context: Context) =
    if (isMetricSystem(context)) R.string.centimeter_imperial else R.string.foot_imperial

fun centimetersOrInDesignation(context: Context) =
    if (isMetricSystem(context)) R.string.centimeter_imperial else R.string.in_imperial

fun centimetersToFootConversion(context: Context, centimeters: Int) =
    if (isMetricSystem(context))
        centimeters
    else {
        // These values lie just below 4, 5, 6 and 7 feet and count as the whole foot
        if (centimeters == 121 || centimeters == 152 || centimeters == 182 || centimeters == 213) {
            // One foot is 30.48 cm; 182 / 30.48 is about 5.97, floored to 5 and raised here to 6.
            floor(centimeters / 30.48f).toInt() + 1
        } else {
            floor(centimeters / 30.48f).toInt()
        }
    }

fun centimetersToInConversion(context: Context, centimeters: Int): String {
    return if (isMetricSystem(context))
        ""
    else {
        if (centimeters != 0) {
            // The centimeters left after the whole feet, divided by 2.54 and rounded: 180 cm is 5
            // feet with 27.6 cm left, about 10.87, so 11.
            val inchesCm = Math.rint(
                ((centimeters - centimetersToFootConversion(context, centimeters) * 30.48f) / IN_TO_CENTIMETERS)
                    .toDouble()
            ).toInt()
            // A remainder that rounds to a whole foot shows as "0"; 30 cm gives 0 feet and 11.81
            // rounds to 12, so "0".
            if (inchesCm == INCH_IN_FOOT)
                "0"
            else
                inchesCm.toString()
        } else {
            "0"
        }
    }
}

fun convertMilesToKilometers(value: Int, context: Context): Int {
    return if (!context.isMetricSystem())
        (value * KILOMETERS_TO_MILES).roundToInt()
    else
        value
}

fun isMilesOrKilometers(context: Context) =
    if (isMetricSystem(context)) 1 else 0
