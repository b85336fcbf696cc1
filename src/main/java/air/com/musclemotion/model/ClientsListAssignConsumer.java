/*
 * Forwards a trainee list or its load error to ClientsListForAssignModel's static notify
 * callbacks, choosing by the mode fixed when the consumer is built.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ClientsListAssignConsumer implements Consumer {
    public final ClientsListForAssignModel model;
    public final int mode;

    public ClientsListAssignConsumer(final ClientsListForAssignModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void accept(Object data) {
        switch (mode) {
            case 0:
                ClientsListForAssignModel.notifyTraineesLoaded(model, (List) data);
                break;
            // Any mode other than 0 expects a Throwable.
            default:
                ClientsListForAssignModel.notifyTraineesLoadError(model, (Throwable) data);
                break;
        }
    }
}
