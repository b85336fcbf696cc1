/*
 * On subscribe, builds one flat list of bottom-sheet items from the workout list and emits it once
 * before completing. Each workout adds a header item followed by its own adapter items, so the
 * output order follows the input list.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.ClientEditWorkoutBottomSheetItem;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.presenter.ClientEditPresenter;
import air.com.musclemotion.utils.WorkoutUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class ClientEditItemsBuilder implements ObservableOnSubscribe {
  public final ClientEditPresenter presenter;
  public final List entities;

  public ClientEditItemsBuilder(final ClientEditPresenter presenter, final List entities) {
    this.presenter = presenter;
    this.entities = entities;
  }

  @Override
  public void subscribe(ObservableEmitter emitter) {
    ArrayList list = new ArrayList<>();
    int size = this.entities.size();
    // The entities list must not be null and must hold only WorkoutEntity objects; an empty list
    // emits an empty list.
    for (int i = 0; i < size; i++) {
      WorkoutEntity entity = (WorkoutEntity) this.entities.get(i);
      list.add(ClientEditWorkoutBottomSheetItem.createHeaderItem(entity.getPlanName(), entity.getName(),
          WorkoutUtils.getExercisesCountMessage(presenter.getContext(), entity), entity.getDescription()));
      list.addAll(WorkoutUtils.prepareAdapterItemsFromWorkout(presenter.getContext(), entity));
    }
    emitter.onNext(list);
    emitter.onComplete();
  }
}
