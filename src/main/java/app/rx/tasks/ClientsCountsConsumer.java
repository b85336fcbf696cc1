/*
 * Combines the emitted Integer with a count captured at construction into a ClientsCountsInfo and
 * passes it to the presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.ClientsCountsInfo;
import air.com.musclemotion.interfaces.presenter.IClientContactPA;
import air.com.musclemotion.model.ClientContactModel;

import io.reactivex.functions.Consumer;

public final class ClientsCountsConsumer implements Consumer {
  public final int count;
  public final ClientContactModel model;

  public ClientsCountsConsumer(ClientContactModel model, int count) {
    this.model = model;
    this.count = count;
  }

  @Override
  public void accept(final Object unreadActive) {
    ClientContactModel model = this.model;
    int count = this.count;
    // The emitted value is the first argument and the stored count the second; for example, 3
    // emitted with a count of 10 gives new ClientsCountsInfo(3, 10).
    if (model.getPresenter() != null) {
      ((IClientContactPA.MA) model.getPresenter()).clientsCountsInfoLoaded(new ClientsCountsInfo((Integer) unreadActive, count));
    }
  }
}
