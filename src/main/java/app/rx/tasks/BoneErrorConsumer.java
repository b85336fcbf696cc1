/*
 * Passes an Rx error to the bone model's handleError along with a BoneRetryAction built from the
 * same model and id, so the failed request can be run again.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BoneModel;

import io.reactivex.functions.Consumer;

public final class BoneErrorConsumer implements Consumer {

    public final BoneModel model;
    public final String id;

    public BoneErrorConsumer(BoneModel model, String id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public final void accept(Object o) {
        model.handleError((Throwable) o, new BoneRetryAction(model, id));
    }
}
