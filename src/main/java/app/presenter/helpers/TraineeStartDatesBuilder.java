/*
 * Pairs each given trainee with a start date and emits the list once before completing. Every
 * trainee gets the same date: today, read once from the device clock and formatted with the
 * presenter's date format.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.TraineeStartDate;
import air.com.musclemotion.presenter.ChooseStartingDayClientsToPlanPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class TraineeStartDatesBuilder implements ObservableOnSubscribe {
  public final ChooseStartingDayClientsToPlanPresenter presenter;
  public final List trainees;

  public TraineeStartDatesBuilder(final ChooseStartingDayClientsToPlanPresenter presenter, final List trainees) {
    this.presenter = presenter;
    this.trainees = trainees;
  }

  @Override
  public void subscribe(ObservableEmitter emitter) {
    ArrayList list = new ArrayList<>();
    Calendar calendar = Calendar.getInstance();
    // Taken once before the loop, so all trainees share one date even if the clock passes midnight
    // during the loop.
    String startDate = presenter.dateFormat.format(calendar.getTime());
    // An empty trainee list emits an empty list.
    for (Trainee trainee : (List<Trainee>) this.trainees) {
      TraineeStartDate traineeStartDate = new TraineeStartDate();
      traineeStartDate.setTrainee(trainee);
      traineeStartDate.setStartDate(startDate);
      list.add(traineeStartDate);
    }
    emitter.onNext(list);
    emitter.onComplete();
  }
}
