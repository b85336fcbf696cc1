/*
 * Passes one RxJava callback value to ClientDataModel. With variant 0 the value is a String given
 * to notifyTraineeNameLoaded; otherwise it is a Throwable given to notifyUpdateError.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

public final class ClientDataConsumer
implements Consumer {
    public final int variant;
    public final ClientDataModel clientModel;

    public ClientDataConsumer(ClientDataModel clientModel, int variant) {
        this.variant = variant;
        this.clientModel = clientModel;
    }

    @Override
    public final void accept(Object value) throws Exception {
        // Only 0 selects the success path, and every other number, negative ones included, selects
        // the error path.
        switch (this.variant) {
            case 0: {
                this.clientModel.notifyTraineeNameLoaded((String) value);
                return;
            }
            default: {
                this.clientModel.notifyUpdateError((Throwable) value);
                return;
            }
        }
    }
}
