/*
 * Works with the user's video folders on the server and mirrors each change into Realm. Each
 * public action runs a request chain on the io scheduler and returns to the main thread. There,
 * MyFoldersConsumer and the related callbacks forward the result to the presenter or pass errors
 * to handleError, together with a task built from the failed call's arguments. Server responses
 * are handed to small emitter classes, and the static methods here write or read ExerciseFolder
 * rows and emit the result. Loading replaces the whole stored folder table, while create, rename
 * and delete change single rows.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.response.FolderResponse;
import air.com.musclemotion.entities.response.Folders;
import air.com.musclemotion.interfaces.model.IMyFoldersMA;
import air.com.musclemotion.interfaces.presenter.IMyFoldersPA;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.content.SharedPreferences;

import app.rx.tasks.FavoriteFolderCreator;
import app.rx.tasks.FavoriteFolderEditTask;
import app.rx.tasks.FavoriteFoldersLoadTask;
import app.rx.tasks.FolderDeleteCallable;
import app.rx.tasks.DeleteVideoInFolderErrorHandler;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's folders of saved videos: loaded from the server (the stored copy when it fails),
 * created, renamed, deleted and emptied of a video there, each change kept in Realm too.
 */
public class MyFoldersModel extends DrawerModel<IMyFoldersPA.MA> implements IMyFoldersMA {

    @Inject
    public SharedPreferences preferences;

    @Inject
    public FavoriteApiManager favoriteApiManager;

    @Inject
    public FoldersApiManager foldersApiManager;

    public MyFoldersModel(IMyFoldersPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void loadFavoriteFolders() {
        // defer builds the request at subscription time, so each call issues a fresh request
        // rather than replaying an earlier one.
        getCompositeSubscription().add(Observable.defer(new ModelResultCallable(this, 5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFoldersConsumer(this, 2), new MyFoldersConsumer(this, 3)));
    }

    @Override
    public void createFavoriteFolder(String title) {
        // The error consumer receives the title as well, so a failure can be handled with the same
        // argument the request used.
        getCompositeSubscription().add(Observable.defer(new MyFoldersCallable(this, title, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFoldersConsumer(this, 0), new MyFoldersErrorConsumer(this, title, 0)));
    }

    @Override
    public void deleteFolder(String id) {
        // Completable.defer is used because a deletion yields no folder; success goes to
        // ModelItemRemovedAction with the id, since there is no item to forward.
        getCompositeSubscription().add(Completable.defer(new MyFoldersCallable(this, id, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelItemRemovedAction(this, id, 4), new MyFoldersErrorConsumer(this, id, 1)));
    }

    @Override
    public void editFavoriteFolder(String newName, String id) {
        // Both the new name and the id go to the error consumer, mirroring what the rename request
        // itself used.
        getCompositeSubscription().add(Observable.defer(new MyFoldersPairCallable(this, newName, id, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFoldersConsumer(this, 1), new MyFoldersPairErrorConsumer(this, newName, id, 0)));
    }

    @Override
    public void deleteVideoInFolder(String folderId, String id) {
        // The response passes through FolderResponseSubscriber before success is reported. The
        // presenter then receives the folder and video ids that were passed in, not values from
        // the response.
        getCompositeSubscription().add(foldersApiManager.deleteFile(folderId, id)
                .flatMap(response -> Observable.create(new FolderResponseSubscriber(response, 2)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(folder -> {
                    if (getPresenter() != null) {
                        getPresenter().onFavoriteVideoDeleted(folderId, id);
                    }
                }, new DeleteVideoInFolderErrorHandler(this, folderId, id)));
    }

    public static Observable loadFolders(MyFoldersModel model) {
        // If the request or the handling of its result fails, onErrorResumeNext switches to a
        // DispatchHandler task, so the caller sees that result instead of the error.
        return model.foldersApiManager.getFolders()
                .flatMap(folders -> Observable.create(new MultiModelHandler(folders, 13)))
                .onErrorResumeNext(Observable.create(new DispatchHandler(19)));
    }

    public static Observable createFolderRequest(MyFoldersModel model, String title) {
        return model.foldersApiManager.addFolder(title)
                .flatMap(response -> Observable.create(new FolderResponseSubscriber(response, 1)));
    }

    public static Completable deleteFolderRequest(MyFoldersModel model, String id) {
        // ignoreElements keeps only the completion or error of the server delete. The two
        // StringModelEmitter steps then run strictly after it and one after the other, and neither
        // runs if the server call fails.
        return model.foldersApiManager.deleteFolder(id).ignoreElements()
                .andThen(Completable.create(new StringModelEmitter(id, 21)))
                .andThen(Completable.create(new StringModelEmitter(id, 22)));
    }

    public static Observable renameFolderRequest(MyFoldersModel model, String newName, String id) {
        return model.foldersApiManager.renameFolder(id, newName)
                .flatMap(response -> Observable.create(new FolderResponseSubscriber(response, 2)));
    }

    /**
     * Puts the video id into the folder.
     */
    public static Observable addToFolderRequest(MyFoldersModel model, String folderId, String videoId) {
        // Unlike the other requests, this one yields a Retrofit response wrapper, so its body is
        // unwrapped here; body() is null when the status is not successful.
        return model.foldersApiManager.insertFile(videoId, folderId, videoId, null, null)
                .flatMap(response -> Observable.create(new FolderResponseSubscriber(response.body(), 2)));
    }

    /**
     * Replaces the stored folders with the server's and emits them.
     */
    public static void emitFolders(Folders folders, ObservableEmitter emitter) {
        // A null folder list is stored and emitted as empty, which also clears every stored
        // folder.
        List<ExerciseFolder> list = folders.getFolders() == null ? new ArrayList<>() : folders.getFolders();
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // The table is cleared first, so folders missing from the server's list disappear locally
        // too; the clear and the insert share one transaction.
        realm.delete(ExerciseFolder.class);
        realm.insertOrUpdate(list);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(list);
        emitter.onComplete();
    }

    public static void loadFoldersFromDb(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // copyFromRealm detaches the folders before the Realm closes, as the other reads in this
        // file do.
        List<ExerciseFolder> list = realm.copyFromRealm(realm.where(ExerciseFolder.class).findAll());
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(list);
        emitter.onComplete();
    }

    /**
     * Creation and rename store a folder the same way; both go through saveFolder.
     */
    public static void emitSavedFolder(FolderResponse response, ObservableEmitter emitter) {
        saveFolder(response, emitter);
    }

    public static void emitUpdatedFolder(FolderResponse response, ObservableEmitter emitter) {
        saveFolder(response, emitter);
    }

    private static void saveFolder(FolderResponse response, ObservableEmitter emitter) {
        // A null response, or one without a folder, fails the stream without touching Realm; when
        // a response exists, its message becomes the error text seen by the error handler.
        ExerciseFolder folder = response == null ? null : response.getFolder();
        if (folder == null) {
            emitter.onError(new IllegalStateException(response == null ? "No folder" : response.getMessage()));
            return;
        }
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // insertOrUpdate uses the primary key, so it adds a new folder or replaces a renamed one
        // in place.
        realm.insertOrUpdate(folder);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(folder);
        emitter.onComplete();
    }

    public static void deleteFolderFromDb(String id, CompletableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // Deleting by query does nothing when the folder is not stored, so the step still
        // completes for a folder known only to the server.
        realm.where(ExerciseFolder.class).equalTo("id", id).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    /**
     * The folder's videos go with the folder row itself; nothing else holds them.
     */
    public static void deleteFolderVideosFromDb(String id, CompletableEmitter emitter) {
        emitter.onComplete();
    }

    public static void onFoldersLoaded(MyFoldersModel model, List folders) {
        if (model.getPresenter() != null) {
            model.getPresenter().foldersLoaded(folders);
        }
    }

    public static void onFoldersLoadError(MyFoldersModel model, Throwable throwable) {
        // Each failure handler below builds a task from the same arguments as the failed call and
        // gives it to handleError; the add-to-folder handler passes null instead.
        model.handleError(throwable, new FavoriteFoldersLoadTask(model));
    }

    public static void onFolderCreated(MyFoldersModel model, ExerciseFolder folder) {
        if (model.getPresenter() != null) {
            // Each change reaches the presenter as a single folder or id; no full reload of the
            // folders follows.
            model.getPresenter().addCreatedFolderToCache(folder);
        }
    }

    public static void onCreateFolderError(MyFoldersModel model, String title, Throwable throwable) {
        model.handleError(throwable, new FavoriteFolderCreator(model, title));
    }

    public static void onFolderRenamed(MyFoldersModel model, ExerciseFolder folder) {
        if (model.getPresenter() != null) {
            model.getPresenter().editCachedFolder(folder);
        }
    }

    public static void onRenameFolderError(MyFoldersModel model, String newName, String id, Throwable throwable) {
        model.handleError(throwable, new FavoriteFolderEditTask(model, newName, id));
    }

    public static void onFolderDeleted(MyFoldersModel model, String id) {
        if (model.getPresenter() != null) {
            model.getPresenter().deleteFolderFromCache(id);
        }
    }

    public static void onDeleteFolderError(MyFoldersModel model, String id, Throwable throwable) {
        model.handleError(throwable, new FolderDeleteCallable(model, id));
    }

    public static void onAddToFolderError(MyFoldersModel model, String folderId, String videoId, Throwable throwable) {
        model.handleError(throwable, null);
    }
}
