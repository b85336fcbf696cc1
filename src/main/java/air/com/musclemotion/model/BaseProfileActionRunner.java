/*
 * Runs one of BaseProfileModel's two static completion callbacks as an RxJava Action, so a
 * Completable's completion reports either a profile update or a save.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Action;

public final class BaseProfileActionRunner implements Action {
    public final BaseProfileModel model;
    public final int mode;

    public BaseProfileActionRunner(final BaseProfileModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BaseProfileModel.onProfileUpdated(model);
                break;
            // Every nonzero mode counts as a save.
            default:
                BaseProfileModel.onProfileSaved(model);
                break;
        }
    }
}
