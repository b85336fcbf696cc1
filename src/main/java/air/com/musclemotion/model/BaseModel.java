/*
 * Base for models that run their work through RxJava and report results to a presenter, which they
 * hold until onDestroy. Subclasses add their subscriptions to the shared CompositeDisposable. Each
 * presenter callback checks getPresenter() for null, because onDestroy clears the presenter and
 * disposes pending work. handleError turns a Throwable into an AppError off the main thread and
 * routes it back on the main thread, either as a retryable server-connection error or as a plain
 * error. clearDatabase is a static emitter body that empties stored data in one Realm transaction
 * but keeps the ServerUpdate and Download classes.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.ServerUpdate;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.realm.RealmHelper;

import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.concurrent.Callable;

public abstract class BaseModel<T extends IBasePA.MA> implements IBaseMA {

    /**
     * Set to null in onDestroy, so every reader must null-check it; injector() returns null in
     * that case.
     */
    private T presenter;
    /**
     * One container for every subscription that this model and its subclasses start, so clearing
     * it in onDestroy cancels all of them at once.
     */
    private CompositeDisposable compositeSubscription;

    public BaseModel(T presenter) {
        this.presenter = presenter;
        this.compositeSubscription = new CompositeDisposable();
    }

    /**
     * Leaves both fields null, so a subclass built this way has no presenter and no subscription
     * container.
     */
    public BaseModel() {}

    /**
     * Delegates to AppUtils2.observeById with a fixed id; getCompletableObservable passes the same
     * id, so both return the same kind of stream, built in AppUtils2.
     */
    public static Observable createDefaultObservable() {
        return AppUtils2.observeById(6);
    }

    /**
     * Clears the database (see clearDatabase) and emits one completed Completable.
     */
    public Observable<Completable> getCompletableObservable() {
        return AppUtils2.observeById(6);
    }

    /**
     * Deletes every Realm object class except server updates and downloads.
     */
    public static void clearDatabase(final ObservableEmitter observer) throws Exception {
        // All work runs on the caller's thread inside one transaction; if a delete throws, the
        // exception leaves before any signal is emitted, and Observable.create then routes it to
        // onError.
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        for (Class clazz : realm.getConfiguration().getRealmObjectClasses()) {
            // Compares Class objects by identity, so only these two exact classes keep their rows
            // and every other class in the Realm configuration is emptied.
            if (clazz != ServerUpdate.class && clazz != Download.class)
                realm.delete(clazz);
        }
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        // Emits an already-completed Completable purely as a signal that clearing finished, then
        // ends the stream.
        observer.onNext(Completable.complete());
        observer.onComplete();
    }

    public final CompositeDisposable getCompositeSubscription() {
        return compositeSubscription;
    }

    /**
     * Returns the same object as getCompositeSubscription().
     */
    public final CompositeDisposable getCompositeDisposable() {
        return compositeSubscription;
    }

    public T getPresenter() {
        return presenter;
    }

    public void handleError(Throwable error, @Nullable final Callable retryAction) {
        // Errors whose message contains "setDataSource failed" are dropped silently: no AppError
        // is built and the presenter hears nothing.
        if (error != null && error.getMessage() != null && error.getMessage().contains("setDataSource failed")) {
            return;
        }

        // AppError.getInstance runs on an io thread and the result is handled on the main thread,
        // so the presenter callbacks below always run on the UI thread.
        compositeSubscription
                .add(Observable.create(new ObservableOnSubscribe<AppError>() {
                    @Override
                    public void subscribe(ObservableEmitter<AppError> observer) throws Exception {
                        observer.onNext(AppError.getInstance(error));
                        observer.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppError>() {
                    @Override
                    public void accept(@NonNull AppError appError) throws Exception {
                        if (getPresenter() != null) {
                            // Only code 502 or 503 together with a non-null retryAction goes to
                            // onServerConnectionError, which receives the Callable to rerun; for
                            // example, a 503 without retryAction, or a 500 with one, goes to
                            // onError.
                            if ((appError.getCode() == 503 || appError.getCode() == 502) && retryAction != null) {
                                getPresenter().onServerConnectionError(retryAction);
                            } else {
                                getPresenter().onError(appError);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Because an error consumer is supplied, failures while building or delivering
                    // the AppError end here and never reach RxJava's global error handler.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // nothing happens
                    }
                }));
    }

    @Nullable
    @Override
    public AppComponent injector() {
        return presenter != null ? presenter.injector() : null;
    }

    @Override
    public void onDestroy() {
        // The presenter is nulled first, so any callback still queued on the main thread finds no
        // presenter; clear() then disposes all subscriptions while leaving the container reusable.
        presenter = null;
        try {
            compositeSubscription.clear();
        } catch (Exception e) {
            Logger.e("BaseModel", "onDestroy()", e);
        }
    }
}
