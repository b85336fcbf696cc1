package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmString;

import java.util.HashMap;
import java.util.List;

public interface IPlanRefreshVA extends IBaseWorkoutsFragmentVA {

    void clearAllSelections();

    void refreshScreenAfterWorkoutChanged();

    void calendarDaySelected(String date);

    void displayWorkouts(HashMap<String, List<RealmString>> workouts);

    PlanEntity getCurrentPlan();
}
