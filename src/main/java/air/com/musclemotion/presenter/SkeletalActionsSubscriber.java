/*
 * Provides two Observable sources over one SkeletalActionsPresenter. Type 0 runs emitPlaneItems
 * and any other value runs emitActionItems, each getting the presenter and the subscriber's
 * emitter. The presenter routine decides what to emit and when to complete, and it runs again for
 * every new subscription.
 */
package air.com.musclemotion.presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SkeletalActionsSubscriber implements ObservableOnSubscribe {
    public final int type;
    public final SkeletalActionsPresenter presenter;

    public SkeletalActionsSubscriber(SkeletalActionsPresenter skeletalActionsPresenter, int i) {
        this.type = i;
        this.presenter = skeletalActionsPresenter;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        switch (this.type) {
            case 0:
                SkeletalActionsPresenter.emitPlaneItems(this.presenter, observableEmitter);
                return;
            default:
                SkeletalActionsPresenter.emitActionItems(this.presenter, observableEmitter);
                return;
        }
    }
}
