/*
 * Static Java entry points to the Kotlin unit helpers: each method forwards its arguments, plus
 * the application context, to the function of the same name in ConvertingMeasurementsKt and
 * returns its result unchanged. Two methods differ: convertFootAndInchesToCentimeters goes to
 * WorkoutUtilsKt, and it and convertDistanceForDisplay pass no context. The class holds no state,
 * so its methods may be called in any order.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;
import air.com.musclemotion.utils.WorkoutUtilsKt;
import air.com.musclemotion.utils.helpers.converter.ConvertingMeasurementsKt;

import android.content.Context;

/**
 * The unit conversions of the old screens, which pass no Context: they read the measuring system
 * the user chose through the application context.
 */
public final class ConvertingMeasurements {

    /**
     * Private so the class is only a holder of static methods.
     */
    private ConvertingMeasurements() {
    }

    /**
     * Every context-taking method goes through here, so each call fetches the app instance afresh
     * instead of keeping a Context in a field.
     */
    private static Context context() {
        return App.getApp();
    }

    public static boolean isMetricSystem() {
        return ConvertingMeasurementsKt.isMetricSystem(context());
    }

    public static float kilogramsToPoundsConversionForDisplay(float kilograms, boolean isLoadsPicker) {
        return ConvertingMeasurementsKt.kilogramsToPoundsConversionForDisplay(kilograms, isLoadsPicker, context());
    }

    public static String poundsToKilogramsDesignation(String value) {
        return ConvertingMeasurementsKt.poundsToKilogramsDesignation(value, context());
    }

    /**
     * The int results of these Designation methods come straight from the Kotlin helpers; their
     * meaning is defined there, not here.
     */
    public static int kilogramsOrPoundsDesignation() {
        return ConvertingMeasurementsKt.kilogramsOrPoundsDesignation(context());
    }

    public static int kilometersOrMilesDesignation() {
        return ConvertingMeasurementsKt.kilometersOrMilesDesignation(context());
    }

    public static int metersOrMilesDesignation() {
        return ConvertingMeasurementsKt.metersOrMilesDesignation(context());
    }

    public static int centimetersOrFootDesignation() {
        return ConvertingMeasurementsKt.centimetersOrFootDesignation(context());
    }

    public static int centimetersOrInDesignation() {
        return ConvertingMeasurementsKt.centimetersOrInDesignation(context());
    }

    /**
     * Argument order differs: context comes first here and in centimetersToInConversion but last
     * in most other forwards, so keep each call matching its Kotlin signature.
     */
    public static int centimetersToFootConversion(int centimeters) {
        return ConvertingMeasurementsKt.centimetersToFootConversion(context(), centimeters);
    }

    public static String centimetersToInConversion(int centimeters) {
        return ConvertingMeasurementsKt.centimetersToInConversion(context(), centimeters);
    }

    /**
     * Forwards to WorkoutUtilsKt rather than ConvertingMeasurementsKt and passes no context.
     */
    public static String convertFootAndInchesToCentimeters(String foot, String inches) {
        return WorkoutUtilsKt.convertFootAndInchesToCentimeters(foot, inches);
    }

    public static int stepMetersOrMiles() {
        return ConvertingMeasurementsKt.stepMetersOrMiles(context());
    }

    public static int isMilesOrKilometers() {
        return ConvertingMeasurementsKt.isMilesOrKilometers(context());
    }

    public static double convertMetersToMiles(int meters) {
        return ConvertingMeasurementsKt.convertMetersToMiles(meters, context());
    }

    public static int convertMetersToMilesInMeters(int meters) {
        return ConvertingMeasurementsKt.convertMetersToMilesInMeters(meters, context());
    }

    /**
     * Unlike its neighbours this forward passes no context.
     */
    public static String convertDistanceForDisplay(int meters) {
        return ConvertingMeasurementsKt.convertDistanceForDisplay(meters);
    }

    public static int convertMilesToKilometers(int value) {
        return ConvertingMeasurementsKt.convertMilesToKilometers(value, context());
    }
}
