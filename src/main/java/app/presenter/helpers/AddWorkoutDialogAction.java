/*
 * Runs as an RxJava Action that asks the plan-creation view to open its add-workout dialog, and
 * does nothing when no view is attached.
 */
package app.presenter.helpers;

import air.com.musclemotion.presenter.CreateNewPlanPresenter;

import io.reactivex.functions.Action;

public final class AddWorkoutDialogAction implements Action {
  public final CreateNewPlanPresenter presenter;

  public AddWorkoutDialogAction(final CreateNewPlanPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    if (presenter.getView() != null) {
      presenter.getView().launchAddWorkoutDialog();
    }
  }
}
