/*
 * Lists the user's downloaded videos and deletes them. loadDownloads chains a DispatchHandler
 * task, which yields a list of Download, into a ModelTaskDispatcher task that receives that list
 * and yields a list of VideoItem, then hands the result to MyDownloadsConsumer on the main thread.
 * deleteDownload subscribes a ModelObservableSubscriber built from the id, chapter and section,
 * with DownloadsReloadConsumer as its error callback. onDownloadsRemoved reloads the whole list
 * after a deletion.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.interfaces.model.IMyDownloadsMA;
import air.com.musclemotion.interfaces.presenter.IMyDownloadsPA;
import air.com.musclemotion.realm.RealmHelper;

import app.rx.tasks.DownloadsReloadConsumer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The finished downloads kept on the device (activated rows of Download), shown as video items,
 * and their removal.
 */
public class MyDownloadsModel extends OfflineBaseModel<IMyDownloadsPA.MA> implements IMyDownloadsMA {

    public MyDownloadsModel(IMyDownloadsPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void loadDownloads() {
        // subscribeOn applies to the whole chain, so both tasks run on the io scheduler; load
        // errors go to handleError with no retry task.
        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<List<Download>>) new DispatchHandler(18))
                .flatMap(downloads -> Observable.create((ObservableOnSubscribe<List<VideoItem>>) new ModelTaskDispatcher(22, this, downloads)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyDownloadsConsumer(this, 0), throwable -> handleError(throwable, null)));
    }

    @Override
    public void deleteDownload(String id, String videoChapter, String section) {
        // The stream's single item is a Completable that only marks that the deletion finished, as
        // emitDownload below shows.
        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<Completable>) new ModelObservableSubscriber(id, videoChapter, section))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyDownloadsConsumer(this, 1), new DownloadsReloadConsumer(this)));
    }

    public static void loadDownloadsFromDb(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // refresh makes rows written through other Realm instances visible before the query runs.
        realm.refresh();
        // Only rows whose activated field equals 1 are listed, and copyFromRealm detaches them
        // before the close.
        List<Download> downloads = realm.copyFromRealm(realm.where(Download.class).equalTo("activated", 1).findAll());
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(downloads);
        emitter.onComplete();
    }

    /**
     * One available video item per download; its chapter is the download's type.
     */
    public static void loadDownloads(MyDownloadsModel model, List downloads, ObservableEmitter emitter) {
        List<VideoItem> items = new ArrayList<>();
        // Every item is marked available, regardless of any paid flag. The download's type becomes
        // the item's chapter, which is the same field that emitDownload later matches as type.
        for (Object object : downloads) {
            Download download = (Download) object;
            VideoItem item = new VideoItem();
            item.setId(download.getId());
            item.setTitle(download.getName());
            item.setImageUrl(download.getThumbUrl());
            item.setSection(download.getSection());
            item.setVideoChapter(download.getType());
            item.setAvailable(true);
            items.add(item);
        }
        emitter.onNext(items);
        emitter.onComplete();
    }

    /**
     * Removes the download with this id and chapter.
     */
    public static void emitDownload(String id, String videoChapter, String section, ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // Matching on both id and type removes only the copy stored for this chapter; a delete
        // that matches no row still commits and emits.
        realm.where(Download.class).equalTo("id", id).equalTo("type", videoChapter).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        // Completable.complete() is emitted as the single item, so subscribers get exactly one
        // onNext for each deletion.
        emitter.onNext(Completable.complete());
        emitter.onComplete();
    }

    public static void onDownloadsLoaded(MyDownloadsModel model, List items) {
        if (model.getPresenter() != null) {
            model.getPresenter().downloadsLoaded(items);
        }
    }

    public static void onDownloadsRemoved(MyDownloadsModel model, Completable completable) {
        // Reloading from Realm after a delete, rather than editing the shown list, keeps the
        // screen equal to what is stored.
        model.loadDownloads();
    }
}
