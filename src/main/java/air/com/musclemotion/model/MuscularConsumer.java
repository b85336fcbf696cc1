/*
 * Forwards a loaded AssetCJ or an error to instance methods on MuscularModel, picked by the mode
 * set at construction.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AssetCJ;

import io.reactivex.functions.Consumer;

public final class MuscularConsumer implements Consumer {
    public final MuscularModel model;
    public final int mode;

    public MuscularConsumer(final MuscularModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void accept(Object data) throws Exception {
        switch (mode) {
            case 0:
                model.handleMuscleLoaded((AssetCJ) data);
                break;
            // Mode 1 and every higher mode report the Throwable through handleError, with null as
            // the second argument.
            case 1:
                model.handleError((Throwable) data, null);
                break;
            default:
                model.handleError((Throwable) data, null);
                break;
        }
    }
}
