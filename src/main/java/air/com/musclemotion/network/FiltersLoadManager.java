/*
 * Keeps the local Realm copy of asset filters in step with the server and serves it as Rx
 * observables. loadFilters asks DataManager whether the filters key needs a refresh; a true answer
 * starts a download whose Filters replace every stored AssetsFilter and then record the response
 * timestamp as the last sync. Reads use Observable.create: each subscription opens a Realm, copies
 * managed objects out inside a transaction and closes the Realm in a finally block. Static bridges
 * expose the private steps to the consumers and rethrow checked exceptions unchanged through
 * sneakyThrow.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.DataManager;
import app.realm.queries.FilterByIdTransaction;
import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.entities.response.Filters;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

public class FiltersLoadManager {
    private DataManager dataManager;
    private ExercisesApiManager apiManager;
    private CompositeDisposable compositeSubscription;

    public FiltersLoadManager(DataManager dataManager, ExercisesApiManager exercisesApiManager) {
        this.dataManager = dataManager;
        this.apiManager = exercisesApiManager;
        this.compositeSubscription = new CompositeDisposable();
    }

    /**
     * Runs the download on the io scheduler and sends the result to handleFiltersLoaded through
     * consumer id 1. Errors are only printed, so a failed download leaves the stored filters as
     * they were.
     */
    private void getFiltersFromServer() {
        this.apiManager.getFilters()
                .subscribeOn(Schedulers.io())
                .subscribe(new FiltersLoadConsumer(this, 1), Throwable::printStackTrace);
    }

    /**
     * Looks up the filter in the transaction's Realm and emits a detached copy made by the outer
     * realm. A missing id ends the stream with an error carrying the localized not-found message,
     * and nothing is emitted.
     */
    private static void copyFilterById(String id, ObservableEmitter emitter, Realm realm, Realm transactionRealm) {
        AssetsFilter assetsFilter = AppUtils2.findFirstEqualTo(transactionRealm, AssetsFilter.class, "id", id);
        if (assetsFilter == null) {
            emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_filter_not_found)));
        } else {
            emitter.onNext(realm.copyFromRealm(assetsFilter));
            emitter.onComplete();
        }
    }

    private static void loadFilterByIdFromDB(String id, ObservableEmitter emitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        try {
            // The copy is emitted inside the transaction, before the finally block closes the
            // Realm; the finally block also closes it when the transaction throws.
            realm.executeTransaction(new FilterByIdTransaction(id, emitter, realm));
        } finally {
            RealmHelper.get().closeRealm(realm);
        }
    }

    private static void copyAllFilters(ObservableEmitter emitter, Realm realm, Realm transactionRealm) {
        // Emits the whole table as one detached List, which is empty when nothing is stored, then
        // completes.
        emitter.onNext(realm.copyFromRealm(transactionRealm.where(AssetsFilter.class).findAll()));
        emitter.onComplete();
    }

    private static void loadAllFiltersFromDB(ObservableEmitter emitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        try {
            realm.executeTransaction(transactionRealm -> copyAllFilters(emitter, realm, transactionRealm));
        } finally {
            RealmHelper.get().closeRealm(realm);
        }
    }

    private void onFiltersLoaded(Filters filters) throws Exception {
        // Saving comes first, so if it throws, the last-sync timestamp is not advanced.
        saveFiltersToDB(filters);
        String keyName = "video_with_details/filters";
        dataManager.saveLastSync(keyName, filters.getCurrentTimestamp());
    }

    private void onNeedUpdateLoaded(Boolean isNeedUpdate) throws Exception {
        // Unboxing means a null Boolean would throw NullPointerException; false does nothing.
        if (isNeedUpdate) {
            getFiltersFromServer();
        }
    }

    private void saveFiltersToDB(Filters filters) {
        Realm realm = RealmHelper.get().getRealm();
        // Deleting every row first, inside the same transaction, makes the stored set match the
        // response, so filters absent from the response are removed rather than left behind.
        realm.beginTransaction();
        realm.delete(AssetsFilter.class);

        List<AssetsFilter> filtersFromResponse = filters.getFilters();
        realm.insertOrUpdate(filtersFromResponse);
        realm.commitTransaction();

        RealmHelper.get().closeRealm(realm);
    }

    /**
     * Cold source: each subscription runs a fresh Realm lookup through subscribeFilterById.
     */
    public Observable<AssetsFilter> getFilterByIdFromDB(String id) {
        return Observable.create(emitter -> subscribeFilterById(id, emitter));
    }

    public Observable<List<AssetsFilter>> getFiltersFromDB() {
        // Like the by-id read, each subscription reruns the Realm query; the single emission is
        // the full list.
        return Observable.create(FiltersLoadManager::subscribeAllFilters);
    }

    public void loadFilters() {
        String keyName = "video_with_details/filters";
        // The check runs on the io scheduler and its Boolean reaches handleNeedUpdate through
        // consumer id 0, using the same key string that onFiltersLoaded saves under.
        Disposable disposable = dataManager.isNeedUpdateFromServer(keyName)
                .subscribeOn(Schedulers.io())
                .subscribe(new FiltersLoadConsumer(this, 0));
        compositeSubscription.add(disposable);
    }

    public static void subscribeAllFilters(ObservableEmitter emitter) {
        try {
            loadAllFiltersFromDB(emitter);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw only satisfies the compiler, and the
            // original throwable propagates unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public static void onAllFiltersTransaction(ObservableEmitter emitter, Realm realm, Realm transactionRealm) {
        copyAllFilters(emitter, realm, transactionRealm);
    }

    public static void subscribeFilterById(String id, ObservableEmitter emitter) {
        try {
            loadFilterByIdFromDB(id, emitter);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void onFilterByIdTransaction(String id, ObservableEmitter emitter, Realm realm, Realm transactionRealm) {
        copyFilterById(id, emitter, realm, transactionRealm);
    }

    public static void handleNeedUpdate(FiltersLoadManager manager, Boolean isNeedUpdate) {
        try {
            manager.onNeedUpdateLoaded(isNeedUpdate);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void handleFiltersLoaded(FiltersLoadManager manager, Filters filters) {
        try {
            manager.onFiltersLoaded(filters);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and any Throwable,
        // checked or not, is thrown as is. The RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
