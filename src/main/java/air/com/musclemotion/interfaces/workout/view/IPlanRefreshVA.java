package air.com.musclemotion.interfaces.workout.view;

/**
 * A page of a plan's pager: it drops its selections and redraws after the plan's workouts change.
 */
public interface IPlanRefreshVA {

    void clearAllSelections();

    void refreshScreenAfterWorkoutChanged();
}
