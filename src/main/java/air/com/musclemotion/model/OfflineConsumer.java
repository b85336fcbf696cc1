/*
 * Lets OfflineBaseModel receive two separate detections through one Consumer type. Kind 0 passes a
 * Boolean to internetConnectionDetectedFor; any other kind passes a DownloadsMode to
 * modeDetectedFor.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.utils.DownloadsMode;

import io.reactivex.functions.Consumer;

public final class OfflineConsumer implements Consumer {
    public final int kind;
    /**
     * Passed as the first argument to both static handlers.
     */
    public final OfflineBaseModel model;

    public OfflineConsumer(OfflineBaseModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                OfflineBaseModel.internetConnectionDetectedFor(model, (Boolean) object);
                return;
            default:
                OfflineBaseModel.modeDetectedFor(model, (DownloadsMode) object);
                return;
        }
    }
}
