package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.utils.WorkoutUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * Static helpers that build a string array of choices and show it through WorkoutDialogBuilder.
 * The chosen entry goes back through a ResultCallback.
 */
public class ApplicationPicker {

    /**
     * Displays a picker for Height
     * @param activity
     * @param initialHeightOrWeight Initial height or weight in metric or imperial units.
     *                         If it is not passed, then the value depends on the current system.
     * @param listener
     */
    @SuppressLint("StringFormatInvalid")
    public static void showHeightPicker(Activity activity, @Nullable String initialHeightOrWeight, ResultCallback<String> listener) {
        // Bounds and the default go through centimetersToFootConversion, so the list follows
        // whatever unit that method returns.
        int maxHeight = ConvertingMeasurements.centimetersToFootConversion(220); // 220 cm
        int minHeight = ConvertingMeasurements.centimetersToFootConversion(120); // 120 cm

        if (initialHeightOrWeight == null) {
            initialHeightOrWeight = String.valueOf(160); // 160 cm
        }

        String labelInYours = String.format(activity.getString(R.string.height_cm),
                activity.getString(ConvertingMeasurements.centimetersOrFootDesignation()));
        String saveText = activity.getString(R.string.save);

        showPickerForHeight(activity, maxHeight, minHeight, initialHeightOrWeight, labelInYours, saveText, listener);
    }

    /**
     * Displays a picker for Loads
     * @param activity
     * @param loads
     * @param listener
     */
    public static void showLoadsPicker(Activity activity, @Nullable String loads, ResultCallback<String> listener) {
        // With isLoads, showPicker adds 100 extra entries past this range. See
        // calculateLoadsForPicker.
        int maxValue = (int) ConvertingMeasurements.kilogramsToPoundsConversionForDisplay(300f, true);
        int minValue = (int) ConvertingMeasurements.kilogramsToPoundsConversionForDisplay(0, true);
        String initialValue = loads;
        String labelInYours = String.format(activity.getString(R.string.loads_with_kg),
                activity.getString(ConvertingMeasurements.kilogramsOrPoundsDesignation()));
        String saveText = activity.getString(R.string.ok);

        showPicker(activity, maxValue, minValue, initialValue, labelInYours, saveText, true, listener);
    }

    /**
     * Displays a picker for Rest between sets
     * @param activity
     * @param rest
     * @param listener
     */
    public static void showRestBetweenSetsPicker(Activity activity, @Nullable String rest, ResultCallback<Integer> listener) {
        String label = activity.getString(R.string.rest_between_sets);
        prepareTimePicker(activity, label, rest, listener);
    }

    /**
     * Displays a picker for Make Circuit Dialog
     * @param activity
     * @param listener
     */
    public static void showMakeCircuitDialog(Activity activity, ResultCallback<String> listener) {
        int maxValue = 100;
        int minValue = 1;
        String initialValue = "1";
        String labelInYours = activity.getString(R.string.make_circuit_upper);
        String saveText = activity.getString(R.string.save_and_close);

        showPicker(activity, maxValue, minValue, initialValue, labelInYours, saveText, false, listener);
    }

    /**
     * Displays a picker for Edit Circuit Dialog
     * @param activity
     * @param listener
     */
    public static void showEditCircuitDialog(Activity activity, ResultCallback<String> listener, int count) {
        int maxValue = 100;
        int minValue = 1;
        String initialValue = String.valueOf(count);
        String labelInYours = activity.getString(R.string.edit_circuit_upper);
        String saveText = activity.getString(R.string.save_and_close);
        showPicker(activity, maxValue, minValue, initialValue, labelInYours, saveText, false, listener);
    }

    /**
     * Displays a picker for Add Rest Dialog
     * @param activity
     * @param restTime
     */
    public static void showAddRestDialog(Activity activity, int restTime, ResultCallback<Integer> listener) {
        String label = activity.getString(R.string.add_rest_dialog);
        prepareTimePicker(activity, label, String.valueOf(restTime), listener);
    }

    /**
     * Displays a picker for Edit Rest Dialog
     *
     * @param activity
     * @param listener
     */
    public static void showEditRestDialog(Activity activity, ResultCallback<Integer> listener, int restTime) {
        String label = activity.getString(R.string.edit_rest);
        prepareTimePicker(activity, label, String.valueOf(restTime), listener);
    }

    /**
     * Displays a picker for Repetitions
     * @param activity
     * @param reps
     * @param listener
     */
    public static void showRepetitionsPicker(Activity activity, @Nullable String reps, ResultCallback<String> listener) {
        int maxValue = 100;
        int minValue = 0;
        String initialValue = reps;
        String labelInYours = activity.getString(R.string.repetitions);
        String saveText = activity.getString(R.string.ok);

        // The true flag adds one last entry with WorkoutUtils' max label. Picking it reports
        // String.valueOf(WorkoutUtils.getMAX()) instead of the label.
        showPicker(activity, true, maxValue, minValue, initialValue, labelInYours, saveText, false, listener);
    }

    /**
     * Displays a picker for Time
     * @param activity
     * @param time
     * @param listener
     */
    public static void showTimePicker(Activity activity, @Nullable String time, ResultCallback<Integer> listener) {
        String label = activity.getString(R.string.time);
        prepareTimePicker(activity, label, time, listener);
    }

    /**
     * Displays a picker for Distance
     * @param activity
     * @param distance
     * @param listener
     */
    public static void showDistancePicker(Activity activity, @Nullable String distance, final ResultCallback<Integer> listener) {
        // The list has 200 entries. Entry i (1-based) stands for i * step.
        final int step = ConvertingMeasurements.stepMetersOrMiles();

        final String[] values = new String[200];

        boolean setIndex = false;
        int selectedValue = 0;
        int index = 0;
        if (!TextUtils.isEmpty(distance)) {
            setIndex = true;
            // Throws NumberFormatException if the distance is not an integer string.
            selectedValue = Integer.parseInt(distance);
            if (!ConvertingMeasurements.isMetricSystem()) {
                // In non-metric mode the stored value is converted and scaled by 1000, so it can
                // be compared with i * step.
                double distanceInKm = ConvertingMeasurements.convertMetersToMiles(selectedValue) * 1000.0;
                selectedValue = (int) distanceInKm;
            }
        }
        for (int i = 1;  i < 201; i++) {
            int value = i * step;
            if (setIndex) {
                // Selects the first entry at or above the given value. If the value is above all
                // 200 entries, the selection stays at index 0.
                if (value >= selectedValue) {
                    setIndex = false;
                    index = i - 1;
                }
            }
            String name;
            // Exact multiples of 1000 are shown as a whole large unit, e.g. 2000 becomes "2" plus
            // the designation.
            if (value % 1000 == 0) {
                name = String.valueOf(value / 1000) + " " + activity.getString(ConvertingMeasurements.kilometersOrMilesDesignation());
            } else {
                float valueInKm = value / 1000f;
                // Values below the threshold are shown in the small unit with up to two decimals.
                // Larger ones are shown in the large unit rounded HALF_UP to 2 places, e.g. 1250
                // gives "1.25".
                if (valueInKm < ConvertingMeasurements.isMilesOrKilometers()) {
                    DecimalFormat df = new DecimalFormat("0.##");
                    name = df.format(valueInKm * 1000) + " " + activity.getString(ConvertingMeasurements.metersOrMilesDesignation());
                } else {
                    BigDecimal bd = new BigDecimal(valueInKm).setScale(2, RoundingMode.HALF_UP);
                    name = bd + " " + activity.getString(ConvertingMeasurements.kilometersOrMilesDesignation());
                }
            }

            values[i - 1] = name;
        }

        // The callback finds the picked label's position again to recover the number, so labels
        // must be unique.
        WorkoutDialogBuilder.showPickerDialog(activity, activity.getString(R.string.distance),
                activity.getString(R.string.ok), index, values,
                (String result) -> onDistancePicked(values, step, listener, result));
    }

    /**
     * Show a picker with the specified parameters.
     *
     * @param activity Context of Activity.
     * @param valueMax Maximum selected value.
     * @param valueMin Minimum selected value.
     * @param currentValue Currently selected value. If null, the medium value.
     *                     For example -
     *                      valueMax = 30;
     *                      valueMin = 0;
     *                  In the picker will be showed a set of values from 0 to 30. The currentValue will be 15 by default
     * @param topLabel The label text of dialog.
     * @param doneButtonText the text of done button.
     * @param isLoads Flag. Do we do this for loads?
     * @param listener Calling when the select button is pressed.
     */
    private static void showPicker(Activity activity, int valueMax, int valueMin, @Nullable String currentValue,
                                  String topLabel, String doneButtonText, boolean isLoads, ResultCallback<String> listener) {
        showPicker(activity, false, valueMax, valueMin, currentValue, topLabel, doneButtonText, isLoads, listener);
    }

    /**
     * Show a picker with the specified parameters.
     *
     * @param activity Context of Activity.
     * @param isMaxValue Do you need to add the Max value?
     * @param valueMax Maximum selected value.
     * @param valueMin Minimum selected value.
     * @param currentValue Currently selected value. If null, the medium value.
     *                     For example -
     *                      valueMax = 30;
     *                      valueMin = 0;
     *                  In the picker will be showed a set of values from 0 to 30. The currentValue will be 15 by default
     * @param topLabel The label text of dialog.
     * @param doneButtonText the text of done button.
     * @param listener Calling when the select button is pressed.
     * @param isLoads Flag. Do we do this for loads?
     */
    private static void showPicker(Activity activity, boolean isMaxValue, int valueMax, int valueMin, @Nullable String currentValue,
                                  String topLabel, String doneButtonText, boolean isLoads, ResultCallback<String> listener) {
        // Example: reps 0..100 give 101 entries, plus 1 for the max entry, 102 in all. Loads
        // bounds 0 and 300 give 301 + 100 = 401 entries.
        int count = valueMax - valueMin + 1;
        if (isMaxValue) {
            count = count + 1;
        } else {
            if (isLoads) {
                count += 100;
            }
        }
        int currentValueIndex;
        String[] values = new String[count];
        if (TextUtils.isEmpty(currentValue)) {
            // An empty value selects the middle entry, e.g. 0..30 has 31 entries and index 15 is
            // selected.
            currentValueIndex = count / 2;
        } else {
            // A max-valued input is turned into the max label, so it can match the extra last
            // entry.
            if (WorkoutUtils.isMaxValue(currentValue)) {
                currentValue = WorkoutUtils.maxValueIntToString(activity);
            }
            // A non-empty value that matches no entry leaves the selection at index 0.
            currentValueIndex = 0;
        }
        // The last matching entry becomes the selected one
        for (int i = 0; i < count; i++) {
            int value = valueMin + i;
            String valueString = String.valueOf(value);
            // The last slot holds the max label instead of the number valueMin + i.
            if (isMaxValue && i == count - 1) {
                values[i] = WorkoutUtils.maxValueIntToString(activity);
                if (WorkoutUtils.isMaxValue(activity, currentValue)) {
                    currentValueIndex = i;
                }
            } else {
                if (isLoads) {
                    float loads = calculateLoadsForPicker(i) + valueMin;
                    values[i] = String.valueOf(loads);
                    // The match uses the float's string form, so the current value must look like
                    // "2.5" or "100.0". "100" does not match.
                    if (String.valueOf(loads).equals(currentValue)) {
                        currentValueIndex = i;
                    }
                } else {
                    values[i] = valueString;
                    if (valueString.equals(currentValue)) {
                        currentValueIndex = i;
                    }
                }

            }
        }
        WorkoutDialogBuilder.showPickerDialog(activity, topLabel, doneButtonText, currentValueIndex, values,
                (String result) -> {
                    // A null listener is tolerated. The pick is then dropped.
                    if (listener == null) {
                        return;
                    }
                    if (isMaxValue && WorkoutUtils.isMaxValue(activity, result)) {
                        listener.onResult(String.valueOf(WorkoutUtils.getMAX()));
                    } else {
                        listener.onResult(result);
                    }
                });
    }

    /**
     * Calculate the value for the selected item.
     * For example - if value of index is 5, then the value is 2,5
     *               if value of index is 12, then the value is 6
     * @param index Index of the value from the list.
     * @return Calculated value;
     */
    public static float calculateLoadsForPicker(int index) {
        // Indexes 0..200 map to 0..100 in steps of 0.5 (5 → 2.5). From 201 on, the step is 1: 201
        // → 101 and 400 → 300. Negative indexes take the second branch.
        if (index >= 0 && index < 201) {
            return index * 0.5f;
        } else {
            return index * 1f - 100;
        }
    }

    /**
     * Calculate the value for the selected item.
     * @param index Index of the value from the list.
     * @return Calculated value;
     */
    public static int calculateTimeForPicker(int index) {
        // Maps list index to value: 0 gives 0; 1..11 give 5..55 by 5; 12..19 give 60..270 by 30;
        // 20..29 give 300..840 by 60; 30..51 give 900..7200 by 300. Example: index 20 → 1200 - 270
        // - 630 = 300.
        int step;
        if (index >= 1 && index < 12) {
            step = 5;
        } else if (index >= 12 && index < 20) {
            step = 30;
        } else if (index >= 20 && index < 30) {
            step = 60;
        } else if (index >= 30) {
            step = 300;
        } else {
            step = 0;
        }
        int count = index * step;
        if (count >= 60 && count < 601) {
            if (count > 60) {
                count -= 300;
            }
        } else if (count > 600 && count < 1801) {
            count -= 270;
            if (count > 660) {
                count -= 630;
            }
        } else if (count > 1800) {
            count -= 660;
            if (count > 1860) {
                count -= 7440;
            }
        }
        return count;
    }

    /**
     * Show the Time Picker with specified params.
     * @param activity Context of Activity.
     * @param topLabel The label text of dialog.
     * @param currentTime Currently selected value. If null, the first value.
     * @param listener Calling when the select button is pressed.
     */
    private static void prepareTimePicker(Activity activity, String topLabel, @Nullable String currentTime, ResultCallback<Integer> listener) {
        int currentTimeIndex = 0;
        // 52 entries cover indexes 0..51, that is 0 up to 7200.
        int size = 52;
        String[] values = new String[size];
        boolean isSetIndex = false;
        if (!TextUtils.isEmpty(currentTime)) {
            isSetIndex = true;
        }
        for (int i = 1; i < size + 1; i++) {
            if (isSetIndex) {
                // Throws NumberFormatException for a non-integer currentTime. Only an exact match
                // in the table moves the selection; otherwise it stays at index 0.
                int value = Integer.parseInt(currentTime);
                int calculatedValue = calculateTimeForPicker(i - 1);
                if (calculatedValue == value) {
                    isSetIndex = false;
                    currentTimeIndex = i - 1;
                }
            }
            values[i - 1] = WorkoutUtils.getTimeName(activity, calculateTimeForPicker(i - 1));
        }
        WorkoutDialogBuilder.showPickerDialog(activity, topLabel, activity.getString(R.string.ok), currentTimeIndex, values,
                (String result) -> onTimePicked(values, listener, result));
    }

    public static void showAgePicker(Activity activity, @Nullable String currentAge, ResultCallback<String> listener) {
        // Ages 16..120 give 105 entries. A null age selects "30", while an empty string selects
        // the middle entry.
        int max = 120;
        int min = 16;
        String currentValue = currentAge;
        if (currentAge == null) {
            currentValue = "30";
        }
        String topLabel = activity.getString(R.string.age);
        String saveText = activity.getString(R.string.save);
        showPicker(activity, max, min, currentValue, topLabel, saveText, false, listener);
    }

    public static void showGenderPicker(@Nullable Activity activity,
                                        @Nullable String currentGender,
                                        ResultCallback<String> listener) {
        if (activity == null) {
            return;
        }
        // Without a match, the second entry is selected. The match compares the lowercased label
        // with currentGender exactly, so currentGender must be lowercase.
        int currentGenderIndex = 1;

        String[] values = new String[] {activity.getString(R.string.male),
                activity.getString(R.string.female),
                activity.getString(R.string.other)};
        for (int i = 0; i < 3; i++) {
            if (values[i].toLowerCase().equals(currentGender)) {
                currentGenderIndex = i;
                break;
            }
        }
        String label = activity.getString(R.string.gender);
        String done = activity.getString(R.string.save);

        // The listener receives the selected label text itself.
        WorkoutDialogBuilder.showPickerDialog(activity, label, done, currentGenderIndex, values, listener);
    }

    @SuppressLint("StringFormatInvalid")
    public static void showWeightPicker(Activity activity, @Nullable String currentWeight, ResultCallback<String> listener) {
        int max = (int) ConvertingMeasurements.kilogramsToPoundsConversionForDisplay(250f, false);
        int min = (int) ConvertingMeasurements.kilogramsToPoundsConversionForDisplay(30f, false);
        String currentValue = currentWeight;
        if (currentValue == null) {
            currentValue = String.valueOf((int) ConvertingMeasurements.kilogramsToPoundsConversionForDisplay(60f, false));
        }
        String topLabel = String.format(activity.getString(R.string.weight_kg), activity.getString(ConvertingMeasurements.kilogramsOrPoundsDesignation()));
        String saveText = activity.getString(R.string.save);

        showPicker(activity, max, min, currentValue, topLabel, saveText, false, listener);
    }

    /**
     * Show picker for Height.
     * @param activity Context of Activity.
     * @param valueMax    Maximum selected value.
     * @param valueMin    Minimum selected value.
     * @param currentValue Currently selected value. If null, the medium value.
     * @param topLabel        The label text of dialog.
     * @param doneButtonText  the text of done button.
     * @param listener   Calling when the select button is pressed.
     */
    private static void showPickerForHeight(Activity activity, int valueMax, int valueMin, @Nullable String currentValue,
                                           String topLabel, String doneButtonText, ResultCallback<String> listener) {
        // One entry per whole unit from valueMin to valueMax. Non-metric mode adds a second column
        // of 0..11 below.
        int count = valueMax - valueMin + 1;

        int currentValueIndexHeight = 0;
        String[] values = new String[count];

        String currentFootHeight = "";
        if (TextUtils.isEmpty(currentValue)) {
            currentValueIndexHeight = count / 2;
        } else {
            if (!ConvertingMeasurements.isMetricSystem()) {
                // Integer.valueOf throws NumberFormatException for a non-integer currentValue.
                currentFootHeight = String.valueOf(ConvertingMeasurements.centimetersToFootConversion(Integer.valueOf(currentValue)));
            }
        }

        for (int i = 0; i < count; i++) {
            int value = valueMin + i;
            values[i] = String.valueOf(value);
            // An empty currentValue never equals an entry, so the middle index set above is kept.
            if (currentValue != null) {
                if (ConvertingMeasurements.isMetricSystem()) {
                    if (String.valueOf(value).equals(currentValue)) {
                        currentValueIndexHeight = i;
                    }
                } else {
                    if (String.valueOf(value).equals(currentFootHeight)) {
                        currentValueIndexHeight = i;
                    }
                }
            }
        }

        String[] valuesIn = null;
        int currentValueIndexIn = 0;

        if (!ConvertingMeasurements.isMetricSystem()) {
            count = 12;
            valuesIn = new String[count];
            if (TextUtils.isEmpty(currentValue)) {
                currentValueIndexIn = count / 2;
                // With no current value, the second column selects index 6 of 0..11.
                currentFootHeight = "0";
            } else {
                currentFootHeight = ConvertingMeasurements.centimetersToInConversion(Integer.valueOf(currentValue));
            }

            for (int i = 0; i < count; i++) {
                int value = 0 + i;
                valuesIn[i] = String.valueOf(value);
                if (currentValue != null) {
                    if (String.valueOf(value).equals(currentFootHeight)) {
                        currentValueIndexIn = i;
                    }
                }
            }
        }
        // In metric mode valuesIn is null and only one column is shown.
        WorkoutDialogBuilder.showPickerDialogForHeight(activity, topLabel, doneButtonText,
                currentValueIndexHeight, values, (String result) -> onHeightPicked(listener, result),
                currentValueIndexIn, valuesIn);
    }

    private static void onTimePicked(String[] values, ResultCallback<Integer> listener, String result) {
        // A label not in the list gives -1, and calculateTimeForPicker(-1) returns 0.
        int position = Arrays.asList(values).indexOf(result);
        listener.onResult(calculateTimeForPicker(position));
    }

    private static void onHeightPicked(ResultCallback<String> listener, String result) {
        if (listener == null) {
            return;
        }
        listener.onResult(result);
    }

    private static void onDistancePicked(String[] values, int stepMetersOrMiles, ResultCallback<Integer> listener, String result) {
        // The +1 undoes the 0-based index, matching entry i = i * step from the list. The result
        // is passed through convertMilesToKilometers before it is reported.
        int index = Arrays.asList(values).indexOf(result) + 1;
        int value = index * stepMetersOrMiles;
        value = ConvertingMeasurements.convertMilesToKilometers(value);
        listener.onResult(value);
    }
}
