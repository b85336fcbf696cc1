/*
 * Editor for one SetEntity, with number fields for repetitions, load, time and distance plus a
 * free-text notes input. A caller binds the entity with setSetEntity, chooses the visible rows
 * with the setShow methods and then calls displayViews, which fills every field from the entity
 * and installs click listeners. displayViews dereferences setEntity, so setSetEntity must come
 * first. Tapping a field opens an ApplicationPicker seeded with the current value, and the choice
 * returns through SetItemsResultCallback to an apply method that updates both the shown text and
 * the entity.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.SetEntity;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SetItemsView extends ConstraintLayout {
    private LinearLayout repetitionsLayout;
    private NumberMonitorView repetitionView;
    private LinearLayout loadsLayout;
    private NumberMonitorView loadsView;
    private TextView loadsName;
    private TextView distanceName;
    private LinearLayout timeLayout;
    private NumberMonitorView timeView;
    private LinearLayout distanceLayout;
    private NumberMonitorView distanceView;
    private EditText textInput;
    /**
     * Held so that setSetEntity can detach the previous watcher before adding a new one, which
     * keeps a single watcher on the input.
     */
    private TextWatcher notesWatcher;
    /**
     * Repetitions and loads start visible, while time, distance and notes start hidden; a change
     * to these flags only shows after the next displayViews call.
     */
    private boolean showRepetitionsView = true;
    private boolean showLoadsView = true;
    private boolean showTimeView;
    private boolean showDistanceView;
    private boolean showNotesView;
    private SetEntity setEntity;

    public SetItemsView(Context context) {
        super(context);
        initView();
    }

    public SetItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SetItemsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Only looks up child views; values and click listeners are set later by displayViews.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.set_items_view, this, true);

        repetitionsLayout = findViewById(R.id.repetitionsLayout);
        repetitionView = findViewById(R.id.repetitionView);
        loadsLayout = findViewById(R.id.loadsLayout);
        loadsView = findViewById(R.id.loadsView);
        loadsName = findViewById(R.id.loadsName);
        distanceName = findViewById(R.id.distanceName);
        timeLayout = findViewById(R.id.timeLayout);
        timeView = findViewById(R.id.timeView);
        distanceLayout = findViewById(R.id.distanceLayout);
        distanceView = findViewById(R.id.distanceView);
        textInput = findViewById(R.id.text_input);
    }

    public void displayViews(Activity activity) {
        repetitionView.setValue(String.valueOf(setEntity.getReps()));
        repetitionView.setOnClickListener(new SetItemsClickListener(this, activity, 0));

        // The stored load is converted for display here, and pickLoads seeds its picker with the
        // same converted string, so the picker opens at the value the user sees.
        String loads = String.valueOf(ConvertingMeasurements.kilogramsToPoundsConversionForDisplay(setEntity.getLoad(), true));
        loadsView.setValue(loads);
        loadsView.setOnClickListener(new SetItemsClickListener(this, activity, 1));
        // The unit designation resource is formatted into the label, so the heading names the unit
        // that ConvertingMeasurements reports.
        loadsName.setText(String.format(activity.getString(R.string.loads_with_kg), activity.getString(ConvertingMeasurements.kilogramsOrPoundsDesignation())));

        distanceName.setText(String.format(activity.getString(R.string.distance_in_km), activity.getString(ConvertingMeasurements.kilometersOrMilesDesignation())));

        timeView.setValue(String.valueOf(setEntity.getTime()));
        timeView.setOnClickListener(new SetItemsClickListener(this, activity, 2));

        // The distance goes through two conversions before display; applyDistance uses the same
        // chain, so a picked value appears in the same format.
        String distance = ConvertingMeasurements.convertDistanceForDisplay(ConvertingMeasurements.convertMetersToMilesInMeters(setEntity.getDistance()));
        distanceView.setValue(distance);
        distanceView.setOnClickListener(new SetItemsClickListener(this, activity, 3));

        // GONE rather than INVISIBLE, so hidden rows give up their space in the layout.
        if (showRepetitionsView) {
            repetitionsLayout.setVisibility(VISIBLE);
        } else {
            repetitionsLayout.setVisibility(GONE);
        }

        if (showLoadsView) {
            loadsLayout.setVisibility(VISIBLE);
        } else {
            loadsLayout.setVisibility(GONE);
        }

        if (showTimeView) {
            timeLayout.setVisibility(VISIBLE);
        } else {
            timeLayout.setVisibility(GONE);
        }

        if (showDistanceView) {
            distanceLayout.setVisibility(VISIBLE);
        } else {
            distanceLayout.setVisibility(GONE);
        }

        if (showNotesView) {
            textInput.setVisibility(VISIBLE);
        } else {
            textInput.setVisibility(GONE);
        }
    }

    public void setSetEntity(@NonNull SetEntity setEntity) {
        this.setEntity = setEntity;
        // The old watcher is removed before setText and the new one is added after it, so loading
        // the stored notes fires no watcher.
        if (notesWatcher != null) {
            textInput.removeTextChangedListener(notesWatcher);
        }
        textInput.setText(setEntity.getText());
        textInput.addTextChangedListener(notesWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the entity at the moment of each edit, so the text always lands in
                // whichever entity is currently bound.
                getSetEntity(SetItemsView.this).setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setShowRepetitionsView(boolean showRepetitionsView) {
        this.showRepetitionsView = showRepetitionsView;
    }

    public void setShowLoadsView(boolean showLoadsView) {
        this.showLoadsView = showLoadsView;
    }

    public void setShowTimeView(boolean showTimeView) {
        this.showTimeView = showTimeView;
    }

    public void setShowDistanceView(boolean showDistanceView) {
        this.showDistanceView = showDistanceView;
    }

    public void setShowNotesView(boolean showNotesView) {
        this.showNotesView = showNotesView;
    }

    /**
     * The picker opens at the converted load string shown on screen, and index 0 routes the choice
     * back to applyLoads.
     */
    private void pickLoads(Activity activity, View view) {
        ApplicationPicker.showLoadsPicker(activity, String.valueOf(ConvertingMeasurements.kilogramsToPoundsConversionForDisplay(setEntity.getLoad(), true)),
                new SetItemsResultCallback(this, 0));
    }

    /**
     * The picked string is shown as is, then converted by poundsToKilogramsDesignation and rounded
     * to the nearest whole number, so a converted "22.6" is stored as 23. When the conversion
     * returns null, the display changes but the entity keeps its old load.
     */
    private void applyLoads(String result) {
        loadsView.setValue(result);
        String kg = ConvertingMeasurements.poundsToKilogramsDesignation(result);
        float value;
        if (kg != null) {
            value = Float.parseFloat(kg);
            setEntity.setLoad(Math.round(value));
        }
    }

    /**
     * Seeded with the stored rep count; index 2 routes the choice to applyRepetitions.
     */
    private void pickRepetitions(Activity activity, View view) {
        ApplicationPicker.showRepetitionsPicker(activity, String.valueOf(setEntity.getReps()),
                new SetItemsResultCallback(this, 2));
    }

    /**
     * A null choice is shown as given but stored as 0, a choice of "12" is stored as 12, and a
     * string that is not an integer makes parseInt throw NumberFormatException.
     */
    private void applyRepetitions(String result) {
        repetitionView.setValue(result);
        if (result == null) {
            result = "0";
        }
        int value = Integer.parseInt(result);
        setEntity.setReps(value);
    }

    /**
     * Seeded with the stored time; index 3 routes the choice to applyTime.
     */
    private void pickTime(Activity activity, View view) {
        ApplicationPicker.showTimePicker(activity, String.valueOf(setEntity.getTime()),
                new SetItemsResultCallback(this, 3));
    }

    /**
     * The same Integer is both shown and stored, with no unit conversion, unlike loads and
     * distance.
     */
    private void applyTime(Integer result) {
        timeView.setValue(String.valueOf(result));
        setEntity.setTime(result);
    }

    /**
     * Unlike pickLoads, the picker starts from the raw stored distance rather than the converted
     * display text; index 1 routes the choice to applyDistance.
     */
    private void pickDistance(Activity activity, View view) {
        ApplicationPicker.showDistancePicker(activity, String.valueOf(setEntity.getDistance()),
                new SetItemsResultCallback(this, 1));
    }

    /**
     * The entity is updated first, and then the text is rebuilt with the same conversion chain
     * that displayViews uses.
     */
    private void applyDistance(Integer result) {
        setEntity.setDistance(result);
        String distance = ConvertingMeasurements.convertDistanceForDisplay(ConvertingMeasurements.convertMetersToMilesInMeters(result));
        distanceView.setValue(distance);
    }

    /**
     * These static bridges let SetItemsClickListener and SetItemsResultCallback reach the private
     * pick and apply methods.
     */
    public static void onLoadsFieldClicked(SetItemsView setItemsView, Activity activity, View view) {
        setItemsView.pickLoads(activity, view);
    }

    public static void onRepetitionsFieldClicked(SetItemsView setItemsView, Activity activity, View view) {
        setItemsView.pickRepetitions(activity, view);
    }

    public static void onTimeFieldClicked(SetItemsView setItemsView, Activity activity, View view) {
        setItemsView.pickTime(activity, view);
    }

    public static void onDistanceFieldClicked(SetItemsView setItemsView, Activity activity, View view) {
        setItemsView.pickDistance(activity, view);
    }

    public static void onLoadsSelected(SetItemsView setItemsView, String result) {
        setItemsView.applyLoads(result);
    }

    public static void onRepetitionsSelected(SetItemsView setItemsView, String result) {
        setItemsView.applyRepetitions(result);
    }

    public static void onTimeSelected(SetItemsView setItemsView, Integer result) {
        setItemsView.applyTime(result);
    }

    public static void onDistanceSelected(SetItemsView setItemsView, Integer result) {
        setItemsView.applyDistance(result);
    }

    /**
     * Static accessor that the notes TextWatcher uses to reach the current entity.
     */
    public static SetEntity getSetEntity(SetItemsView setItemsView) {
        return setItemsView.setEntity;
    }
}
