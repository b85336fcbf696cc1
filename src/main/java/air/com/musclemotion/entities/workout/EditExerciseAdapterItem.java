/*
 * One row of an exercise-editing list (a header, a set row, an add button or a footer), told apart
 * by type. A set row carries visibility flags for repetitions, loads, time, distance and notes.
 * Hiding a field also clears its value in the set entity, and time, distance and notes count as
 * shown whenever the set already holds a value for them. A snapshot of visibility, taken when a
 * set row is created or cloned, lets isChanged report whether any visibility changed since then.
 */
package air.com.musclemotion.entities.workout;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditExerciseAdapterItem implements Cloneable {
    public static final int HEADER = 0;
    public static final int SET_TYPE = 1;
    public static final int ADD_BUTTON_TYPE = 3;
    public static final int FOOTER = 4;

    private int type;
    @Nullable
    private String name;
    @NonNull
    private WorkoutItemEntity workoutItemEntity;
    @Nullable
    private SetEntity setEntity;
    private boolean optionsMenuOpened;

    /**
     * Repetitions and loads start visible; time, distance and notes start hidden unless the set
     * holds a value for them.
     */
    private boolean showRepetitionsView = true;
    private boolean showLoadsView = true;
    private boolean showTimeView;
    private boolean showDistanceView;
    private boolean showNotesView;

    /**
     * Visibility snapshot compared by isChanged; only the set-row constructor and clone fill it,
     * so items built by the other constructors keep all five false.
     */
    private boolean showRepetitionsByDefault;
    private boolean showLoadsByDefault;
    private boolean showTimeByDefault;
    private boolean showDistanceByDefault;
    private boolean showNotesByDefault;

    private EditExerciseAdapterItem(int type) {
        this.type = type;
    }

    private EditExerciseAdapterItem(int type, @NonNull WorkoutItemEntity workoutItemEntity) {
        this.type = type;
        this.workoutItemEntity = workoutItemEntity;
    }

    /**
     * Takes the snapshot after setEntity is assigned, so values already in the set count as shown.
     */
    private EditExerciseAdapterItem(int type, @NonNull WorkoutItemEntity workoutItemEntity, @Nullable SetEntity setEntity) {
        this.type = type;
        this.workoutItemEntity = workoutItemEntity;
        this.setEntity = setEntity;
        initDefaultStates();
    }

    public static EditExerciseAdapterItem createAddButtonItem() {
        return new EditExerciseAdapterItem(ADD_BUTTON_TYPE);
    }

    public static EditExerciseAdapterItem createDefaultItem(@NonNull String name, @NonNull WorkoutItemEntity workoutItemEntity) {
        // A set row with no set entity, so time, distance and notes show only when their flags are
        // turned on.
        return createSetItem(name, workoutItemEntity, null);
    }

    public static EditExerciseAdapterItem createHeaderItem(@NonNull WorkoutItemEntity workoutItemEntity) {
        return new EditExerciseAdapterItem(HEADER, workoutItemEntity);
    }

    public static EditExerciseAdapterItem createSetItem(@NonNull String name, @NonNull WorkoutItemEntity workoutItemEntity, @Nullable SetEntity entity) {
        // setName returns this, which lets the factory name the item within the same expression.
        return new EditExerciseAdapterItem(SET_TYPE, workoutItemEntity, entity).setName(name);
    }

    private void initDefaultStates() {
        this.showRepetitionsByDefault = isShowRepetitionsView();
        this.showLoadsByDefault = isShowLoadsView();
        this.showTimeByDefault = isShowTimeView();
        this.showDistanceByDefault = isShowDistanceView();
        this.showNotesByDefault = isShowNotesView();
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies every field, so workoutItemEntity stays shared with the original.
        EditExerciseAdapterItem copy = (EditExerciseAdapterItem) super.clone();
        copy.setOptionsMenuOpened(false);
        // Re-snapshots from the current visibility, so the copy starts with isChanged false even
        // if the original had changed.
        copy.initDefaultStates();

        // The set entity is cloned so that hiding a field on the copy, which zeroes its value,
        // leaves the original's set untouched.
        if (copy.getSetEntity() != null) {
            copy.setSetEntity((SetEntity) copy.getSetEntity().clone());
        }

        return copy;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public SetEntity getSetEntity() {
        return setEntity;
    }

    public int getType() {
        return type;
    }

    public @NonNull
    WorkoutItemEntity getWorkoutItemEntity() {
        return workoutItemEntity;
    }

    /**
     * Example: a set with time 30 snapshots time as shown; setShowTimeView(false) zeroes the time,
     * so isShowTimeView turns false and this returns true.
     */
    public boolean isChanged() {
        return this.showRepetitionsByDefault != this.isShowRepetitionsView() ||
                this.showLoadsByDefault != this.isShowLoadsView() ||
                this.showTimeByDefault != this.isShowTimeView() ||
                this.showDistanceByDefault != this.isShowDistanceView() ||
                this.showNotesByDefault != this.isShowNotesView();
    }

    public boolean isOptionsMenuOpened() {
        return optionsMenuOpened;
    }

    public boolean isShowDistanceView() {
        // A positive distance forces this true, whatever the flag says.
        return (setEntity != null && setEntity.getDistance() > 0) || showDistanceView;
    }

    public boolean isShowLoadsView() {
        return showLoadsView;
    }

    public boolean isShowNotesView() {
        // Null or empty text leaves the decision to the flag.
        return (setEntity != null && !TextUtils.isEmpty(setEntity.getText())) || showNotesView;
    }

    public boolean isShowRepetitionsView() {
        return showRepetitionsView;
    }

    public boolean isShowTimeView() {
        return (setEntity != null && setEntity.getTime() > 0) || showTimeView;
    }

    public EditExerciseAdapterItem setName(@Nullable String name) {
        this.name = name;
        return this;
    }

    public void setOptionsMenuOpened(boolean optionsMenuOpened) {
        this.optionsMenuOpened = optionsMenuOpened;
    }

    public void setSetEntity(@Nullable SetEntity setEntity) {
        this.setEntity = setEntity;
    }

    public void setShowDistanceView(boolean showDistanceView) {
        this.showDistanceView = showDistanceView;
        // Zeroing the distance is what lets hiding take effect, since a positive distance alone
        // keeps isShowDistanceView true.
        if (!showDistanceView && setEntity != null) {
            setEntity.setDistance(0);
        }
    }

    public void setShowLoadsView(boolean showLoadsView) {
        this.showLoadsView = showLoadsView;
        if (!showLoadsView && setEntity != null) {
            // isShowLoadsView checks no value, so zeroing here only clears the stored load.
            setEntity.setLoad(0);
        }
    }

    public void setShowNotesView(boolean showNotesView) {
        this.showNotesView = showNotesView;
        if (!showNotesView && setEntity != null) {
            setEntity.setText(null);
        }
    }

    public void setShowRepetitionsView(boolean showRepetitionsView) {
        this.showRepetitionsView = showRepetitionsView;
        if (!showRepetitionsView && setEntity != null) {
            // Repetitions, like loads, show by flag alone; zeroing only clears the stored count.
            setEntity.setReps(0);
        }
    }

    public void setShowTimeView(boolean showTimeView) {
        this.showTimeView = showTimeView;
        if (!showTimeView && setEntity != null) {
            // Zeroing the time lets isShowTimeView turn false, since a positive time would keep it
            // true.
            setEntity.setTime(0);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorkoutItemEntity(@NonNull WorkoutItemEntity workoutItemEntity) {
        this.workoutItemEntity = workoutItemEntity;
    }
}
