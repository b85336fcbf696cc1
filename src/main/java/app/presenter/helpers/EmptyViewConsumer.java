/*
 * Receives a Boolean emptiness flag and, when the calendar is not empty and a view is attached,
 * hides the empty view and unlocks the UI.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.view.IEditCalendarFragmentVA;
import air.com.musclemotion.presenter.EditCalendarPresenter;

import io.reactivex.functions.Consumer;

public final class EmptyViewConsumer implements Consumer {
  public final EditCalendarPresenter presenter;

  public EmptyViewConsumer(final EditCalendarPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object isEmpty) {
    Boolean empty = (Boolean) isEmpty;
    // A true flag changes nothing, leaving the empty view and the lock as they were.
    if (presenter.getView() != null && !empty) {
      ((IEditCalendarFragmentVA) presenter.getView()).hideEmptyView();
      ((IEditCalendarFragmentVA) presenter.getView()).unlockUi();
    }
  }
}
