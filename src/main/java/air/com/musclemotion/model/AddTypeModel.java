/*
 * Reads every TypeEntity row from the local Realm database on an IO thread and hands the list to
 * the presenter on the main thread.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.interfaces.model.IAddTypeMA;
import air.com.musclemotion.interfaces.presenter.IAddTypePA;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

public class AddTypeModel extends
    BaseModel<IAddTypePA.MA> implements IAddTypeMA {

  /**
   * Copies the query results out of Realm so the list stays readable after the realm is closed on
   * the next line; an empty table yields an empty list.
   */
  private Observable<List<TypeEntity>> loadTypesFromDatabase() {
    return Observable.create(e -> {
      Realm realm = AppUtils2.openRefreshedRealm();
      List<TypeEntity> types = realm.copyFromRealm(realm.where(TypeEntity.class).findAll());
      RealmHelper.get().closeRealm(realm);
      e.onNext(types);
      e.onComplete();
    });
  }

  @Override
  public void loadTypes() {
    // Errors are only printed, so the presenter gets no callback when the read fails, and a null
    // presenter simply drops the result.
    getCompositeDisposable().add(loadTypesFromDatabase()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
          if (getPresenter() != null) {
            getPresenter().typesLoaded(list);
          }
        }, Throwable::printStackTrace));
  }

  public AddTypeModel(IAddTypePA.MA presenter) {
    super(presenter);
  }
}
