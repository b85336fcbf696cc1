/*
 * Client editing: loads a plan or a trainee, loads workouts, removes a plan from a trainee, adds a
 * trainee to plans, or creates a plan for the current trainee.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;

import java.util.List;

public interface IClientEditMA extends IBaseMA {
    void loadPlan(String planId);
    void loadTrainee(String id);
    void loadWorkouts(String workoutsPlanId, String planId, @NonNull List<RealmString> allWorkouts);
    void deletePlanFromUser(String planId, String traineeId);
    void addTraineeToPlans(String id, List<String> selectedIds);
    void createNewPlanForCurrentTrainee(String description, String name, String type);
}
