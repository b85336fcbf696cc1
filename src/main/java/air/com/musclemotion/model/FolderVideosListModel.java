/*
 * Reads a stored folder's files, orders them by their stored index and turns them into VideoItems
 * for the presenter. It also saves a new order by writing each video's list position into the
 * matching file's index and storing the folder again. Both flows run on the io scheduler with
 * results on the main thread. They are wired through emitter and handler objects built with the
 * folder id and a case number. The static methods do the Realm reads, writes and result handling,
 * and each read copies objects out of Realm before closing it.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.response.FolderFile;
import air.com.musclemotion.interfaces.model.IFolderVideosListMA;
import air.com.musclemotion.interfaces.presenter.IFolderVideosListPA;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.FavoritesCacheManager;

import app.rx.tasks.VideosErrorHandler;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The videos of one stored folder, in their order, and a new order kept for the folder.
 */
public class FolderVideosListModel extends PullToRefreshModel<IFolderVideosListPA.MA> implements IFolderVideosListMA {

    @Inject
    public FoldersApiManager foldersApiManager;

    @Inject
    public FavoritesCacheManager favoritesCacheManager;

    public FolderVideosListModel(IFolderVideosListPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void loadVideosByFolderId(String folderId) {
        // Two steps: the folder id yields the list of files, then flatMap turns that list into
        // video items. An error in either step reaches VideosErrorHandler.
        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<List<FolderFile>>) new StringModelEmitter(folderId, 19))
                .flatMap(files -> Observable.create((ObservableOnSubscribe<List<VideoItem>>) new ModelTaskDispatcher(19, this, files)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FolderVideosConsumer(this, 0), new VideosErrorHandler(this)));
    }

    /**
     * Stores the files of the folder in the order of the list.
     */
    @Override
    public void updateFilePosition(List<VideoItem> videos, String folderId) {
        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<ExerciseFolder>) new StringModelEmitter(folderId, 18))
                .flatMapCompletable(folder -> {
                    // Each video's position in the list becomes the index of the file with the
                    // same id. Example: videos [B, A] set B's index to 0 and A's to 1. Files with
                    // no matching video keep their old index, and a video id that appears twice
                    // leaves its later position.
                    for (int i = 0; i < videos.size(); i++) {
                        for (FolderFile file : folder.getFiles()) {
                            if (file.getId().equals(videos.get(i).getId())) {
                                file.setIndex(i);
                            }
                        }
                    }
                    // The reordered folder goes to a Completable built from MultiModelHandler.
                    // Completion is handled by WorkoutActionRunner and failure by
                    // VideosErrorHandler.
                    return Completable.create(new MultiModelHandler(folder, 0));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WorkoutActionRunner(1), new VideosErrorHandler(this)));
    }

    public static void emitFolderById(String folderId, ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        ExerciseFolder folder = realm.where(ExerciseFolder.class).equalTo("id", folderId).findFirst();
        // The copy is taken before the realm closes. A missing folder becomes an error below,
        // since RxJava 2 does not allow null in onNext.
        ExerciseFolder copy = folder == null ? null : realm.copyFromRealm(folder);
        RealmHelper.get().closeRealm(realm);
        if (copy == null) {
            emitter.onError(new IllegalStateException("No stored folder " + folderId));
        } else {
            emitter.onNext(copy);
            emitter.onComplete();
        }
    }

    /**
     * The stored folder's files by their index.
     */
    public static void emitFolderVideosById(String folderId, ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        ExerciseFolder folder = realm.where(ExerciseFolder.class).equalTo("id", folderId).findFirst();
        List<FolderFile> files = new ArrayList<>();
        // A missing folder or a missing file list yields an empty list, not an error.
        if (folder != null && folder.getFiles() != null) {
            files.addAll(realm.copyFromRealm(folder.getFiles()));
        }
        RealmHelper.get().closeRealm(realm);
        // Sorting runs on the detached copies, ascending by index. List.sort is stable, so files
        // with equal indexes keep their stored order. Example: indexes 2, 0, 1 come out as 0, 1,
        // 2.
        files.sort((first, second) -> Integer.compare(first.getIndex(), second.getIndex()));
        emitter.onNext(files);
        emitter.onComplete();
    }

    public static void loadFolderVideos(FolderVideosListModel model, List files, ObservableEmitter emitter) {
        emitFolderVideos(files, emitter);
    }

    /**
     * One video item per folder file; paid ones are open to premium users only.
     */
    public static void emitFolderVideos(List files, ObservableEmitter emitter) {
        // The premium flag is read once for the whole list. A paid file is marked unavailable only
        // when the user is not premium; free files are always available.
        boolean premium = App.getApp().isPremium();
        List<VideoItem> items = new ArrayList<>();
        for (Object object : files) {
            FolderFile file = (FolderFile) object;
            VideoItem item = new VideoItem();
            item.setId(file.getId());
            item.setItemId(file.getItemId());
            item.setAssetId(file.getAssetId());
            item.setTitle(file.getName());
            item.setImageUrl(file.getThumbnailImageUrl());
            item.setAssetUrl(file.getAssetUrl());
            item.setSection(file.getSection());
            item.setVideoChapter(file.getChapter());
            item.setAvailable(premium || !file.isPaid());
            items.add(item);
        }
        emitter.onNext(items);
        emitter.onComplete();
    }

    public static void emitFolderCompletable(ExerciseFolder folder, CompletableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // insertOrUpdate writes the folder together with its files and updates the stored object
        // that has the same primary key.
        realm.insertOrUpdate(folder);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        emitter.onComplete();
    }

    public static void onVideosLoaded(FolderVideosListModel model, List items) {
        if (model.getPresenter() != null) {
            // With no presenter attached, the items are dropped.
            model.getPresenter().videosLoaded(items);
        }
    }

    public static void onFolderUpdated() {
        Logger.d(FolderVideosListModel.class.getSimpleName(), "folder order saved");
    }

    public static void onVideosLoadError(Throwable throwable) {
        // Errors are only logged here; the presenter is not told.
        Logger.e(FolderVideosListModel.class.getSimpleName(), "onVideosLoadError", throwable);
    }
}
