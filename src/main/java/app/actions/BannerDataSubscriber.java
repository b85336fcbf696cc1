/*
 * Observable source that reads the Firebase snapshot as BannerData and stores it on the listener's
 * BannerManager. It then emits one completed Completable and finishes, so a subscriber such as
 * BannerRefreshConsumer runs only once the data is stored.
 */
package app.actions;

import air.com.musclemotion.utils.BannerManager;

import com.google.firebase.database.DataSnapshot;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class BannerDataSubscriber implements ObservableOnSubscribe<Completable> {
    public final BannerManager.DataListener dataListener;
    public final DataSnapshot snapshot;

    public BannerDataSubscriber(BannerManager.DataListener dataListener, DataSnapshot snapshot) {
        this.dataListener = dataListener;
        this.snapshot = snapshot;
    }

    @Override
    public void subscribe(ObservableEmitter<Completable> emitter) {
        BannerManager.setBannerInfo(dataListener.manager,
                snapshot.getValue(BannerManager.BannerData.class));
        // Emitted only after setBannerInfo returns, so the stored banner info is in place before
        // downstream consumers see the item.
        emitter.onNext(Completable.complete());
        emitter.onComplete();
    }
}
