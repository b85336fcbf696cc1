/*
 * Emits a single Boolean and then completes, telling whether a calendar map holds no item with
 * workout ids; a null map counts as empty.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.workout.CalendarItemEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;

public final class CalendarEmptyChecker implements ObservableOnSubscribe {
  public final HashMap calendarItems;

  public CalendarEmptyChecker(final HashMap calendarItems) {
    this.calendarItems = calendarItems;
  }

  @Override
  public void subscribe(ObservableEmitter emitter) {
    // Emits true when no calendar item has any workouts
    boolean isEmpty = true;
    if (this.calendarItems != null) {
      for (Object entry : this.calendarItems.entrySet()) {
        CalendarItemEntity value = (CalendarItemEntity) ((Map.Entry) entry).getValue();
        // Null values and items with a null or empty id list are skipped, and the first item with
        // at least one id settles the answer as false.
        if (value != null && value.getWorkoutIds() != null && value.getWorkoutIds().size() > 0) {
          isEmpty = false;
          break;
        }
      }
    }
    emitter.onNext(isEmpty);
    emitter.onComplete();
  }
}
