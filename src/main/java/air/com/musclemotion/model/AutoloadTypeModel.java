/*
 * Sends a new autoload to the server through clientsManager, stores the autoload from the server's
 * response in the local Realm database, then tells the presenter on the main thread. A failure at
 * either step reaches the presenter as an AppError.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.interfaces.model.IAutoloadTypeMA;
import air.com.musclemotion.interfaces.presenter.IAutoloadTypePA;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

public class AutoloadTypeModel extends
    BaseAutoloadsModel<IAutoloadTypePA.MA> implements IAutoloadTypeMA {

  /**
   * Writes one autoload in its own transaction on the realm RealmHelper hands out, refreshed first
   * so the write builds on the latest version.
   */
  private Completable insertNewAutoloadToDatabase(AutoLoadEntity autoLoad) {
    return Completable.create(e -> {
      Realm realm = RealmHelper.get().getRealm();
      try {
        realm.refresh();
        realm.beginTransaction();
        realm.insertOrUpdate(autoLoad);
        realm.commitTransaction();
      } catch (Throwable t) {
        if (realm.isInTransaction()) {
          realm.cancelTransaction();
        }
        throw t;
      } finally {
        // The realm opened above is always closed, whether or not the commit succeeds.
        RealmHelper.get().closeRealm(realm);
      }
      e.onComplete();
    });
  }

  @Override
  public void addNewAutoload(AutoLoadEntity autoLoadEntity) {
    getCompositeDisposable().add(clientsManager.addAutoload(autoLoadEntity)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMapCompletable(res ->
            insertNewAutoloadToDatabase(res.getAutoload()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> {
              if (getPresenter() != null) {
                getPresenter().newAutoloadInserted();
              }
            },
            t -> {
              if (getPresenter() != null) {
                getPresenter().onError(new AppError(t));
              }
            }));
  }

  @Override
  public boolean isMyLoadsType() {
    return false;
  }

  public AutoloadTypeModel(IAutoloadTypePA.MA presenter) {
    super(presenter);
    injector().inject(this);
  }
}
