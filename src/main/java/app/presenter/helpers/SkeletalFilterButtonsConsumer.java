/*
 * Receives the built filter buttons for the skeletal screen and hands them to its view.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.view.ISkeletalScreenVA;
import air.com.musclemotion.presenter.SkeletalScreenPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SkeletalFilterButtonsConsumer implements Consumer {
  public final SkeletalScreenPresenter presenter;

  public SkeletalFilterButtonsConsumer(final SkeletalScreenPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object filterButtons) {
    List list = (List) filterButtons;
    // The UI is unlocked before the view check, so it is released even when no view is attached.
    presenter.unLockUI();
    if (presenter.getView() != null) {
      ((ISkeletalScreenVA) presenter.getView()).filterButtonsCreated(list);
    }
  }
}
