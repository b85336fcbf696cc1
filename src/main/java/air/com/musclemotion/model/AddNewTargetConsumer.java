/*
 * Adapts AddNewTargetModel's static callbacks to an RxJava Consumer. The mode given at
 * construction picks which callback every later accept call reaches, and the stored model is
 * passed along with the value.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.TargetEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AddNewTargetConsumer implements Consumer {
    public final AddNewTargetModel model;
    public final int mode;

    public AddNewTargetConsumer(final AddNewTargetModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void accept(Object data) {
        switch (mode) {
            case 0:
                AddNewTargetModel.onTargetAdded(model, (TargetEntity) data);
                return;
            case 1:
                AddNewTargetModel.onTargetError(model, (Throwable) data);
                return;
            // Any mode other than 0 or 1 lands here, so the value must be a List.
            default:
                AddNewTargetModel.onTargetsLoaded(model, (List) data);
                return;
        }
    }
}
