/*
 * Splits one stream's outcome for BaseWorkoutsModel. Kind 0 delivers the loaded List to
 * onWorkoutsLoaded; any other kind delivers the Throwable to onWorkoutsError.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WorkoutsConsumer implements Consumer {
    public final int kind;
    public final BaseWorkoutsModel model;

    public WorkoutsConsumer(BaseWorkoutsModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object object) {
        // A List sent to an instance built with an error kind fails its cast to Throwable.
        switch (kind) {
            case 0:
                BaseWorkoutsModel.onWorkoutsLoaded(model, (List) object);
                return;
            default:
                BaseWorkoutsModel.onWorkoutsError(model, (Throwable) object);
                return;
        }
    }
}
