/*
 * Calendar view for picking a plan's start day. It displays the current start and handles date
 * clicks given either a plan entity or a plan ID. It closes with the chosen start, a JSON string
 * of plan IDs and an assign-to-all flag, and it shows or hides workouts as lists keyed by string.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmString;

import java.util.HashMap;
import java.util.List;

public interface IStartDayCalendarVA extends IBaseVA {
    void displayStartDayInCalendar(String startedAt);

    void onStartDateClicked(PlanEntity plan, String startedAt, String dateTimeFormat);

    void closeCalendarAndSaveResult(String startedAt, String plansIdsJson,
                                    boolean isAssignToAll);

    void onStartDateClicked(String selectedPlanId, String currentStartedAt);

    void configForAllClientsView(boolean isNeedDrawForAllClients);

    void configWorkoutsVisibilityChangeButton(boolean isNeedShowChangeVisibilityButton);

    void showWorkouts(HashMap<String, List<RealmString>> workouts);

    void hideWorkouts();
}
