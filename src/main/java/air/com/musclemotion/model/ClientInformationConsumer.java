/*
 * Routes trainee load and update results to ClientInformationModel's static notify callbacks, with
 * the constructor's mode choosing the callback.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.Trainee;

import io.reactivex.functions.Consumer;

public final class ClientInformationConsumer implements Consumer {
    public final ClientInformationModel model;
    public final int mode;

    public ClientInformationConsumer(final ClientInformationModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void accept(Object data) {
        // Mode 0 is the load error, not the success, and only mode 1 takes a Trainee; any other
        // mode is treated as an update failure carrying a Throwable.
        switch (mode) {
            case 0:
                ClientInformationModel.notifyTraineeLoadError(model, (Throwable) data);
                break;
            case 1:
                ClientInformationModel.notifyTraineeLoaded(model, (Trainee) data);
                break;
            default:
                ClientInformationModel.notifyTraineeUpdateError(model, (Throwable) data);
                break;
        }
    }
}
