/*
 * Delivers client contact results to ClientContactModel. Kind 0 takes an ImageResponse from an
 * avatar upload, kind 1 a Throwable from that upload, kind 2 a String for a newly added client,
 * and any other kind a Throwable.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.response.ImageResponse;

import io.reactivex.functions.Consumer;

public final class ClientContactConsumer implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final ClientContactModel model;

    public ClientContactConsumer(ClientContactModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ClientContactModel.invokeAvatarUploaded(model, (ImageResponse) o);
                return;
            case 1:
                ClientContactModel.invokeUploadError(model, (Throwable) o);
                return;
            case 2:
                ClientContactModel.invokeAddedNewClient(model, (String) o);
                return;
            default:
                // The default error path calls handleError directly with null as its second
                // argument, rather than going through a static wrapper.
                model.handleError((Throwable) o, null);
                return;
        }
    }
}
