/*
 * Wraps ClientEditModel's two static completion callbacks in an RxJava Action so a Completable can
 * signal update or save completion to the model.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Action;

public final class ClientEditActionRunner implements Action {
    public final ClientEditModel model;
    public final int mode;

    public ClientEditActionRunner(final ClientEditModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ClientEditModel.onUpdateComplete(model);
                break;
            // Any mode except 0 reports a save.
            default:
                ClientEditModel.onSaveComplete(model);
                break;
        }
    }
}
