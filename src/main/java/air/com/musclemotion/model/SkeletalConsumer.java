/*
 * Routes skeletal asset results to SkeletalModel: kind 1 passes an AssetCJ to onAssetReceived,
 * while kind 0 and any other value treat the item as a Throwable.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AssetCJ;

import io.reactivex.functions.Consumer;

public final class SkeletalConsumer implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final SkeletalModel model;

    public SkeletalConsumer(SkeletalModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                // Errors go straight to handleError with null as the second argument, the same
                // call that the default case makes.
                model.handleError((Throwable) o, null);
                return;
            case 1:
                SkeletalModel.onAssetReceived(model, (AssetCJ) o);
                return;
            default:
                model.handleError((Throwable) o, null);
                return;
        }
    }
}
