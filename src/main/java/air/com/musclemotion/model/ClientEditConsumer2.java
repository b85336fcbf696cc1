/*
 * Routes a client-list result or error to ClientEditModel's static callbacks. The key fixed at
 * construction is passed along, so the success and failure handlers both receive it.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ClientEditConsumer2 implements Consumer {
    public final ClientEditModel model;
    public final int mode;
    public final String key;

    public ClientEditConsumer2(final ClientEditModel model, final String key, final int mode) {
        this.mode = mode;
        this.model = model;
        this.key = key;
    }

    @Override
    public final void accept(Object data) {
        switch (mode) {
            case 0:
                ClientEditModel.onClientListLoaded(model, key, (List) data);
                break;
            // Every mode other than 0 expects a Throwable here.
            default:
                ClientEditModel.onClientListError(model, key, (Throwable) data);
                break;
        }
    }
}
