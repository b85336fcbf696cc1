/*
 * Turns any error into a generic application error on the skeletal actions presenter and ignores
 * the throwable's own details.
 */
package app.presenter.helpers;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.presenter.SkeletalActionsPresenter;

import io.reactivex.functions.Consumer;

public final class SkeletalErrorHandler implements Consumer {
  public final SkeletalActionsPresenter presenter;

  public SkeletalErrorHandler(final SkeletalActionsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object throwable) {
    // Without a context the localized string cannot be read, so a plain fixed message is used
    // instead.
    presenter.onError(new AppError(presenter.getContext() != null
        ? presenter.getContext().getString(R.string.something_went_wrong)
        : "Error"));
  }
}
