package app.rx.tasks;

import air.com.musclemotion.model.CreateNewPlanModel;

import android.content.Context;

import io.reactivex.functions.Consumer;

/**
 * Passes each error to handleError with a new CreateWorkoutTask. The task holds the same model,
 * context, plan id and selected day, so the Context stays referenced here.
 */
public final class NewPlanErrorHandler
    implements Consumer<Throwable> {
  public final CreateNewPlanModel model;
  public final Context context;
  public final String planId;
  public final int selectedDay;

  public NewPlanErrorHandler(final CreateNewPlanModel model, final Context context,
                             final String planId, final int selectedDay) {
    this.model = model;
    this.context = context;
    this.planId = planId;
    this.selectedDay = selectedDay;
  }

  @Override
  public void accept(final Throwable throwable) {
    this.model.handleError(throwable, new CreateWorkoutTask(this.model, this.context, this.planId,
                                                            this.selectedDay));
  }
}
