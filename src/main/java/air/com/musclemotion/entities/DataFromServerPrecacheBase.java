/*
 * Keeps the local Realm database and the shared preferences in step with the server through RxJava
 * chains that run on the io scheduler. The news and category methods first ask needsUpdate whether
 * a key is stale and fetch only when it is; the paid book overrides that check and the plans pages
 * skip it. Each chain hands its result or error to a PrecacheResultConsumer built with this
 * object, a key and a step code. The static helpers take the instance as a parameter and hold the
 * shared saving, emitting and logging steps. Every subscription goes into compositeSubscription,
 * so clearCompositeSubscription cancels all work still running.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.response.BookResponse;
import air.com.musclemotion.entities.response.CategoriesEntity;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.entities.response.NewsItems;
import air.com.musclemotion.entities.workout.PlanWithWorkoutsResponse;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.BookApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.NewPopularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.network.api.WorkoutApiManager;
import air.com.musclemotion.realm.RealmHelper;

import app.rx.tasks.NewsItemsSaver;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Loads content in the background while the app starts, so the old screens open on stored data:
 * each key (a server path) is fetched only when the server has newer content than the database.
 */
public class DataFromServerPrecacheBase {

    /**
     * Tag for every log line here; being static, it stays this class's simple name even when the
     * helpers are reached through a subclass.
     */
    private static final String TAG = DataFromServerPrecacheBase.class.getSimpleName();

    @Inject
    public AuthApiManager authApiManager;
    @Inject
    public ExercisesApiManager exercisesApiManager;
    @Inject
    public DataManager dataManager;
    @Inject
    public MuscularApiManager muscularApiManager;
    @Inject
    public SkeletalApiManager skeletalApiManager;
    @Inject
    public WorkoutApiManager workoutApiManager;
    @Inject
    public NewPopularApiManager newPopularApiManager;
    @Inject
    public TheoryApiManager theoryApiManager;
    @Inject
    public BookApiManager bookApiManager;
    @Inject
    public ContentApiManager contentApiManager;

    /**
     * Public so the static helpers, which get the instance as a parameter, can add their own
     * subscriptions to it, as onNewsLoaded does.
     */
    public final CompositeDisposable compositeSubscription = new CompositeDisposable();

    /**
     * Emits whether the content under key must be fetched again.
     */
    private Observable<Boolean> needsUpdate(String key) {
        // The check runs on an io thread because emitForKey subscribes to the DataManager query
        // inside create; the result is one value then completion, or the query's error.
        return Observable.<Boolean>create(emitter -> emitForKey(this, key, emitter)).subscribeOn(Schedulers.io());
    }

    /**
     * The feed of type "new" or "popular"; stored news of the type are replaced.
     */
    public void precacheNews(String type) {
        // Only a true flag passes the filter, so a fresh "news" key completes the chain with no
        // request and no call to the success consumer. Both feed types share the freshness key
        // "news", while the consumers are given the type.
        compositeSubscription.add(needsUpdate("news").filter(need -> need)
                .flatMap(need -> newPopularApiManager.getNews(type))
                .subscribe(new PrecacheResultConsumer(this, type, 2), new PrecacheResultConsumer(this, type, 1)));
    }

    public void precacheCategories(String section) {
        String key = "just_video_index/categories";
        // Freshness and both consumers use this fixed key whatever section is asked for; the
        // section only goes into the request.
        compositeSubscription.add(needsUpdate(key).filter(need -> need)
                .flatMap(need -> theoryApiManager.getAllCategories(section))
                .subscribe(new PrecacheResultConsumer(this, key, 4), new PrecacheResultConsumer(this, key, 1)));
    }

    /**
     * The book of version "paid" or "free".
     */
    public void precacheBook(String version) {
        String key = "books";
        // The paid book passes the filter even when the key is fresh, so it is fetched on every
        // call; the free book is fetched only when "books" is stale.
        compositeSubscription.add(needsUpdate(key).filter(need -> need || "paid".equals(version))
                .flatMap(need -> bookApiManager.getBook(version))
                .flatMap(response -> Observable.<Boolean>create(emitter -> subscribeBookPrecache(this, response, true, emitter)))
                .subscribe(new PrecacheResultConsumer(this, key, 5), new PrecacheResultConsumer(this, key, 1)));
    }

    /**
     * One page of the plans of type ("mm" or "my"), each with its workouts, stored for the plans screens.
     */
    public void getPlansFromServer(String type, int page, int limit) {
        // No freshness check here: the whole list of plans of the type is requested on every call
        // and then cut down to one page.
        compositeSubscription.add(workoutApiManager.getPlans(type)
                .subscribeOn(Schedulers.io())
                .map(plans -> plans.subList(Math.min(page * limit, plans.size()), Math.min((page + 1) * limit, plans.size())))
                .flatMap(plans -> Observable.fromIterable(plans).concatMap(plan -> workoutApiManager.getPlan(plan.getId())).toList().toObservable())
                .map(plans -> {
                    // The Realm is opened and closed on the io thread that runs this map, because
                    // a Realm instance is bound to the thread that opened it.
                    Realm realm = RealmHelper.get().getRealm();
                    realm.executeTransaction(transaction -> {
                        // One transaction covers the whole page; each plan's workouts are written
                        // before the plan itself.
                        for (PlanWithWorkoutsResponse plan : plans) {
                            transaction.insertOrUpdate(plan.getWorkoutEntities());
                            transaction.insertOrUpdate(plan.getPlan());
                        }
                    });
                    RealmHelper.get().closeRealm(realm);
                    return true;
                })
                .subscribe(new PrecacheResultConsumer(this, type, 5), new PrecacheResultConsumer(this, type, 1)));
    }

    /**
     * Sends a Play purchase to the server (paidInfo, encrypted) and stores the paid status the
     * server answers with.
     */
    public void updateIAPPurchaseOnServer(String paidInfo, boolean isRestore, String productId, boolean isUpgrade) {
        sendSubscription(paidInfo);
    }

    /**
     * Tells the server the Play subscription ended (paidInfo, encrypted, holds no subscription).
     */
    public void cancelIAPPurchaseOnServer(String paidInfo, boolean isRestore) {
        sendSubscription(paidInfo);
    }

    private void sendSubscription(String paidInfo) {
        // The request runs on io and the answer is handled on that same thread.
        compositeSubscription.add(authApiManager.updateSubscription(paidInfo)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // An unsuccessful answer or an empty body leaves the stored paid status as it
                    // was and is not reported; only a thrown failure reaches onPrecacheError.
                    if (response.isSuccessful() && response.body() != null) {
                        LoginResponse user = response.body();
                        // apply updates the in-memory preferences at once and writes them to disk
                        // later.
                        App.getApp().getPreferences().edit()
                                .putBoolean("sp_premium", user.isPaid())
                                .putLong("sp_expiration_date", user.getExpiryDate())
                                .putString("sp_paid_status", user.getPaidStatus() != null ? new Gson().toJson(user.getPaidStatus()) : null)
                                .putBoolean("sp_android_subscription", user.isAndroidSubscription())
                                .apply();
                    }
                }, throwable -> onPrecacheError(this, "users/android/current", throwable)));
    }

    public void clearCompositeSubscription() {
        // clear disposes every held subscription but leaves the container open, so later precache
        // calls still add to it and run.
        compositeSubscription.clear();
    }

    public static void emitForKey(DataFromServerPrecacheBase base, String key, ObservableEmitter<Boolean> emitter) {
        // The emitter completes after the first value, so any later value from the query is
        // dropped; an error from the query is passed on unchanged.
        base.dataManager.isNeedUpdateFromServer(key).subscribe(need -> {
            emitter.onNext(need);
            emitter.onComplete();
        }, emitter::onError);
    }

    /**
     * The body of a successful answer, else the HTTP error.
     */
    public static void emitResponse(DataFromServerPrecacheBase base, Response response, ObservableEmitter emitter) {
        // Both conditions are required: a successful status with no body is reported as an
        // HttpException just like a failed status.
        if (response.isSuccessful() && response.body() != null) {
            emitter.onNext(response.body());
            emitter.onComplete();
        } else {
            emitter.onError(new HttpException(response));
        }
    }

    public static void emitPrecacheState(DataFromServerPrecacheBase base, boolean precached, ObservableEmitter emitter) {
        emitFlagState(precached, emitter);
    }

    public static void emitFlagState(boolean flag, ObservableEmitter emitter) {
        // One value then completion, so a flatMap into this yields exactly one item per input.
        emitter.onNext(flag);
        emitter.onComplete();
    }

    public static void onNewsLoaded(DataFromServerPrecacheBase base, String type, NewsItems newsItems) {
        // NewsItemsSaver gets the type and the items; each value it emits is mapped to true for
        // the result consumer. The subscription goes into the instance's container so that
        // clearing it cancels the save.
        base.compositeSubscription.add(Observable.create(new NewsItemsSaver(type, newsItems.getNewsItems()))
                .map(items -> true)
                .subscribe(new PrecacheResultConsumer(base, type, 3), new PrecacheResultConsumer(base, type, 1)));
    }

    public static void onCategoriesLoaded(DataFromServerPrecacheBase base, String key, CategoriesEntity entity) {
        Realm realm = RealmHelper.get().getRealm();
        realm.executeTransaction(transaction -> transaction.insertOrUpdate(entity.getCategories()));
        RealmHelper.get().closeRealm(realm);
        // The sync time is saved only after the transaction returns, so if the write throws, the
        // key keeps its old time and counts as stale again.
        base.dataManager.saveLastSync(key, entity.getCurrentTimestamp());
        onSaveResult(base, key, true);
    }

    public static void subscribeBookPrecache(DataFromServerPrecacheBase base, BookResponse response, boolean save,
                                             ObservableEmitter emitter) {
        // With save false, or with no book in the response, nothing is written and the last sync
        // time for "books" is left as it was.
        if (save && response.getBook() != null) {
            Realm realm = RealmHelper.get().getRealm();
            realm.executeTransaction(transaction -> transaction.insertOrUpdate(response.getBook()));
            RealmHelper.get().closeRealm(realm);
            base.dataManager.saveLastSync("books", response.getCurrentTimestamp());
        }
        // Emits the save flag, not whether anything was actually stored.
        emitFlagState(save, emitter);
    }

    public static void onPrecacheResult(DataFromServerPrecacheBase base, String key, Boolean result) {
        Logger.d(TAG, key + " precached: " + result);
    }

    public static void onPrecacheError(DataFromServerPrecacheBase base, String key, Throwable throwable) {
        Logger.e(TAG, key + " not precached", throwable);
    }

    public static void onSaveResult(DataFromServerPrecacheBase base, String key, Boolean result) {
        Logger.d(TAG, key + " saved: " + result);
    }

    public static void onLoadResult(DataFromServerPrecacheBase base, String key, Boolean result) {
        Logger.d(TAG, key + " loaded: " + result);
    }

    public static void onUpdateResult(DataFromServerPrecacheBase base, String key, Boolean result) {
        Logger.d(TAG, key + " updated: " + result);
    }
}
