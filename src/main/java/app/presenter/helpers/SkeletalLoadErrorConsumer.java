/*
 * Reports a loading failure to the skeletal actions presenter as an application error, keeping the
 * throwable's message when it has one.
 */
package app.presenter.helpers;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.presenter.SkeletalActionsPresenter;

import io.reactivex.functions.Consumer;

public final class SkeletalLoadErrorConsumer implements Consumer {
  public final SkeletalActionsPresenter presenter;

  public SkeletalLoadErrorConsumer(final SkeletalActionsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object throwable) {
    Throwable error = (Throwable) throwable;
    // A null message falls back to a fixed text.
    presenter.onError(new AppError(error.getMessage() != null ? error.getMessage() : "Error during loading planes"));
  }
}
