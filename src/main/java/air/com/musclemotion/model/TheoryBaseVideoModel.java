/*
 * Loads a theory video item and keeps track of its download state for a presenter, doing the Realm
 * and network work on the io scheduler and reporting back on the Android main thread. Each public
 * call builds an RxJava chain and adds it to the composite disposable that BaseModel provides.
 * Loading reads the cached SubItem and refreshes it from the server when it is stale or a section
 * is given, falling back in either direction when one side fails. The download checks and removal
 * map a video id to the id that Download rows are keyed by, and those rows live in Realm. Tracking
 * methods send positive-experience events, and subclasses pick the theory-specific events through
 * the two abstract lookups.
 */
package air.com.musclemotion.model;

import app.rx.tasks.SubItemLoader;
import app.rx.tasks.TheoryDownloadRemovedLogger;
import app.rx.tasks.TheoryVideoErrorHandler;
import app.rx.tasks.VideoDownloadCheckConsumer;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.ActionPlaneCJ;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.entities.response.TheoryItem;
import air.com.musclemotion.interfaces.model.ITheoryVideoMA;
import air.com.musclemotion.interfaces.presenter.IVideoTheoryPA;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.util.AppHelpers;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

/**
 * The injected fields must be set before any load or track call, because the chains and tracking
 * methods dereference them without checks.
 */
public abstract class TheoryBaseVideoModel extends BaseModel<IVideoTheoryPA.MA> implements ITheoryVideoMA {
  @Inject public MainPositiveEventsManager mainPositiveEventsManager;
  @Inject public SharedPreferences preferences;
  @Inject public DataManager dataManager;
  @Inject public TheoryApiManager apiManager;

  public TheoryBaseVideoModel(IVideoTheoryPA.MA presenter) {
    super(presenter);
  }

  @Override
  public void checkIsDownload(String id, String type, String section) {
    // Any error in the lookup is reported as "not downloaded" instead of reaching the presenter as
    // a failure.
    getCompositeDisposable().add(isDownloadPresented(id, type, section)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(TheoryBaseVideoModel.this::updateIsDownload, throwable -> updateIsDownload(false)));
  }

  @Override
  public void getIsDownload(String id, String type, String section) {
    // This runs the same lookup as checkIsDownload, but the boolean goes to a
    // VideoDownloadCheckConsumer built on this model instead of to updateIsDownload.
    getCompositeDisposable().add(isDownloadPresented(id, type, section)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new VideoDownloadCheckConsumer(this)));
  }

  /**
   * The emitted Completable is only a signal that lets loadTheory flatMap into the item load. The
   * real result is the presenter's updateIsDownloaded side effect, which runs on the thread the
   * chain is subscribed on.
   */
  private Observable<Completable> checkIsDownloaded(String id, String type) {
    // The arguments go to getDownload as they stand: the type slot is fixed to "theory" and the
    // caller's type is passed in the section slot.
    return Observable.create(emitter -> {
      Download download = getDownload(id, "theory", type);
      if (getPresenter() != null) {
        getPresenter().updateIsDownloaded(download != null);
      }
      emitter.onNext(Completable.complete());
      emitter.onComplete();
    });
  }

  private Observable<SubItem> getItemFromServerAndSave(String id, String type, @Nullable String section) {
    // The item is saved before it is emitted, so anything that receives it can already read the
    // fresh row from Realm.
    return apiManager.getTheoryItem(id, type, section)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap((Function<TheoryItem, ObservableSource<SubItem>>) theoryItem -> {
          // The server timestamp is stored under the sync key, and the same timestamp and the
          // current language are put on the item. Those are the values that isNeedUpdateFromServer
          // later compares to decide whether the cache is stale.
          dataManager.saveLastSync("just_video_index/subcategories", theoryItem.getCurrentTimestamp());
          SubItem item = theoryItem.getItem();
          item.setLastSync(theoryItem.getCurrentTimestamp());
          item.setLanguage(dataManager.getLanguage());
          saveSubItem(item);
          return Observable.just(item);
        });
  }

  /**
   * A separate Realm instance is opened and closed here, so the save can run on whichever io
   * thread the chain is on.
   */
  private void saveSubItem(SubItem item) {
    Realm realm = RealmHelper.get().getRealm();
    realm.beginTransaction();
    realm.insertOrUpdate(item);
    realm.commitTransaction();
    RealmHelper.get().closeRealm(realm);
  }

  @Nullable
  private String getCorrectId(Realm realm, String id, String type) {
    String correctId = null;
    switch (type) {
      case "theory":
        correctId = id;
        break;
      case "muscular":
        ActionCJ actionCJ = AppHelpers.findFirstWhere(realm, ActionCJ.class, "videos.id", id);
        if (actionCJ != null) {
          correctId = actionCJ.getId();
        }
        break;
      case "skeletal":
        ActionPlaneCJ actionPlaneCJ = AppHelpers.findFirstWhere(realm, ActionPlaneCJ.class, "videos.id", id);
        if (actionPlaneCJ != null) {
          correctId = actionPlaneCJ.getId();
        }
        break;
    }
    return correctId;
  }

  /**
   * Only rows with activated equal to 1 match. The section filter is added only when a section is
   * given, so an empty section matches a row of any section.
   */
  private Download getDownload(String id, String type, String section) {
    Realm realm = AppHelpers.getRefreshedRealm();
    // downloads without a type are stored as theory downloads
    if (TextUtils.isEmpty(type)) {
      type = "theory";
    }
    return TextUtils.isEmpty(section)
        ? realm.where(Download.class)
        .equalTo("id", id)
        .equalTo("activated", 1)
        .equalTo("type", type)
        .findFirst()
        : realm.where(Download.class)
        .equalTo("id", id)
        .equalTo("activated", 1)
        .equalTo("type", type)
        .equalTo("section", section)
        .findFirst();
  }

  /**
   * Emits exactly one boolean and then completes. An unknown type, or an id with no owning action,
   * emits false without querying the downloads.
   */
  private Observable<Boolean> isDownloadPresented(String id, String type, String section) {
    return Observable.create(emitter -> {
      Realm realm = AppHelpers.getRefreshedRealm();
      String correctId = getCorrectId(realm, id, type);
      if (TextUtils.isEmpty(correctId)) {
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(false);
        emitter.onComplete();
      } else {
        Download download = TextUtils.isEmpty(section)
            ? realm.where(Download.class)
            .equalTo("id", correctId)
            .equalTo("activated", 1)
            .equalTo("type", type)
            .findFirst()
            : realm.where(Download.class)
            .equalTo("id", correctId)
            .equalTo("activated", 1)
            .equalTo("type", type)
            .equalTo("section", section)
            .findFirst();
        // The realm can be closed before emitting because only a boolean leaves this block, not a
        // managed Realm object.
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(download != null);
        emitter.onComplete();
      }
    });
  }

  /**
   * If SubItemLoader fails, for example when nothing is cached, the onErrorResumeNext in
   * loadTheory fetches the item from the server instead.
   */
  private Observable<SubItem> getItem(String id) {
    return Observable.create(new SubItemLoader(id));
  }

  /**
   * The presenter may be gone by the time a chain finishes, so each callback checks it for null.
   */
  private void processResult(SubItem onSubItemLoadSuccess) {
    if (getPresenter() != null) {
      getPresenter().itemLoaded(onSubItemLoadSuccess);
    }
  }

  private void updateIsDownload(boolean isDownload) {
    if (getPresenter() != null) {
      getPresenter().updateIsDownload(isDownload);
    }
  }

  @Override
  public void loadTheory(String id, String type, @Nullable String section) {
    getCompositeDisposable().add(checkIsDownloaded(id, type)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap((Function<Completable, ObservableSource<SubItem>>) completable -> getItem(id))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap((Function<SubItem, ObservableSource<SubItem>>) item ->
            dataManager
                .isNeedUpdateFromServer("just_video_index/subcategories", item.getLastSync(), item.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((Function<Boolean, ObservableSource<SubItem>>) isUpdateNeeded -> {
                  // reload from the server when outdated or a section is given; keep the cached item if that fails
                  if (isUpdateNeeded || !TextUtils.isEmpty(section)) {
                    return getItemFromServerAndSave(id, type, section)
                        .onErrorResumeNext(Observable.just(item));
                  }
                  return Observable.just(item);
                }))
        .onErrorResumeNext((Function<Throwable, ObservableSource<SubItem>>) throwable ->
            getItemFromServerAndSave(id, type, section))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::processResult, new TheoryVideoErrorHandler(this, id, type, section)));
  }

  @Override
  public void removeFromDownloads(String id, String type, String section) {
    getCompositeDisposable().add(deleteDownloadFromDB(id, type, section)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(TheoryDownloadRemovedLogger.instance));
  }

  /**
   * Unlike the lookups, this ignores the activated flag, so inactive rows are removed too. It
   * emits only after a matching row has been deleted, and completes in either case.
   */
  private Observable<Completable> deleteDownloadFromDB(String id, String type, String section) {
    return Observable.create(emitter -> {
      Realm realm = AppHelpers.getRefreshedRealm();
      String correctId = id;
      // Only muscular and skeletal ids are remapped. Any other type keeps the given id, whereas
      // getCorrectId would return null for it, so rows of other types can still be deleted. A null
      // type throws here.
      if (type.equals("muscular") || type.equals("skeletal")) {
        correctId = getCorrectId(realm, correctId, type);
      }
      if (!TextUtils.isEmpty(correctId)) {
        Download download;
        if (TextUtils.isEmpty(section)) {
          // Without a section, a row matching on id and type is deleted whatever its section is.
          download = (Download) AppHelpers.findFirstByTwo(realm.where(Download.class), "id", correctId, "type", type);
        } else {
          download = (Download) AppHelpers.findFirstByTwo(realm
              .where(Download.class)
              .equalTo("id", correctId), "type", type, "section", section);
        }
        if (download != null) {
          realm.beginTransaction();
          download.deleteFromRealm();
          realm.commitTransaction();
          emitter.onNext(Completable.complete());
        }
      }
      // The realm is closed on both paths before completing, so a missing row still ends the
      // stream normally.
      RealmHelper.get().closeRealm(realm);
      emitter.onComplete();
    });
  }

  @Override
  public void trackMuscleLaunch(String source) {
    // The first call sends the muscular watch events together.
    mainPositiveEventsManager.trackEvent(
        new PositiveExperience[]{
            PositiveExperience.MUSCULAR_VIDEO_WATCH_FOR_SUBSCRIPTION,
            PositiveExperience.MUSCULAR_VIDEO_WATCH,
            PositiveExperience.POSITIVE_FEEDBACK_AND_VIDEO_WATCH
        },
        source);
    // The days-after-first-launch event goes in its own call with an extra false argument.
    mainPositiveEventsManager.trackEvent(
        new PositiveExperience[]{
            PositiveExperience.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH
        },
        false, source);
  }

  @Override
  public void trackSkeletalLaunch(String source) {
    mainPositiveEventsManager.trackEvent(
        new PositiveExperience[]{
            PositiveExperience.SKELETAL_VIDEO_WATCH_FOR_SUBSCRIPTION,
            PositiveExperience.SKELETAL_VIDEO_WATCH,
            PositiveExperience.POSITIVE_FEEDBACK_AND_VIDEO_WATCH
        },
        source);
    mainPositiveEventsManager.trackEvent(
        new PositiveExperience[]{
            PositiveExperience.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH
        },
        false, source);
  }

  @Override
  public void trackTheoryLaunch(String source, String subItemId) {
    // The two lookups are independent: a null from either one logs an error and skips only its own
    // events, so the other can still be sent.
    PositiveExperience positiveExperienceForSubscription = getPositiveExperienceForSubscription(subItemId);
    if (positiveExperienceForSubscription != null) {
      mainPositiveEventsManager.trackEvent(
          new PositiveExperience[]{
              positiveExperienceForSubscription,
              PositiveExperience.POSITIVE_FEEDBACK_AND_VIDEO_WATCH
          },
          source);
      mainPositiveEventsManager.trackEvent(
          new PositiveExperience[]{
              PositiveExperience.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH
          },
          false, source);
    } else {
      Logger.e(TheoryBaseVideoModel.class.getSimpleName(), "positiveExperienceForSubscription == null");
    }
    PositiveExperience positiveExperience = getPositiveExperience(subItemId);
    if (positiveExperience != null) {
      mainPositiveEventsManager.trackEvent(
          new PositiveExperience[]{
              positiveExperience
          },
          source);
    } else {
      Logger.e(TheoryBaseVideoModel.class.getSimpleName(), "PositiveExperience == null");
    }
  }

  /**
   * Returning null skips this event, and trackTheoryLaunch logs it as an error.
   */
  @Nullable
  public abstract PositiveExperience getPositiveExperience(String subItemId);

  /**
   * Returning null skips the subscription event and the shared feedback and days-after-launch
   * events, and trackTheoryLaunch logs it as an error.
   */
  @Nullable
  public abstract PositiveExperience getPositiveExperienceForSubscription(String subItemId);
}
