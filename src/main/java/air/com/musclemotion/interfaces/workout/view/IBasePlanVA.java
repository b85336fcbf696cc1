/*
 * Declares the plan screen's view calls, typed by T, the key of its calendar: it supplies the
 * current plan, trainee id and a HashMap from T to CalendarItemEntity, and displays the plan name,
 * description, plan with an ActionButtonState and a pager position. It also takes workout and
 * calendar day selections, opens single or multi-workout bottom sheets and clears selections.
 */
package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.view.IBaseVA;

import java.util.ArrayList;
import java.util.HashMap;

public interface IBasePlanVA<T> extends IBaseVA {

    PlanEntity getCurrentPlan();

    String getTraineeId();

    void workoutSelected(WorkoutEntity workoutEntity);

    void calendarDaySelected(T dataItem);

    void displayPlanName(String planName);

    HashMap<T, CalendarItemEntity> getCalendarWorkouts();

    void displayPlanEntity(ActionButtonState state, PlanEntity planEntity);

    void displayDescription(String description);

    void displayViewPager(int position);

    void showSingleWorkoutBottomSheet(String name, String workoutId);

    void showWorkoutsBottomSheet(String name, ArrayList<String> items);

    void clearAllSelections();
}
