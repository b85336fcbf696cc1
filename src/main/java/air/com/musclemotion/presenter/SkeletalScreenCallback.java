/*
 * Consumer that hands a List emitted for SkeletalScreenPresenter to one of its two static
 * handlers: index 0 goes to onPrimaryItemsLoaded and every other index to onSecondaryItemsLoaded.
 */
package air.com.musclemotion.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SkeletalScreenCallback implements Consumer {
    public final int caseIndex;
    public final SkeletalScreenPresenter presenter;

    public SkeletalScreenCallback(SkeletalScreenPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        switch (caseIndex) {
            case 0:
                SkeletalScreenPresenter.onPrimaryItemsLoaded(presenter, (List) o);
                break;
            // Any non-zero index lands here, so the value must be a List.
            default:
                SkeletalScreenPresenter.onSecondaryItemsLoaded(presenter, (List) o);
                break;
        }
    }
}
