/*
 * Logs each error under the MainPlanModel class name with a fixed loadPlansClients label, then
 * reports it to the presenter as an AppError when one is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.MainPlanModel;

import io.reactivex.functions.Consumer;

public final class MainPlanLoadErrorHandler implements Consumer<Throwable> {
  public final MainPlanModel model;

  public MainPlanLoadErrorHandler(MainPlanModel model) {
    this.model = model;
  }

  @Override
  public void accept(Throwable throwable) {
    Logger.e(MainPlanModel.class.getSimpleName(), "void loadPlansClients(List<RealmString> clients)", throwable);
    if (model.getPresenter() != null) model.getPresenter().onError(new AppError(throwable));
  }
}
