/*
 * Combines the base view with plan-check callbacks for choosing plans for a trainee; the trainee
 * id and plan list may be null, and selections leave as an id list or a set.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.IPlansCheckListener;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface IAddPlansVA extends IBaseVA, IPlansCheckListener {

    @Nullable
    String getTraineeId();

    @Nullable
    List<PlanEntity> getPlans(String traineeId);

    void plansLoaded();

    void launchAssignPlansToClientScreen(String traineeId, ArrayList<String> items);

    void showPlansInfoPopup(List<String> newAddedPlansIds);

    void updateAccessibility(boolean isVisibleButton);

    void sendSelectedPlansAndCloseScreen(Set<String> plans);
}
