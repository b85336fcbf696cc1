/*
 * Keeps the local Realm copy of autoloads, their targets and their types in step with the server,
 * and looks up one autoload with its target and type names resolved. loadAutoLoads fetches
 * everything through the injected ClientsManager, replaces the three tables in a single
 * transaction on an IO thread, then tells the presenter on the main thread. loadInfo reads one
 * autoload by id and returns a detached AutoloadWithNames. The constructor injects clientsManager,
 * which loadAutoLoads needs before it can run.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.AutoLoadsResponse;
import air.com.musclemotion.entities.AutoloadWithNames;
import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.interfaces.model.IAutoLoadsMA;
import air.com.musclemotion.interfaces.presenter.IAutoLoadsPA;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class AutoLoadsModel extends
    BaseModel<IAutoLoadsPA.MA> implements IAutoLoadsMA {

  @Inject
  public ClientsManager clientsManager;

  /**
   * Builds the result from three lookups in one refreshed realm; a missing autoload is an error,
   * but a missing target or type just gives an empty name, e.g. targetId 7 with no TargetEntity 7
   * yields targetName "".
   */
  private Observable<AutoloadWithNames> loadNames(int id) {
    return Observable.create(e -> {
      AutoloadWithNames autoLoadEntity = new AutoloadWithNames();
      Realm realm = AppUtils2.openRefreshedRealm();
      try {
        AutoLoadEntity autoLoad =
            realm.where(AutoLoadEntity.class).equalTo("id", id)
                .findFirst();
        if (autoLoad == null) {
          e.onError(new Throwable(App.getApp().getString(R.string.error_db_auto_load_not_found)));
          e.onComplete();
          // The return still passes through finally, so the realm is closed on this path too.
          return;
        }
        int targetId = autoLoad.getTargetId();
        int typeId = autoLoad.getTypeId();

        TargetEntity target =
            realm.where(TargetEntity.class).equalTo("id", targetId)
                .findFirst();
        if (target != null) {
          autoLoadEntity.setTargetName(target.getName());
        } else {
          autoLoadEntity.setTargetName("");
        }
        TypeEntity type =
            realm.where(TypeEntity.class).equalTo("id", typeId)
                .findFirst();
        if (type != null) {
          autoLoadEntity.setTypeName(type.getText());
        } else {
          autoLoadEntity.setTypeName("");
        }
        if (autoLoad.getLoads() != null) {
          // Loads are copied out because the realm is closed before onNext; if the autoload has no
          // loads list, the result's loads are left unset.
          autoLoadEntity.setLoads(realm.copyFromRealm(autoLoad.getLoads()));
        }
      } finally {
        realm.close();
      }
      e.onNext(autoLoadEntity);
      e.onComplete();
    });
  }

  /**
   * Deletes and reinserts each table, so rows absent from the response disappear locally; all
   * three replacements share one transaction, so a failure partway leaves the previous data in
   * place.
   */
  private Completable updateDataInDatabase(AutoLoadsResponse response) {
    return Completable.create(e -> {
      Realm realm = RealmHelper.get().getRealm();
      try {
        realm.refresh();
        realm.beginTransaction();

        realm.delete(AutoLoadEntity.class);
        realm.insertOrUpdate(response.getAutoloads());

        realm.delete(TargetEntity.class);
        realm.insertOrUpdate(response.getTargets());

        realm.delete(TypeEntity.class);
        realm.insertOrUpdate(response.getTypes());
        realm.commitTransaction();
      } finally {
        // Still true here only if the commit was not reached, so a failed step rolls back; after a
        // successful commit the cancel is skipped.
        if (realm.isInTransaction()) {
          realm.cancelTransaction();
        }
        realm.close();
      }
      e.onComplete();
    });
  }

  /**
   * Failures from the request or from the database write are only logged; the presenter hears
   * nothing.
   */
  @Override
  public void loadAutoLoads() {
    getCompositeDisposable().add(clientsManager.getAllAutoloads()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMapCompletable(this::updateDataInDatabase)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> {
              if (getPresenter() != null) {
                getPresenter().autoLoadsUpdated();
              }
            },
            e -> Logger.e("AutoLoadsModel", "loadAutoLoads()", e)));
  }

  @Override
  public void loadInfo(int autoLoadId) {
    getCompositeDisposable().add(loadNames(autoLoadId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(names -> {
              if (getPresenter() != null) {
                getPresenter().autoloadWithNamesLoaded(names);
              }
            },
            t -> {
              Logger.e("AutoLoadsModel", "loadInfo", t);
              // Unlike loadAutoLoads, a failed lookup, including an unknown id, is passed to the
              // presenter wrapped in an AppError.
              if (getPresenter() != null) {
                getPresenter().onError(new AppError(t));
              }
            }));
  }

  public AutoLoadsModel(IAutoLoadsPA.MA presenter) {
    super(presenter);
    injector().inject(this);
  }
}
