/*
 * Emits once, before completing, a list of dialog items naming each plan that appears among the
 * given workouts, in order of first appearance.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.entities.workout.WorkoutEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class PlanDialogItemsBuilder implements ObservableOnSubscribe {
  public final List entities;

  public PlanDialogItemsBuilder(final List entities) {
    this.entities = entities;
  }

  @Override
  public void subscribe(ObservableEmitter emitter) {
    ArrayList dialogItems = new ArrayList<>();
    ArrayList addedPlanIds = new ArrayList<>();
    // One dialog item per distinct plan
    for (WorkoutEntity entity : (List<WorkoutEntity>) this.entities) {
      // Workouts with a null plan id or plan name are skipped. A repeated id is found by an equals
      // check against the ids already added, which is a linear scan for each workout.
      if (entity.getPlanId() != null && entity.getPlanName() != null && !addedPlanIds.contains(entity.getPlanId())) {
        dialogItems.add(new DialogItem(entity.getPlanId(), entity.getPlanName()));
        addedPlanIds.add(entity.getPlanId());
      }
    }
    emitter.onNext(dialogItems);
    emitter.onComplete();
  }
}
