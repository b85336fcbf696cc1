/*
 * Forwards values from SkeletalActionsPresenter streams back to that presenter, choosing the
 * handler by caseIndex. Indexes 0 and 2 deliver Lists to the two load handlers, and index 1 passes
 * a Throwable to onActionsError. Any other index, 3 included, passes a Throwable to
 * onActionItemsError.
 */
package air.com.musclemotion.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SkeletalActionsCallback implements Consumer {
    public final int caseIndex;
    public final SkeletalActionsPresenter presenter;

    public SkeletalActionsCallback(SkeletalActionsPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        switch (caseIndex) {
            case 0:
                SkeletalActionsPresenter.onActionsLoaded(presenter, (List) o);
                break;
            case 1:
                SkeletalActionsPresenter.onActionsError(presenter, (Throwable) o);
                break;
            case 2:
                SkeletalActionsPresenter.onActionItemsLoaded(presenter, (List) o);
                break;
            default:
                SkeletalActionsPresenter.onActionItemsError(presenter, (Throwable) o);
                break;
        }
    }
}
