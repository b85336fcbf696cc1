/*
 * Remembers, per subclass, whether a tutorial has been shown, as a boolean in SharedPreferences
 * under the key getTutorialKey returns. Reads and writes run on an IO thread.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IBaseAddNameMA;
import air.com.musclemotion.interfaces.presenter.IBaseAddNamePA;

import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public abstract class BaseAddNameModel<MA extends IBaseAddNamePA.MA>
    extends BaseModel<MA> implements IBaseAddNameMA {

  public abstract String getTutorialKey();

  /**
   * Must be injected before either tutorial method runs; this class's constructor does not inject
   * it.
   */
  @Inject
  public SharedPreferences preferences;

  private Observable<Boolean> isTutorialWasShown() {
    return Observable.create(e -> {
      // An absent key reads as false, so a fresh install reports the tutorial as not shown.
      e.onNext(preferences.getBoolean(getTutorialKey(), false));
      e.onComplete();
    });
  }

  @Override
  public void checkIsTutorialWasShown() {
    getCompositeDisposable().add(isTutorialWasShown()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(res -> {
          if (getPresenter() != null) {
            getPresenter().tutorialShowingResult(res);
          }
        }));
  }

  @Override
  public void makeTutorialShown() {
    getCompositeDisposable().add(Observable.create(e -> {
      // apply updates the in-memory value at once and writes to disk in the background; the
      // emitted Completable is ignored by the empty subscribe below.
      preferences.edit().putBoolean(getTutorialKey(), true).apply();
      e.onNext(Completable.complete());
      e.onComplete();
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe());
  }
  public BaseAddNameModel(MA presenter) {
    super(presenter);
  }
}
