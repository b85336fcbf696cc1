/*
 * Emits once, before completing, a map from formatted dates to calendar items for one trainee's
 * plan. Each key is the trainee's start date from the plan entity, parsed with the workout
 * start-date format and moved forward by the item's day offset. With no start date the map is
 * empty, and an unparsable one throws ParseException.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.presenter.BasePlanPresenter;
import air.com.musclemotion.presenter.WorkoutPlanPresenter;
import air.com.musclemotion.utils.WorkoutUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class WorkoutCalendarMapBuilder implements ObservableOnSubscribe {
  public final WorkoutPlanPresenter presenter;
  public final RealmList calendarItems;

  public WorkoutCalendarMapBuilder(final WorkoutPlanPresenter presenter,
      final RealmList calendarItems) {
    this.presenter = presenter;
    this.calendarItems = calendarItems;
  }

  @Override
  public void subscribe(ObservableEmitter emitter) throws ParseException {
    BasePlanPresenter planPresenter = presenter;
    HashMap map = new HashMap<>();
    SimpleDateFormat startDateFormat = WorkoutUtils.getStartDateFormat();
    String startDateForTrainee = planPresenter.planEntity.getStartDateForTrainee(planPresenter.traineeId);
    if (startDateForTrainee != null) {
      Date startDate = startDateFormat.parse(startDateForTrainee);
      Calendar calendar = Calendar.getInstance();
      if (startDate != null) {
        // Key each item by its date, counted in days from the trainee's start date
        for (CalendarItemEntity entity : (RealmList<CalendarItemEntity>) this.calendarItems) {
          // Reset to the start date for every item so offsets do not pile up: day 0 maps to the
          // start date itself, and day 3 to three days later.
          calendar.setTime(startDate);
          calendar.add(Calendar.DATE, entity.getDay());
          // Items with the same day share a key, so the later one wins.
          map.put(startDateFormat.format(calendar.getTime()), entity);
        }
      }
    }
    emitter.onNext(map);
    emitter.onComplete();
  }
}
