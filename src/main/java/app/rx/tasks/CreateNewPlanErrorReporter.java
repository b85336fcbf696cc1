/*
 * Hands every error to CreateNewPlanModel.handleError with a null second argument, so no follow-up
 * task is supplied with it.
 */
package app.rx.tasks;

import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

public final class CreateNewPlanErrorReporter implements Consumer<Throwable> {
  public final CreateNewPlanModel model;

  public CreateNewPlanErrorReporter(CreateNewPlanModel model) {
    this.model = model;
  }

  @Override
  public void accept(Throwable throwable) {
    model.handleError(throwable, null);
  }
}
